/*
 * Carries one line of an order as Gson reads it from JSON: each field is filled from the key named
 * in its @SerializedName annotation, matched exactly, case included. The class has only getters,
 * so once parsed it is read by callers and never changed through its own methods. Keys missing
 * from the JSON leave numbers at 0, booleans at false and references at null. Object-typed fields
 * take whatever JSON value arrives, which Gson turns into a String, Double, Boolean, map or list.
 */
package com.taltaza.driver.Model;

import com.google.gson.annotations.SerializedName;

public class OrderItemsItem {
    @SerializedName("AddedBy")
    private String addedBy;

    @SerializedName("AddedDate")
    private String addedDate;

    /**
     * Declared as Object, so a JSON string arrives as a String, a number as a Double and a nested
     * object as a map; callers must check the runtime type before casting.
     */
    @SerializedName("Currency")
    private Object currency;

    @SerializedName("CustomerNotes")
    private Object customerNotes;

    /**
     * A JSON number with a fractional part, such as 4.5, makes Gson throw while parsing the whole
     * item, because int fields accept only whole numbers; a JSON null leaves 0.
     */
    @SerializedName("CustomerRating")
    private int customerRating;

    @SerializedName("Discount")
    private double discount;

    /**
     * Each amount and its Display counterpart are separate keys read as sent; nothing here derives
     * one from the other.
     */
    @SerializedName("DiscountDisplay")
    private double discountDisplay;

    @SerializedName("GroupID")
    private Object groupID;

    @SerializedName("IsCanceled")
    private boolean isCanceled;

    @SerializedName("IsCashe")
    private boolean isCashe;

    @SerializedName("LastUpdateBy")
    private Object lastUpdateBy;

    @SerializedName("LastUpdateDate")
    private Object lastUpdateDate;

    @SerializedName("OrderID")
    private int orderID;

    @SerializedName("OrderItemGroupValues")
    private Object orderItemGroupValues;

    @SerializedName("OrderItemID")
    private int orderItemID;

    @SerializedName("OrignalUnitPrice")
    private double orignalUnitPrice;

    @SerializedName("ProductPriceDisplay")
    private double productPriceDisplay;

    @SerializedName("Quantity")
    private int quantity;

    @SerializedName("Rate")
    private int rate;

    /**
     * Taken from the JSON as is and not computed here, so it need not equal quantity ×
     * sellingUnitPrice: with 2 × 5.0 the total may still arrive as 9.0.
     */
    @SerializedName("Sell_Total_Price")
    private double sellTotalPrice;

    @SerializedName("SellingUnitPrice")
    private double sellingUnitPrice;

    @SerializedName("SellingUnitPriceDisplay")
    private double sellingUnitPriceDisplay;

    @SerializedName("ServiceClassificationId")
    private int serviceClassificationId;

    @SerializedName("ServiceClassificationName")
    private String serviceClassificationName;

    @SerializedName("ServiceCode")
    private Object serviceCode;

    @SerializedName("ServiceID")
    private int serviceID;

    @SerializedName("ServiceName")
    private String serviceName;

    @SerializedName("ServicePhoto")
    private String servicePhoto;

    @SerializedName("Tax")
    private double tax;

    @SerializedName("TaxDisplay")
    private double taxDisplay;

    public double getProductPriceDisplay() {
        return productPriceDisplay;
    }

    public Object getLastUpdateBy() {
        return lastUpdateBy;
    }

    public double getDiscount() {
        return discount;
    }

    public double getTaxDisplay() {
        return taxDisplay;
    }

    public Object getOrderItemGroupValues() {
        return orderItemGroupValues;
    }

    public double getTax() {
        return tax;
    }

    public Object getCustomerNotes() {
        return customerNotes;
    }

    public int getOrderID() {
        return orderID;
    }

    public double getSellingUnitPrice() {
        return sellingUnitPrice;
    }

    public Object getGroupID() {
        return groupID;
    }

    public String getServiceClassificationName() {
        return serviceClassificationName;
    }

    public String getAddedDate() {
        return addedDate;
    }

    public Object getServiceCode() {
        return serviceCode;
    }

    public int getCustomerRating() {
        return customerRating;
    }

    public Object getCurrency() {
        return currency;
    }

    public String getAddedBy() {
        return addedBy;
    }

    public int getRate() {
        return rate;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Boolean getters take the isIs form because the fields themselves begin with is.
     */
    public boolean isIsCashe() {
        return isCashe;
    }

    public double getSellingUnitPriceDisplay() {
        return sellingUnitPriceDisplay;
    }

    public int getServiceID() {
        return serviceID;
    }

    public double getSellTotalPrice() {
        return sellTotalPrice;
    }

    public boolean isIsCanceled() {
        return isCanceled;
    }

    public String getServicePhoto() {
        return servicePhoto;
    }

    public String getServiceName() {
        return serviceName;
    }

    public double getDiscountDisplay() {
        return discountDisplay;
    }

    public int getServiceClassificationId() {
        return serviceClassificationId;
    }

    public double getOrignalUnitPrice() {
        return orignalUnitPrice;
    }

    public int getOrderItemID() {
        return orderItemID;
    }

    public Object getLastUpdateDate() {
        return lastUpdateDate;
    }
}
