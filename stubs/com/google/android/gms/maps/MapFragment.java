/*
 * Stand-in for Google Play services maps (com.google.android.gms.maps), which needs the Play
 * services host app and a map renderer, absent here.
 * A map in a platform fragment (MapHost holds its view and map).
 */
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MapFragment extends Fragment {

    //Variables
    private final MapHost mMapHost = new MapHost();

    //Methods
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return mMapHost.createView(inflater.getContext());
    }

    /**
     * The callback gets the map later on the main looper, once this fragment has its view.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        mMapHost.getMapAsync(callback);
    }
}
