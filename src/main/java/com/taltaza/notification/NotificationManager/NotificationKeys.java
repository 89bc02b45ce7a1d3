/*
 * Constants shared by the notification code: channel suffixes, message data keys and the Azure
 * template.
 */
package com.taltaza.notification.NotificationManager;

public class NotificationKeys {
    /**
     * Each channel constant starts with a space, so with package name a.b it gives "a.b
     * Notification ID".
     */
    public static final String NOTIFICATION_CHANNEL_ID = " Notification ID";
    public static final String NOTIFICATION_CHANNEL_NAME = " Notification Name";
    public static final String NOTIFICATION_CHANNEL_DESCRIPTION = " Notification Description";
    public static final String TYPE = "notificationType";
    public static final String CONTENT = "notificationContent";
    public static final String MESSAGE = "notificationMessage";
    public static String AZURE_TEMPLATE_NAME = "AzureTemplateName";
    /**
     * Both bodies put the three data keys above into the message for FirebaseService to read. The
     * hub fills each $(...) expression: the Arabic body uses Message and the English body uses
     * MessageEN.
     */
    public static String TEMPLATE_BODY_ARABIC = "{\"data\":{\"notificationMessage\":\"$(Message)\",\"notificationContent\":\"$(Object)\",\"notificationType\":\"$(Type)\"}}";
    public static String TEMPLATE_BODY_ENGLISH = "{\"data\":{\"notificationMessage\":\"$(MessageEN)\",\"notificationContent\":\"$(Object)\",\"notificationType\":\"$(Type)\"}}";

}
