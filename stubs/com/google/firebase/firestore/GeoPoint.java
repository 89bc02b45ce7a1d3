// Stand-in for Cloud Firestore's GeoPoint (a value type of Firebase's database server): a
// latitude and longitude pair.
package com.google.firebase.firestore;

public class GeoPoint {

    //Variables
    private final double mLatitude;
    private final double mLongitude;

    //Constructors
    public GeoPoint(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    //Methods
    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }
}
