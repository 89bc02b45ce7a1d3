/*
 * Returns the stored app access token while it is still valid, and null when none is stored or it
 * has expired.
 */
package com.taltaza.driver.Managers;

import com.taltaza.driver.Model.AppTokenModel;
import com.taltaza.utility.Managers.SharedPrefsManager.SharedPrefsManager;

class ECAppTokenManager {
    public static String getAppToken() {

        AppTokenModel appToken = SharedPrefsManager.getInstance().getCollection(DriverSharedPrefKeys.DRIVER_APP_TOKEN, AppTokenModel.class);
        if (appToken == null)
            return null;

        // A token that reaches its expiry time exactly is already treated as expired, because the
        // comparison is <=.
        if (getExpiredTimeInMill(appToken) <= System.currentTimeMillis())
            return null;
        else
            return appToken.getAccessToken();
    }

    private static long getExpiredTimeInMill(AppTokenModel appTokenModel) {
        // Expiry is the creation time plus the lifetime in milliseconds; for example, creation at
        // 1,000,000 ms with 3600 s gives 1,000,000 + 3,600,000 = 4,600,000 ms. The long literal
        // keeps the product in long arithmetic.
        return appTokenModel.getCreationDateInMill() + appTokenModel.getExpiresInSec() * 1000L;
    }
}
