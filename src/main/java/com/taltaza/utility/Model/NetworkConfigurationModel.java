/*
 * Mutable settings holder for network access: base and system URLs, connect, read and write
 * timeouts, an app user name and password, and a flag for whether a string result is expected.
 * Every property has a plain getter and setter with no checks, so unset values stay null, 0 or
 * false.
 */
package com.taltaza.utility.Model;

public class NetworkConfigurationModel {

    private String baseURL;
    private String systemURL;
    /**
     * Timeout values carry no unit here and stay 0 unless set.
     */
    private int connectTimOut;
    private int readTimOut;
    private int writeTimOut;
    private String appUserName ;
    private String appPassword ;
    /**
     * The accessors are named isExpectedString and setExpectedString, so bean tools see the
     * property as expectedString.
     */
    private boolean isExpectedString ;


    public String getBaseURL() {
        return baseURL;
    }

    public void setBaseURL(String baseURL) {
        this.baseURL = baseURL;
    }

    public int getConnectTimOut() {
        return connectTimOut;
    }

    public void setConnectTimOut(int connectTimOut) {
        this.connectTimOut = connectTimOut;
    }

    public int getReadTimOut() {
        return readTimOut;
    }

    public void setReadTimOut(int readTimOut) {
        this.readTimOut = readTimOut;
    }

    public int getWriteTimOut() {
        return writeTimOut;
    }

    public void setWriteTimOut(int writeTimOut) {
        this.writeTimOut = writeTimOut;
    }

    public boolean isExpectedString() {
        return isExpectedString;
    }

    public void setExpectedString(boolean expectedString) {
        isExpectedString = expectedString;
    }

    public String getAppUserName() {
        return appUserName;
    }

    public void setAppUserName(String appUserName) {
        this.appUserName = appUserName;
    }

    public String getAppPassword() {
        return appPassword;
    }

    public void setAppPassword(String appPassword) {
        this.appPassword = appPassword;
    }

    public String getSystemURL() {
        return systemURL;
    }

    public void setSystemURL(String systemURL) {
        this.systemURL = systemURL;
    }
}
