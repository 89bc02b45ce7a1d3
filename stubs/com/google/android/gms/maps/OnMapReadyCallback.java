/*
 * Stand-in for Google Play services maps (com.google.android.gms.maps), which needs the Play
 * services host app and a map renderer, absent here.
 * Told when a map fragment's GoogleMap is ready.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
