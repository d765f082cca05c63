/**
* Stores the upper left and lower right bounding points of a double rectangle
* Has methods for scaling and offsetting the rectangle.
* @see XY
*/
class dblRectangle {
	/**
	 * The constructor sorts the corners, so origin has the smaller x and larger y, and boundingPt
	 * has the larger x and smaller y.
	 */
	XY origin;     // original upper left corner of the rectangle
	XY boundingPt; // the bounding point diagonal to origin

	dblRectangle(XY a, XY b) {
		// For example, a=(4,1) and b=(0,5) give origin (0,5) and boundingPt (4,1), whichever order
		// they are passed in.
		origin = new XY(Math.min(a.x, b.x), Math.max(a.y, b.y));
		boundingPt = new XY(Math.max(a.x, b.x), Math.min(a.y, b.y));
	}

	/**
	* This routine tests whether an XY value falls within the bounding rectangle.
	* @param XY : pt
	* The XY value to be tested.
	* @return : boolean
	* true if the XY value is within the dblRectangle; otherwise false.
	*/
	boolean contains(XY pt) {
		// All bounds are inclusive, so points on an edge or a corner count as inside, and the test
		// relies on the sorted corners.
		if (pt.x >= this.origin.x && pt.x <= this.boundingPt.x && pt.y <= this.origin.y && pt.y >= this.boundingPt.y) return true;
		return false;
	}

	/**
	* This routine tests whether an XY value falls within the bounding rectangle.
	* double arguments are used for x and y coordinates
	* @param double : a
	* the x coordinate value to be tested.
	* @param double : b
	* the y coordinate value to be tested.
	* @return : boolean
	* true if the dblRectangle contains the x, y coordiante to be tested.
	*/
	boolean contains(double a, double b) {
		return this.contains(new XY(a, b));
	}

	/**
	* This routine scales this dblRectangle in x and y by the
	* argument x and y factors.
	* @param scaleFactor : XY
	* The x and y scale factors in an XY object.
	*/
	void scale(XY scaleFactor) {
		// A negative factor swaps the corner order that contains and intersects rely on; getBox
		// still sorts with min and max.
		this.origin.scale(scaleFactor);
		this.boundingPt.scale(scaleFactor);
	}

	/**
	* This routine scales this dblRectangle in x and y by the
	* argument factor.
	* @param double factor
	* The scale factor that applied to x and y.
	*/
	void scale(double factor) {
		this.scale(new XY(factor, factor));
	}

	/**
	* This routine removes a scale factor from this dblRectangle
	* by dividing by the argument factor for x and y.
	* @param scaleFactor : XY
	* The x and y scale factor in an XY object.
	*/
	void reverseScale(XY scaleFactor) {
		// A zero factor gives infinite or NaN corners.
		this.origin.reverseScale(scaleFactor);
		this.boundingPt.reverseScale(scaleFactor);
	}

	/**
	* This routine removes a scale factor from this dblRectangle
	* by dividing by the argument factor for x and y.
	* @param double scaleFactor
	* The scale factor that applied to x and y.
	*/
	void reverseScale(double scaleFactor) {
		this.reverseScale(new XY(scaleFactor, scaleFactor));
	}

	/**
	* This routine offsets this dblRectangle in x and y by the
	* argument x and y offsets.
	* @param XY : offset
	* The x and y offset distances in an XY object.
	*/
	void offsetRect(XY offset) {
		this.origin.offsetXY(offset);
		this.boundingPt.offsetXY(offset);
	}

	/**
	* This routine removes an offset from this dblRectangle
	* by subtracting the argument offset from x and y.
	* @param offset : XY
	* The x and y offset in an XY object.
	*/
	void reversetOffsetRect(XY offset) {
		this.origin.reverseOffsetXY(offset);
		this.boundingPt.reverseOffsetXY(offset);
	}

	/**
	* This routine tests whether another dblRectangle
	* intersects with this dblRetangle by comparing the bounding box values.
	* @param dblRetangle
	* The dblRetangle to be tested for intersection with this dblRetangle.
	* @return : boolean
	* true if the other dblRetangle intersects with this dblRetangle;
	* otherwise false.
	*/
	boolean intersects(dblRectangle aRect) {
		// Rectangles that only touch along an edge count as intersecting.
		if (aRect.boundingPt.x < this.origin.x
			|| aRect.origin.x > this.boundingPt.x
			|| aRect.origin.y < this.boundingPt.y
			|| aRect.boundingPt.y > this.origin.y)
			return false;
		return true;
	}

	/**
	* This routine returns the dblRetangle bounding box as a numeric
	* array {xMin, yMin, xMax, yMax}
	* @return : double[]
	* Bounding box values as a 4 position numeric array
	*/
	double[] getBox() {
		// For corners (0,5) and (4,1) this returns {0, 1, 4, 5}.
		double[] box = new double[4];
		box[0] = Math.min(origin.x, boundingPt.x);
		box[1] = Math.min(origin.y, boundingPt.y);
		box[2] = Math.max(origin.x, boundingPt.x);
		box[3] = Math.max(origin.y, boundingPt.y);
		return box;
	}
}
