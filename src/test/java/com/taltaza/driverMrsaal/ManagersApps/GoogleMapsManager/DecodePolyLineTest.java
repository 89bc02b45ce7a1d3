/*
 * Decodes one encoded polyline string with DecodePolyLine.decode and compares the result, in
 * order, with three known latitude and longitude pairs to within 1e-9 degrees.
 */
package com.taltaza.driverMrsaal.ManagersApps.GoogleMapsManager;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DecodePolyLineTest {

    @Test
    public void encodedPolylineGivesItsPointsInOrder() {
        // the example of Google's encoded polyline format description
        List<LatLng> points = DecodePolyLine.decode("_p~iF~ps|U_ulLnnqC_mqNvxq`@");
        double[][] expected = {{38.5, -120.2}, {40.7, -120.95}, {43.252, -126.453}};
        // The size is checked first, so the loop below cannot read past the decoded list.
        assertEquals(expected.length, points.size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], points.get(i).latitude, 1e-9);
            assertEquals(expected[i][1], points.get(i).longitude, 1e-9);
        }
    }
}
