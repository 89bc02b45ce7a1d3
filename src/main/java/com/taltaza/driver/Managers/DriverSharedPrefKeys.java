/*
 * Names of the shared-preference keys that store the driver's app token, login token and profile.
 */
package com.taltaza.driver.Managers;

public class DriverSharedPrefKeys {
    public static final String DRIVER_APP_TOKEN = "DRIVER_APP_TOKEN";
    public static final String DRIVER_LOGIN_TOKEN = "DRIVER_LOGIN_TOKEN";
    public static final String DRIVER_PROFILE = "DRIVER_PROFILE";
}
