/*
 * Describes a driver availability reply. It holds a flag, a DriverOfferModel and an OrderInfoModel
 * that Gson builds from their own classes, and two optional Integers read from
 * TimeToUpdateLocation and DistanceToUpdateLocation. Setters exist for each field, but Gson writes
 * the fields directly by reflection.
 */
package com.taltaza.driver.Model;

import com.google.gson.annotations.SerializedName;

public class DriverAvailabilityModel {

    /**
     * The key is spelled DriverAvailablity and must stay exactly so to match the JSON. A missing
     * key reads as false.
     */
    @SerializedName("DriverAvailablity")
    private boolean driverAvailablity;
    @SerializedName("DriverOffers")
    private DriverOfferModel driverOffers;
    /**
     * The OrderInfo key maps to a field named orderInfoModel. The accessors follow the field name,
     * not the key.
     */
    @SerializedName("OrderInfo")
    private OrderInfoModel orderInfoModel;
    /**
     * Boxed Integers that are null when the key is missing. Writing int t =
     * getTimeToUpdateLocation() on such a reply throws NullPointerException while unboxing, so
     * check for null first.
     */
    @SerializedName("TimeToUpdateLocation")
    private Integer timeToUpdateLocation;
    @SerializedName("DistanceToUpdateLocation")
    private Integer  distanceToUpdateLocation;

    public Integer getTimeToUpdateLocation() {
        return timeToUpdateLocation;
    }

    public void setTimeToUpdateLocation(Integer timeToUpdateLocation) {
        this.timeToUpdateLocation = timeToUpdateLocation;
    }

    public Integer getDistanceToUpdateLocation() {
        return distanceToUpdateLocation;
    }

    public void setDistanceToUpdateLocation(Integer distanceToUpdateLocation) {
        this.distanceToUpdateLocation = distanceToUpdateLocation;
    }

    public void setDriverAvailablity(boolean driverAvailablity){
        this.driverAvailablity = driverAvailablity;
    }

    public boolean isDriverAvailablity(){
        return driverAvailablity;
    }

    public void setDriverOffers(DriverOfferModel driverOffers){
        this.driverOffers = driverOffers;
    }

    public DriverOfferModel getDriverOffers(){
        return driverOffers;
    }

    public void setOrderInfoModel(OrderInfoModel orderInfoModel){
        this.orderInfoModel = orderInfoModel;
    }

    public OrderInfoModel getOrderInfoModel(){
        return orderInfoModel;
    }

    /**
     * Covers the flag and the two nested objects, each printed through its own toString, but
     * leaves out the two location-update Integers.
     */
    @Override
    public String toString() {
        return "DriverAvailablity{" +
                "driverAvailablity = '" + driverAvailablity + '\'' +
                ",driverOffers = '" + driverOffers + '\'' +
                ",orderInfoModel = '" + orderInfoModel + '\'' +
                "}";
    }
}
