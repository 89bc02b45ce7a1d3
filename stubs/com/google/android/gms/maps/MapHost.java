/*
 * Stand-in for Google Play services maps (com.google.android.gms.maps), which needs the Play
 * services host app and a map renderer, absent here.
 * What MapFragment and SupportMapFragment share: the map's view, a plain FrameLayout in a land
 * colour, and the callbacks waiting for it.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

class MapHost {

    //Variables
    private GoogleMap mGoogleMap;
    private final List<OnMapReadyCallback> mWaitingCallbacks = new ArrayList<>();

    //Methods
    View createView(Context context) {
        FrameLayout mapView = new FrameLayout(context);
        // A plain land colour where the map would be drawn.
        mapView.setBackgroundColor(0xFFE8E4D8);
        mGoogleMap = new GoogleMap(mapView);
        for (OnMapReadyCallback callback : mWaitingCallbacks)
            mGoogleMap.callWhenReady(callback);
        mWaitingCallbacks.clear();
        return mapView;
    }

    /**
     * The callback gets the map later on the main looper, once the fragment has its view.
     */
    void getMapAsync(OnMapReadyCallback callback) {
        if (mGoogleMap == null)
            mWaitingCallbacks.add(callback);
        else
            mGoogleMap.callWhenReady(callback);
    }
}
