package com.taltaza.notification.NotificationManager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the activities of the app that are started, to tell whether the app is in front.
 */
public class MyLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    //Variables
    private static int started;
    private static int stopped;

    //Methods
    /**
     * @return true while at least one activity of the app is started (visible)
     */
    public static boolean isApplicationInForeground() {
        return started > stopped;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ++started;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ++stopped;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
