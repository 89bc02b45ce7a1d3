/*
 * Adapts the shared chat screen to this app's order chats. It builds the ChatModel from the
 * "chatModel" JSON extra with fixed collection, key and storage settings. It opens
 * AddressMapActivity to pick a location and shares the returned coordinates. When the library
 * reports that a message was not received, it sends a push notification to the customer.
 */
package com.taltaza.driverMrsaal.UI.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.taltaza.chat.ChatLibActivity;
import com.taltaza.chat.ChatModel;
import com.taltaza.chat.FirebaseManager;
import com.taltaza.customviews.NetworkErrorDialog;
import com.taltaza.driver.Managers.ProfileManager;
import com.taltaza.driver.Model.ChatNotificationModel;
import com.taltaza.driverMrsaal.R;
import com.taltaza.driverMrsaal.ViewModel.SendNotificationViewModel;
import com.taltaza.utility.Managers.BugManager;

public class ChatActivity extends ChatLibActivity implements FirebaseManager.WhenMessageNotReceived {

    /**
     * Matches the map result in onActivityResult to this request.
     */
    private static final int PICK_LOCATION_REQUEST = 91;

    private ChatModel mChatModel;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        mContext = this;

    }

    @Override
    protected void startMapActivity() {
        Intent i = new Intent(mContext, AddressMapActivity.class);
        startActivityForResult(i, PICK_LOCATION_REQUEST);
    }

    @Override
    protected ChatModel getChatModel() {
        // Each call parses the extra again and replaces mChatModel. sendChatNotification reads
        // this field, so getChatModel must run before it.
        mChatModel = new Gson().fromJson(getIntent().getStringExtra("chatModel"), ChatModel.class);
        // These fixed values override any the JSON carried.
        mChatModel.setCollectionPath("Orders");
        mChatModel.setGoogleApiKey(getString(R.string.google_api_key_driver));
        mChatModel.setStoragePath("gs://chat-storage.example/");
        mChatModel.setMyUserName(ProfileManager.getProfile().getUserName());
        return mChatModel;
    }

    @Override
    public void notReceived(String customerMessage, String driverMessage) {
        sendChatNotification(customerMessage, driverMessage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PICK_LOCATION_REQUEST){
            // Extras that are missing default to 0.0.
            if (resultCode == RESULT_OK && data != null){
                try{

                    double lat = data.getDoubleExtra("lat", 0.0);
                    double lng = data.getDoubleExtra("lng", 0.0);
                    // shareLocation is provided by ChatLibActivity.
                    shareLocation(lat, lng);
                }catch (Exception e){
                    BugManager.getInstance().AddBug(e);
                }
            }
        }
    }

    private void sendChatNotification(String customerMessage, String driverMessage) {
        SendNotificationViewModel sendNotificationViewModel = new SendNotificationViewModel();

        // The recipient ID joins the "Customer_" prefix to the other user's name, for example
        // "Customer_" plus "ali" gives "Customer_ali".
        String otherPersonID   = "Customer_" + mChatModel.getOtherPersonUserName();
        String otherPersonJob = "Customer";
        String title           = ProfileManager.getProfile().getUserName();
        // The full name is used as the title when present; otherwise the user name is kept.
        if (ProfileManager.getProfile().getFullName() != null)
            title = ProfileManager.getProfile().getFullName();

        ChatNotificationModel chatNotificationModel = new ChatNotificationModel(mChatModel.getCollectionPath(),
                mChatModel.getID(),
                title,
                ProfileManager.getProfile().getUserName());

        String chatNotificationModelString = new Gson().toJson(chatNotificationModel);
        // Both message texts are prefixed with the title. Only failures are shown, through
        // NetworkErrorDialog.
        sendNotificationViewModel.sendChatNotification(otherPersonID,
                otherPersonJob,
                title + ": " + customerMessage,
                title + ": " + driverMessage, chatNotificationModelString, "ChatNotification")
                .observe(this, response -> {
                    if (!response.isSuccess()){
                        NetworkErrorDialog.getInstance().showCancelableMessage(mContext, response);
                    }
                });
    }

    @Override
    protected FirebaseManager.WhenMessageNotReceived getWhenMessageNotReceivedListener() {
        // Returning itself makes the library call notReceived on this activity.
        return this;
    }

}
