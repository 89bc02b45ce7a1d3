/*
 * Gson maps each field to the JSON key in its SerializedName, so renaming a field keeps the JSON
 * as is. Changing a key string changes what is both written and read.
 */
package com.taltaza.driver.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Sent as JSON inside a chat notification, and read back from it to open that chat.
 */
public class ChatNotificationModel {

    @SerializedName("collectionPath")
    private String collectionPath;

    /**
     * Gson fills only keys present in the JSON, so an absent id reads as 0 and absent strings read
     * as null.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("senderName")
    private String senderName;

    @SerializedName("senderUserName")
    private String senderUserName;

    public ChatNotificationModel(String collectionPath, int id, String senderName, String senderUserName) {
        this.collectionPath = collectionPath;
        this.id = id;
        this.senderName = senderName;
        this.senderUserName = senderUserName;
    }

    public int getId() {
        return id;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderUserName() {
        return senderUserName;
    }
}
