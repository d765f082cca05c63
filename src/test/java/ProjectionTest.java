/*
 * Builds each projection around one centre and checks that points survive a trip to map XY and
 * back, that box centres come out as expected, and edge cases such as the date line, the far
 * hemisphere and the poles.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import org.junit.Test;

/**
* Tests the seven projections through toMapXY, toLatLon and calcMapCenter.
*/
public class ProjectionTest {

	/**
	 * Tolerance for exact round trips; the cylindrical and sinusoidal centre longitudes use a
	 * looser 0.005.
	 */
	static final double EPS = 1e-9;
	final LatLon center = new LatLon(40.0, -100.0);

	// a point goes to map XY and comes back as the same LatLon
	static void assertRoundTrip(Projection projection, double lat, double lon) {
		// The returned LatLon is compared field by field, since no tolerance-aware equals is used.
		LatLon back = projection.toLatLon(projection.toMapXY(new LatLon(lat, lon)));
		assertEquals(lat, back.lat, EPS);
		assertEquals(lon, back.lon, EPS);
	}

	// two points near the centre round trip, and the centre of a box is the midpoint of its corners
	static void assertProjects(Projection projection, boolean midpointCenter) {
		assertRoundTrip(projection, 45.0, -90.0);
		assertRoundTrip(projection, 30.0, -120.0);
		// Only projections whose centre is the plain midpoint pass true; the other two check their
		// own centres.
		if (midpointCenter) {
			LatLon mapCenter = projection.calcMapCenter(new LatLon(50.0, -110.0), new LatLon(30.0, -90.0), new Rectangle(200, 100));
			assertEquals(40.0, mapCenter.lat, EPS);
			assertEquals(-100.0, mapCenter.lon, EPS);
		}
	}

	@Test
	public void latlon() {
		assertProjects(new latlonProjection(center), true);
	}

	@Test
	public void cylindricalequidistant() {
		Projection projection = new cylindricalequidistantProjection(center);
		assertProjects(projection, false);
		LatLon mapCenter = projection.calcMapCenter(new LatLon(40.0, -110.0), new LatLon(30.0, -90.0), new Rectangle(200, 100));
		assertEquals(35.0, mapCenter.lat, EPS);
		// The latitude is the midpoint 35, but the longitude is not the midpoint -100.
		assertEquals(-97.73, mapCenter.lon, 0.005);
	}

	@Test
	public void sinusoidal() {
		Projection projection = new sinusoidalProjection(center);
		// The projection keeps its own copy of the centre, so the shared field stays at 40.
		assertEquals(40.0, center.lat, 0.0); // init keeps the caller's LatLon
		assertProjects(projection, false);
		LatLon mapCenter = projection.calcMapCenter(new LatLon(40.0, -110.0), new LatLon(30.0, -90.0), new Rectangle(200, 100));
		assertEquals(35.0, mapCenter.lat, EPS);
		assertEquals(-96.88, mapCenter.lon, 0.005);
	}

	@Test
	public void orthographic() {
		assertProjects(new orthographicProjection(center), true);
	}

	@Test
	public void stereographic() {
		assertProjects(new stereographicProjection(center), true);
	}

	@Test
	public void azimuthalequidistant() {
		assertProjects(new azimuthalequidistantProjection(center), true);
	}

	@Test
	public void vandergrinten() {
		assertProjects(new vandergrintenProjection(center), true);
	}

	@Test
	public void calcMapCenterWrapsPastTheDateLine() {
		Projection projection = new latlonProjection(center);
		// Corners at -200 and -170 give midpoint -185, which comes back wrapped to 175; 170 and
		// 200 give 185, wrapped to -175.
		assertEquals(175.0, projection.calcMapCenter(new LatLon(40.0, -200.0), new LatLon(30.0, -170.0), new Rectangle(200, 100)).lon, EPS);
		assertEquals(-175.0, projection.calcMapCenter(new LatLon(40.0, 170.0), new LatLon(30.0, 200.0), new Rectangle(200, 100)).lon, EPS);
	}

	@Test
	public void pointsBeyondNinetyDegreesKeepTheirSide() {
		// (10, 60) is about 127 degrees of arc from the centre, on the far side of the globe.
		assertRoundTrip(new stereographicProjection(center), 10.0, 60.0);
		assertRoundTrip(new azimuthalequidistantProjection(center), 10.0, 60.0);
		assertRoundTrip(new azimuthalequidistantProjection(new LatLon(90.0, 0.0)), 45.0, 120.0);
	}

	@Test
	public void orthographicHidesTheFarHemisphere() {
		Projection projection = new orthographicProjection(center);
		// Along the centre meridian, -45 is 85 degrees from latitude 40 and -55 is 95, past the
		// visible hemisphere.
		assertFalse(projection.toMapXY(new LatLon(-45.0, -100.0)).isNaN());
		assertTrue(projection.toMapXY(new LatLon(-55.0, -100.0)).isNaN());
	}

	@Test
	public void stereographicPolarCentreIsOnTheEquator() {
		Projection projection = new stereographicProjection(center, 57.29577951308232, true);
		// A point on the equator just east of the centre meridian is expected at y 0.
		assertEquals(0.0, projection.toMapXY(new LatLon(0.0, -100.0 + 1e-9)).y, EPS);
	}

	@Test
	public void sinusoidalHasNoLatitudeBeyondThePoles() {
		// Map y 90.5 lies past the pole, so the latitude is NaN.
		assertTrue(Double.isNaN(new sinusoidalProjection(center).toLatLon(new XY(0.0, 90.5)).lat));
	}

	@Test
	public void vandergrintenEquatorPoleAndCentralMeridian() {
		Projection projection = new vandergrintenProjection(center);
		// 30 degrees east on the equator gives x 30, and the pole maps to x 0 even 50 degrees off
		// the centre meridian.
		assertTrue(projection.toMapXY(new LatLon(0.0, -70.0)).equals(new XY(30.0, 0.0)));
		assertTrue(projection.toMapXY(new LatLon(90.0, -50.0)).equals(new XY(0.0, 180.0)));
		XY aPt = projection.toMapXY(new LatLon(45.0, -100.0));
		assertEquals(0.0, aPt.x, 0.0);
		// pi/12 is 15 degrees, and the y value must convert back to 45 exactly.
		assertEquals(180.0*Math.tan(Math.PI/12.0), aPt.y, EPS);
		assertEquals(45.0, projection.toLatLon(aPt).lat, EPS);
	}
}
