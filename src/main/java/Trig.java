/**
 * Some general static trig functions.
 */
class Trig {

	// get trig sign of a double
	static double sign(double arg) {
		// Zero, -0.0 and NaN all count as positive here, so each gives 1.0, not 0.0.
		if (arg < 0.0) return -1.0;
		return  1.0;
	}

	// get trig sign of an int
	static int sign(int arg) {
		// Zero gives 1, not 0.
		if (arg < 0) return -1;
		return  1;
	}

	// get trig sign of a long
	static long sign(long arg) {
		if (arg < 0) return -1;
		return  1;
	}

	// convert degrees to radians
	static double radians(double degree) {
		return degree * Math.PI/180.0;
	}
	
	// convert radians to degrees
	static double degrees(double radian) {
		return radian * 180.0/Math.PI;		
	}
}
