/*
 * Stand-in for Google Play services location (com.google.android.gms.location), which needs the
 * Play services host app, absent here. Holds what a request for location updates asks for.
 */
package com.google.android.gms.location;

public final class LocationRequest {

    //Variables
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    private static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private int mPriority = PRIORITY_BALANCED_POWER_ACCURACY;
    private long mInterval = 60 * 60 * 1000;
    // Until it is set, updates may come as often as the interval.
    private Long mFastestInterval;
    private float mSmallestDisplacement;

    //Constructors
    public LocationRequest() {
    }

    //Methods
    public LocationRequest setPriority(int priority) {
        mPriority = priority;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        mInterval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        mFastestInterval = millis;
        return this;
    }

    public LocationRequest setSmallestDisplacement(float meters) {
        mSmallestDisplacement = meters;
        return this;
    }

    int getPriority() {
        return mPriority;
    }

    long getFastestInterval() {
        return mFastestInterval != null ? Math.min(mFastestInterval, mInterval) : mInterval;
    }

    float getSmallestDisplacement() {
        return mSmallestDisplacement;
    }
}
