/*
 * Carries one delivery offer or order record parsed by Gson, keeping order totals, customer and
 * address data, store branch data and driver data together in one flat object. Gson writes the
 * fields directly by reflection through the @SerializedName keys, so the setters serve only code
 * that builds or edits an instance by hand. Values of uncertain shape are typed Object,
 * coordinates are boxed Double, and discount, tax, price and total are primitive double. toString
 * joins most fields into a single string for logging.
 */
package com.taltaza.driver.Model;

import com.google.gson.annotations.SerializedName;

public class DeliveryOfferModel {

    /**
     * A primitive double reads as 0.0 both when the key is missing and when it is JSON null, so a
     * zero discount cannot be told apart from a missing one; the same holds for tax, price and
     * totalPrice.
     */
    @SerializedName("Discount")
    private double discount;
    /**
     * OrderItems stays an untyped Object. A JSON array parsed by Gson into Object arrives as a
     * List of maps, so code reading the items has to cast each element and read its entries by
     * key.
     */
    @SerializedName("OrderItems")
    private Object orderItems;
    @SerializedName("OrderStatusName")
    private Object orderStatusName;
    @SerializedName("DriverName")
    private Object driverName;
    @SerializedName("Tax")
    private double tax;
    /**
     * CustomerID, OrderID, OrderStatusID, PaymentMethodID and ServiceClassificationId are
     * primitive ints, so a missing key reads as 0, which is indistinguishable from a real 0.
     */
    @SerializedName("CustomerID")
    private int customerID;
    @SerializedName("StoreLogo")
    private Object storeLogo;
    @SerializedName("StoreBranch")
    private Object storeBranch;
    @SerializedName("OrderID")
    private int orderID;
    @SerializedName("PaymentMethodName")
    private Object paymentMethodName;
    @SerializedName("ServiceClassificationName")
    private Object serviceClassificationName;
    @SerializedName("AddedDate")
    private String addedDate;
    /**
     * DriverID is an Object, so a numeric id such as 12 arrives as a Double 12.0 under Gson's
     * default handling. Calling equals against Integer 12 is false, so compare by numeric value
     * instead.
     */
    @SerializedName("DriverID")
    private Object driverID;
    /**
     * CustomerAddressID is an Object here, while CustomerAddress declares the same key as an int,
     * so the two classes hand back different types for one id.
     */
    @SerializedName("CustomerAddressID")
    private Object customerAddressID;
    @SerializedName("CustomerNumber")
    private Object customerNumber;
    /**
     * Boxed Double that is null when the key is missing or null. Writing double lat =
     * getCustomerAddressLatitude() on such a record throws NullPointerException while unboxing, so
     * check for null first; the longitude and store branch coordinates behave the same way.
     */
    @SerializedName("CustomerAddressLatitude")
    private Double customerAddressLatitude;
    @SerializedName("BranchName")
    private Object branchName;
    @SerializedName("CustomerName")
    private Object customerName;
    @SerializedName("OrderStatusID")
    private int orderStatusID;
    @SerializedName("AddedBy")
    private Object addedBy;
    /**
     * Gson matches key names exactly and case-sensitively, so the strings DeleveryTime and
     * DeleveryCost must stay as the JSON spells them. The Java field names can change freely
     * because the annotation decides the key.
     */
    @SerializedName("DeleveryTime")
    private Object deleveryTime;
    @SerializedName("StoreName")
    private Object storeName;
    @SerializedName("PaymentMethodID")
    private int paymentMethodID;
    @SerializedName("Comments")
    private Object comments;
    @SerializedName("StoreBranchMapLongitude")
    private Double storeBranchMapLongitude;
    /**
     * DeleveryCost is untyped, unlike price and totalPrice, so a numeric cost arrives as a Double
     * and a quoted one as a String, and callers must handle both before doing arithmetic.
     */
    @SerializedName("DeleveryCost")
    private Object deleveryCost;
    /**
     * This key is lowercase message, unlike the capitalized keys around it. Gson would not fill
     * this field from a key spelled Message.
     */
    @SerializedName("message")
    private Object message;
    @SerializedName("StoreBranchID")
    private Object storeBranchID;
    @SerializedName("CustomerAddressLongitude")
    private Double customerAddressLongitude;
    @SerializedName("StoreID")
    private Object storeID;
    @SerializedName("OrderItemsCount")
    private Object orderItemsCount;
    @SerializedName("Price")
    private double price;
    /**
     * No method here derives totalPrice from price, tax or discount. Each is stored exactly as
     * sent, and a setter changes only its own field.
     */
    @SerializedName("TotalPrice")
    private double totalPrice;
    /**
     * ServiceClassificationId ends in Id while the neighbouring keys end in ID. Each annotation
     * must mirror the server's spelling exactly or the field stays at its default.
     */
    @SerializedName("ServiceClassificationId")
    private int serviceClassificationId;
    @SerializedName("StoreBranchMapLatitude")
    private Double storeBranchMapLatitude;
    /**
     * Customer_Address maps to customerAddress and stays an untyped Object. A nested JSON object
     * therefore arrives as a map rather than a CustomerAddress, so getting typed access takes a
     * separate conversion.
     */
    @SerializedName("Customer_Address")
    private Object customerAddress;
    /**
     * DriverImagePath is a String and is null when the key is missing.
     */
    @SerializedName("DriverImagePath")
    private String driverImagePath;
    /**
     * The rating count and value are primitive doubles, so a record without ratings reads as count
     * 0.0 and value 0.0. The CustomerRateValue field is declared below its accessors, which Java
     * allows because field order does not affect access.
     */
    @SerializedName("CustomerRateCount")
    private double customerRateCount;

    public double getCustomerRateValue() {
        return customerRateValue;
    }

    public void setCustomerRateValue(double customerRateValue) {
        this.customerRateValue = customerRateValue;
    }

    public double getCustomerRateCount() {
        return customerRateCount;
    }

    public void setCustomerRateCount(double customerRateCount) {
        this.customerRateCount = customerRateCount;
    }

    /**
     * Filled from CustomerRateValue, and read and written by the accessors declared above it.
     */
    @SerializedName("CustomerRateValue")
    private double customerRateValue;

    public Object getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(Object customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setDiscount(double discount){
        this.discount = discount;
    }

    public double getDiscount(){
        return discount;
    }

    public void setOrderItems(Object orderItems){
        this.orderItems = orderItems;
    }

    public Object getOrderItems(){
        return orderItems;
    }

    public void setOrderStatusName(Object orderStatusName){
        this.orderStatusName = orderStatusName;
    }

    public Object getOrderStatusName(){
        return orderStatusName;
    }

    public void setDriverName(Object driverName){
        this.driverName = driverName;
    }

    public Object getDriverName(){
        return driverName;
    }

    public void setTax(double tax){
        this.tax = tax;
    }

    public double getTax(){
        return tax;
    }

    public void setCustomerID(int customerID){
        this.customerID = customerID;
    }

    public int getCustomerID(){
        return customerID;
    }

    public void setStoreLogo(Object storeLogo){
        this.storeLogo = storeLogo;
    }

    public Object getStoreLogo(){
        return storeLogo;
    }

    public void setStoreBranch(Object storeBranch){
        this.storeBranch = storeBranch;
    }

    public Object getStoreBranch(){
        return storeBranch;
    }

    public void setOrderID(int orderID){
        this.orderID = orderID;
    }

    public int getOrderID(){
        return orderID;
    }

    public void setPaymentMethodName(Object paymentMethodName){
        this.paymentMethodName = paymentMethodName;
    }

    public Object getPaymentMethodName(){
        return paymentMethodName;
    }

    public void setServiceClassificationName(Object serviceClassificationName){
        this.serviceClassificationName = serviceClassificationName;
    }

    public Object getServiceClassificationName(){
        return serviceClassificationName;
    }

    public void setAddedDate(String addedDate){
        this.addedDate = addedDate;
    }

    public String getAddedDate(){
        return addedDate;
    }

    public void setDriverID(Object driverID){
        this.driverID = driverID;
    }

    public Object getDriverID(){
        return driverID;
    }

    public void setCustomerAddressID(Object customerAddressID){
        this.customerAddressID = customerAddressID;
    }

    public Object getCustomerAddressID(){
        return customerAddressID;
    }

    public void setCustomerNumber(Object customerNumber){
        this.customerNumber = customerNumber;
    }

    public Object getCustomerNumber(){
        return customerNumber;
    }

    public void setCustomerAddressLatitude(Double customerAddressLatitude){
        this.customerAddressLatitude = customerAddressLatitude;
    }

    public Double getCustomerAddressLatitude(){
        return customerAddressLatitude;
    }

    public void setBranchName(Object branchName){
        this.branchName = branchName;
    }

    public Object getBranchName(){
        return branchName;
    }

    public void setCustomerName(Object customerName){
        this.customerName = customerName;
    }

    public Object getCustomerName(){
        return customerName;
    }

    public void setOrderStatusID(int orderStatusID){
        this.orderStatusID = orderStatusID;
    }

    public int getOrderStatusID(){
        return orderStatusID;
    }

    public void setAddedBy(Object addedBy){
        this.addedBy = addedBy;
    }

    public Object getAddedBy(){
        return addedBy;
    }

    public void setDeleveryTime(Object deleveryTime){
        this.deleveryTime = deleveryTime;
    }

    public Object getDeleveryTime(){
        return deleveryTime;
    }

    public void setStoreName(Object storeName){
        this.storeName = storeName;
    }

    public Object getStoreName(){
        return storeName;
    }

    public void setPaymentMethodID(int paymentMethodID){
        this.paymentMethodID = paymentMethodID;
    }

    public int getPaymentMethodID(){
        return paymentMethodID;
    }

    public void setComments(Object comments){
        this.comments = comments;
    }

    public Object getComments(){
        return comments;
    }

    public void setStoreBranchMapLongitude(Double storeBranchMapLongitude){
        this.storeBranchMapLongitude = storeBranchMapLongitude;
    }

    public Double getStoreBranchMapLongitude(){
        return storeBranchMapLongitude;
    }

    public void setDeleveryCost(Object deleveryCost){
        this.deleveryCost = deleveryCost;
    }

    public Object getDeleveryCost(){
        return deleveryCost;
    }

    public void setMessage(Object message){
        this.message = message;
    }

    public Object getMessage(){
        return message;
    }

    public void setStoreBranchID(Object storeBranchID){
        this.storeBranchID = storeBranchID;
    }

    public Object getStoreBranchID(){
        return storeBranchID;
    }

    public void setCustomerAddressLongitude(Double customerAddressLongitude){
        this.customerAddressLongitude = customerAddressLongitude;
    }

    public Double getCustomerAddressLongitude(){
        return customerAddressLongitude;
    }

    public void setStoreID(Object storeID){
        this.storeID = storeID;
    }

    public Object getStoreID(){
        return storeID;
    }

    public void setOrderItemsCount(Object orderItemsCount){
        this.orderItemsCount = orderItemsCount;
    }

    public Object getOrderItemsCount(){
        return orderItemsCount;
    }

    public void setPrice(double price){
        this.price = price;
    }

    public double getPrice(){
        return price;
    }

    public void setTotalPrice(double totalPrice){
        this.totalPrice = totalPrice;
    }

    public double getTotalPrice(){
        return totalPrice;
    }

    public void setServiceClassificationId(int serviceClassificationId){
        this.serviceClassificationId = serviceClassificationId;
    }

    public int getServiceClassificationId(){
        return serviceClassificationId;
    }

    public void setStoreBranchMapLatitude(Double storeBranchMapLatitude){
        this.storeBranchMapLatitude = storeBranchMapLatitude;
    }

    public Double getStoreBranchMapLatitude(){
        return storeBranchMapLatitude;
    }

    public String getDriverImagePath() {
        return driverImagePath;
    }

    public void setDriverImagePath(String driverImagePath) {
        this.driverImagePath = driverImagePath;
    }


    /**
     * Builds a label = 'value' pair for each listed field in declaration order, with each value in
     * single quotes. Unset Object fields print as null and unset primitives as 0 or 0.0.
     * driverImagePath, customerRateCount and customerRateValue are not part of the string.
     */
    @Override
    public String toString() {
        return "DeliveryOfferModel{" +
                "discount = '" + discount + '\'' +
                ",orderItems = '" + orderItems + '\'' +
                ",orderStatusName = '" + orderStatusName + '\'' +
                ",driverName = '" + driverName + '\'' +
                ",tax = '" + tax + '\'' +
                ",customerID = '" + customerID + '\'' +
                ",storeLogo = '" + storeLogo + '\'' +
                ",storeBranch = '" + storeBranch + '\'' +
                ",orderID = '" + orderID + '\'' +
                ",paymentMethodName = '" + paymentMethodName + '\'' +
                ",serviceClassificationName = '" + serviceClassificationName + '\'' +
                ",addedDate = '" + addedDate + '\'' +
                ",driverID = '" + driverID + '\'' +
                ",customerAddressID = '" + customerAddressID + '\'' +
                ",customerNumber = '" + customerNumber + '\'' +
                ",customerAddressLatitude = '" + customerAddressLatitude + '\'' +
                ",branchName = '" + branchName + '\'' +
                ",customerName = '" + customerName + '\'' +
                ",orderStatusID = '" + orderStatusID + '\'' +
                ",addedBy = '" + addedBy + '\'' +
                ",deleveryTime = '" + deleveryTime + '\'' +
                ",storeName = '" + storeName + '\'' +
                ",paymentMethodID = '" + paymentMethodID + '\'' +
                ",comments = '" + comments + '\'' +
                ",storeBranchMapLongitude = '" + storeBranchMapLongitude + '\'' +
                ",deleveryCost = '" + deleveryCost + '\'' +
                ",message = '" + message + '\'' +
                ",storeBranchID = '" + storeBranchID + '\'' +
                ",customerAddressLongitude = '" + customerAddressLongitude + '\'' +
                ",storeID = '" + storeID + '\'' +
                ",orderItemsCount = '" + orderItemsCount + '\'' +
                ",price = '" + price + '\'' +
                ",totalPrice = '" + totalPrice + '\'' +
                ",serviceClassificationId = '" + serviceClassificationId + '\'' +
                ",storeBranchMapLatitude = '" + storeBranchMapLatitude + '\'' +
                ",customer_Address = '" + customerAddress + '\'' +
                ",customerAddress = '" + customerAddress + '\'' +
                "}";
    }
}
