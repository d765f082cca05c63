/*
 * Converts between latitude/longitude and flat map coordinates in an azimuthal equidistant layout
 * around mapCenterLL. A point's distance from the origin equals its great-circle distance from the
 * center in degrees. Both conversions read mapCenterLL.
 */
import java.awt.Rectangle;

/**
* Implements azimuthal equidistant projection.
* @see Projection
*/
class azimuthalequidistantProjection extends Projection {

	azimuthalequidistantProjection() {}

	azimuthalequidistantProjection(LatLon aLatLon) {
		this.init(aLatLon);
	}

	/**
	* This variation of the constructor sets the mapCenter at the Equator
	*/
	azimuthalequidistantProjection(LatLon aLatLon, boolean polarProjection) {
		this.init(aLatLon);
		if (polarProjection) this.mapCenterLL.lat = 0.0;
	}

	LatLon calcMapCenter(LatLon tlLatLon, LatLon brLatLon, Rectangle aRect) {
		LatLon mapCentLL = new LatLon(tlLatLon);

		// The center is the midpoint of the two corners. A longitude pushed past ±180 is wrapped,
		// so 190 becomes -(360-190) = -170.
		mapCentLL.lat -= (tlLatLon.lat - brLatLon.lat)/2.0;
		mapCentLL.lon -= (tlLatLon.lon - brLatLon.lon)/2.0;
		if (Math.abs(mapCentLL.lon) > 180.0) {
			mapCentLL.lon = -Trig.sign(mapCentLL.lon) * (360.0-Math.abs(mapCentLL.lon));
		}
		return mapCentLL;
	}

	XY toMapXY(LatLon aLatLon) {
		XY aPt = new XY();

		double centerLat = Trig.radians(this.mapCenterLL.lat);
		double deltaLon = Trig.radians(aLatLon.lon - this.mapCenterLL.lon);
		double lat = Trig.radians(aLatLon.lat);

		// The spherical law of cosines gives the angle, in radians, between the center and the
		// point.
		double distance = Math.acos(Math.sin(centerLat)*Math.sin(lat)
				+Math.cos(centerLat)*Math.cos(lat)*Math.cos(deltaLon));

		// The center maps to the origin, and returning here avoids 0/0 in the scale factor.
		if (distance == 0.0) return aPt;

		// Turns unit-sphere components into degrees of arc, so the plotted radius equals the
		// distance in degrees.
		double scaleFactor = Trig.degrees(distance)/Math.sin(distance);
		aPt.x = scaleFactor*Math.cos(lat)*Math.sin(deltaLon);
		aPt.y = scaleFactor*(Math.cos(centerLat)*Math.sin(lat)-Math.sin(centerLat)*Math.cos(lat)*Math.cos(deltaLon));
		return aPt;
	}

	LatLon toLatLon(XY aPt) {
		LatLon aLatLon;

		double distance = Math.sqrt(aPt.x*aPt.x + aPt.y*aPt.y);
		if (distance == 0.0) {
			return new LatLon(this.mapCenterLL);
		}
		double centerLat = Trig.radians(this.mapCenterLL.lat);
		double angle = Trig.radians(distance);

		aLatLon = new LatLon(Trig.degrees(Math.asin(Math.cos(angle)*Math.sin(centerLat)
				+aPt.y*Math.sin(angle)*Math.cos(centerLat)/distance)), this.mapCenterLL.lon);

		// The center is at a pole. For center lat 90 and point (0,-10), latitude is asin(cos 10°)
		// = 80, and atan2(0, 10) = 0 keeps the center's longitude.
		if (Math.abs(this.mapCenterLL.lat) == 90.0) {
			aLatLon.lon += Trig.degrees(Math.atan2(aPt.x, -Trig.sign(this.mapCenterLL.lat)*aPt.y));
		}
		else {
			aLatLon.lon += Trig.degrees(Math.atan2(aPt.x*Math.sin(angle), distance*Math.cos(centerLat)*Math.cos(angle)
				-aPt.y*Math.sin(centerLat)*Math.sin(angle)));
		}

		return aLatLon;
	}
}
