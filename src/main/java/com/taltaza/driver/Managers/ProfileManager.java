/*
 * Returns the stored driver profile, or a new empty DriverInfoModel when none is stored, so
 * callers never receive null.
 */
package com.taltaza.driver.Managers;

import com.taltaza.driver.Model.DriverInfoModel;
import com.taltaza.utility.Managers.SharedPrefsManager.SharedPrefsManager;

public class ProfileManager {

    //Methods
    public static DriverInfoModel getProfile() {
        // The stored value is read twice, once for the check and once for the result.
        if (SharedPrefsManager.getInstance().getCollection(DriverSharedPrefKeys.DRIVER_PROFILE, DriverInfoModel.class) != null)
            return SharedPrefsManager.getInstance().getCollection(DriverSharedPrefKeys.DRIVER_PROFILE, DriverInfoModel.class);
        else
            return new DriverInfoModel();
    }
}
