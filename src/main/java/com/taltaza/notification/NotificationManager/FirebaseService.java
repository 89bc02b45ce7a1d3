/*
 * Receives Firebase messages and token refreshes. Each incoming message has three data fields read
 * by key, logged when present, and forwarded to the MyNotificationManager singleton. New tokens
 * are passed to every listener in the static list.
 */
package com.taltaza.notification.NotificationManager;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.taltaza.utility.Managers.BugManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseService extends FirebaseMessagingService {
    private  String TAG = "FirebaseService";
    String notificationContent;
    String notificationType;
    String notificationMessage;
    /**
     * The list is static, so listeners outlive any one service instance. Because it is
     * copy-on-write, listeners can be added while onNewToken iterates over a snapshot. Adding the
     * same listener twice makes it run twice.
     */
    private static List<OnNewToken> mOnNewTokenList = new CopyOnWriteArrayList<>();
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        try {
            // A key absent from the data map yields null, which the logging checks below skip; if
            // reading throws, all three become the literal text Null.
            notificationContent = remoteMessage.getData().get(NotificationKeys.CONTENT);
            notificationType = remoteMessage.getData().get(NotificationKeys.TYPE);
            notificationMessage = remoteMessage.getData().get(NotificationKeys.MESSAGE);
        } catch (Exception e) {
            BugManager.getInstance().AddBug(e);
            notificationContent = "Null";
            notificationType = "Null";
            notificationMessage = "Null";
        }
        if (notificationContent != null) {
            Log.e("content_notification", notificationContent);
        }
        if (notificationType != null) {
            Log.e("type_notification", notificationType);
        }
        if (notificationMessage != null) {
            Log.e("message_notification", notificationMessage);
        }
        try {
            // If MyNotificationManager has not been initialized, getInstance throws
            // IllegalStateException, which is caught and reported here.
            MyNotificationManager.getInstance().passData(notificationType, notificationMessage, notificationContent);
        } catch (Exception e) {
            BugManager.getInstance().AddBug(e);
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        Log.e(TAG, "FCM Refreshed token received");
        for (OnNewToken onNewTokenListener : mOnNewTokenList) {
            onNewTokenListener.onNewToken(token);
        }
    }

    public static void addOnNewTokenListener(OnNewToken onNewToken) {
        mOnNewTokenList.add(onNewToken);
    }

    public interface OnNewToken {
        void onNewToken(String newToken);
    }
}
