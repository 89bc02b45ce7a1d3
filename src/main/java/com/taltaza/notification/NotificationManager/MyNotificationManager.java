/*
 * A process-wide singleton that creates the app's notification channel, forwards incoming message
 * data to the callback given at setup, and posts or clears system notifications. initialize must
 * run before getInstance. It validates the model, fills in a default sound and builds the one
 * instance, whose constructor creates the channel and registers activity lifecycle callbacks on
 * the application. Channel creation and posting build the same id from the package name, so both
 * depend on the same model.
 */
package com.taltaza.notification.NotificationManager;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

public class MyNotificationManager {
    /**
     * Declared volatile so that the double-checked locking in initialize publishes a fully built
     * instance to other threads.
     */
    private static volatile MyNotificationManager uniqueInstance;
    private MyNotificationModel mMyNotificationModel;
    private OnMessageReceived mOnMessageReceived;

    private MyNotificationManager(MyNotificationModel myNotificationModel, OnMessageReceived onMessageReceived) {
        this.mMyNotificationModel = myNotificationModel;
        this.mOnMessageReceived = onMessageReceived;
        createChannelAndHandleNotifications();

        // check if application is in foreground or background.
        ((Application) mMyNotificationModel.getContext().getApplicationContext())
                .registerActivityLifecycleCallbacks(new MyLifecycleHandler());
    }

    public static MyNotificationManager getInstance() {
        if (uniqueInstance == null) {
            throw new IllegalStateException(MyNotificationManager.class.getSimpleName() + " " +
                    "is not initialized, call " + "initialize(myNotificationModel) static method first");
        }
        return uniqueInstance;
    }

    /**
     * Validation runs on every call, but only the first call's model and callback are kept. Later
     * calls can only throw, or fill in a missing sound on their own model.
     */
    public static void initialize(MyNotificationModel myNotificationModel, OnMessageReceived onMessageReceived) {
        if (isMyNotificationModelInfoNull(myNotificationModel)) return;

        if (uniqueInstance == null) {
            synchronized (MyNotificationManager.class) {
                if (uniqueInstance == null) {
                    uniqueInstance = new MyNotificationManager(myNotificationModel, onMessageReceived);
                }
            }
        }
    }

    /**
     * Either throws NullPointerException for a missing model, context, package name or launcher
     * activity, or returns false, so the early return in initialize is never taken. It also writes
     * the default notification ringtone into the caller's model when no sound is set.
     */
    private static boolean isMyNotificationModelInfoNull(MyNotificationModel myNotificationModel) {
        if (myNotificationModel == null) {
            throw new NullPointerException("Provided myNotificationModel is null");
        }
        if (myNotificationModel.getContext() == null) {
            throw new NullPointerException("Provided context in AzureNotificationModel is null");
        }
        if (myNotificationModel.getPackageName() == null) {
            throw new NullPointerException("Provided packageName in AzureNotificationModel is null");
        }
        if (myNotificationModel.getLauncherActivity() == null) {
            throw new NullPointerException("Provided launcherActivity in AzureNotificationModel is null");
        }

        if (myNotificationModel.getNotificationSound() == null) {
            myNotificationModel.setNotificationSound(RingtoneManager
                    .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        }
        return false;
    }

    public void passData(String type, String message, String content) {
        // Calls the callback given to initialize with the values FirebaseService read from the
        // message.
        mOnMessageReceived.onReceived(type, message, content);
    }

    public void removeAllNotification() {
        // Below Android 8 this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    mMyNotificationModel.getContext()
                            .getSystemService(NotificationManager.class);
            notificationManager.cancelAll();
        }
    }

    /**
     * Notification channels exist from android 8 on, so the channel is only created
     * when the device is running android 8 or higher.
     */
    private void createChannelAndHandleNotifications() {
        try {
            Log.d("CodeTracing", "createChannelAndHandleNotifications");
            //Check if the device is running in android 8 or higher
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // For package name a.b the channel id is "a.b Notification ID". sendNotification
                // builds the same string, and on Android 8 and later a notification posted with an
                // id that has no channel is not shown.
                NotificationChannel notificationChannel = new NotificationChannel(
                        mMyNotificationModel.getPackageName() + NotificationKeys.NOTIFICATION_CHANNEL_ID,
                        mMyNotificationModel.getPackageName() + NotificationKeys.NOTIFICATION_CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription(mMyNotificationModel.getPackageName() + NotificationKeys.NOTIFICATION_CHANNEL_DESCRIPTION);
                notificationChannel.setShowBadge(true);
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build();
                // From Android 8 on, the channel's sound and audio attributes decide what plays,
                // not the sound set on the builder.
                notificationChannel.setSound(mMyNotificationModel.getNotificationSound(), audioAttributes);
                NotificationManager manager = mMyNotificationModel.getContext().getSystemService(NotificationManager.class);
                manager.createNotificationChannel(notificationChannel);
            }
        } catch (Exception e) {
            // A failure here is only logged at debug level, so construction still completes
            // without a channel.
            Log.d("CodeTracing", "createChannelAndHandleNotifications  " + e.getMessage());
        }
    }

    public void sendNotification(Intent intent, String messageBody) {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
                mMyNotificationModel.getContext(), mMyNotificationModel.getPackageName() + NotificationKeys.NOTIFICATION_CHANNEL_ID);

        notificationBuilder.setContentIntent(pendingIntent(intent));

        notificationBuilder.setSmallIcon(mMyNotificationModel.getNotificationIcon());
        notificationBuilder.setColor(Color.WHITE);
        notificationBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
        notificationBuilder.setContentText(messageBody);
        notificationBuilder.setSound(mMyNotificationModel.getNotificationSound());
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        NotificationManager notificationManager = (NotificationManager) mMyNotificationModel.getContext().
                getSystemService(Context.NOTIFICATION_SERVICE);
        // The cast keeps the low 32 bits of the clock, so calls made at different milliseconds get
        // distinct ids and stack as separate notifications instead of replacing each other.
        notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());
    }

    private PendingIntent pendingIntent(Intent intent) {
        // The clock-based request code gives each call its own PendingIntent instead of updating
        // an earlier one for a matching intent. An explicit mutability flag such as FLAG_IMMUTABLE
        // is required for apps targeting Android 12 and later.
        return PendingIntent.getActivity(mMyNotificationModel.getContext(), (int) System.currentTimeMillis(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public interface OnMessageReceived {
       void  onReceived(String type, String message, String content);
    }
}
