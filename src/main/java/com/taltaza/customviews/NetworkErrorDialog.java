/*
 * Maps an ApiResponse's error code to a dialog. SERVER_DOWN builds a one-off Dialog from the
 * maintenance layout. Every other code, known or not, shows a cancelable MessageDialog with a
 * matching string resource. One shared instance is reached through getInstance. It holds no state,
 * so each call makes a new dialog tied to the context it is given.
 */
package com.taltaza.customviews;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import com.taltaza.customviews.databinding.Lib71DialogServerMaintenanceBinding;
import com.taltaza.utility.Managers.NetworkLayerManager.NetworkErrorCodeKeys;
import com.taltaza.utility.Model.ApiResponse;

/**
 * Tells the user why a request failed, by its error code; a server that is down gets the
 * maintenance dialog.
 */
public class NetworkErrorDialog {

    /**
     * volatile makes the instance written inside the lock visible to threads that read it without
     * the lock in getInstance.
     */
    private static volatile NetworkErrorDialog uniqueInstance;

    public static NetworkErrorDialog getInstance() {
        if (uniqueInstance == null) {
            synchronized (NetworkErrorDialog.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (uniqueInstance == null)
                    uniqueInstance = new NetworkErrorDialog();
            }
        }
        return uniqueInstance;
    }

    public void showCancelableMessage(Context context, ApiResponse<?> apiResponse) {
        // Each listed case returns right away. Any code not listed falls to default and gets the
        // unknown-error text.
        switch (apiResponse.getErrorCode()) {
            case NetworkErrorCodeKeys.SERVER_DOWN:
                showServerMaintenance(context);
                return;
            case NetworkErrorCodeKeys.NO_INTERNET_CONNECTIVITY:
                showMessage(context, R.string.lib71_no_internet_connectivity);
                return;
            case NetworkErrorCodeKeys.TIME_OUT:
                showMessage(context, R.string.lib71_time_out);
                return;
            case NetworkErrorCodeKeys.UNAUTHORIZED:
                showMessage(context, R.string.lib71_unauthorized);
                return;
            case NetworkErrorCodeKeys.BAD_REQUEST:
                showMessage(context, R.string.lib71_bad_request);
                return;
            default:
                showMessage(context, R.string.lib71_unknown_error);
        }
    }

    private void showMessage(Context context, int messageId) {
        new MessageDialog(context, context.getString(messageId)).showCancelableMessage();
    }

    private void showServerMaintenance(Context context) {
        Dialog dialog = new Dialog(context);
        Lib71DialogServerMaintenanceBinding binding =
                Lib71DialogServerMaintenanceBinding.inflate(LayoutInflater.from(context));
        // The OK button only dismisses the dialog. The dialog keeps Dialog's default cancelable
        // setting, so back or an outside touch also closes it.
        binding.lib71OkButton.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
}
