/*
 * Holds order information parsed from JSON by Gson, with keys bound to fields by @SerializedName
 * and a setter next to most getters, so callers can build or adjust an instance after parsing. Its
 * keys overlap OrderDetailModel's, but several shared keys are given other Java types here, which
 * changes how Gson reads them. Setters only assign fields and never recompute related values.
 * toString produces a one-line dump of most fields for logging.
 */
package com.taltaza.driver.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Without a declared constructor, Gson uses the default one. Missing keys keep Java defaults, and
 * setters store any value passed in, including negatives or null, without checks.
 */
public class OrderInfoModel{

	@SerializedName("ActualPrice")
	private double actualPrice;

	/**
	 * The field is named paid but bound to the key IsPaid. Renaming the Java field does not change
	 * the JSON key, but the key string itself must keep its exact spelling.
	 */
	@SerializedName("IsPaid")
	private boolean paid;


	/**
	 * Matched literally against the key RemainigAmount. A JSON key spelled any other way leaves
	 * this at 0.0.
	 */
	@SerializedName("RemainigAmount")
	private double remainigAmount;

	/**
	 * Typed String here, so Gson turns a JSON number or boolean into its text, but an object or
	 * array under this key makes parsing fail. OrderDetailModel holds the same key as Object.
	 */
	@SerializedName("NotesToDriver")
	private String notesToDriver;

	/**
	 * Typed Object here, where OrderDetailModel uses String, so a string value arrives as String
	 * and a number arrives as Double.
	 */
	@SerializedName("BranchName")
	private Object branchName;

	@SerializedName("IsAllowToFillBill")
	private boolean isAllowToFillBill;

	@SerializedName("Discount")
	private double discount;

	@SerializedName("OrderItems")
	private List<OrderItemsItem> orderItems;

	/**
	 * A boxed Boolean, unlike the primitive flags, so it stays null when the key is missing or the
	 * JSON value is null.
	 */
	@SerializedName("IsStoreSubscribedinWallet")
	private Boolean isStoreSubscribedinWallet;

	@SerializedName("OrderStatusName")
	private String orderStatusName;

	@SerializedName("DriverName")
	private String driverName;

	@SerializedName("Tax")
	private double tax;

	@SerializedName("CustomerID")
	private int customerID;

	@SerializedName("StoreLogo")
	private String storeLogo;

	@SerializedName("CustomerRateValue")
	private double customerRateValue;

	@SerializedName("StoreBranch")
	private StoreBranch storeBranch;

	@SerializedName("OrderID")
	private int orderID;

	/**
	 * A double here, so a count of 3 reads back as 3.0. OrderDetailModel declares it int.
	 */
	@SerializedName("CustomerRateCount")
	private double customerRateCount;

	@SerializedName("PaymentMethodName")
	private String paymentMethodName;

	@SerializedName("ServiceClassificationName")
	private Object serviceClassificationName;

	@SerializedName("AddedDate")
	private String addedDate;

	/**
	 * An int here, so a JSON null or missing key leaves 0. OrderDetailModel keeps the same key as
	 * Object, which can hold null.
	 */
	@SerializedName("DriverID")
	private int driverID;

	@SerializedName("CustomerAddressID")
	private Object customerAddressID;

	@SerializedName("CustomerNumber")
	private String customerNumber;

	@SerializedName("CustomerAddressLatitude")
	private double customerAddressLatitude;

	@SerializedName("CustomerName")
	private String customerName;

	@SerializedName("OrderStatusID")
	private int orderStatusID;

	@SerializedName("AddedBy")
	private String addedBy;

	@SerializedName("DeleveryTime")
	private Object deleveryTime;

	@SerializedName("StoreName")
	private String storeName;

	@SerializedName("PaymentMethodID")
	private int paymentMethodID;

	@SerializedName("Comments")
	private String comments;

	@SerializedName("IsBillFilled")
	private boolean isBillFilled;

	@SerializedName("StoreBranchMapLongitude")
	private double storeBranchMapLongitude;

	@SerializedName("DeleveryCost")
	private double deleveryCost;

	@SerializedName("message")
	private Object message;

	@SerializedName("StoreBranchID")
	private int storeBranchID;

	@SerializedName("CustomerAddressLongitude")
	private double customerAddressLongitude;

	@SerializedName("StoreID")
	private int storeID;

	@SerializedName("OrderItemsCount")
	private int orderItemsCount;

	@SerializedName("Price")
	private double price;

	@SerializedName("TotalPrice")
	private double totalPrice;

	@SerializedName("ServiceClassificationId")
	private int serviceClassificationId;

	@SerializedName("SystemPrice")
	private double systemPrice;

	@SerializedName("StoreBranchMapLatitude")
	private double storeBranchMapLatitude;


	/**
	 * The key contains an underscore, unlike the other keys, and must match exactly for Gson to
	 * fill this nested object.
	 */
	@SerializedName("Customer_Address")
	private CustomerAddress customerAddress;


	public double getRemainigAmount() {
		return remainigAmount;
	}

	public void setRemainigAmount(double remainigAmount) {
		this.remainigAmount = remainigAmount;
	}

	/**
	 * The field and the getter share the name isBillFilled. The setter below assigns the field
	 * without "this" because its parameter is named billFilled.
	 */
	public boolean isBillFilled() {
		return isBillFilled;
	}

	public double getSystemPrice() {
		return systemPrice;
	}

	public void setSystemPrice(double systemPrice) {
		this.systemPrice = systemPrice;
	}

	public String getNotesToDriver() {
		return notesToDriver;
	}

	public void setNotesToDriver(String notesToDriver) {
		this.notesToDriver = notesToDriver;
	}

	public void setBillFilled(boolean billFilled) {
		isBillFilled = billFilled;
	}

	public boolean isAllowToFillBill() {
		return isAllowToFillBill;
	}

	public void setAllowToFillBill(boolean allowToFillBill) {
		isAllowToFillBill = allowToFillBill;
	}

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
	 * This and isStoreSubscribedinWallet return the same boxed field. Assigning either result to a
	 * boolean unboxes it and throws NullPointerException when the value is null.
	 */
	public Boolean getStoreSubscribedinWallet() {
		return isStoreSubscribedinWallet;
	}

	public Boolean isStoreSubscribedinWallet() {
		return isStoreSubscribedinWallet;
	}

	/**
	 * Accepts null, which restores the state of a missing key.
	 */
	public void setStoreSubscribedinWallet(Boolean storeSubscribedinWallet) {
		isStoreSubscribedinWallet = storeSubscribedinWallet;
	}

	public void setDiscount(double discount) {
		this.discount = discount;
	}

	public double getDiscount(){
		return discount;
	}

	/**
	 * Stores the caller's list reference directly, so later changes to that list also show up
	 * here.
	 */
	public void setOrderItems(List<OrderItemsItem> orderItems){
		this.orderItems = orderItems;
	}

	public List<OrderItemsItem> getOrderItems(){
		return orderItems;
	}

	public void setOrderStatusName(String orderStatusName){
		this.orderStatusName = orderStatusName;
	}

	public String getOrderStatusName(){
		return orderStatusName;
	}

	public void setDriverName(String driverName){
		this.driverName = driverName;
	}

	public String getDriverName(){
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

	public void setStoreLogo(String storeLogo){
		this.storeLogo = storeLogo;
	}

	public String getStoreLogo(){
		return storeLogo;
	}

	public void setStoreBranch(StoreBranch storeBranch){
		this.storeBranch = storeBranch;
	}

	public StoreBranch getStoreBranch(){
		return storeBranch;
	}

	public void setOrderID(int orderID){
		this.orderID = orderID;
	}

	public int getOrderID(){
		return orderID;
	}

	public void setPaymentMethodName(String paymentMethodName){
		this.paymentMethodName = paymentMethodName;
	}

	public String getPaymentMethodName(){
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

	public void setDriverID(int driverID){
		this.driverID = driverID;
	}

	public int getDriverID(){
		return driverID;
	}

	public void setCustomerAddressID(Object customerAddressID){
		this.customerAddressID = customerAddressID;
	}

	public Object getCustomerAddressID(){
		return customerAddressID;
	}

	public void setCustomerNumber(String customerNumber){
		this.customerNumber = customerNumber;
	}

	public String getCustomerNumber(){
		return customerNumber;
	}

	public void setCustomerAddressLatitude(double customerAddressLatitude){
		this.customerAddressLatitude = customerAddressLatitude;
	}

	public double getCustomerAddressLatitude(){
		return customerAddressLatitude;
	}

	public void setBranchName(Object branchName){
		this.branchName = branchName;
	}

	public Object getBranchName(){
		return branchName;
	}

	public void setCustomerName(String customerName){
		this.customerName = customerName;
	}

	public String getCustomerName(){
		return customerName;
	}

	public void setOrderStatusID(int orderStatusID){
		this.orderStatusID = orderStatusID;
	}

	public int getOrderStatusID(){
		return orderStatusID;
	}

	public void setAddedBy(String addedBy){
		this.addedBy = addedBy;
	}

	public String getAddedBy(){
		return addedBy;
	}

	public void setDeleveryTime(Object deleveryTime){
		this.deleveryTime = deleveryTime;
	}

	public Object getDeleveryTime(){
		return deleveryTime;
	}

	public void setStoreName(String storeName){
		this.storeName = storeName;
	}

	public String getStoreName(){
		return storeName;
	}

	public void setPaymentMethodID(int paymentMethodID){
		this.paymentMethodID = paymentMethodID;
	}

	public int getPaymentMethodID(){
		return paymentMethodID;
	}

	public void setComments(String comments){
		this.comments = comments;
	}

	public String getComments(){
		return comments;
	}

	public void setStoreBranchMapLongitude(double storeBranchMapLongitude){
		this.storeBranchMapLongitude = storeBranchMapLongitude;
	}

	public double getStoreBranchMapLongitude(){
		return storeBranchMapLongitude;
	}

	public void setDeleveryCost(double deleveryCost){
		this.deleveryCost = deleveryCost;
	}

	public double getDeleveryCost(){
		return deleveryCost;
	}

	public void setMessage(Object message){
		this.message = message;
	}

	public Object getMessage(){
		return message;
	}

	public void setStoreBranchID(int storeBranchID){
		this.storeBranchID = storeBranchID;
	}

	public int getStoreBranchID(){
		return storeBranchID;
	}

	public void setCustomerAddressLongitude(double customerAddressLongitude){
		this.customerAddressLongitude = customerAddressLongitude;
	}

	public double getCustomerAddressLongitude(){
		return customerAddressLongitude;
	}

	public void setStoreID(int storeID){
		this.storeID = storeID;
	}

	public int getStoreID(){
		return storeID;
	}

	/**
	 * Only stores the number. It does not touch orderItems, and setOrderItems does not update this
	 * count.
	 */
	public void setOrderItemsCount(int orderItemsCount){
		this.orderItemsCount = orderItemsCount;
	}

	public int getOrderItemsCount(){
		return orderItemsCount;
	}

	public void setPrice(double price){
		this.price = price;
	}

	public double getPrice(){
		return price;
	}

	/**
	 * Stores the total as given. Changing price, tax, discount or deleveryCost through their
	 * setters never updates it.
	 */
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

	public void setStoreBranchMapLatitude(double storeBranchMapLatitude){
		this.storeBranchMapLatitude = storeBranchMapLatitude;
	}

	public double getStoreBranchMapLatitude(){
		return storeBranchMapLatitude;
	}

	public void setCustomerAddress(CustomerAddress customerAddress){
		this.customerAddress = customerAddress;
	}

	/**
	 * The field is CustomerAddress but this getter returns Object, so callers need a cast to reach
	 * CustomerAddress members. The setter, by contrast, accepts only CustomerAddress.
	 */
	public Object getCustomerAddress(){
		return customerAddress;
	}


	public double getActualPrice() {
		return actualPrice;
	}

	public void setActualPrice(double actualPrice) {
		this.actualPrice = actualPrice;
	}


	public boolean isPaid() {
		return paid;
	}

	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	/**
	 * Wraps every value in single quotes, numbers included. Null fields print as null, and
	 * orderItems, storeBranch and customerAddress print through their own toString.
	 */
	@Override
	public String toString(){
		// Leaves out actualPrice, paid, remainigAmount, notesToDriver, isAllowToFillBill,
		// isBillFilled, isStoreSubscribedinWallet, customerRateValue, customerRateCount and
		// systemPrice. The labels customer_Address and customerAddress both print the same field.
		return
				"OrderInfoModel{" +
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
