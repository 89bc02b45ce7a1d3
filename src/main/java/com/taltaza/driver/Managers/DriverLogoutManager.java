/*
 * Lazily created singleton that signs the driver out. initialize stores a callback once, and
 * getInstance throws until initialize has run. logout removes the stored login token and profile,
 * runs the callback, then updates the push registration and clears shown notifications.
 */
package com.taltaza.driver.Managers;

import com.taltaza.notification.NotificationManager.MyNotificationManager;
import com.taltaza.utility.Managers.SharedPrefsManager.SharedPrefsManager;

public class DriverLogoutManager {

    //Variables
    private static volatile DriverLogoutManager uniqueInstance;
    private OnLogout mOnLogout;

    //Constructors
    public interface OnLogout {
        void onLogout();
    }

    private DriverLogoutManager(OnLogout onLogout) {
        mOnLogout = onLogout;
    }

    //Methods
    public static void initialize(OnLogout onLogout) {
        if (uniqueInstance == null) {
            synchronized (DriverLogoutManager.class) {
                // Double-checked locking on a volatile field, so only the first initialize call's
                // callback is kept and later ones are ignored.
                if (uniqueInstance == null)
                    uniqueInstance = new DriverLogoutManager(onLogout);
            }
        }
    }

    public static DriverLogoutManager getInstance() {
        if (uniqueInstance == null)
            throw new IllegalStateException(DriverLogoutManager.class.getSimpleName()
                    + " is not initialized, call initialize(onLogout) static method first");
        return uniqueInstance;
    }

    public void logout() {
        // The stored data must be removed before handleNotificationRegistration runs, because
        // LoggedInManager reads DRIVER_LOGIN_TOKEN. With the token gone, that call takes its
        // unregister branch.
        SharedPrefsManager.getInstance().removeKey(DriverSharedPrefKeys.DRIVER_LOGIN_TOKEN);
        SharedPrefsManager.getInstance().removeKey(DriverSharedPrefKeys.DRIVER_PROFILE);
        mOnLogout.onLogout();
        DriverNotificationManager.getInstance().handleNotificationRegistration();
        MyNotificationManager.getInstance().removeAllNotification();
    }
}
