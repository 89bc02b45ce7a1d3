/*
 * Holds one driver offer record, built either from JSON through the @SerializedName keys or
 * directly through the ten-argument constructor. All numeric fields use wrapper types, so a key
 * absent from the JSON leaves its field null rather than zero. Accessors are plain pass-throughs
 * with no checks or derived values.
 */
package com.taltaza.driver.Model;

import com.google.gson.annotations.SerializedName;

public class DriverOfferModel {

    /**
     * Sets every field except the two discount fields, which stay null until they are set through
     * their setters.
     */
    public DriverOfferModel(Integer driverOfferID, Integer orderID, Integer driverID, String driverName, String driverUserName, String driverImagePath, Integer customerID, Double deleveryPrice, Integer status, String statusTitle) {
        this.driverOfferID = driverOfferID;
        this.orderID = orderID;
        this.driverID = driverID;
        this.driverName = driverName;
        this.driverUserName = driverUserName;
        this.driverImagePath = driverImagePath;
        this.customerID = customerID;
        this.deleveryPrice = deleveryPrice;
        this.status = status;
        this.statusTitle = statusTitle;
    }

    /**
     * Mapped from DiscountedDelevery_Price even though the Java name spells delivery differently,
     * so any search for the JSON key must use the key's own spelling.
     */
    @SerializedName("DiscountedDelevery_Price")
    private Double deliveryDiscountedPrice;

    @SerializedName("DiscountAmount")
    private Double deliveryDiscountAmount;

    @SerializedName("DriverOfferID")
    private Integer driverOfferID;

    @SerializedName("OrderID")
    private Integer orderID;

    @SerializedName("DriverID")
    private Integer driverID;

    @SerializedName("DriverName")
    private String driverName;

    @SerializedName("DriverUserName")
    private  String driverUserName;
    @SerializedName("DriverImagePath")
    private  String driverImagePath;

    @SerializedName("CustomerID")
    private Integer customerID;

    /**
     * Holds Delevery_Price; it is kept separate from deliveryDiscountedPrice and
     * deliveryDiscountAmount, and nothing here computes one from the others, so all three stay
     * exactly as sent.
     */
    @SerializedName("Delevery_Price")
    private Double deleveryPrice;

    @SerializedName("Status")
    private Integer status;

    /**
     * Unlike the other keys, this one starts in lowercase; because Gson matches keys
     * case-sensitively, a StatusTitle key would leave this field null.
     */
    @SerializedName("statusTitle")
    private String statusTitle;


    /**
     * May return null when the offer was built with the constructor or the JSON lacked the key, so
     * unboxing the result straight to a double throws NullPointerException.
     */
    public Double getDeliveryDiscountedPrice() {
        return deliveryDiscountedPrice;
    }

    public void setDeliveryDiscountedPrice(Double deliveryDiscountedPrice) {
        this.deliveryDiscountedPrice = deliveryDiscountedPrice;
    }

    public Double getDeliveryDiscountAmount() {
        return deliveryDiscountAmount;
    }

    public void setDeliveryDiscountAmount(Double deliveryDiscountAmount) {
        this.deliveryDiscountAmount = deliveryDiscountAmount;
    }

    public Integer getDriverOfferID() {
        return driverOfferID;
    }

    public void setDriverOfferID(Integer driverOfferID) {
        this.driverOfferID = driverOfferID;
    }

    public Integer getOrderID() {
        return orderID;
    }

    public void setOrderID(Integer orderID) {
        this.orderID = orderID;
    }

    public Integer getDriverID() {
        return driverID;
    }

    public void setDriverID(Integer driverID) {
        this.driverID = driverID;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverUserName() {
        return driverUserName;
    }

    public void setDriverUserName(String driverUserName) {
        this.driverUserName = driverUserName;
    }

    public String getDriverImagePath() {
        return driverImagePath;
    }

    public void setDriverImagePath(String driverImagePath) {
        this.driverImagePath = driverImagePath;
    }

    public Integer getCustomerID() {
        return customerID;
    }

    public void setCustomerID(Integer customerID) {
        this.customerID = customerID;
    }

    public Double getDeleveryPrice() {
        return deleveryPrice;
    }

    public void setDeleveryPrice(Double deleveryPrice) {
        this.deleveryPrice = deleveryPrice;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

}
