/*
 * Sets up the shared managers once per process start, before any screen uses them, and then routes
 * incoming push messages. onCreate starts with shared preferences, vibration and the connectivity
 * check. After that it builds the bug reporter with device and build details, the API client and
 * the directions client from resources, and a logout action. It finishes with the two notification
 * managers. Push messages reach onMessageReceived through MyNotificationManager, which either
 * opens a sheet screen or posts a system notification, depending on whether the app is visible.
 */
package com.taltaza.driverMrsaal;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.taltaza.driver.Managers.DriverLogoutManager;
import com.taltaza.driver.Managers.DriverNetworkAPIManager;
import com.taltaza.driver.Managers.DriverNotificationManager;
import com.taltaza.driver.Managers.ProfileManager;
import com.taltaza.driverMrsaal.ManagersApps.GoogleMapsManager.GoogleMapsClient;
import com.taltaza.driverMrsaal.ManagersApps.LastDeliveryOfferManager;
import com.taltaza.driverMrsaal.UI.Activity.LoginActivity;
import com.taltaza.driverMrsaal.UI.Dialog.DriverOfferDialogActivity;
import com.taltaza.driverMrsaal.UI.Dialog.NotificationDialogActivity;
import com.taltaza.notification.NotificationManager.AzureNotificationModel;
import com.taltaza.notification.NotificationManager.MyLifecycleHandler;
import com.taltaza.notification.NotificationManager.MyNotificationManager;
import com.taltaza.notification.NotificationManager.MyNotificationModel;
import com.taltaza.utility.Managers.BugManager;
import com.taltaza.utility.Managers.NetworkLayerManager.NetworkConnectionInterceptor;
import com.taltaza.utility.Managers.SharedPrefsManager.SharedPrefsManager;
import com.taltaza.utility.Managers.VibratorManager;
import com.taltaza.utility.Model.BugModel;
import com.taltaza.utility.Model.NetworkConfigurationModel;

/**
 * Sets up the app's managers from the settings resource, and routes push messages.
 */
public class DriverApplication extends Application {

    /**
     * Push type of a new delivery offer; its content is the offer's JSON.
     */
    public static final String DELIVERY_OFFER = "DeliveryOffer";

    @Override
    public void onCreate() {
        super.onCreate();
        // This must run before anything reads stored values, because
        // SharedPrefsManager.getInstance throws IllegalStateException until it has run. The
        // language store, the device id and the last-offer store all go through it.
        SharedPrefsManager.initialize(this);
        VibratorManager.initialize(this);
        NetworkConnectionInterceptor.initialize(this);
        // A null user name is replaced by an empty string in the bug details below.
        String userName = ProfileManager.getProfile().getUserName();
        PackageInfo packageInfo = getPackageInfo();
        // The bug details carry the SDK level and version code as text, the device model and
        // maker, the version name, "debug" or "release" from the debuggable flag, and the bug_key
        // resource.
        BugManager.initialize(new BugModel(String.valueOf(Build.VERSION.SDK_INT), Build.MODEL,
                Build.MANUFACTURER, String.valueOf(packageInfo.versionCode),
                packageInfo.versionName, isDebuggable() ? "debug" : "release",
                userName != null ? userName : "", getString(R.string.bug_key)));
        // getNetworkConfiguration builds a new model on each call, so the two arguments are
        // separate objects with equal values.
        DriverNetworkAPIManager.initialize(getNetworkConfiguration(), getNetworkConfiguration());
        GoogleMapsClient.initialize(getString(R.string.directions_base_url));
        // The logout action clears the task and starts a fresh one at the login screen. NEW_TASK
        // is needed because the Application context starts the activity outside any existing task.
        DriverLogoutManager.initialize(() -> {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
        AzureNotificationModel azureNotificationModel = new AzureNotificationModel();
        azureNotificationModel.setContext(this);
        azureNotificationModel.setHubName(getString(R.string.hub_name));
        azureNotificationModel.setHubListenConnection(getString(R.string.hub_listen_connection));
        DriverNotificationManager.initialize(azureNotificationModel);
        MyNotificationModel myNotificationModel = new MyNotificationModel();
        myNotificationModel.setContext(this);
        myNotificationModel.setPackageName(getPackageName());
        myNotificationModel.setLauncherActivity(LoginActivity.class);
        myNotificationModel.setNotificationIcon(R.drawable.ic_notification);
        // Every message that MyNotificationManager receives is handed to onMessageReceived with
        // its type, message and content.
        MyNotificationManager.initialize(myNotificationModel, this::onMessageReceived);
    }

    /**
     * In front, a delivery offer opens the offer sheet and any other type its notification sheet.
     * In the background a system notification is posted instead, and a delivery offer is kept
     * until the Main screen shows it.
     */
    private void onMessageReceived(String type, String message, String content) {
        // A delivery offer opens the offer sheet and every other type opens the notification
        // sheet. Type, message and content travel as extras so the sheet can read them.
        Intent intent = new Intent(this, DELIVERY_OFFER.equals(type)
                ? DriverOfferDialogActivity.class : NotificationDialogActivity.class);
        intent.putExtra("NotificationType", type);
        intent.putExtra("NotificationMessage", message);
        intent.putExtra("NotificationContent", content);
        // MyLifecycleHandler compares started and stopped activity counts. While one activity is
        // visible the sheet opens at once, with NEW_TASK because the start comes from the
        // Application context.
        if (MyLifecycleHandler.isApplicationInForeground()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return;
        }
        // In the background an offer is stored, and its notification opens LoginActivity instead
        // of the sheet. MainActivity.onResume later finds the stored offer and opens the sheet.
        // For any other type, the notification keeps the sheet intent.
        if (DELIVERY_OFFER.equals(type)) {
            LastDeliveryOfferManager.setLastDeliveryOffer(content);
            intent = new Intent(this, LoginActivity.class);
        }
        MyNotificationManager.getInstance().sendNotification(intent, message);
    }

    /**
     * The base URL and the system URL are both set from the same base_url resource. The three
     * timeouts and the app credentials also come from resources.
     */
    private NetworkConfigurationModel getNetworkConfiguration() {
        NetworkConfigurationModel networkConfigurationModel = new NetworkConfigurationModel();
        networkConfigurationModel.setBaseURL(getString(R.string.base_url));
        networkConfigurationModel.setSystemURL(getString(R.string.base_url));
        networkConfigurationModel.setConnectTimOut(getResources().getInteger(R.integer.connect_timeout));
        networkConfigurationModel.setReadTimOut(getResources().getInteger(R.integer.read_timeout));
        networkConfigurationModel.setWriteTimOut(getResources().getInteger(R.integer.write_timeout));
        networkConfigurationModel.setAppUserName(getString(R.string.app_user_name));
        networkConfigurationModel.setAppPassword(getString(R.string.app_password));
        return networkConfigurationModel;
    }

    /**
     * The app's own package is present while it runs, so NameNotFoundException is rethrown as
     * IllegalStateException, which stops startup.
     */
    private PackageInfo getPackageInfo() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean isDebuggable() {
        // The debuggable bit in the application flags gives the "debug" or "release" label for bug
        // reports.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
