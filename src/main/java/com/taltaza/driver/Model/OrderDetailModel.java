/*
 * Holds one order's details as parsed from JSON by Gson, with each private field bound to its JSON
 * key by @SerializedName. Only getters are declared, so after parsing nothing in this class can
 * change a value. StoreBranch, CustomerAddress and the list of OrderItemsItem are nested objects
 * that Gson fills through their own field mappings. Fields declared as Object take whatever
 * runtime type Gson picks for the JSON value. No value is derived here; every getter returns a
 * stored field as it came from the JSON.
 */
package com.taltaza.driver.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so Gson builds an instance with the default one and sets the private
 * fields by reflection. Any key missing from the JSON leaves its field at the Java default: 0,
 * 0.0, false or null.
 */
public class OrderDetailModel{

	/**
	 * Because this is typed Object, Gson chooses the type from the JSON value: a string becomes
	 * String, any number Double, an object a map, an array a list, and null stays null. The same
	 * applies to every Object field in this class.
	 */
	@SerializedName("ChanelDevice")
	private Object chanelDevice;

	/**
	 * Declared int, so a JSON value of 12.0 parses as 12, but 12.5 makes Gson throw while parsing
	 * instead of rounding. The double price fields accept fractions.
	 */
	@SerializedName("TotalPriceWithoutDelivery")
	private int totalPriceWithoutDelivery;

	@SerializedName("ChanelVersion")
	private Object chanelVersion;

	@SerializedName("driverUserName")
	private String driverUserName;

	@SerializedName("TrackingLink")
	private Object trackingLink;

	@SerializedName("ServiceClassificationName")
	private Object serviceClassificationName;

	@SerializedName("TotalAmountByDriver")
	private Object totalAmountByDriver;

	/**
	 * Parsed by StoreBranch's own mapping. It is null when the key is missing or the JSON value is
	 * null.
	 */
	@SerializedName("StoreBranch")
	private StoreBranch storeBranch;

	@SerializedName("CustomerName")
	private String customerName;

	@SerializedName("CustomerUserName")
	private Object customerUserName;

	@SerializedName("OrderStatusID")
	private int orderStatusID;

	@SerializedName("CustomerAddressID")
	private Object customerAddressID;

	@SerializedName("DeleveryTime")
	private Object deleveryTime;

	/**
	 * A primitive boolean stays false when the key is missing or the JSON value is null, so false
	 * cannot tell an absent flag from an explicit one. The same holds for the other boolean flags
	 * here.
	 */
	@SerializedName("IsReturned")
	private boolean isReturned;

	@SerializedName("CouponCode")
	private Object couponCode;

	@SerializedName("DeleveryCost")
	private double deleveryCost;

	@SerializedName("IsStockDecreased")
	private boolean isStockDecreased;

	@SerializedName("Tax")
	private double tax;

	@SerializedName("AddedBy")
	private String addedBy;

	@SerializedName("Comments")
	private String comments;

	@SerializedName("message")
	private Object message;

	@SerializedName("BranchName")
	private String branchName;

	@SerializedName("DeliveryCompanyAmount")
	private Object deliveryCompanyAmount;

	@SerializedName("OfferUsed")
	private Object offerUsed;

	@SerializedName("CustomerNumber")
	private String customerNumber;

	@SerializedName("OrderItemsCount")
	private int orderItemsCount;

	@SerializedName("OffersSentCount")
	private int offersSentCount;

	@SerializedName("PaymentMethodName")
	private String paymentMethodName;

	@SerializedName("DeliveryCompanyID")
	private Object deliveryCompanyID;

	/**
	 * An int like TotalPriceWithoutDelivery, so the same rule applies: a fractional JSON number
	 * fails parsing.
	 */
	@SerializedName("CouponAmount")
	private int couponAmount;

	@SerializedName("OrderChanel")
	private Object orderChanel;

	@SerializedName("AddedDate")
	private String addedDate;

	@SerializedName("OrderTypeID")
	private int orderTypeID;

	/**
	 * A missing coordinate reads as 0.0, which is also a valid map position, so 0.0 cannot mark
	 * absence. The three other latitude and longitude fields behave the same way.
	 */
	@SerializedName("StoreBranchMapLongitude")
	private double storeBranchMapLongitude;

	@SerializedName("ActualPrice")
	private double actualPrice;

	@SerializedName("ProductItemQuantity")
	private int productItemQuantity;

	@SerializedName("ActualPriceDisplay")
	private double actualPriceDisplay;

	@SerializedName("SystemPrice")
	private double systemPrice;

	@SerializedName("StoreID")
	private int storeID;

	@SerializedName("CustomerMobile")
	private Object customerMobile;

	@SerializedName("Customer_Address")
	private CustomerAddress customerAddress;

	@SerializedName("TotalPriceDisplay")
	private double totalPriceDisplay;

	@SerializedName("IsBillFilled")
	private boolean isBillFilled;

	@SerializedName("DriverID")
	private Object driverID;

	/**
	 * Gson builds this list from a JSON array. It is empty for [] but null when the key is missing
	 * or null, so code that iterates it needs a null check.
	 */
	@SerializedName("OrderItems")
	private List<OrderItemsItem> orderItems;

	/**
	 * Declared int here, while OrderInfoModel maps the same key to a double.
	 */
	@SerializedName("CustomerRateCount")
	private int customerRateCount;

	@SerializedName("PaymentMethodID")
	private int paymentMethodID;

	@SerializedName("IsStoreSubscribedinWallet")
	private boolean isStoreSubscribedinWallet;

	@SerializedName("ServiceClassificationId")
	private int serviceClassificationId;

	@SerializedName("OrderID")
	private int orderID;

	@SerializedName("StoreBranchID")
	private int storeBranchID;

	@SerializedName("Discount")
	private double discount;

	@SerializedName("CustomerAddressLongitude")
	private double customerAddressLongitude;

	@SerializedName("TotalPrice")
	private double totalPrice;

	@SerializedName("CustomerAddressLatitude")
	private double customerAddressLatitude;

	@SerializedName("ReferenceBill")
	private Object referenceBill;

	@SerializedName("OrderItemGroupValues")
	private Object orderItemGroupValues;

	@SerializedName("ShippingTrackingNo")
	private Object shippingTrackingNo;

	@SerializedName("DeliveryCompanyName")
	private Object deliveryCompanyName;

	@SerializedName("StoreBranchMapLatitude")
	private double storeBranchMapLatitude;

	@SerializedName("CustomerRateValue")
	private double customerRateValue;

	@SerializedName("NotesToDriver")
	private Object notesToDriver;

	@SerializedName("DriverName")
	private String driverName;

	@SerializedName("Price")
	private double price;

	@SerializedName("Rate")
	private int rate;

	@SerializedName("StoreLogo")
	private String storeLogo;

	@SerializedName("Currency")
	private Object currency;

	@SerializedName("DriverPhoto")
	private String driverPhoto;

	@SerializedName("TaxDisplay")
	private double taxDisplay;

	@SerializedName("IsAllowToFillBill")
	private boolean isAllowToFillBill;

	@SerializedName("StoreName")
	private String storeName;

	@SerializedName("driverMobileNo")
	private String driverMobileNo;

	@SerializedName("CustomerID")
	private int customerID;

	@SerializedName("OrderStatusName")
	private String orderStatusName;

	@SerializedName("IsPaid")
	private boolean isPaid;

	/**
	 * Returns the field's own list rather than a copy, so changes made through it alter this
	 * model.
	 */
	public List<OrderItemsItem> getOrderItems(){
		return orderItems;
	}

	/**
	 * Boolean getters here are named "is" plus the field name, giving isIsReturned, isIsPaid and
	 * similar, and callers must use those exact names.
	 */
	public boolean isIsReturned(){
		return isReturned;
	}

	/**
	 * Returns the raw Object Gson produced, so callers must check for String, Double, map, list or
	 * null before casting.
	 */
	public Object getDeliveryCompanyAmount(){
		return deliveryCompanyAmount;
	}

	public Object getOrderItemGroupValues(){
		return orderItemGroupValues;
	}

	public double getTax(){
		return tax;
	}

	public int getCustomerID(){
		return customerID;
	}

	public StoreBranch getStoreBranch(){
		return storeBranch;
	}

	public int getOrderID(){
		return orderID;
	}

	public String getDriverPhoto() {
		return driverPhoto;
	}

	public Object getTrackingLink(){
		return trackingLink;
	}

	public Object getServiceClassificationName(){
		return serviceClassificationName;
	}

	public String getAddedDate(){
		return addedDate;
	}

	public Object getTotalAmountByDriver(){
		return totalAmountByDriver;
	}

	public Object getCustomerAddressID(){
		return customerAddressID;
	}

	public String getDriverUserName(){
		return driverUserName;
	}


	public String getCustomerNumber(){
		return customerNumber;
	}

	public double getActualPriceDisplay(){
		return actualPriceDisplay;
	}

	public boolean isIsStockDecreased(){
		return isStockDecreased;
	}

	public Object getCurrency(){
		return currency;
	}

	public double getCustomerAddressLatitude(){
		return customerAddressLatitude;
	}

	public String getBranchName(){
		return branchName;
	}

	public int getOrderStatusID(){
		return orderStatusID;
	}

	public String getAddedBy(){
		return addedBy;
	}

	public int getOffersSentCount(){
		return offersSentCount;
	}

	public Object getDeleveryTime(){
		return deleveryTime;
	}

	public Object getCustomerMobile(){
		return customerMobile;
	}

	public double getTotalPriceDisplay(){
		return totalPriceDisplay;
	}

	public String getStoreName(){
		return storeName;
	}

	public int getPaymentMethodID(){
		return paymentMethodID;
	}

	public Object getChanelDevice(){
		return chanelDevice;
	}

	public int getRate(){
		return rate;
	}


	public Object getChanelVersion(){
		return chanelVersion;
	}

	public double getDeleveryCost(){
		return deleveryCost;
	}

	public double getSystemPrice(){
		return systemPrice;
	}

	public Object getDeliveryCompanyName(){
		return deliveryCompanyName;
	}

	public int getStoreBranchID(){
		return storeBranchID;
	}

	public String getDriverMobileNo(){
		return driverMobileNo;
	}

	public double getActualPrice(){
		return actualPrice;
	}

	public double getCustomerAddressLongitude(){
		return customerAddressLongitude;
	}

	public double getPrice(){
		return price;
	}

	public int getOrderTypeID(){
		return orderTypeID;
	}

	public boolean isIsAllowToFillBill(){
		return isAllowToFillBill;
	}


	/**
	 * Typed CustomerAddress here, whereas OrderInfoModel's getter returns the same data as Object.
	 */
	public CustomerAddress getCustomerAddress(){
		return customerAddress;
	}

	public boolean isIsBillFilled(){
		return isBillFilled;
	}

	public double getDiscount(){
		return discount;
	}

	public Object getOfferUsed(){
		return offerUsed;
	}

	public String getOrderStatusName(){
		return orderStatusName;
	}

	public int getProductItemQuantity(){
		return productItemQuantity;
	}

	public double getTaxDisplay(){
		return taxDisplay;
	}

	public Object getNotesToDriver(){
		return notesToDriver;
	}

	public String getDriverName(){
		return driverName;
	}

	public String getStoreLogo(){
		return storeLogo;
	}

	public String getPaymentMethodName(){
		return paymentMethodName;
	}

	public Object getCustomerUserName(){
		return customerUserName;
	}

	public Object getReferenceBill(){
		return referenceBill;
	}

	public Object getDriverID(){
		return driverID;
	}


	public String getCustomerName(){
		return customerName;
	}

	public Object getOrderChanel(){
		return orderChanel;
	}

	public Object getDeliveryCompanyID(){
		return deliveryCompanyID;
	}

	/**
	 * Returns int, unlike getTotalPrice, which returns double.
	 */
	public int getTotalPriceWithoutDelivery(){
		return totalPriceWithoutDelivery;
	}

	public String getComments(){
		return comments;
	}

	public int getCouponAmount(){
		return couponAmount;
	}


	public double getStoreBranchMapLongitude(){
		return storeBranchMapLongitude;
	}

	public Object getMessage(){
		return message;
	}

	public int getCustomerRateCount(){
		return customerRateCount;
	}

	public boolean isIsStoreSubscribedinWallet(){
		return isStoreSubscribedinWallet;
	}

	public Object getCouponCode(){
		return couponCode;
	}

	public int getStoreID(){
		return storeID;
	}

	/**
	 * Read from the OrderItemsCount key, not counted from getOrderItems, so the two can disagree.
	 */
	public int getOrderItemsCount(){
		return orderItemsCount;
	}

	public double getCustomerRateValue(){
		return customerRateValue;
	}

	/**
	 * Returns the stored TotalPrice value. Nothing here combines price, tax, discount or delivery
	 * cost into a total.
	 */
	public double getTotalPrice(){
		return totalPrice;
	}

	public int getServiceClassificationId(){
		return serviceClassificationId;
	}

	public Object getShippingTrackingNo(){
		return shippingTrackingNo;
	}

	public double getStoreBranchMapLatitude(){
		return storeBranchMapLatitude;
	}

	public boolean isIsPaid(){
		return isPaid;
	}

}
