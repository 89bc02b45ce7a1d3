/*
 * Stand-in for Google Play services maps (com.google.android.gms.maps), which needs the Play
 * services host app and a map renderer, absent here.
 * A map in a platform fragment; its view is a plain FrameLayout in a land colour.
 */
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapFragment extends Fragment {

    //Variables
    private GoogleMap mGoogleMap;
    private final List<OnMapReadyCallback> mWaitingCallbacks = new ArrayList<>();

    //Methods
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout mapView = new FrameLayout(inflater.getContext());
        // A plain land colour where the map would be drawn.
        mapView.setBackgroundColor(0xFFE8E4D8);
        mGoogleMap = new GoogleMap(mapView);
        for (OnMapReadyCallback callback : mWaitingCallbacks)
            mGoogleMap.callWhenReady(callback);
        mWaitingCallbacks.clear();
        return mapView;
    }

    /**
     * The callback gets the map later on the main looper, once this fragment has its view.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (mGoogleMap == null)
            mWaitingCallbacks.add(callback);
        else
            mGoogleMap.callWhenReady(callback);
    }
}
