package com.taltaza.driverMrsaal.ManagersApps.GoogleMapsManager;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DecodePolyLineTest {

    @Test
    public void decodesGooglesDocumentedExample() {
        assertEquals(Arrays.asList(new LatLng(38.5, -120.2), new LatLng(40.7, -120.95), new LatLng(43.252, -126.453)),
                DecodePolyLine.decode("_p~iF~ps|U_ulLnnqC_mqNvxq`@"));
    }
}
