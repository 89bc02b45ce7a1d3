/*
 * Holds the settings of one chat, filled through setters by whoever builds the chat screen. The
 * adapter compares mMyUserName with each message's senderID and adds mGoogleApiKey to static map
 * URLs. The activity shows mOtherPersonName in its title.
 */
package com.taltaza.chat;

public class ChatModel {

    private String mCollectionPath;
    private int mID;
    private String mOtherPersonName;
    private String mOtherPersonUserName;
    /**
     * It must match the senderID values stored with messages, or no row is aligned as sent.
     */
    private String mMyUserName;
    private String mStoragePath;
    private String mGoogleApiKey;

    public String getCollectionPath() {
        return mCollectionPath;
    }

    public void setCollectionPath(String mCollectionPath) {
        this.mCollectionPath = mCollectionPath;
    }

    public int getID() {
        return mID;
    }

    public void setID(int ID) {
        this.mID = ID;
    }

    public String getOtherPersonName() {
        return mOtherPersonName;
    }

    public void setOtherPersonName(String otherPersonName) {
        this.mOtherPersonName = otherPersonName;
    }

    public String getOtherPersonUserName() {
        return mOtherPersonUserName;
    }

    public void setOtherPersonUserName(String otherPersonUserName) {
        this.mOtherPersonUserName = otherPersonUserName;
    }

    public String getMyUserName() {
        return mMyUserName;
    }

    public void setMyUserName(String myUserName) {
        this.mMyUserName = myUserName;
    }

    public String getStoragePath() {
        return mStoragePath;
    }

    public void setStoragePath(String storagePath) {
        this.mStoragePath = storagePath;
    }

    public String getGoogleApiKey() {
        return mGoogleApiKey;
    }

    public void setGoogleApiKey(String googleApiKey) {
        this.mGoogleApiKey = googleApiKey;
    }
}
