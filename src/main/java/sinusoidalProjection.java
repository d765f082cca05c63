/*
 * Sinusoidal mapping in which each parallel is shortened by the cosine of its own latitude and y
 * is the latitude. init pins the center to the equator.
 */
import java.awt.Rectangle;

/**
* Implements sinusoidal projection.
* @see Projection
*/

class sinusoidalProjection extends Projection {

	sinusoidalProjection() {}

	sinusoidalProjection(LatLon aLatLon) {
		this.init(aLatLon);
	}

	/**
	* For sinusoidal, mapCenterLL.lat = 0.0;
	* @param : LatLon
	*/
	void init(LatLon aLatLon) {
		super.init(aLatLon);
		// This pins the center latitude to the equator after the superclass init, whatever
		// latitude was passed.
		mapCenterLL.lat = 0.0;
	}

	LatLon calcMapCenter(LatLon tlLatLon, LatLon brLatLon, Rectangle aRect) {
		LatLon mapCentLL = new LatLon(tlLatLon);

		mapCentLL.lat -= (tlLatLon.lat - brLatLon.lat)/2.0;
		// Like the cylindrical case, this adds half the display width in degrees, but it is scaled
		// by the cosine of the top latitude.
		mapCentLL.lon += (aRect.width-1.0)/2.0/this.getPPD(tlLatLon.lat, brLatLon.lat, aRect.height)/Math.cos(Trig.radians(tlLatLon.lat));
		if (Math.abs(mapCentLL.lon) > 180.0) {
			mapCentLL.lon = -Trig.sign(mapCentLL.lon) * (360.0-Math.abs(mapCentLL.lon));
		}
		return mapCentLL;
	}

	XY toMapXY(LatLon aLatLon) {
		// With lat 60, cos = 0.5, so 30° east of center gives x = 15.
		return new XY((aLatLon.lon-this.mapCenterLL.lon)*Math.cos(Trig.radians(aLatLon.lat)), aLatLon.lat);
	}

	LatLon toLatLon(XY aPt) {
		// Beyond the poles there is no point, so NaN is returned.
		if (Math.abs(aPt.y) > 90.0) {
			return new LatLon(Double.NaN, Double.NaN);
		}
		else if (Math.abs(aPt.y) == 90.0) {
			// At ±90 the cosine is zero, so x is added unscaled to avoid dividing by zero.
			return new LatLon(aPt.y, this.mapCenterLL.lon+aPt.x);
		}
		else {
			return new LatLon(aPt.y, this.mapCenterLL.lon+aPt.x/Math.cos(Trig.radians(aPt.y)));
		}
	}

	private double getPPD(double aLatLimit, double anotherLatLimit, int displaySize) {

	    return (displaySize-1)/(aLatLimit-anotherLatLimit);
	}
}
