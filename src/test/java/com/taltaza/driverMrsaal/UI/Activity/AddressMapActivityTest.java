/*
 * Tests the address picker AddressMapActivity using a Geocoder shadow that answers with one street
 * address per point. The device's last known GPS location is set first, and the screen must centre
 * its map there at zoom 15 and show the geocoded address line. Pressing Next must return RESULT_OK
 * with the address's rounded coordinates. With no geocoding backend, the address stays empty.
 */
package com.taltaza.driverMrsaal.UI.Activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.taltaza.driverMrsaal.DriverAppTestBase;
import com.taltaza.driverMrsaal.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Registers the Geocoder shadow for both tests in this class.
 */
@Config(qualifiers = "xxhdpi", shadows = AddressMapActivityTest.ShadowStreetGeocoder.class)
public class AddressMapActivityTest extends DriverAppTestBase {

    /**
     * Robolectric's own Geocoder shadow answers per Geocoder object, and the screen makes a new one
     * at each camera stop: this one names the point asked for and rounds it to the street.
     */
    @Implements(Geocoder.class)
    public static class ShadowStreetGeocoder {
        /** The platform answers null when it has no geocoding backend. */
        static boolean sNoBackend;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // sNoBackend is static, so the test that sets it must set it back; it is not among the
            // fields cleared between tests.
            if (sNoBackend)
                return null;
            Address address = new Address(Locale.US);
            // The line shows four decimals: the device point 24.69512, 46.68538 reads "Street at
            // 24.6951, 46.6854".
            address.setAddressLine(0, String.format(Locale.US, "Street at %.4f, %.4f", latitude, longitude));
            // Rounds to three decimals: 24.69512 × 1000 = 24695.12, which rounds to 24695, giving
            // 24.695; 46.68538 gives 46.685 the same way.
            address.setLatitude(Math.round(latitude * 1000) / 1000.0);
            address.setLongitude(Math.round(longitude * 1000) / 1000.0);
            return Collections.singletonList(address);
        }
    }

    /**
     * Grants the location permission and sets a current last known GPS fix, which the screen reads
     * when it starts.
     */
    private static void deviceAt(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    @Test
    public void pickerGeocodesTheDeviceLocationAndReturnsIt() {
        deviceAt(24.69512, 46.68538);

        AddressMapActivity activity = Robolectric.buildActivity(AddressMapActivity.class).setup().get();
        TextView address = activity.findViewById(R.id.fullAddressTxtV);
        // The address is filled only after the camera stops and the geocoder answers, so the test
        // polls for it.
        idleUntil(() -> address.getText().length() > 0);
        assertEquals("Street at 24.6951, 46.6854", address.getText().toString());
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(map::set);
        idleUntil(() -> map.get() != null);
        // The camera target is the raw device point, not the rounded one.
        assertEquals(new LatLng(24.69512, 46.68538), map.get().getCameraPosition().target);
        assertEquals(15, map.get().getCameraPosition().zoom, 0);

        activity.findViewById(R.id.nextBtn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The exact matches show that the result carries the geocoded address's rounded
        // coordinates, not the camera's 24.69512 and 46.68538.
        assertEquals(24.695, result.getDoubleExtra("lat", 0), 0);
        assertEquals(46.685, result.getDoubleExtra("lng", 0), 0);
    }

    @Test
    public void withoutAGeocoderTheCameraStopLeavesTheAddressBlank() {
        deviceAt(24.69512, 46.68538);
        // Set before the activity is built, so the first camera stop already gets null.
        ShadowStreetGeocoder.sNoBackend = true;
        try {
            AddressMapActivity activity = Robolectric.buildActivity(AddressMapActivity.class).setup().get();
            // One idle is enough here: it lets the camera-stop geocoding run, and the expected
            // empty text holds whether or not anything else follows.
            shadowOf(getMainLooper()).idle();
            assertEquals("", ((TextView) activity.findViewById(R.id.fullAddressTxtV)).getText().toString());
        } finally {
            ShadowStreetGeocoder.sNoBackend = false;
        }
    }
}
