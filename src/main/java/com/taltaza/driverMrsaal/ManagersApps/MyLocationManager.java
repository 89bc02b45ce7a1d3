package com.taltaza.driverMrsaal.ManagersApps;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationServices;
import com.taltaza.utility.Managers.BugManager;

/**
 * Fetches the device's last known location for an activity and hands it to the static listener,
 * null when the device has none. Without location permission it asks for it instead, with
 * request code 1234, and the activity calls again once it is granted.
 */
public class MyLocationManager {

    //Variables
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 1234;
    public static OnLocationFetchedListener onLocationFetchedListener;
    private final Activity mActivity;

    //Constructors
    public MyLocationManager(Activity activity) {
        mActivity = activity;
    }

    //Methods
    public void getDeviceLocation() {
        try {
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
                return;
            }
            LocationServices.getFusedLocationProviderClient(mActivity).getLastLocation().addOnCompleteListener(task -> {
                Location location = task.isSuccessful() ? task.getResult() : null;
                if (onLocationFetchedListener != null)
                    onLocationFetchedListener.onLocationFetchedListener(location);
            });
        } catch (Exception e) {
            BugManager.getInstance().AddBug(e);
        }
    }

    public interface OnLocationFetchedListener {
        void onLocationFetchedListener(Location location);
    }
}
