/*
 * Stand-in for Google Play services maps (com.google.android.gms.maps), which needs the Play
 * services host app and a map renderer, absent here.
 * The picture of a marker.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    //Variables
    final Bitmap mBitmap;

    //Constructors
    BitmapDescriptor(Bitmap bitmap) {
        mBitmap = bitmap;
    }
}
