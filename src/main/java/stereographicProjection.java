import java.awt.Rectangle;

/**
* Implements stereographic projection.
* @see Projection
*/
class stereographicProjection extends Projection {

	double sinp;
	double cosp;
	/**
	 * radius2 holds twice the globe radius, as the radius constructors set it.
	 */
	double radius2 = 114.672426205903520635470016;

	stereographicProjection() {}

	stereographicProjection(LatLon aLatLon) {
		this.init(aLatLon);
	}

	/**
	* This variation of the constructor lets the user manually reset the
	* radius of the globe.
	*/
	stereographicProjection(LatLon aLatLon, double radius) {
		this.init(aLatLon);
		radius2 = 2.0*radius;
	}

	/**
	* This variation of the constructor sets the mapCenter at the Equator
	*/
	stereographicProjection(LatLon aLatLon, double radius, boolean polarProjection) {
		this.init(aLatLon);
		radius2 = 2.0*radius;
		// init runs again with the Equator and the same longitude, so sinp and cosp are recomputed
		// for latitude zero.
		if (polarProjection) this.init(new LatLon(0.0, aLatLon.lon));
	}

	void init(LatLon aLatLon) {
		super.init(aLatLon);

		this.sinp = Math.sin(Trig.radians(aLatLon.lat));
		this.cosp = Math.cos(Trig.radians(aLatLon.lat));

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
		XY aPt = new XY();

		// The center maps to the origin.
		if (aLatLon.equals(this.mapCenterLL)) return aPt;

		double deltaLon = Trig.radians(aLatLon.lon-this.mapCenterLL.lon);
		double lat = Trig.radians(aLatLon.lat);

		double cosLat = Math.cos(lat);
		double sinLat = Math.sin(lat);
		double cosLatCosDeltaLon = cosLat*Math.cos(deltaLon);

		// The denominator is 1 plus the cosine of the angle from the center, so it goes to zero,
		// and the coordinates to infinity, near the antipode.
		double scaleFactor = radius2/(1+sinp*sinLat+cosp*cosLatCosDeltaLon);

		aPt.x = scaleFactor*cosLat*Math.sin(deltaLon);
		aPt.y = scaleFactor*(cosp*sinLat-sinp*cosLatCosDeltaLon);

		return aPt;
	}

	LatLon toLatLon(XY aPt) {
		LatLon aLatLon = new LatLon(this.mapCenterLL);

		double p = Math.sqrt(aPt.x*aPt.x + aPt.y*aPt.y);
		// Points this close to the origin return the center, which also keeps p out of the
		// divisions below.
		if (p < 0.00001) {
			return aLatLon; // return center point.
		}
		// This reverses the scale factor used in toMapXY: p = radius2 * tan(c/2).
		double c = 2.0 * Math.atan(p/radius2); // c also equals the angle from the central point
		double sinC = Math.sin(c);
		double cosC = Math.cos(c);

		aLatLon.lat = Trig.degrees(Math.asin(cosC*sinp + aPt.y*sinC*cosp/p));

		// longitude of the point
		aLatLon.lon += Trig.degrees(Math.atan2(aPt.x*sinC, p*cosp*cosC - aPt.y*sinp*sinC));

		return aLatLon;
	}
}
