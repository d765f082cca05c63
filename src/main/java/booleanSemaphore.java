// implements a boolean semaphore
class booleanSemaphore {

	private boolean booleanValue = false;

	synchronized boolean getValue() {
		return booleanValue;
	}

	synchronized void setValue(boolean newValue) {
		booleanValue = newValue;
	}

	/**
	* Constructor that sets the initial value
	* @param initialValue
	*	the initial value of the semaphore
	*/
	booleanSemaphore(boolean initialValue) {
		this.booleanValue = initialValue;

	}

	/**
	* Sets the value of the boolean semaphore and releases one waiting thread
	* if the value changes
	* @param value
	*	the new value
	*/
	synchronized void setValueAndRelease(boolean value) {
		// When the value does not change, no thread is woken.
		if (value && !booleanValue || !value && booleanValue) {
			setValue(value);
			notify();
		}
	}

	/**
	* Wait if value of boolean is the same as the wait value
	* @param value
	*	wait if booleanValue already equals this value
	* @return
	*	true  -> booleanValue still equals the wait value
	*	false -> booleanValue differs from the wait value
	*/
	synchronized boolean waitIf(boolean value) {

		return waitIf(value, 0);

	}

	/**
	 * A waitTime of zero or less waits with no timeout.
	 */
	synchronized boolean waitIf(boolean value, long waitTime) {

		// This waits at most once and does not loop, so a timeout, an interrupt or a spurious
		// wakeup also ends the wait.
		if ((booleanValue && value) || (!booleanValue && !value)) {
			if (waitTime > 0) {
				try { wait(waitTime); } catch (InterruptedException e) {}
			}
			else {
				try { wait(); } catch (InterruptedException e) {}
			}
		}

		// The value is checked again after waking, so true means the value still equals the wait
		// value.
		if ((booleanValue && value) || (!booleanValue && !value)) {
			return true;
		}
		else {
			return false;
		}

	}

	/**
	* Release all threads that wait on the booleanValue
	*/
	synchronized void setValueAndReleaseAll(boolean value) {
		if (value && !booleanValue || !value && booleanValue) {
			setValue(value);
			notifyAll();
		}
	}

}
