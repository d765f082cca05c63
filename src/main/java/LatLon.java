/**
* The LatLon class holds a point on the globe as latitude and longitude in degrees.
*/
class LatLon {

	double lat; // the latitude in degrees
	double lon; // the longitude in degrees

	// pass arguments as doubles
	LatLon(double lat, double lon) {
		this.lat = lat;
		this.lon = lon;
	}

	// default copy constructor
	LatLon(LatLon a) {
		this.lat = a.lat;
		this.lon = a.lon;
	}

	/**
	* This routine returns the great-circle distance between this LatLon and another.
	* @param aLatLon : LatLon
	* The LatLon value to measure to.
	* @return : double
	* The distance as an angle at the centre of the globe, in degrees.
	*/
	double distanceToDegrees(LatLon aLatLon) {
		double lat1 = Trig.radians(this.lat);
		double lat2 = Trig.radians(aLatLon.lat);
		double deltaLon = Trig.radians(aLatLon.lon - this.lon);
		// Using atan2 of both sine and cosine keeps angles near 0 and 180 accurate, where acos of
		// the cosine alone loses precision.
		double cosAngle = Math.sin(lat1)*Math.sin(lat2) + Math.cos(lat1)*Math.cos(lat2)*Math.cos(deltaLon);
		double sinAngle = Math.hypot(Math.cos(lat2)*Math.sin(deltaLon),
			Math.cos(lat1)*Math.sin(lat2) - Math.sin(lat1)*Math.cos(lat2)*Math.cos(deltaLon));
		// The sine from hypot is never negative, so the result lies from 0 to 180 degrees.
		return Trig.degrees(Math.atan2(sinAngle, cosAngle));
	}

	/**
	* This routine tests for equality between two LatLon values.
	* @param compareTo : LatLon
	* The LatLon value to compare to.
	*/
	public boolean equals(LatLon compareTo) {
		if (compareTo == null) return false;
		// Exact comparison with no tolerance, so NaN values never compare equal.
		if (this.lat == compareTo.lat && this.lon == compareTo.lon) return true;
		return false;
	}
}
