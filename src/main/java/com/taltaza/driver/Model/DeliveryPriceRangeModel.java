/*
 * Holds the lower and maximum delivery price that Gson reads from the LowerDeliveryPrice and
 * MaximumDeliveryPrice keys. Both are primitive doubles, so a missing key reads as 0.0, and
 * nothing here checks that the lower price is at most the maximum.
 */
package com.taltaza.driver.Model;

import com.google.gson.annotations.SerializedName;

public class DeliveryPriceRangeModel {

    @SerializedName("LowerDeliveryPrice")
    private double lowerDeliveryPrice;
    @SerializedName("MaximumDeliveryPrice")
    private double maximumDeliveryPrice;

    public double getLowerDeliveryPrice() {
        return lowerDeliveryPrice;
    }

    public void setLowerDeliveryPrice(double lowerDeliveryPrice) {
        this.lowerDeliveryPrice = lowerDeliveryPrice;
    }

    public double getMaximumDeliveryPrice() {
        return maximumDeliveryPrice;
    }

    public void setMaximumDeliveryPrice(double maximumDeliveryPrice) {
        this.maximumDeliveryPrice = maximumDeliveryPrice;
    }

}
