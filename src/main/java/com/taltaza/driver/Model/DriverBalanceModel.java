/*
 * Holds the driver balance that Gson reads from the DriverBalance key into a primitive double, so
 * a missing or null value reads as 0.0. toString wraps the value in quotes for logging.
 */
package com.taltaza.driver.Model;

import com.google.gson.annotations.SerializedName;

public class DriverBalanceModel {

    @SerializedName("DriverBalance")
    private double driverBalance;

    public void setDriverBalance(double driverBalance){
        this.driverBalance = driverBalance;
    }

    public double getDriverBalance(){
        return driverBalance;
    }

    @Override
    public String toString() {
        return "DriverBalanceModel{" +
                "driverBalance = '" + driverBalance + '\'' +
                "}";
    }
}
