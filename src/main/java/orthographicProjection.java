/*
 * Orthographic mapping onto a disk of radius 180/π. init caches the sine and cosine of the center
 * latitude in sinp and cosp, which both conversions read. Points farther than 90° from the center
 * come back as NaN.
 */
import java.awt.Rectangle;

/**
* Implements orthographic projection.
* @see Projection
*/

class orthographicProjection extends Projection {

	double sinp;
	double cosp;

	orthographicProjection() {}

	orthographicProjection(LatLon aLatLon) {
		this.init(aLatLon);
	}

	LatLon calcMapCenter(LatLon tlLatLon, LatLon brLatLon, Rectangle aRect) {
		LatLon mapCentLL = new LatLon(tlLatLon);

		mapCentLL.lat -= (tlLatLon.lat - brLatLon.lat)/2.0;
		mapCentLL.lon -= (tlLatLon.lon - brLatLon.lon)/2.0;
		if (Math.abs(mapCentLL.lon) > 180.0) {
			mapCentLL.lon = -Trig.sign(mapCentLL.lon) * (360.0-Math.abs(mapCentLL.lon));
		}
		return mapCentLL;
	}

	XY toMapXY(LatLon aLatLon) {
		/* check the great-circle distance to determine if the
		* point is on the globe.  Currently the max is set to 90 degrees.
		*/
		if (this.mapCenterLL.distanceToDegrees(aLatLon) > 90.0) {
			// The far hemisphere is not visible, so NaN marks the point as off the map.
			return new XY(Double.NaN, Double.NaN);
		}

		XY aPt = new XY();

		if (aLatLon.equals(this.mapCenterLL)) return aPt;

		double deltaLon = aLatLon.lon-this.mapCenterLL.lon;
		// Wraps the longitude difference, so 350 becomes -10 and -350 becomes 10.
		if (Math.abs(deltaLon) > 180.0) {
			deltaLon = -Trig.sign(deltaLon)*(360.0-Math.abs(deltaLon));
		}

		deltaLon = Trig.radians(deltaLon);
		double lat = Trig.radians(aLatLon.lat);

		// Unit-sphere components are converted with degrees(), which scales the disk rim to about
		// 57.3.
		aPt.x = Trig.degrees(Math.cos(lat)*Math.sin(deltaLon));
		aPt.y = Trig.degrees(cosp*Math.sin(lat)-sinp*Math.cos(lat)*Math.cos(deltaLon));
		return aPt;
	}

	LatLon toLatLon(XY aPt) {
		LatLon aLatLon = new LatLon(this.mapCenterLL);
		double p = Math.sqrt(aPt.x*aPt.x + aPt.y*aPt.y);

		// Points within 0.0001 of the origin are treated as the center, which also keeps the
		// divisions by p below finite.
		if (p < 0.0001) return aLatLon;

		// Distances beyond 120 are rejected as off the globe.
		if (p > 120.0)
			return new LatLon(Double.NaN, Double.NaN);

		double c = Trig.radians(p);
		double q = Math.sqrt(1.0 - c*c);

		// calculate latitude of a point
		aLatLon.lat = Trig.degrees(Math.asin(q*sinp + aPt.y*c*cosp/p));

		// calculate longitude of the point
		if (Math.abs(this.mapCenterLL.lat) == 90.0) {
			// At a polar center the general atan2 form is replaced by the bearing from the pole,
			// with y's sign flipped for the north pole.
			aLatLon.lon += Trig.degrees(Math.atan2(aPt.x, -Trig.sign(this.mapCenterLL.lat)*aPt.y));
		}
		else {
			aLatLon.lon += Trig.degrees(Math.atan2(aPt.x*c, p*cosp*q - aPt.y*sinp*c));
		}

		return aLatLon;
	}

	void init(LatLon centerPt) {
		// sinp and cosp must follow any change of center, so they are recomputed here after the
		// superclass init.
		super.init(centerPt);
		this.sinp = Math.sin(Trig.radians(centerPt.lat));
		this.cosp = Math.cos(Trig.radians(centerPt.lat));
	}
}
