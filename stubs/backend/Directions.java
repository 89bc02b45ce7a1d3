// Stand-in for the app's (non-public) REST backend, which cannot be had here (see README, stubs/).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;

/**
 * Part of the stand-in for the app's (non-public) REST backend: the answer of the directions path
 * GET /maps/api/directions/json (Google's JSON names), one straight route from origin to
 * destination with the haversine distance in metres, a duration at city speed and the overview
 * polyline in Google's encoding (DecodePolyLine reads it back).
 */
final class Directions {

    private static final double EARTH_RADIUS_M = 6371000;
    // Average city driving speed used for the duration: 30 km/h in m/s.
    private static final double SPEED_M_PER_S = 30 / 3.6;

    private Directions() {
    }

    /** The answer to origin=lat,lng&destination=lat,lng[&departure_time=...]. */
    static JsonObject answer(Map<String, String> query) {
        double[] origin = point(query.get("origin"));
        double[] destination = point(query.get("destination"));
        JsonObject answer = new JsonObject();
        JsonArray routes = new JsonArray();
        answer.add("routes", routes);
        if (origin == null || destination == null) {
            answer.addProperty("status", "INVALID_REQUEST");
            answer.addProperty("error_message", "origin and destination must be \"lat,lng\"");
            return answer;
        }
        long metres = Math.round(haversine(origin[0], origin[1], destination[0], destination[1]));
        long seconds = Math.round(metres / SPEED_M_PER_S);
        JsonObject leg = new JsonObject();
        leg.add("distance", textValue(metres < 1000 ? metres + " m"
                : String.format(Locale.US, "%.1f km", metres / 1000.0), metres));
        leg.add("duration", textValue(durationText(seconds), seconds));
        if (query.containsKey("departure_time"))
            leg.add("duration_in_traffic", textValue(durationText(seconds), seconds));
        leg.add("start_location", latLng(origin));
        leg.add("end_location", latLng(destination));
        leg.addProperty("start_address", query.get("origin"));
        leg.addProperty("end_address", query.get("destination"));
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject polyline = new JsonObject();
        polyline.addProperty("points", encode(new double[][]{origin, destination}));
        JsonObject route = new JsonObject();
        route.addProperty("summary", "Straight line");
        route.add("legs", legs);
        route.add("overview_polyline", polyline);
        routes.add(route);
        answer.addProperty("status", "OK");
        return answer;
    }

    static double haversine(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(a));
    }

    /** Google's encoded polyline: per point the lat and lng deltas in 1e-5 degrees, zigzag, 5-bit chunks + 63. */
    static String encode(double[][] points) {
        StringBuilder encoded = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] point : points) {
            long lat = Math.round(point[0] * 1e5), lng = Math.round(point[1] * 1e5);
            encodeValue(lat - lastLat, encoded);
            encodeValue(lng - lastLng, encoded);
            lastLat = lat;
            lastLng = lng;
        }
        return encoded.toString();
    }

    private static void encodeValue(long value, StringBuilder encoded) {
        value = value < 0 ? ~(value << 1) : value << 1;
        while (value >= 0x20) {
            encoded.append((char) ((0x20 | (value & 0x1f)) + 63));
            value >>= 5;
        }
        encoded.append((char) (value + 63));
    }

    private static double[] point(String text) {
        try {
            String[] parts = text.split(",");
            double lat = Double.parseDouble(parts[0].trim()), lng = Double.parseDouble(parts[1].trim());
            return parts.length == 2 && Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new double[]{lat, lng} : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String durationText(long seconds) {
        long minutes = Math.max(1, Math.round(seconds / 60.0));
        String mins = minutes % 60 + (minutes % 60 == 1 ? " min" : " mins");
        if (minutes < 60)
            return mins;
        long hours = minutes / 60;
        return hours + (hours == 1 ? " hour " : " hours ") + mins;
    }

    private static JsonObject textValue(String text, long value) {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.addProperty("value", value);
        return o;
    }

    private static JsonObject latLng(double[] point) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", point[0]);
        o.addProperty("lng", point[1]);
        return o;
    }
}
