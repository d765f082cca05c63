/**
* A short example of Back end for a caller: projects points with a chosen
* projection and converts them back.
* Usage: ProjectionExample projection centerLat centerLon lat lon [lat lon ...]
*/
class ProjectionExample {

	public static void main(String[] args) {
		Projection projection = null;
		// Needs the projection name, the centre lat and lon, and at least one lat lon pair; an odd
		// count means every pair is complete, so 5 arguments give one point.
		if (args.length >= 5 && args.length % 2 == 1) {
			LatLon center = new LatLon(Double.parseDouble(args[1]), Double.parseDouble(args[2]));
			projection = switch (args[0]) {
				case "latlon" -> new latlonProjection(center);
				case "cylindricalequidistant" -> new cylindricalequidistantProjection(center);
				case "sinusoidal" -> new sinusoidalProjection(center);
				case "orthographic" -> new orthographicProjection(center);
				case "stereographic" -> new stereographicProjection(center);
				case "azimuthalequidistant" -> new azimuthalequidistantProjection(center);
				case "vandergrinten" -> new vandergrintenProjection(center);
				default -> null;
			};
		}
		// An unknown name or a bad argument count leaves projection null, and the program exits
		// with status 2.
		if (projection == null) {
			System.err.println("usage: ProjectionExample latlon|cylindricalequidistant|sinusoidal|orthographic"
				+ "|stereographic|azimuthalequidistant|vandergrinten centerLat centerLon lat lon [lat lon ...]");
			System.exit(2);
		}
		// Points start at index 3, after the name and the centre.
		for (int i = 3; i < args.length; i += 2) {
			LatLon aLatLon = new LatLon(Double.parseDouble(args[i]), Double.parseDouble(args[i+1]));
			XY aPt = projection.toMapXY(aLatLon);
			LatLon back = projection.toLatLon(aPt);
			System.out.printf("%s,%s -> %s -> %.6f,%.6f%n", args[i], args[i+1], aPt, back.lat, back.lon);
		}
	}
}
