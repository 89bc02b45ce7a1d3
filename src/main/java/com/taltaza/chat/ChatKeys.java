/*
 * Holds the field names and value strings shared by the chat code to read and write message maps
 * and storage paths.
 */
package com.taltaza.chat;

public class ChatKeys {
    public static final String CREATION_DATE = "creationDate";
    public static final String STORAGE_CHAT_ROOMS = "ChatRooms";
    public static final String FIRESTORE_CHAT_ROOM = "ChatRoom";
    public static final String READ_BY = "ReadBy_";
    public static final String MESSAGE_TYPE = "messageType";
    public static final String SENDER_ID = "senderID";
    public static final String TEXT = "Text";
    public static final String MESSAGE = "message";
    public static final String IMAGE = "Image";
    /**
     * "location" is the field that holds a message's GeoPoint. LOCATION, "Location", is a
     * messageType value. The two differ only in case.
     */
    public static final String LOCATION_SMALL_LETTER = "location";
    public static final String LOCATION = "Location";
    public static final String IMAGE_URL_STRING = "imageURLString";
    public static final String ORDERS = "Orders";
    public static final String TRIPS = "Trips";
}
