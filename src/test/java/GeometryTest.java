/*
 * Checks XY arithmetic, rounding and NaN tests, and dblRectangle containment, overlap and box
 * transforms, each against exact expected values.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import org.junit.Test;

/**
* Tests the map coordinates of XY and the bounding boxes of dblRectangle.
*/
public class GeometryTest {

	@Test
	public void xy() {
		// The expected (3.25, -1.0) is 1.5*2*1+0.25 and -2.0*2*0.5+1.0.
		XY aXY = new XY(1.5, -2.0);
		aXY.scale(2.0);
		aXY.scale(new XY(1.0, 0.5));
		aXY.offsetXY(new XY(0.25, 1.0));
		assertTrue(aXY.equals(new XY(3.25, -1.0)));
		assertFalse(aXY.equals(new XY(3.25, 1.0)));
		assertFalse(aXY.equals((XY)null));
		assertTrue(aXY.diff(new XY(1.0, 1.0)).equals(new XY(2.25, -2.0)));
		// The two points expect round-to-nearest: 3.25 gives 3, while 3.5 gives 4 and -0.4 gives
		// 0.
		assertEquals(new Point(3, -1), aXY.toPoint());
		assertEquals(new Point(4, 0), new XY(3.5, -0.4).toPoint());
		assertFalse(aXY.isNaN());
		assertTrue(new XY(0.0, Double.NaN).isNaN());
	}

	@Test
	public void dblRectangle() {
		// Corners are given as top-right then bottom-left, and the corner (4, 0) counts as inside.
		dblRectangle aRect = new dblRectangle(new XY(4.0, 0.0), new XY(0.0, 2.0));
		assertTrue(aRect.contains(2.0, 1.0));
		assertTrue(aRect.contains(new XY(4.0, 0.0)));
		assertFalse(aRect.contains(2.0, 3.0));
		// The second box lies right of x 4 and the third above y 2, so neither overlaps.
		assertTrue(aRect.intersects(new dblRectangle(new XY(3.0, 1.0), new XY(6.0, 5.0))));
		assertFalse(aRect.intersects(new dblRectangle(new XY(5.0, 1.0), new XY(6.0, 5.0))));
		assertFalse(aRect.intersects(new dblRectangle(new XY(1.0, 3.0), new XY(2.0, 5.0))));
		aRect.scale(2.0);
		aRect.offsetRect(new XY(1.0, -1.0));
		// Scaling by 2 gives 0..8 by 0..2*2, and the offset moves it to 1..9 by -1..3, with an
		// exact tolerance.
		assertArrayEquals(new double[] {1.0, -1.0, 9.0, 3.0}, aRect.getBox(), 0.0);
	}
}
