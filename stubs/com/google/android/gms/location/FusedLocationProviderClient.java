/*
 * Stand-in for Google Play services location (com.google.android.gms.location), which needs the
 * Play services host app, absent here. The fused client is backed by Android's LocationManager:
 * the last location is the newest last known fix of the GPS and network providers, and location
 * updates come from a LocationListener on those providers; each fix is sent through the caller's
 * PendingIntent in an Intent that carries a LocationResult.
 */
package com.google.android.gms.location;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {

    //Variables
    // Requests belong to their PendingIntent, whichever client made them, as they do in the
    // Play services host.
    private static final Map<PendingIntent, LocationListener> sRequests = new HashMap<>();

    private final Context mContext;
    private final LocationManager mLocationManager;

    //Constructors
    FusedLocationProviderClient(Context context) {
        mContext = context.getApplicationContext();
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    //Methods
    /**
     * @return a task with the newest last known fix, or with null when the device has none
     * @throws SecurityException without a location permission
     */
    public Task<Location> getLastLocation() {
        checkLocationPermission();
        Location lastLocation = null;
        for (String provider : getProviders(LocationRequest.PRIORITY_HIGH_ACCURACY)) {
            Location location = mLocationManager.getLastKnownLocation(provider);
            if (location != null && (lastLocation == null || location.getTime() > lastLocation.getTime()))
                lastLocation = location;
        }
        return Tasks.forResult(lastLocation);
    }

    /**
     * Replaces any request made before with the same PendingIntent.
     * @throws SecurityException without a location permission
     */
    public Task<Void> requestLocationUpdates(LocationRequest locationRequest, PendingIntent pendingIntent) {
        checkLocationPermission();
        removeLocationUpdates(pendingIntent);
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                Intent intent = new Intent();
                intent.putExtra(LocationResult.EXTRA_LOCATION_RESULT, LocationResult.create(Collections.singletonList(location)));
                try {
                    pendingIntent.send(mContext, 0, intent);
                } catch (PendingIntent.CanceledException e) {
                    // Nobody can receive the fixes any more
                    mLocationManager.removeUpdates(this);
                    sRequests.remove(pendingIntent);
                }
            }
        };
        for (String provider : getProviders(locationRequest.getPriority())) {
            mLocationManager.requestLocationUpdates(provider, locationRequest.getFastestInterval(),
                    locationRequest.getSmallestDisplacement(), listener, Looper.getMainLooper());
        }
        sRequests.put(pendingIntent, listener);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(PendingIntent pendingIntent) {
        LocationListener listener = sRequests.remove(pendingIntent);
        if (listener != null)
            mLocationManager.removeUpdates(listener);
        return Tasks.forResult(null);
    }

    /**
     * High accuracy uses GPS and the network; anything else the network alone.
     */
    private List<String> getProviders(int priority) {
        List<String> providers = new ArrayList<>();
        List<String> existing = mLocationManager.getAllProviders();
        if (priority == LocationRequest.PRIORITY_HIGH_ACCURACY && existing.contains(LocationManager.GPS_PROVIDER))
            providers.add(LocationManager.GPS_PROVIDER);
        if (existing.contains(LocationManager.NETWORK_PROVIDER))
            providers.add(LocationManager.NETWORK_PROVIDER);
        return providers;
    }

    private void checkLocationPermission() {
        if (mContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && mContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            throw new SecurityException("Location permission (ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION) is not granted");
    }
}
