/*
 * Stand-in for Google Play services maps (com.google.android.gms.maps), which needs the Play
 * services host app and a map renderer, absent here.
 * Where the map's camera points.
 */
package com.google.android.gms.maps.model;

public final class CameraPosition {

    //Variables
    public final LatLng target;
    public final float zoom;

    //Constructors
    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
