/*
 * Opens ShowMapActivity with the "bundle" extra that holds three LatLngs and checks the map and
 * its navigation buttons. The test waits on the activity's map for two markers and one polyline,
 * store first and customer second. It then checks that each drive button starts a view intent for
 * a maps URL at that point.
 */
package com.taltaza.driverMrsaal.UI.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.taltaza.driverMrsaal.DriverAppTestBase;
import com.taltaza.driverMrsaal.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@Config(qualifiers = "xxhdpi")
public class ShowMapActivityTest extends DriverAppTestBase {

    @Test
    public void mapShowsStoreCustomerAndRouteAndDrivesToEach() {
        // Fine location is granted before launch so the activity can use the device position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LatLng shop = new LatLng(24.695, 46.685), customer = new LatLng(24.702, 46.671);
        // As HomeFragment opens it for the current order
        Bundle bundle = new Bundle();
        // myLocation is passed, yet only the store and customer points are expected on the map.
        bundle.putParcelable("myLocation", new LatLng(24.8, 46.7));
        bundle.putParcelable("shopLocation", shop);
        bundle.putParcelable("customerLocation", customer);
        ShowMapActivity activity = Robolectric.buildActivity(ShowMapActivity.class,
                new Intent().putExtra("bundle", bundle)).setup().get();
        AtomicReference<GoogleMap> map = new AtomicReference<>();
        ((MapFragment) activity.getFragmentManager().findFragmentById(R.id.mapNearBy)).getMapAsync(map::set);
        // Markers and the route appear after async work; one polyline marks the route as drawn.
        idleUntil(() -> map.get() != null && map.get().getPolylines().size() == 1);

        List<LatLng> markers = new ArrayList<>();
        for (Marker marker : map.get().getMarkers())
            markers.add(marker.getPosition());
        // Marker order follows drawing order: store first, then customer.
        assertEquals(Arrays.asList(shop, customer), markers);
        assertEquals(Arrays.asList(shop, customer), map.get().getPolylines().get(0).getPoints());

        activity.findViewById(R.id.driveToShopBtn).performClick();
        Intent drive = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, drive.getAction());
        // The URL holds the coordinates as Java writes doubles, followed by " ()".
        assertEquals("http://maps.google.com/maps?q=loc:24.695,46.685 ()", drive.getDataString());
        activity.findViewById(R.id.driveToCustomerBtn).performClick();
        assertEquals("http://maps.google.com/maps?q=loc:24.702,46.671 ()",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
