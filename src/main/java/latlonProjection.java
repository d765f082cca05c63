/*
 * Treats map x and y as plain degree offsets of longitude and latitude from mapCenterLL, so the
 * two conversions are exact inverses.
 */
import java.awt.Rectangle;

/**
* Implements lat-lon projection
* @see Projection
*/
class latlonProjection extends Projection {

	latlonProjection() {}

	latlonProjection(LatLon aLatLon) {
		this.init(aLatLon);
	}

	LatLon calcMapCenter(LatLon tlLatLon, LatLon brLatLon, Rectangle aRect) {
		LatLon mapCentLL = new LatLon(tlLatLon);

		// The corners' midpoint, wrapped back into ±180 longitude.
		mapCentLL.lat -= (tlLatLon.lat - brLatLon.lat)/2.0;
		mapCentLL.lon -= (tlLatLon.lon - brLatLon.lon)/2.0;
		if (Math.abs(mapCentLL.lon) > 180.0) {
			mapCentLL.lon = -Trig.sign(mapCentLL.lon) * (360.0-Math.abs(mapCentLL.lon));
		}
		return mapCentLL;
	}

	XY toMapXY(LatLon aLatLon) {
		return new XY(aLatLon.lon-this.mapCenterLL.lon, aLatLon.lat-this.mapCenterLL.lat);
	}

	LatLon toLatLon(XY aPt) {
		return new LatLon(aPt.y+this.mapCenterLL.lat, aPt.x+this.mapCenterLL.lon);
	}
}
