/*
 * Stand-in for Google Play services location (com.google.android.gms.location), which needs the
 * Play services host app, absent here. Hands out the fused location client, which is backed by
 * Android's own LocationManager.
 */
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
