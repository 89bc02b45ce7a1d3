/*
 * Shows a push notification's message in a bottom sheet titled by its NotificationType extra, and
 * for chat notifications offers to open the chat. onCreate reads the three extras, builds the
 * sheet and wires the buttons; onResume then sets the title, message and button state from the
 * current fields. onNewIntent overwrites those fields, so a reused instance shows the newest
 * notification on its next resume. Every cancel of the sheet, by button, back or outside touch,
 * finishes the activity through the cancel listener.
 */
package com.taltaza.driverMrsaal.UI.Dialog;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.taltaza.chat.ChatLibActivity;
import com.taltaza.chat.ChatModel;
import com.taltaza.driver.Model.ChatNotificationModel;
import com.taltaza.driverMrsaal.ManagersApps.BaseActivity;
import com.taltaza.driverMrsaal.R;
import com.taltaza.driverMrsaal.UI.Activity.ChatActivity;

public class NotificationDialogActivity extends BaseActivity {
    TextView titleTxtV, messageTxtV;
    Button okButton, cancelBtn;
    BottomSheetDialog dialog;
    /**
     * Set in onCreate and replaced in onNewIntent; notificationContent is read only for chat
     * notifications.
     */
    String notificationType, notificationMessage, notificationContent;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        notificationType = intent.getStringExtra("NotificationType");
        notificationMessage = intent.getStringExtra("NotificationMessage");
        notificationContent = intent.getStringExtra("NotificationContent");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting the Cancel button and the OK label before the switch stops a reused instance
        // from keeping the chat layout from an earlier chat notification.
        cancelBtn.setVisibility(View.GONE);
        okButton.setText(getString(R.string.OK));
        switch (notificationType) {
            case "GeneralNotification": {
                titleTxtV.setText(getResources().getString(R.string.notification));
                messageTxtV.setText(notificationMessage);
                break;
            }
            case "CustomerCancelOrder": {
                titleTxtV.setText(getResources().getString(R.string.order_canceled));
                messageTxtV.setText(notificationMessage);
                break;
            }
            case "CustomerAcceptance": {
                titleTxtV.setText(getResources().getString(R.string.acceptance));
                messageTxtV.setText(notificationMessage);
                break;
            }
            // Chat notifications get "open chat" and Cancel buttons; if the chat screen is already
            // visible, the sheet is canceled at once, which finishes this activity through the
            // cancel listener.
            case "ChatNotification": {
                cancelBtn.setVisibility(View.VISIBLE);
                okButton.setText(getString(R.string.open_chat));
                titleTxtV.setText(getResources().getString(R.string.message));
                messageTxtV.setText(notificationMessage);
                if (ChatLibActivity.isActivityVisible()) {
                    dialog.cancel();
                }
                break;
            }
            case "BillNotify": {
                titleTxtV.setText(getResources().getString(R.string.alert));
                messageTxtV.setText(notificationMessage);
                break;
            }
            // Unknown types show the raw type string as the title.
            default: {
                titleTxtV.setText(notificationType);
                messageTxtV.setText(notificationMessage);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            notificationType = getIntent().getStringExtra("NotificationType");
            notificationMessage = getIntent().getStringExtra("NotificationMessage");
            notificationContent = getIntent().getStringExtra("NotificationContent");
        } catch (Exception ex) {
            Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
        }
        Log.d("Coddddd", "NotificationDialogActivity onCreate");
        dialog = new BottomSheetDialog(this);
        View data = getLayoutInflater().inflate(R.layout.bottomdialog_info, null);
        dialog.setContentView(data);
        titleTxtV = data.findViewById(R.id.titleTxtV);
        messageTxtV = data.findViewById(R.id.messageTxtV);
        okButton = data.findViewById(R.id.OkButton);
        cancelBtn = data.findViewById(R.id.cancelBtn);
        this.setTitle("");
        // Closes the sheet without opening anything; finish is also reached through the cancel
        // listener.
        cancelBtn.setOnClickListener(view -> {
            dialog.cancel();
            this.finish();
        });
        // For chat notifications, OK rebuilds a ChatModel from the content JSON and passes it to
        // ChatActivity as JSON; if the content parses to null nothing opens. Either way the sheet
        // is then canceled, finishing this activity.
        okButton.setOnClickListener(view -> {
            if (notificationType.equals("ChatNotification")) {
                ChatNotificationModel chatNotificationModel = new Gson().fromJson(notificationContent, ChatNotificationModel.class);
                if (chatNotificationModel != null) {
                    ChatModel chatModel = new ChatModel();
                    chatModel.setID(chatNotificationModel.getId());
                    chatModel.setOtherPersonName(chatNotificationModel.getSenderName());
                    chatModel.setOtherPersonUserName(chatNotificationModel.getSenderUserName());
                    Intent intent = new Intent(this, ChatActivity.class);
                    intent.putExtra("chatModel", new Gson().toJson(chatModel));
                    startActivity(intent);
                }
            }
            dialog.cancel();
        });
        // Tying finish to cancel means every button and the back or outside-touch cancel leave no
        // empty activity behind.
        dialog.setOnCancelListener(dialogInterface -> {
            handleOnDismiss();
        });
        dialog.show();
    }

    private void handleOnDismiss() {
        finish();
    }
}
