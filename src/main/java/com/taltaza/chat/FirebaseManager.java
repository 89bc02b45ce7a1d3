package com.taltaza.chat;

import static com.taltaza.chat.ChatKeys.CREATION_DATE;
import static com.taltaza.chat.ChatKeys.FIRESTORE_CHAT_ROOM;
import static com.taltaza.chat.ChatKeys.IMAGE;
import static com.taltaza.chat.ChatKeys.IMAGE_URL_STRING;
import static com.taltaza.chat.ChatKeys.LOCATION;
import static com.taltaza.chat.ChatKeys.LOCATION_SMALL_LETTER;
import static com.taltaza.chat.ChatKeys.MESSAGE;
import static com.taltaza.chat.ChatKeys.MESSAGE_TYPE;
import static com.taltaza.chat.ChatKeys.READ_BY;
import static com.taltaza.chat.ChatKeys.SENDER_ID;
import static com.taltaza.chat.ChatKeys.STORAGE_CHAT_ROOMS;
import static com.taltaza.chat.ChatKeys.TEXT;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.storage.FirebaseStorage;
import com.taltaza.utility.Managers.BugManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Reads and writes the messages of one chat in Firestore under
 * "collectionPath/ID/ChatRoom", and its images in Storage under "ChatRooms".
 */
public class FirebaseManager {

    //Variables
    /**
     * How long the other person has to read a new message before it counts as not received.
     */
    private static final long NOT_RECEIVED_DELAY_MILLIS = 10000;
    /**
     * What the notification of an image or location message says: Arabic for the customer's
     * message, English for the driver's message.
     */
    private static final String IMAGE_ARABIC = "صورة";
    private static final String IMAGE_ENGLISH = "Image";
    private static final String LOCATION_ARABIC = "موقع";
    private static final String LOCATION_ENGLISH = "Location";
    private ChatModel mChatModel;
    private ListenerRegistration mChatListener;
    private WhenMessageNotReceived mWhenMessageNotReceived;

    //Constructors
    public FirebaseManager(ChatModel chatModel) {
        mChatModel = chatModel;
    }

    /**
     * Called for a message that the other person has not read in time. The two strings are the
     * message as the notification shows it: customerMessage in Arabic (the server's "Message"),
     * driverMessage in English ("MessageEN"); a text message is the same in both.
     */
    public interface WhenMessageNotReceived {
        void notReceived(String customerMessage, String driverMessage);
    }

    /**
     * Gets the whole chat, in date order, each time it changes. The two lists have the same
     * length and order.
     */
    public interface OnChatChanged {
        void onChatChanged(List<Map<String, Object>> messageList, List<Date> dateList);
    }

    //Methods
    public void setWhenMessageNotReceivedListener(WhenMessageNotReceived whenMessageNotReceived) {
        mWhenMessageNotReceived = whenMessageNotReceived;
    }

    private CollectionReference getChatRoom() {
        return FirebaseFirestore.getInstance()
                .collection(mChatModel.getCollectionPath())
                .document(String.valueOf(mChatModel.getID()))
                .collection(FIRESTORE_CHAT_ROOM);
    }

    /**
     * Listens to the chat until removeChatListener; a new call replaces the listener before.
     * Messages of the other person are marked as read by this user.
     */
    public void readChat(OnChatChanged onChatChanged) {
        removeChatListener();
        mChatListener = getChatRoom().orderBy(CREATION_DATE).addSnapshotListener((snapshot, e) -> {
            if (e != null) {
                BugManager.getInstance().AddBug(e);
                return;
            }
            List<Map<String, Object>> messageList = new ArrayList<>();
            List<Date> dateList = new ArrayList<>();
            for (DocumentSnapshot document : snapshot.getDocuments()) {
                messageList.add(document.getData());
                dateList.add(document.getDate(CREATION_DATE));
                markAsRead(document);
            }
            onChatChanged.onChatChanged(messageList, dateList);
        });
    }

    private void markAsRead(DocumentSnapshot document) {
        String readBy = READ_BY + mChatModel.getMyUserName();
        if (!String.valueOf(document.get(SENDER_ID)).equals(mChatModel.getMyUserName())
                && document.get(readBy) == null) {
            document.getReference().update(readBy, true)
                    .addOnFailureListener(e -> BugManager.getInstance().AddBug(e));
        }
    }

    public void removeChatListener() {
        if (mChatListener != null) {
            mChatListener.remove();
            mChatListener = null;
        }
    }

    public void addTextMessage(String text) {
        Map<String, Object> message = newMessage(TEXT);
        message.put(MESSAGE, text);
        addMessage(message, text, text);
    }

    public void addLocationMessage(GeoPoint geoPoint) {
        Map<String, Object> message = newMessage(LOCATION);
        message.put(LOCATION_SMALL_LETTER, geoPoint);
        addMessage(message, LOCATION_ARABIC, LOCATION_ENGLISH);
    }

    /**
     * Uploads the image to "ChatRooms/collectionPath/ID/" in the chat's storage, then adds an
     * image message with its download URL. A failed upload shows a toast.
     */
    public void uploadImage(Uri filePath, Activity activity) {
        FirebaseApp.initializeApp(activity);
        FirebaseStorage.getInstance(mChatModel.getStoragePath()).getReference()
                .child(STORAGE_CHAT_ROOMS + "/" + mChatModel.getCollectionPath() + "/" + mChatModel.getID()
                        + "/" + UUID.randomUUID().toString())
                .putFile(filePath)
                .addOnSuccessListener(taskSnapshot -> taskSnapshot.getStorage().getDownloadUrl()
                        .addOnSuccessListener(uri -> {
                            Map<String, Object> message = newMessage(IMAGE);
                            message.put(IMAGE_URL_STRING, uri.toString());
                            addMessage(message, IMAGE_ARABIC, IMAGE_ENGLISH);
                        })
                        .addOnFailureListener(e -> BugManager.getInstance().AddBug(e)))
                .addOnFailureListener(e -> {
                    BugManager.getInstance().AddBug(e);
                    Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
                });
    }

    private Map<String, Object> newMessage(String messageType) {
        Map<String, Object> message = new HashMap<>();
        message.put(MESSAGE_TYPE, messageType);
        message.put(SENDER_ID, mChatModel.getMyUserName());
        message.put(CREATION_DATE, new Date());
        return message;
    }

    /**
     * Adds the message, then checks after NOT_RECEIVED_DELAY_MILLIS whether the other person has
     * read it.
     */
    private void addMessage(Map<String, Object> message, String customerMessage, String driverMessage) {
        getChatRoom().add(message)
                .addOnSuccessListener(documentReference -> new Handler(Looper.getMainLooper()).postDelayed(
                        () -> checkReceived(documentReference, customerMessage, driverMessage),
                        NOT_RECEIVED_DELAY_MILLIS))
                .addOnFailureListener(e -> BugManager.getInstance().AddBug(e));
    }

    private void checkReceived(DocumentReference documentReference, String customerMessage, String driverMessage) {
        documentReference.get()
                .addOnSuccessListener(document -> {
                    if (document.get(READ_BY + mChatModel.getOtherPersonUserName()) == null
                            && mWhenMessageNotReceived != null) {
                        mWhenMessageNotReceived.notReceived(customerMessage, driverMessage);
                    }
                })
                .addOnFailureListener(e -> BugManager.getInstance().AddBug(e));
    }
}
