/*
 * Receives location broadcasts and sends each fix to a place chosen by the static status string.
 * With "Server", the latitude and longitude go to UpdateLocationViewModel. With "Firebase", a
 * timestamped point is added under ORDERS, then the document for HomeFragment.orderId, then
 * Tracking in Firestore. Any other value, null included, drops the fix.
 */
package com.taltaza.driverMrsaal.ManagersApps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.LocationResult;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.GeoPoint;
import com.taltaza.chat.ChatKeys;
import com.taltaza.driver.Model.TrackingModel;
import com.taltaza.driverMrsaal.UI.Fragment.HomeFragment;
import com.taltaza.driverMrsaal.ViewModel.UpdateLocationViewModel;

import java.util.Date;

/**
 * Gets the location fixes that HomeFragment requests. status says where they go: "Server" while
 * the driver is available without an order, "Firebase" (the order's tracking) while one is held.
 */
public class MyLocationService extends BroadcastReceiver {

    public static final String TRACKING = "Tracking";
    public static String status;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only broadcasts with HomeFragment.ACTION_PROCESS_UPDATE are handled; any other action
        // returns here.
        if (!HomeFragment.ACTION_PROCESS_UPDATE.equals(intent.getAction()))
            return;
        LocationResult locationResult = LocationResult.extractResult(intent);
        // extractResult gives null when the intent carries no location result.
        if (locationResult == null)
            return;
        Location location = locationResult.getLastLocation();
        // status is read on each broadcast, so changing it redirects the very next fix.
        if ("Server".equals(status)) {
            new UpdateLocationViewModel().updateLocation(location.getLatitude(), location.getLongitude());
        } else if ("Firebase".equals(status)) {
            FirebaseFirestore.getInstance().collection(ChatKeys.ORDERS)
                    .document(String.valueOf(HomeFragment.orderId)).collection(TRACKING)
                    .add(new TrackingModel(new GeoPoint(location.getLatitude(), location.getLongitude()), new Date()));
        }
    }
}
