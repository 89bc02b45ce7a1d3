/*
 * Holds one rating record that Gson fills from JSON keys such as RateValue and RatedByCustomer,
 * and exposes it through getters only. Missing keys leave the int fields at 0, isActive at false
 * and the strings at null. rateDate stays the raw string that was sent and is not parsed into a
 * date.
 */
package com.taltaza.driver.Model;

import com.google.gson.annotations.SerializedName;

public class RatingModel {
    @SerializedName("Comments")
    private String comments;

    @SerializedName("CustomerName")
    private String customerName;

    @SerializedName("DriverID")
    private int driverID;

    @SerializedName("IsActive")
    private boolean isActive;

    @SerializedName("OrderID")
    private int orderID;

    @SerializedName("RateDate")
    private String rateDate;

    /**
     * Whole numbers only: a fractional value in the JSON makes parsing fail.
     */
    @SerializedName("RateValue")
    private int rateValue;

    @SerializedName("RatedByCustomer")
    private int ratedByCustomer;

    public String getRateDate() {
        return rateDate;
    }

    public int getDriverID() {
        return driverID;
    }

    public int getRateValue() {
        return rateValue;
    }

    public int getRatedByCustomer() {
        return ratedByCustomer;
    }

    public boolean isIsActive() {
        return isActive;
    }

    public String getComments() {
        return comments;
    }

    public String getCustomerName() {
        return customerName;
    }

    public int getOrderID() {
        return orderID;
    }
}
