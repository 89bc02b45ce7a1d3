package com.taltaza.driverMrsaal.ManagersApps.GoogleMapsManager.DirectionsModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one route: its legs and the encoded line of the whole route.
 */
public class RouteModel {

    @SerializedName("legs")
    private List<LegsModel> legs;

    @SerializedName("overview_polyline")
    private OverviewPolylineModel overviewPolylineModel;

    public List<LegsModel> getLegs() {
        return legs;
    }

    public OverviewPolylineModel getOverviewPolylineModel() {
        return overviewPolylineModel;
    }
}
