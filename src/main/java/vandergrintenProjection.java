/*
 * Van der Grinten mapping with the center pinned to the equator. The world fits a circle of radius
 * 180. toMapXY handles the equator, the poles and the central meridian as special cases before the
 * general formula. toLatLon inverts it by solving a cubic for latitude.
 */
import java.awt.Rectangle;

/**
* Class implements the van der Grinten projection
* @see Projection
*/
class vandergrintenProjection extends Projection {

	vandergrintenProjection() {}

	vandergrintenProjection(LatLon aLatLon) {
		this.init(aLatLon);
	}

	void init(LatLon aLatLon) {
		super.init(aLatLon);
		mapCenterLL.lat = 0.0;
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

		double deltaLon = aLatLon.lon-this.mapCenterLL.lon;
		// Brings the longitude difference into ±180, so -200 becomes 160.
		if (Math.abs(deltaLon) > 180.0) {
			deltaLon = -Trig.sign(deltaLon)*(360.0-Math.abs(deltaLon));
		}

		// On the equator x is simply the longitude difference, so 180° reaches the rim at x = 180.
		if (Math.abs(aLatLon.lat) < 0.0001) {
			aPt.x = deltaLon;
			return aPt;
		}
		else if (Math.abs(aLatLon.lat) == 90.0) {
			// Each pole maps to the top or bottom of the circle, at y = ±180.
			aPt.y = 2.0*aLatLon.lat;
			return aPt;
		}
		else if (Math.abs(deltaLon) < 0.0001) {
			// On the central meridian only y is set. For lat 30, asin(1/3)/2 ≈ 0.170 and tan ≈
			// 0.172, so y ≈ 30.9.
			aPt.y = 180.0*Trig.sign(aLatLon.lat)*Math.tan(Math.asin(Math.abs(aLatLon.lat/90.0))/2.0);
			return aPt;
		}

		// The general case works on absolute values, and the signs of deltaLon and lat are
		// reapplied on the next two results.
		double theta = Math.asin(Math.abs(aLatLon.lat/90.0));
		double A = Math.abs(180.0/deltaLon - deltaLon/180.0)/2.0;
		double G = Math.cos(theta)/(Math.sin(theta) + Math.cos(theta) - 1.0);
		double P = G*(2.0/Math.sin(theta) - 1.0);
		double Q = A*A + G;
		double M = P*P + A*A;

		aPt.x = 180.0*Trig.sign(deltaLon)*(A*(G-P*P) + Math.sqrt(A*A*Math.pow(G-P*P, 2.0) - M*(G*G-P*P)))/M;

		aPt.y = 180.0*Trig.sign(aLatLon.lat)*(P*Q - A*Math.sqrt((A*A+1.0)*M - Q*Q))/M;

		return aPt;
	}

	LatLon toLatLon(XY aPt) {
		LatLon aLatLon = new LatLon(this.mapCenterLL);

		// On the x axis only the longitude shifts, and the latitude stays at the center's 0.
		if (aPt.y == 0.0) {
			aLatLon.lon += aPt.x;
			return aLatLon;
		}

		// Coordinates are normalized to the unit circle before the cubic is solved.
		double x = aPt.x/180.0;
		double y = aPt.y/180.0;

		double r2 = x*x + y*y;

		// solve equations to get p
		double a1 = -Math.abs(y)*(1.0 + r2);
		double a0 = a1 - 2.0*y*y + x*x;
		double a2 = -2.0*a1 + 1.0 + 2.0*y*y + r2*r2;
		double d = y*y/a2 + (2.0*Math.pow(a0/a2, 3.0) - 9.0*a1*a0/(a2*a2))/27.0;
		double p1 = (a1 - a0*a0/(3.0*a2))/a2;
		double r1 = 2.0*Math.sqrt(-p1/3.0);
		double theta1 = Math.acos(3.0*d/(p1*r1))/3.0;
		// The trigonometric root of the cubic, scaled back to degrees, with the hemisphere taken
		// from the sign of y.
		aLatLon.lat = 180.0*Trig.sign(aPt.y)*(-r1*Math.cos(theta1+1.047197551196597746154214461093168)-a0/(3.0*a2));

		// longitude
		if (aPt.x != 0.0) {
			// With x = 0 the point lies on the central meridian, so the longitude is left at the
			// center's.
			aLatLon.lon += 90.0*(r2 - 1.0 + Math.sqrt(1.0+2.0*(x*x - y*y) + r2*r2))/x;
		}

		return aLatLon;
	}
}
