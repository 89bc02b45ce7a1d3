/*
 * Reports the driver as logged in whenever a login token object can be read from shared
 * preferences. Its expiry is not checked.
 */
package com.taltaza.driver.Managers;

import com.taltaza.driver.Model.LoginTokenModel;
import com.taltaza.utility.Managers.SharedPrefsManager.SharedPrefsManager;

public class LoggedInManager {
    public static boolean isUserLoggedIn() {
        LoginTokenModel loginToken = SharedPrefsManager
                .getInstance().getCollection(DriverSharedPrefKeys.DRIVER_LOGIN_TOKEN, LoginTokenModel.class);
        if (loginToken == null)
            return false;
        else
            return true;
    }
}
