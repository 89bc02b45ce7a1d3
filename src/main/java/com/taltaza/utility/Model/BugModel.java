/*
 * Holds the device, build and user details for bug reports, all as strings. DriverApplication
 * fills it once at startup with the SDK level and version code as text, the build label, and an
 * empty string in place of a null user name.
 */
package com.taltaza.utility.Model;

/**
 * Device, build and user details that go with every bug report.
 */
public class BugModel {

    private String sdkVersion;
    private String deviceModel;
    private String deviceManufacturer;
    private String versionCode;
    private String versionName;
    /**
     * Either "debug" or "release", as DriverApplication sets it.
     */
    private String buildType;
    private String userName;
    private String bugKey;

    public BugModel(String sdkVersion, String deviceModel, String deviceManufacturer, String versionCode,
                    String versionName, String buildType, String userName, String bugKey) {
        this.sdkVersion = sdkVersion;
        this.deviceModel = deviceModel;
        this.deviceManufacturer = deviceManufacturer;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.buildType = buildType;
        this.userName = userName;
        this.bugKey = bugKey;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceManufacturer() {
        return deviceManufacturer;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getBuildType() {
        return buildType;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * This is the only setter, so the user name is the one detail that can change after
     * construction.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBugKey() {
        return bugKey;
    }
}
