package com.taltaza.customviews;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import com.taltaza.customviews.databinding.Lib71DialogMessageBinding;

/**
 * A message with an OK button.
 */
public class MessageDialog {

    private final Dialog mDialog;
    private final Lib71DialogMessageBinding mBinding;

    public MessageDialog(Context context, String message) {
        mDialog = new Dialog(context);
        mBinding = Lib71DialogMessageBinding.inflate(LayoutInflater.from(context));
        mBinding.lib71MessageTxtV.setText(message);
        mDialog.setContentView(mBinding.getRoot());
        if (mDialog.getWindow() != null)
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * OK, back and a touch outside close it.
     */
    public void showCancelableMessage() {
        mDialog.setCancelable(true);
        mBinding.lib71OkButton.setOnClickListener(v -> cancelAndDismissDialog());
        mDialog.show();
    }

    /**
     * Only OK acts on it, by running onOkClicked; closing is left to the caller.
     */
    public void showNonCancelableMessage(Runnable onOkClicked) {
        mDialog.setCancelable(false);
        mBinding.lib71OkButton.setOnClickListener(v -> onOkClicked.run());
        mDialog.show();
    }

    public void cancelAndDismissDialog() {
        mDialog.cancel();
        mDialog.dismiss();
    }
}
