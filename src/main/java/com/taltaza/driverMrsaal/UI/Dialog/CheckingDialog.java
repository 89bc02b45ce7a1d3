/*
 * Builds and shows a two-button yes/no dialog with a title and message, and passes each button
 * click to an OnClicks callback. Custom button labels can be given to the two-argument
 * constructor; otherwise the layout's labels stay. The buttons and progress-bar containers are
 * public so callers can change them while the dialog is open, and a click does not close the
 * dialog: the caller must call cancelAndDismissDialog, and only after showDialog has set
 * customDialog.
 */
package com.taltaza.driverMrsaal.UI.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltaza.driverMrsaal.R;
import com.taltaza.utility.Managers.BugManager;

public class CheckingDialog {
    private Dialog customDialog;

    public RelativeLayout yesProgressbarRL, noProgressbarRL;
    public Button yesButton, noButton;

    String yesBtnTxt, noBtnTxt;

    public CheckingDialog() {

    }

    public CheckingDialog(String yesBtnTxt, String noBtnTxt) {
        this.yesBtnTxt = yesBtnTxt;
        this.noBtnTxt = noBtnTxt;

    }

    /**
     * Throws if showDialog has not run yet, because customDialog is still null.
     */
    public void cancelAndDismissDialog() {
        customDialog.cancel();
        customDialog.dismiss();
    }

    public void showDialog(Context context, String title, String message, OnClicks clicks) {
        try {
            // Each call makes a new Dialog and replaces the reference, so cancelAndDismissDialog
            // reaches only the latest one.
            customDialog = new Dialog(context);

            customDialog.setContentView(R.layout.dialog_checking);

            customDialog.getWindow().setBackgroundDrawable
                    (new ColorDrawable(Color.TRANSPARENT));

            yesButton = customDialog.findViewById(R.id.YesButton);
            noButton = customDialog.findViewById(R.id.NoButton);
            yesProgressbarRL = customDialog.findViewById(R.id.yesProgressbarRL);
            noProgressbarRL = customDialog.findViewById(R.id.noProgressbarRL);
            TextView messageTxtV = customDialog.findViewById(R.id.messageTxtV);
            TextView titleTxtV = customDialog.findViewById(R.id.titleTxtV);

            // Labels change only when both are given; if either is null, both buttons keep their
            // layout text.
            if (yesBtnTxt != null && noBtnTxt != null) {
                yesButton.setText(yesBtnTxt);
                noButton.setText(noBtnTxt);
            }

            titleTxtV.setText(title);
            messageTxtV.setText(message);

            yesButton.setOnClickListener(v -> {
                clicks.onYesClickListener();
            });

            noButton.setOnClickListener(v -> {
                clicks.onNoClickListener();
            });

            customDialog.show();
        } catch (Exception e) {
            BugManager.getInstance().AddBug(e);
        }

    }


    public interface OnClicks {
        void onYesClickListener();
        void onNoClickListener();
    }
}
