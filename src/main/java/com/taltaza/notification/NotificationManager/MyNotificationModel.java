/*
 * Holds the setup values that MyNotificationManager.initialize checks and that the manager then
 * uses for its channel and notifications.
 */
package com.taltaza.notification.NotificationManager;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.DrawableRes;

public class MyNotificationModel {
    private Context mContext;
    /*For unique notification channel*/
    private String mPackageName;
    /**
     * Required by initialize, which throws if it is null.
     */
    private Class<?> mLauncherActivity;
    /*To be shown in notification bar*/
    @DrawableRes
    private int mNotificationIcon;
    /*In case of not set it will use the default one*/
    private Uri notificationSound;

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public void setPackageName(String mPackageName) {
        this.mPackageName = mPackageName;
    }

    public Class<?> getLauncherActivity() {
        return mLauncherActivity;
    }

    public void setLauncherActivity(Class<?> mLauncherActivity) {
        this.mLauncherActivity = mLauncherActivity;
    }

    /**
     * Returns 0 when no icon was set, since the field is a plain int.
     */
    public int getNotificationIcon() {
        return mNotificationIcon;
    }

    public void setNotificationIcon(int mNotificationIcon) {
        this.mNotificationIcon = mNotificationIcon;
    }

    /**
     * May be null until MyNotificationManager.initialize writes the default notification ringtone
     * into it.
     */
    public Uri getNotificationSound() {
        return notificationSound;
    }

    public void setNotificationSound(Uri notificationSound) {
        this.notificationSound = notificationSound;
    }
}
