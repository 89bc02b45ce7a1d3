/*
 * Carries one image message entry made of a creation time, a sender id, a message type and an
 * image address string, each bound to a JSON key of the same name and read or replaced through
 * plain accessors.
 */
package com.taltaza.driver.Model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ImageModel {

    @SerializedName("creationDate")
    private Date creationDate;

    @SerializedName("senderID")
    private String senderID;

    @SerializedName("messageType")
    private String messageType;

    @SerializedName("imageURLString")
    private String imageURLString;

    public ImageModel() {
    }

    public ImageModel(Date creationDate, String senderID, String messageType, String imageURLString) {
        this.creationDate = creationDate;
        this.senderID = senderID;
        this.messageType = messageType;
        this.imageURLString = imageURLString;
    }

    /**
     * Returns the stored Date itself, so changing it through the returned reference also changes
     * this model.
     */
    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public String getSenderID() {
        return senderID;
    }

    public void setSenderID(String senderID) {
        this.senderID = senderID;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getImageURLString() {
        return imageURLString;
    }

    public void setImageURLString(String imageURLString) {
        this.imageURLString = imageURLString;
    }
}
