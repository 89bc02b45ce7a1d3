/*
 * Checks that the driver's location is tracked in Firestore while the driver holds an order. The
 * test logs in, has the backend place an order, makes an offer, and has the backend accept it for
 * the driver. It then opens MainActivity with the location permission and waits until
 * MyLocationService.status is "Firebase". A simulated GPS fix must then show up as a document in
 * the order's Tracking subcollection, with a creationDate and the fix's coordinates.
 */
package com.taltaza.driverMrsaal.ManagersApps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.GeoPoint;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.taltaza.driverMrsaal.DriverAppTestBase;
import com.taltaza.driverMrsaal.UI.Activity.MainActivity;
import com.taltaza.driverMrsaal.ViewModel.DriverOfferViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class MyLocationServiceTest extends DriverAppTestBase {

    /** While the driver holds an order, Home's location fixes become that order's Firestore tracking. */
    @Test
    public void fixesOfAHeldOrderAreTrackedInFirestore() {
        logIn();
        // Only the OrderID of the placed order's JSON is needed.
        int orderId = new Gson().fromJson(backend.placeOrder("sara.alotaibi", 1, null, null), JsonObject.class)
                .get("OrderID").getAsInt();
        await(new DriverOfferViewModel().addNewDriverOffer(orderId, 20));
        // Acceptance by the backend is what makes this order one the driver holds.
        backend.acceptOffer(orderId, DRIVER_USER_NAME);
        Context context = RuntimeEnvironment.getApplication();
        // Granted before MainActivity is set up, so the screen starts with location access already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.setupActivity(MainActivity.class);
        // Fixes are only checked once the service reports "Firebase" as its status.
        idleUntil(() -> "Firebase".equals(MyLocationService.status));

        // A point of this test alone: the in-memory Firestore outlives each test.
        double latitude = 24.6 + (System.nanoTime() % 100000) / 1e7;
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // The latitude is 24.6 plus at most 0.0099999 taken from the clock: a remainder of 12345
        // gives 24.6012345. Documents left in Firestore by earlier runs will almost surely not
        // match it.
        fix.setLatitude(latitude);
        fix.setLongitude(46.7);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The shadow LocationManager passes the fix to the listeners registered with it.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // The Firestore write does not finish at once, so the test polls until the document
        // appears.
        idleUntil(() -> tracked(orderId, latitude) != null);
        assertNotNull(tracked(orderId, latitude).getDate("creationDate"));
        assertEquals(46.7, ((GeoPoint) tracked(orderId, latitude).get("coordinates")).getLongitude(), 1e-9);
    }

    /**
     * Scans every Tracking document of the order and returns the first whose coordinates have
     * exactly this latitude, or null when none does yet.
     */
    private static DocumentSnapshot tracked(int orderId, double latitude) {
        List<DocumentSnapshot> documents = FirebaseFirestore.getInstance().collection("Orders")
                .document(String.valueOf(orderId)).collection("Tracking").get().getResult().getDocuments();
        for (DocumentSnapshot document : documents) {
            GeoPoint point = (GeoPoint) document.get("coordinates");
            if (point != null && point.getLatitude() == latitude)
                return document;
        }
        return null;
    }
}
