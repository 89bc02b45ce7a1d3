/*
 * Decodes an encoded polyline string into a list of map points. Each point is read as two
 * variable-length values, latitude then longitude, and each value is a signed delta added to a
 * running total. Each character gives 5 bits of the value, lowest bits first. The running totals
 * are in units of 1e-5 degrees.
 */
package com.taltaza.driverMrsaal.ManagersApps.GoogleMapsManager;

import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class DecodePolyLine {
    public static List<LatLng> decode(final String encodedPathString) {
        Log.d("Methods", "decodePoly Method Called");

        List<LatLng> pathPointsList = new ArrayList<>();
        int len = encodedPathString.length();

        int currentCharIndex = 0;
        int lat = 0;
        int lng = 0;

        // Each pass reads one latitude chunk, then one longitude chunk. An empty string gives an
        // empty list. A string that ends inside a chunk makes charAt throw
        // StringIndexOutOfBoundsException.
        while (currentCharIndex < len) {
            int shift = 0;
            int result = 0;

            while (true) {
                // Subtracting '?' (63) maps each character to 0..63. Bit 32 set means more
                // characters follow for this value.
                int currentCharValue = encodedPathString.charAt(currentCharIndex++) - '?';
                result |= (currentCharValue & 31) << shift;
                shift += 5;

                if (currentCharValue < 32) {
                    // A set low bit marks a negative value: result 3 gives ~1 = -2, while result 4
                    // gives 2.
                    int deltaLat = ((result & 1) != 0) ? ~(result >> 1) : (result >> 1);
                    lat += deltaLat;
                    break;
                }
            }

            shift = 0;
            result = 0;

            while (true) {
                int currentCharValue = encodedPathString.charAt(currentCharIndex++) - '?';
                result |= (currentCharValue & 31) << shift;
                shift += 5;
                if (currentCharValue < 32) {
                    int deltaLng = ((result & 1) != 0) ? ~(result >> 1) : (result >> 1);
                    lng += deltaLng;
                    break;
                }
            }

            // For example, a running total of 3712345 becomes 37.12345 degrees.
            double latCoord = (lat / 1E5);
            double lngCoord = (lng / 1E5);
            LatLng p = new LatLng(latCoord, lngCoord);
            pathPointsList.add(p);
        }
        return pathPointsList;
    }
}
