/*
 * Holds one customer address read from JSON. Gson fills each private field by reflection, using
 * the key named in its @SerializedName annotation. The class has only getters, so an instance
 * cannot be changed through its methods after parsing. Keys missing from the JSON leave int fields
 * at 0, boolean fields at false and every other field at null.
 */
package com.taltaza.driver.Model;

import com.google.gson.annotations.SerializedName;

public class CustomerAddress{

	/**
	 * Fields typed Object take whatever JSON shape arrives. With Gson's default handling a string
	 * becomes a String, a number a Double and a nested object a map, so callers must check the
	 * type and cast.
	 */
	@SerializedName("AddedBy")
	private Object addedBy;

	@SerializedName("AddedDate")
	private String addedDate;

	@SerializedName("City")
	private Object city;

	@SerializedName("CityID")
	private Object cityID;

	@SerializedName("CityName")
	private Object cityName;

	@SerializedName("Country")
	private Object country;

	@SerializedName("CountryCode")
	private Object countryCode;

	@SerializedName("CountryID")
	private Object countryID;

	@SerializedName("CountryName")
	private Object countryName;

	@SerializedName("CustomerAddressID")
	private int customerAddressID;

	@SerializedName("CustomerID")
	private int customerID;

	@SerializedName("Description")
	private Object description;

	@SerializedName("FullAddress")
	private Object fullAddress;

	@SerializedName("IsActive")
	private boolean isActive;

	@SerializedName("IsMain")
	private boolean isMain;

	/**
	 * A numeric latitude such as 24.7 comes back as a Double inside this Object, while a quoted
	 * one comes back as a String; the same holds for longitude.
	 */
	@SerializedName("Latitude")
	private Object latitude;

	@SerializedName("Longitude")
	private Object longitude;

	@SerializedName("PostalCode")
	private Object postalCode;

	@SerializedName("Street")
	private Object street;

	@SerializedName("Title")
	private Object title;

	public Object getCountryID() {
		return countryID;
	}

	public Object getFullAddress() {
		return fullAddress;
	}

	public Object getDescription() {
		return description;
	}

	public Object getCountryName() {
		return countryName;
	}

	public boolean isIsActive() {
		return isActive;
	}

	public Object getPostalCode() {
		return postalCode;
	}

	public boolean isIsMain() {
		return isMain;
	}

	public Object getTitle() {
		return title;
	}

	public Object getLatitude() {
		return latitude;
	}

	public int getCustomerID() {
		return customerID;
	}

	public Object getCityName() {
		return cityName;
	}

	public Object getCity() {
		return city;
	}

	public Object getLongitude() {
		return longitude;
	}

	public String getAddedDate() {
		return addedDate;
	}

	public Object getCityID() {
		return cityID;
	}

	public int getCustomerAddressID() {
		return customerAddressID;
	}

	public Object getStreet() {
		return street;
	}

	public Object getCountry() {
		return country;
	}

	public Object getCountryCode() {
		return countryCode;
	}

	public Object getAddedBy() {
		return addedBy;
	}
}
