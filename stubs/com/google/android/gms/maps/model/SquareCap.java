/*
 * Stand-in for Google Play services maps (com.google.android.gms.maps), which needs the Play
 * services host app and a map renderer, absent here.
 * A square line end.
 */
package com.google.android.gms.maps.model;

public final class SquareCap extends Cap {

    public SquareCap() {
    }
}
