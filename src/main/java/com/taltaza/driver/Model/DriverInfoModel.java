/*
 * Holds one driver record read from JSON, with each field bound to a server key through
 * @SerializedName and exposed through a plain getter and setter pair. No method reads or changes
 * more than its own field, so there is no shared state, validation or required call order, and a
 * value that is set is returned unchanged. Fields typed Object take whatever JSON value arrives,
 * while primitive fields fall back to 0, 0.0 or false when their key is missing.
 */
package com.taltaza.driver.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson matches key names case-sensitively, so a key spelled differently by the server leaves its
 * field at the Java default.
 */
public class DriverInfoModel{

	@SerializedName("RateValue")
	private double rateValue;

	@SerializedName("RateValueStr")
	private Object rateValueStr;

	@SerializedName("Email")
	private String email;

	@SerializedName("DriverTotalAmount")
	private Object driverTotalAmount;

	@SerializedName("IsActive")
	private boolean isActive;

	@SerializedName("LocationPoint")
	private Object locationPoint;

	@SerializedName("IsDeliverPeople")
	private boolean isDeliverPeople;

	@SerializedName("LocationDateTime")
	private String locationDateTime;

	@SerializedName("CreateDate")
	private String createDate;

	@SerializedName("CodewihtFullName")
	private String codewihtFullName;

	@SerializedName("AmountForSystem")
	private Object amountForSystem;

	@SerializedName("DriverID")
	private int driverID;

	@SerializedName("DriverDeliveryStatusTitle")
	private Object driverDeliveryStatusTitle;

	@SerializedName("Phone")
	private String phone;

	@SerializedName("DisplayName")
	private Object displayName;

	@SerializedName("IsDeliverOrder")
	private boolean isDeliverOrder;

	@SerializedName("InActive")
	private boolean inActive;

	@SerializedName("AddedBy")
	private String addedBy;

	@SerializedName("Status")
	private int status;

	@SerializedName("RateCount")
	private int rateCount;

	@SerializedName("DriverCode")
	private String driverCode;

	@SerializedName("UserName")
	private String userName;

	@SerializedName("FirstName")
	private String firstName;

	@SerializedName("AmountForDriver")
	private Object amountForDriver;

	@SerializedName("SecondName")
	private Object secondName;

	@SerializedName("Nationality")
	private int nationality;

	@SerializedName("IsActiveLocation")
	private boolean isActiveLocation;

	@SerializedName("PhotoPath")
	private String photoPath;

	@SerializedName("DriverDeliveryStatusID")
	private int driverDeliveryStatusID;

	@SerializedName("FullName")
	private String fullName;

	@SerializedName("IsAvailable")
	private boolean isAvailable;

	@SerializedName("ThirdName")
	private Object thirdName;

	@SerializedName("LastName")
	private Object lastName;

	@SerializedName("IdentityNumber")
	private String identityNumber;

	/**
	 * Sets only userName; every other field keeps its Java default (null, 0, 0.0 or false), so an
	 * object built this way is not a full driver record.
	 */
	public DriverInfoModel(String userName) {
		this.userName = userName;
	}

    /**
     * Declaring the userName constructor removes Java's implicit no-argument one, so this
     * constructor is what lets code create an empty instance.
     */
    public DriverInfoModel() {
    }

    public void setRateValue(double rateValue){
		this.rateValue = rateValue;
	}

	public double getRateValue(){
		return rateValue;
	}

	public void setRateValueStr(Object rateValueStr){
		this.rateValueStr = rateValueStr;
	}

	/**
	 * Returns the stored Object as is; for example a numeric JSON value such as 4 comes back from
	 * Gson as the Double 4.0, not an Integer.
	 */
	public Object getRateValueStr(){
		return rateValueStr;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getEmail(){
		return email;
	}

	public void setDriverTotalAmount(Object driverTotalAmount){
		this.driverTotalAmount = driverTotalAmount;
	}

	public Object getDriverTotalAmount(){
		return driverTotalAmount;
	}

	public void setIsActive(boolean isActive){
		this.isActive = isActive;
	}

	/**
	 * Boolean getters carry a doubled prefix, so callers must use the exact names, for example
	 * isIsActive() rather than isActive().
	 */
	public boolean isIsActive(){
		return isActive;
	}

	public void setLocationPoint(Object locationPoint){
		this.locationPoint = locationPoint;
	}

	public Object getLocationPoint(){
		return locationPoint;
	}

	public void setIsDeliverPeople(boolean isDeliverPeople){
		this.isDeliverPeople = isDeliverPeople;
	}

	public boolean isIsDeliverPeople(){
		return isDeliverPeople;
	}

	public void setLocationDateTime(String locationDateTime){
		this.locationDateTime = locationDateTime;
	}

	public String getLocationDateTime(){
		return locationDateTime;
	}

	public void setCreateDate(String createDate){
		this.createDate = createDate;
	}

	public String getCreateDate(){
		return createDate;
	}

	public void setCodewihtFullName(String codewihtFullName){
		this.codewihtFullName = codewihtFullName;
	}

	public String getCodewihtFullName(){
		return codewihtFullName;
	}

	public void setAmountForSystem(Object amountForSystem){
		this.amountForSystem = amountForSystem;
	}

	public Object getAmountForSystem(){
		return amountForSystem;
	}

	public void setDriverID(int driverID){
		this.driverID = driverID;
	}

	public int getDriverID(){
		return driverID;
	}

	public void setDriverDeliveryStatusTitle(Object driverDeliveryStatusTitle){
		this.driverDeliveryStatusTitle = driverDeliveryStatusTitle;
	}

	public Object getDriverDeliveryStatusTitle(){
		return driverDeliveryStatusTitle;
	}

	public void setPhone(String phone){
		this.phone = phone;
	}

	public String getPhone(){
		return phone;
	}

	public void setDisplayName(Object displayName){
		this.displayName = displayName;
	}

	public Object getDisplayName(){
		return displayName;
	}

	public void setIsDeliverOrder(boolean isDeliverOrder){
		this.isDeliverOrder = isDeliverOrder;
	}

	public boolean isIsDeliverOrder(){
		return isDeliverOrder;
	}

	public void setInActive(boolean inActive){
		this.inActive = inActive;
	}

	/**
	 * Reads the separate InActive key, not the negation of isActive.
	 */
	public boolean isInActive(){
		return inActive;
	}

	public void setAddedBy(String addedBy){
		this.addedBy = addedBy;
	}

	public String getAddedBy(){
		return addedBy;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	public void setRateCount(int rateCount){
		this.rateCount = rateCount;
	}

	public int getRateCount(){
		return rateCount;
	}

	public void setDriverCode(String driverCode){
		this.driverCode = driverCode;
	}

	public String getDriverCode(){
		return driverCode;
	}

	public void setUserName(String userName){
		this.userName = userName;
	}

	public String getUserName(){
		return userName;
	}

	public void setFirstName(String firstName){
		this.firstName = firstName;
	}

	public String getFirstName(){
		return firstName;
	}

	public void setAmountForDriver(Object amountForDriver){
		this.amountForDriver = amountForDriver;
	}

	public Object getAmountForDriver(){
		return amountForDriver;
	}

	public void setSecondName(Object secondName){
		this.secondName = secondName;
	}

	public Object getSecondName(){
		return secondName;
	}

	public void setNationality(int nationality){
		this.nationality = nationality;
	}

	public int getNationality(){
		return nationality;
	}

	public void setIsActiveLocation(boolean isActiveLocation){
		this.isActiveLocation = isActiveLocation;
	}

	public boolean isIsActiveLocation(){
		return isActiveLocation;
	}

	public void setPhotoPath(String photoPath){
		this.photoPath = photoPath;
	}

	public String getPhotoPath(){
		return photoPath;
	}

	public void setDriverDeliveryStatusID(int driverDeliveryStatusID){
		this.driverDeliveryStatusID = driverDeliveryStatusID;
	}

	public int getDriverDeliveryStatusID(){
		return driverDeliveryStatusID;
	}

	public void setFullName(String fullName){
		this.fullName = fullName;
	}

	public String getFullName(){
		return fullName;
	}

	public void setIsAvailable(boolean isAvailable){
		this.isAvailable = isAvailable;
	}

	public boolean isIsAvailable(){
		return isAvailable;
	}

	public void setThirdName(Object thirdName){
		this.thirdName = thirdName;
	}

	public Object getThirdName(){
		return thirdName;
	}

	public void setLastName(Object lastName){
		this.lastName = lastName;
	}

	public Object getLastName(){
		return lastName;
	}

	public void setIdentityNumber(String identityNumber){
		this.identityNumber = identityNumber;
	}

	public String getIdentityNumber(){
		return identityNumber;
	}



}
