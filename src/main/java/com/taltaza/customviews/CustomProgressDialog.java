/*
 * Wraps one Dialog whose content is the progress layout. The Dialog is built once in the
 * constructor and reused across show and close calls. showDialog does nothing while the dialog is
 * already visible, so repeated calls are harmless.
 */
package com.taltaza.customviews;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import com.taltaza.customviews.databinding.Lib71DialogProgressBarBinding;

/**
 * A spinner over the screen while a request runs; it cannot be cancelled by the user.
 */
public class CustomProgressDialog {

    private final Dialog mDialog;

    public CustomProgressDialog(Context context) {
        mDialog = new Dialog(context);
        mDialog.setContentView(Lib71DialogProgressBarBinding.inflate(LayoutInflater.from(context)).getRoot());
        mDialog.setCancelable(false);
        // The transparent window background leaves only the layout's own drawing visible, without
        // the default dialog frame.
        if (mDialog.getWindow() != null)
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void showDialog() {
        if (!mDialog.isShowing())
            mDialog.show();
    }

    public void cancelAndDismissDialog() {
        mDialog.cancel();
        mDialog.dismiss();
    }
}
