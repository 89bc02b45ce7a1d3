/*
 * Stand-in for Google Play services maps (com.google.android.gms.maps), which needs the Play
 * services host app and a map renderer, absent here.
 * A line that GoogleMap.addPolyline put on the map.
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Polyline {

    //Variables
    private final List<LatLng> mPoints;
    private final int mColor;
    private final List<Polyline> mMapPolylines;

    //Constructors
    /**
     * @param mapPolylines the lines of the map it is on, which remove() takes it out of
     */
    public Polyline(PolylineOptions options, List<Polyline> mapPolylines) {
        mPoints = Collections.unmodifiableList(new ArrayList<>(options.getPoints()));
        mColor = options.getColor();
        mMapPolylines = mapPolylines;
    }

    //Methods
    public void remove() {
        mMapPolylines.remove(this);
    }

    public List<LatLng> getPoints() {
        return mPoints;
    }

    public int getColor() {
        return mColor;
    }
}
