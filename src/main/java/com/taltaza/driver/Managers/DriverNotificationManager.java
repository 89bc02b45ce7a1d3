/*
 * Singleton that keeps the Azure push registration in step with the driver's login state.
 * initialize checks that the model and its context, hub connection and hub name are all present,
 * then builds the Azure manager and subscribes to FirebaseService token changes.
 * handleNotificationRegistration is called both on a new Firebase token and from logout. It
 * registers the device when a login token is stored and unregisters it otherwise.
 */
package com.taltaza.driver.Managers;

import com.taltaza.notification.NotificationManager.AzureNotificationManager;
import com.taltaza.notification.NotificationManager.AzureNotificationModel;
import com.taltaza.notification.NotificationManager.FirebaseService;
import com.taltaza.utility.Managers.UUIDManager;

public class DriverNotificationManager implements FirebaseService.OnNewToken {

    //Variables
    private static volatile DriverNotificationManager uniqueInstance;
    private AzureNotificationManager mAzureNotificationManager;

    //Constructors
    private DriverNotificationManager(AzureNotificationModel azureNotificationModel) {
        mAzureNotificationManager = new AzureNotificationManager(azureNotificationModel);

        // Registering here means every new Firebase token triggers a re-registration for the whole
        // life of the singleton.
        FirebaseService.addOnNewTokenListener(this);
    }

    //Methods
    public static DriverNotificationManager getInstance() {
        if (uniqueInstance == null)
            throw new IllegalStateException(DriverNotificationManager.class.getSimpleName()
                    + " is not initialized, call initialize(azureNotificationModel) static method first");
        return uniqueInstance;
    }

    public static void initialize(final AzureNotificationModel azureNotificationModel) {

        // The check either throws NullPointerException or returns false, so in practice the return
        // below is never taken.
        if (isAzureNotificationModelInfoNull(azureNotificationModel))
            return;

        if (uniqueInstance == null) {
            synchronized (DriverNotificationManager.class) {
                if (uniqueInstance == null)
                    uniqueInstance = new DriverNotificationManager(azureNotificationModel);
            }
        }
    }

    private static boolean isAzureNotificationModelInfoNull(AzureNotificationModel azureNotificationModel) {
        // Each null field throws with its own message, and the checks stop at the first missing
        // one.
        if (azureNotificationModel == null)
            throw new NullPointerException("Provided azureNotificationModel is null");

        if (azureNotificationModel.getContext() == null)
            throw new NullPointerException("Provided context in AzureNotificationModel is null");

        if (azureNotificationModel.getHubListenConnection() == null)
            throw new NullPointerException("Provided hubListenConnection in AzureNotificationModel is null");

        if (azureNotificationModel.getHubName() == null)
            throw new NullPointerException("Provided hubName in AzureNotificationModel is null");
        return false;
    }


    @Override
    public void onNewToken(String newToken) {
        handleNotificationRegistration();
    }

    public void handleNotificationRegistration() {

        // Logged-in state comes from the stored login token. The registration uses the device UUID
        // and a tag built from "Driver_" plus the stored profile's user name.
        if (LoggedInManager.isUserLoggedIn()) {
            String android_id = UUIDManager.getUUID();
            mAzureNotificationManager.registerNotification(android_id, "Driver_"
                    + ProfileManager.getProfile().getUserName());
        } else
            mAzureNotificationManager.unregisterNotification();
    }
}
