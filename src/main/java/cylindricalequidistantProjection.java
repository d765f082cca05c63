/*
 * Plate carrée style mapping in which x is the longitude offset, shrunk by the cosine of the
 * center latitude, and y is the latitude itself. The map center is derived from the top-left
 * corner and the display size.
 */
import java.awt.Rectangle;

/**
* Implements cylindrical equidistant projection.
* @see Projection
*/

class cylindricalequidistantProjection extends Projection {

	cylindricalequidistantProjection() {}

	cylindricalequidistantProjection(LatLon aLatLon) {
		this.init(aLatLon);
	}

	LatLon calcMapCenter(LatLon tlLatLon, LatLon brLatLon, Rectangle aRect) {
		LatLon mapCentLL = new LatLon(tlLatLon);

		mapCentLL.lat -= (tlLatLon.lat - brLatLon.lat)/2.0;
		// The half display width in pixels, divided by pixels per degree, is added to the left
		// edge. For a height of 181 over 45..-45, PPD = 180/90 = 2, and a width of 361 gives +90.
		mapCentLL.lon += (aRect.width-1.0)/2.0/this.getPPD(tlLatLon.lat, brLatLon.lat, aRect.height)/Math.cos(Trig.radians(mapCentLL.lat));
		if (Math.abs(mapCentLL.lon) > 180.0) {
			mapCentLL.lon = -Trig.sign(mapCentLL.lon) * (360.0-Math.abs(mapCentLL.lon));
		}
		return mapCentLL;
	}

	XY toMapXY(LatLon aLatLon) {
		return new XY((aLatLon.lon-this.mapCenterLL.lon)
			*Math.cos(Trig.radians(this.mapCenterLL.lat)), aLatLon.lat);
	}

	LatLon toLatLon(XY aPt) {
		return new LatLon(aPt.y, this.mapCenterLL.lon+aPt.x/Math.cos(Trig.radians(this.mapCenterLL.lat)));
	}

	private double getPPD(double aLatLimit, double anotherLatLimit, int displaySize) {

	    // The rows per degree of latitude span, for example (181-1)/90 = 2.
	    return (displaySize-1)/(aLatLimit-anotherLatLimit);
	}
}
