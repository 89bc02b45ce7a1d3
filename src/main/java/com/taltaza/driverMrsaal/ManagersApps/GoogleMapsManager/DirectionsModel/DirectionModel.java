package com.taltaza.driverMrsaal.ManagersApps.GoogleMapsManager.DirectionsModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for a directions answer. routes stays null when the JSON leaves it out.
 */
public class DirectionModel {

    @SerializedName("routes")
    private List<RouteModel> routes;

    public List<RouteModel> getRoutes() {
        return routes;
    }
}
