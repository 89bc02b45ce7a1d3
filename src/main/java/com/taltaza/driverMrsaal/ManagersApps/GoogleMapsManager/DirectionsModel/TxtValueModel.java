package com.taltaza.driverMrsaal.ManagersApps.GoogleMapsManager.DirectionsModel;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a distance or duration. value is in metres or seconds.
 */
public class TxtValueModel {

    @SerializedName("value")
    private int value;

    public int getValue() {
        return value;
    }
}
