/*
 * Runs one thread blocked in waitIf and releases it, then checks a timed wait on an unchanged
 * value.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
* Tests that booleanSemaphore holds and releases waiting threads.
*/
public class booleanSemaphoreTest {

	@Test(timeout = 10000)
	public void waitingThreadIsReleased() throws InterruptedException {
		booleanSemaphore semaphore = new booleanSemaphore(true);
		boolean[] stillWaitValue = {true};
		// The result goes into an array because the lambda can only capture effectively final
		// locals.
		Thread waiter = new Thread(() -> stillWaitValue[0] = semaphore.waitIf(true));
		waiter.start();
		while (waiter.getState() != Thread.State.WAITING) Thread.sleep(1);
		semaphore.setValueAndRelease(false);
		waiter.join(5000);
		assertFalse(waiter.isAlive());
		assertFalse(stillWaitValue[0]);
	}

	@Test
	public void waitTimesOutWhenNothingChanges() {
		// The wait is expected to return true when the value never changes.
		assertTrue(new booleanSemaphore(false).waitIf(false, 10));
	}
}
