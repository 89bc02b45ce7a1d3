/*
 * Describes one store branch as Gson parses it from the server, with address, contact, schedule
 * and map position fields. Every field is read from the exact JSON key in its annotation, spelling
 * included, and exposed through a getter; there are no setters. Most fields are typed Object, so
 * each keeps whatever shape Gson gives its JSON value: a String, Double, Boolean, map or list.
 * Only cityID, countryID, disctrictID, distance, iD and shopID are ints, the two map coordinates
 * are doubles, isActive, isAvailable and isOpen are booleans, and closeTime, openTime and street
 * are Strings.
 */
package com.taltaza.driver.Model;

import com.google.gson.annotations.SerializedName;

public class StoreBranch {
    @SerializedName("BranchName")
    private Object branchName;

    @SerializedName("CityID")
    private int cityID;

    @SerializedName("CityName")
    private Object cityName;

    /**
     * Kept as the raw string that was sent; nothing here parses it or compares it with openTime,
     * and isOpen is a separate flag read from the server.
     */
    @SerializedName("CloseTime")
    private String closeTime;

    @SerializedName("ContactID")
    private Object contactID;

    /**
     * For Object fields, a JSON number such as 12 arrives as the Double 12.0, so code that needs
     * an int must convert the value rather than cast it.
     */
    @SerializedName("ContactIDFlag")
    private Object contactIDFlag;

    @SerializedName("CountryID")
    private int countryID;

    @SerializedName("CountryName")
    private Object countryName;

    @SerializedName("DaysPerWeek")
    private Object daysPerWeek;

    @SerializedName("DescAr")
    private Object descAr;

    @SerializedName("DescEn")
    private Object descEn;

    @SerializedName("Description")
    private Object description;

    @SerializedName("DisctrictID")
    private int disctrictID;

    @SerializedName("DisctrictName")
    private Object disctrictName;

    /**
     * An int, so a fractional distance such as 1.5 in the JSON makes parsing of the whole branch
     * fail; an absent key leaves 0.
     */
    @SerializedName("Distance")
    private int distance;

    @SerializedName("Email")
    private Object email;

    @SerializedName("FaceBook")
    private Object faceBook;

    @SerializedName("FullAddress")
    private Object fullAddress;

    @SerializedName("Holidays")
    private Object holidays;

    /**
     * Gson writes this through the field name iD, while callers read it with getID.
     */
    @SerializedName("ID")
    private int iD;

    @SerializedName("Instgram")
    private Object instgram;

    @SerializedName("IsActive")
    private boolean isActive;

    /**
     * Named like the boolean flags, but typed Object, so a JSON true arrives as a Boolean and must
     * be cast.
     */
    @SerializedName("IsActiveContact")
    private Object isActiveContact;

    @SerializedName("IsAvailable")
    private boolean isAvailable;

    @SerializedName("IsOpen")
    private boolean isOpen;

    @SerializedName("MapPoint")
    private Object mapPoint;

    /**
     * Both coordinates default to 0.0 when the key is absent or null, which reads the same as a
     * real point at latitude 0, longitude 0.
     */
    @SerializedName("MapPorintLAt")
    private double mapPorintLAt;

    @SerializedName("MapPorintLong")
    private double mapPorintLong;

    @SerializedName("MapPorintStr")
    private Object mapPorintStr;

    @SerializedName("Mobile")
    private Object mobile;

    @SerializedName("OpenTime")
    private String openTime;

    @SerializedName("Phone")
    private Object phone;

    @SerializedName("ScedualID")
    private Object scedualID;

    @SerializedName("ShiftDetails")
    private Object shiftDetails;

    @SerializedName("ShopID")
    private int shopID;

    @SerializedName("ShopName")
    private Object shopName;

    @SerializedName("SnapChat")
    private Object snapChat;

    @SerializedName("StoreLogo")
    private Object storeLogo;

    /**
     * Unlike the other keys, this one starts in lowercase; Gson matches keys case-sensitively, so
     * a key StoreSchedual would not fill it.
     */
    @SerializedName("storeSchedual")
    private Object storeSchedual;

    @SerializedName("Street")
    private String street;

    @SerializedName("StreetAr")
    private Object streetAr;

    @SerializedName("StreetEn")
    private Object streetEn;

    @SerializedName("Titel")
    private Object titel;

    @SerializedName("TitelAr")
    private Object titelAr;

    @SerializedName("TitelEn")
    private Object titelEn;

    @SerializedName("Twitter")
    private Object twitter;

    @SerializedName("WebSite")
    private Object webSite;

    /**
     * Xaxis and Yaxis are independent of the double coordinates; nothing here converts between
     * them.
     */
    @SerializedName("Xaxis")
    private Object xaxis;

    @SerializedName("Yaxis")
    private Object yaxis;

    public int getCountryID() {
        return countryID;
    }

    public Object getFullAddress() {
        return fullAddress;
    }

    public Object getContactIDFlag() {
        return contactIDFlag;
    }

    public Object getShopName() {
        return shopName;
    }

    public Object getEmail() {
        return email;
    }

    public Object getMapPoint() {
        return mapPoint;
    }

    public Object getDisctrictName() {
        return disctrictName;
    }

    public Object getDescAr() {
        return descAr;
    }

    public Object getScedualID() {
        return scedualID;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getStreet() {
        return street;
    }

    public int getID() {
        return iD;
    }

    public Object getBranchName() {
        return branchName;
    }

    public int getDistance() {
        return distance;
    }

    public int getDisctrictID() {
        return disctrictID;
    }

    public Object getCityName() {
        return cityName;
    }

    public Object getIsActiveContact() {
        return isActiveContact;
    }

    public Object getStreetAr() {
        return streetAr;
    }

    public double getMapPorintLAt() {
        return mapPorintLAt;
    }

    public Object getStoreSchedual() {
        return storeSchedual;
    }

    public int getCityID() {
        return cityID;
    }

    public Object getTitel() {
        return titel;
    }

    public Object getStreetEn() {
        return streetEn;
    }

    public Object getWebSite() {
        return webSite;
    }

    public int getShopID() {
        return shopID;
    }

    /**
     * The isIs getters follow from fields whose names already begin with is.
     */
    public boolean isIsOpen() {
        return isOpen;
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

    public Object getTwitter() {
        return twitter;
    }

    public Object getStoreLogo() {
        return storeLogo;
    }

    public Object getMapPorintStr() {
        return mapPorintStr;
    }

    public Object getInstgram() {
        return instgram;
    }

    public Object getHolidays() {
        return holidays;
    }

    public Object getPhone() {
        return phone;
    }

    public Object getSnapChat() {
        return snapChat;
    }

    public double getMapPorintLong() {
        return mapPorintLong;
    }

    public Object getTitelEn() {
        return titelEn;
    }

    public Object getContactID() {
        return contactID;
    }

    public Object getFaceBook() {
        return faceBook;
    }

    public Object getMobile() {
        return mobile;
    }

    public Object getYaxis() {
        return yaxis;
    }

    public Object getDescEn() {
        return descEn;
    }

    public Object getDaysPerWeek() {
        return daysPerWeek;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public boolean isIsAvailable() {
        return isAvailable;
    }

    public Object getXaxis() {
        return xaxis;
    }

    public Object getTitelAr() {
        return titelAr;
    }

    public Object getShiftDetails() {
        return shiftDetails;
    }
}
