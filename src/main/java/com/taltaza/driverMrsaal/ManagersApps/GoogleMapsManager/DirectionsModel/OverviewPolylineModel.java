/*
 * Holds the "points" string of a directions response. Gson can create it through the no-argument
 * constructor and fill the field by its serialized name.
 */
package com.taltaza.driverMrsaal.ManagersApps.GoogleMapsManager.DirectionsModel;

import com.google.gson.annotations.SerializedName;

public class OverviewPolylineModel {

    @SerializedName("points")
    private String points;

    public OverviewPolylineModel(String points) {
        this.points = points;
    }

    public OverviewPolylineModel() {
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
