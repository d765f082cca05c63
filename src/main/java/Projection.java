import java.awt.Rectangle;

/**
* The Projection class is the base of the map projections: it holds the
* map centre and converts between LatLon and map XY values.
* @see LatLon
* @see XY
*/
abstract class Projection {

	/**
	 * Stays null until init is called.
	 */
	LatLon mapCenterLL; // the centre of the map

	/**
	* Sets the map centre to a copy of the argument, so that a subclass
	* may change it without changing the caller's LatLon.
	* @param aLatLon : LatLon
	* The centre of the map.
	*/
	void init(LatLon aLatLon) {
		// A null argument throws NullPointerException, because the copy constructor reads its
		// fields.
		this.mapCenterLL = new LatLon(aLatLon);
	}

	/**
	* This routine returns the centre of a map from its corners and its size.
	* @param tlLatLon : LatLon
	* The top left corner of the map.
	* @param brLatLon : LatLon
	* The bottom right corner of the map.
	* @param aRect : Rectangle
	* The size of the map in pixels.
	* @return : LatLon
	* The centre of the map.
	*/
	abstract LatLon calcMapCenter(LatLon tlLatLon, LatLon brLatLon, Rectangle aRect);

	/**
	* This routine converts a LatLon value to map coordinates.
	* @param aLatLon : LatLon
	* The LatLon value to convert.
	* @return : XY
	* The map coordinates, NaN when the point is not on the map.
	*/
	abstract XY toMapXY(LatLon aLatLon);

	/**
	* This routine converts map coordinates to a LatLon value.
	* @param aPt : XY
	* The map coordinates to convert.
	* @return : LatLon
	* The LatLon value, NaN when the point is not on the map.
	*/
	abstract LatLon toLatLon(XY aPt);
}
