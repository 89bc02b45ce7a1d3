/*
 * Stand-in for Google Play services maps (com.google.android.gms.maps), which needs the Play
 * services host app and a map renderer, absent here.
 * Makes camera moves.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }

    /**
     * The move fits the bounds into the map view less the padding (in pixels) on each side; it
     * needs the map view to be laid out.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(bounds, padding);
    }
}
