/*
 * Stand-in for Google Play services maps (com.google.android.gms.maps), which needs the Play
 * services host app and a map renderer, absent here.
 * A marker that GoogleMap.addMarker put on the map.
 */
package com.google.android.gms.maps.model;

public final class Marker {

    //Variables
    private final LatLng mPosition;
    private final String mTitle;

    //Constructors
    /**
     * @throws IllegalArgumentException when the options have no position
     */
    public Marker(MarkerOptions options) {
        if (options.getPosition() == null)
            throw new IllegalArgumentException("no position is set");
        mPosition = options.getPosition();
        mTitle = options.getTitle();
    }

    //Methods
    public LatLng getPosition() {
        return mPosition;
    }

    public String getTitle() {
        return mTitle;
    }
}
