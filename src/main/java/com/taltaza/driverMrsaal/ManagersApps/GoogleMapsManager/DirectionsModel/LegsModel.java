/*
 * Gson-mapped holder for one leg of a directions response: its distance, its duration with and
 * without traffic, and its end address, each exposed by a plain getter and setter. Gson fills each
 * field by its serialized name, and any field whose key is absent from the JSON stays null.
 */
package com.taltaza.driverMrsaal.ManagersApps.GoogleMapsManager.DirectionsModel;

import com.google.gson.annotations.SerializedName;

public class LegsModel{

    @SerializedName("distance")
    private TxtValueModel distance;

    @SerializedName("duration")
    private TxtValueModel duration;
    
    /**
     * Gson leaves this null when the response carries no "duration_in_traffic" key.
     */
    @SerializedName("duration_in_traffic")
    private TxtValueModel durationInTraffic;

    @SerializedName("end_address")
    private String endAddress;

    public TxtValueModel getDistance() {
        return distance;
    }

    public void setDistance(TxtValueModel distance) {
        this.distance = distance;
    }

    public TxtValueModel getDuration() {
        return duration;
    }

    public void setDuration(TxtValueModel duration) {
        this.duration = duration;
    }

    public TxtValueModel getDurationInTraffic() {
        return durationInTraffic;
    }

    public void setDurationInTraffic(TxtValueModel durationInTraffic) {
        this.durationInTraffic = durationInTraffic;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }
}
