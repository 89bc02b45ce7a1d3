/*
 * Holds the context, hub name and listen connection string that AzureNotificationManager reads
 * once in its constructor to build its hub client; no field is checked for null here.
 */
package com.taltaza.notification.NotificationManager;

import android.content.Context;

public class AzureNotificationModel {
    private Context mContext;
    private String mHubName;
    private String mHubListenConnection;

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    public String getHubName() {
        return mHubName;
    }

    public void setHubName(String mHubName) {
        this.mHubName = mHubName;
    }

    public String getHubListenConnection() {
        return mHubListenConnection;
    }

    public void setHubListenConnection(String mHubListenConnection) {
        this.mHubListenConnection = mHubListenConnection;
    }

}
