/*
 * Stand-in for Google Play services maps (com.google.android.gms.maps), which needs the Play
 * services host app and a map renderer, absent here.
 * What a line on the map is made from.
 */
package com.google.android.gms.maps.model;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {

    //Variables
    private final List<LatLng> mPoints = new ArrayList<>();
    private int mColor = Color.BLACK;
    private float mWidth = 10;
    private Cap mStartCap;
    private Cap mEndCap;
    private int mJointType = JointType.DEFAULT;
    private boolean mClickable;

    //Methods
    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points)
            mPoints.add(point);
        return this;
    }

    public PolylineOptions color(int color) {
        mColor = color;
        return this;
    }

    public PolylineOptions width(float width) {
        mWidth = width;
        return this;
    }

    public PolylineOptions startCap(Cap cap) {
        mStartCap = cap;
        return this;
    }

    public PolylineOptions endCap(Cap cap) {
        mEndCap = cap;
        return this;
    }

    public PolylineOptions jointType(int jointType) {
        mJointType = jointType;
        return this;
    }

    public PolylineOptions clickable(boolean clickable) {
        mClickable = clickable;
        return this;
    }

    public List<LatLng> getPoints() {
        return mPoints;
    }

    public int getColor() {
        return mColor;
    }
}
