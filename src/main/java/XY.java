import java.awt.Point;

/**
* The XY class holds map coordinates as double values for x and y.
*/
class XY {

	/**
	 * Nothing constrains x or y; a NaN pair marks a point that has no map position.
	 */
	double x; // the map x coordinate
	double y; // the map y coordinate

	// empty default constructors
	XY() {
		this.x = 0.0;
		this.y = 0.0;
	}

	// pass arguments as doubles (preferred).
	XY(double passx, double passy) {
		this.x = passx;
		this.y = passy;
	}

	// default copy constructor
	XY(XY a) {
		this.x = a.x;
		this.y = a.y;
	}

	// convert integer points to XY
	XY(Point pt) {
		this.x = pt.x;
		this.y = pt.y;
	}

	// convert integer coordinates to XY
	XY(int passx, int passy) {
		this.x = passx;
		this.y = passy;
	}

	// convert an XY to integer points
	Point toPoint() {
		// Math.round rounds halves up, so -2.5 becomes -2 while 2.5 becomes 3.
		return new Point((int)Math.round(this.x), (int)Math.round(this.y));
	}

	// scale by a single double factor.
	void scale(double factor) {
		this.x = this.x * factor;
		this.y = this.y * factor;
	}

	// scale along x and y by an XY factor
	void scale(XY factor) {
		this.x = this.x * factor.x;
		this.y = this.y * factor.y;
	}

	/**
	 * A zero factor gives infinite or NaN coordinates, not an exception.
	 */
	void reverseScale(double factor) {
		this.x = this.x/factor;
		this.y = this.y/factor;
	}

	void reverseScale(XY factor) {
		this.x = this.x/factor.x;
		this.y = this.y/factor.y;
	}

	/**
	* Offsets the x and y coordinates of this XY separately by the x and y coordinates
	* of the XY argument.
	* @param offset : XY
	* The XY value of offset
	*/
	void offsetXY(XY offset) {
		this.x = this.x + offset.x;
		this.y = this.y + offset.y;
	}

	/**
	* Reverse offsets the x and y coordinates of this XY separately by the x and y coordinates
	* of the XY argument.
	* @param offset : XY
	* The XY value of offset
	*/
	void reverseOffsetXY(XY offset) {
		this.x = this.x - offset.x;
		this.y = this.y - offset.y;
	}

	/**
	* This routine returns an XY representing the result of subtracting one
	* XY value from another.  It calculates the difference on an x by x
	* and y by y basis.
	* @param aXY : XY
	* The XY value to subtract.
	* @return : XY
	* An XY value representing the difference.
	*/
	XY diff(XY aXY) {
		return new XY(this.x - aXY.x, this.y - aXY.y);
	}

	/**
	* This routine tests for equality between two XY values.
	* @param compareTo : XY
	* The XY value to compare to.
	*/
	public boolean equals(XY compareTo) {
		if (compareTo == null) return false;
		// Doubles are compared with ==, so a NaN coordinate never matches and 0.0 matches -0.0.
		if (this.x == compareTo.x && this.y == compareTo.y) return true;
		return false;
	}

	/**
	* Returns a String representing the XY values separated by a comma
	* in the following format: x=value1,y=value2
	* @return : String
	*/
	public String toString() {
		return "x=".concat(String.valueOf(x)).concat(",y=").concat(String.valueOf(y));
	}

	/**
	 * Some projections return NaN coordinates for points they cannot show, so callers should check
	 * this before drawing.
	 */
	boolean isNaN() {
		if (Double.isNaN(x) || Double.isNaN(y)) return true;
		return false;
	}
}
