/*
 * Shows a bottom sheet where the driver rates the customer of the current order from 1 to 5, with
 * an optional comment. onCreate builds the sheet and reads the order from the driver-availability
 * manager. It then wires the five face images through handleRatingClicks, which store the chosen
 * score in rateValue. OK only calls ratingCustomer once a score exists. ratingCustomer sends the
 * rating through RatingViewModel and closes the sheet and the activity once the server answers; a
 * transport failure leaves the sheet open. onDestroy dismisses the sheet.
 */
package com.taltaza.driverMrsaal.UI.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.taltaza.customviews.NetworkErrorDialog;
import com.taltaza.driver.Model.OrderInfoModel;
import com.taltaza.driverMrsaal.ManagersApps.BaseActivity;
import com.taltaza.driverMrsaal.ManagersApps.GetDriverAvailabilityManager;
import com.taltaza.driverMrsaal.R;
import com.taltaza.driverMrsaal.ViewModel.RatingViewModel;
import com.taltaza.utility.Managers.BugManager;

import de.hdodenhof.circleimageview.CircleImageView;

public class RatingDialogActivity extends BaseActivity {

    private CircleImageView veryGoodImgV, goodImgV, normalImgV, poorImgV, veryPoorImgV;
    private TextView nameTxtV, titleTxtV, ratingTitleTxtV;
    private Button okButton, cancelButton;
    private EditText commentsETxt;
    private RatingViewModel mRatingViewModel;
    private Context mContext;
    private OrderInfoModel orderInfoModel;
    /**
     * Stays null until one of the five images is tapped; the OK handler treats null as "no rating
     * chosen". Set values run from 1 (very poor) to 5 (very good).
     */
    private Integer rateValue;
    /**
     * Replaced with the edit-text contents at submit time, so an untouched comment box sends an
     * empty string.
     */
    private String comments = "";
    private RelativeLayout progressBarRL;
    private BottomSheetDialog bottomSheetDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bottomSheetDialog = new BottomSheetDialog(RatingDialogActivity.this);
        // Both flags keep an outside tap or the back key from closing the sheet, so it closes only
        // through the OK result path or the Cancel button.
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setContentView(R.layout.dialog_rating);
        this.setTitle("");
        mRatingViewModel = ViewModelProviders.of(RatingDialogActivity.this).get(RatingViewModel.class);
        nameTxtV = bottomSheetDialog.findViewById(R.id.nameTxtV);
        veryGoodImgV = bottomSheetDialog.findViewById(R.id.veryGoodImgV);
        goodImgV = bottomSheetDialog.findViewById(R.id.goodImgV);
        normalImgV = bottomSheetDialog.findViewById(R.id.normalImgV);
        poorImgV = bottomSheetDialog.findViewById(R.id.poorImgV);
        veryPoorImgV = bottomSheetDialog.findViewById(R.id.veryPoorImgV);
        titleTxtV = bottomSheetDialog.findViewById(R.id.titleTxtV);
        ratingTitleTxtV = bottomSheetDialog.findViewById(R.id.ratingTitleTxtV);
        commentsETxt = bottomSheetDialog.findViewById(R.id.commentsETxt);
        okButton = bottomSheetDialog.findViewById(R.id.OkButton);
        cancelButton = bottomSheetDialog.findViewById(R.id.cancelButton);
        progressBarRL = bottomSheetDialog.findViewById(R.id.progressBarRL);

        mContext = RatingDialogActivity.this;


        // The order is taken from the shared availability state, not from intent extras, so an
        // order must be present there when this activity starts.
        orderInfoModel = GetDriverAvailabilityManager.getDriverAvailability().getOrderInfoModel();
        nameTxtV.setText(orderInfoModel.getCustomerName());

        handleRatingClicks();

        // Without a chosen score, a long toast asks for one and the sheet stays open; nothing is
        // sent.
        okButton.setOnClickListener(v -> {
             if (rateValue != null) {
                 ratingCustomer(bottomSheetDialog);
             } else { Toast.makeText(RatingDialogActivity.this, getString(R.string.choose_rating_please), Toast.LENGTH_LONG).show(); }
        });

        // Cancel closes the sheet and finishes the activity without sending a rating.
        cancelButton.setOnClickListener(v -> {
            bottomSheetDialog.cancel();
            bottomSheetDialog.dismiss();
            RatingDialogActivity.this.finish();
        });
        // Shown only after every view lookup and listener is in place, so no tap can reach an
        // unwired control.
        bottomSheetDialog.show();

    }

    /**
     * The five images act like radio buttons: each tap gives the tapped image the bordered
     * background and passes resource 0 to the other four, which clears theirs. It also updates the
     * label and overwrites rateValue. For example, tapping good and then poor leaves only poor
     * bordered and rateValue 2.
     */
    private void handleRatingClicks() {
        veryGoodImgV.setOnClickListener(v -> {
            veryGoodImgV.setBackgroundResource(R.drawable.background_dark_gray_border);
            goodImgV.setBackgroundResource(0);
            normalImgV.setBackgroundResource(0);
            poorImgV.setBackgroundResource(0);
            veryPoorImgV.setBackgroundResource(0);
            ratingTitleTxtV.setText(getString(R.string.very_good));
            rateValue = 5;
        });

        goodImgV.setOnClickListener(v -> {
            veryGoodImgV.setBackgroundResource(0);
            goodImgV.setBackgroundResource(R.drawable.background_dark_gray_border);
            normalImgV.setBackgroundResource(0);
            poorImgV.setBackgroundResource(0);
            veryPoorImgV.setBackgroundResource(0);
            ratingTitleTxtV.setText(getString(R.string.good));
            rateValue = 4;
        });

        normalImgV.setOnClickListener(v -> {
            veryGoodImgV.setBackgroundResource(0);
            goodImgV.setBackgroundResource(0);
            normalImgV.setBackgroundResource(R.drawable.background_dark_gray_border);
            poorImgV.setBackgroundResource(0);
            veryPoorImgV.setBackgroundResource(0);
            ratingTitleTxtV.setText(getString(R.string.normal));
            rateValue = 3;
        });

        poorImgV.setOnClickListener(v -> {
            veryGoodImgV.setBackgroundResource(0);
            goodImgV.setBackgroundResource(0);
            normalImgV.setBackgroundResource(0);
            poorImgV.setBackgroundResource(R.drawable.background_dark_gray_border);
            veryPoorImgV.setBackgroundResource(0);
            ratingTitleTxtV.setText(getString(R.string.poor));
            rateValue = 2;
        });

        veryPoorImgV.setOnClickListener(v -> {
            veryGoodImgV.setBackgroundResource(0);
            goodImgV.setBackgroundResource(0);
            normalImgV.setBackgroundResource(0);
            poorImgV.setBackgroundResource(0);
            veryPoorImgV.setBackgroundResource(R.drawable.background_dark_gray_border);
            ratingTitleTxtV.setText(getString(R.string.very_poor));
            rateValue = 1;
        });
    }

    /**
     * The parameter shadows the field of the same name; onCreate passes that same sheet in.
     */
    private void ratingCustomer(Dialog bottomSheetDialog) {
        try {
            // Showing the spinner and hiding OK while the request runs stops a second submission;
            // the observer restores both.
            progressBarRL.setVisibility(View.VISIBLE);
            okButton.setVisibility(View.GONE);
            comments = commentsETxt.getText().toString();

            Log.d("Methods", "ratingCustomer Method Called");
            // Sends the customer ID, score, order ID and comment. Observing with the activity as
            // lifecycle owner stops callbacks once it is destroyed.
            mRatingViewModel.ratingCustomer(orderInfoModel.getCustomerID(), rateValue, orderInfoModel.getOrderID(), comments)
                    .observe(this, response -> {
                        progressBarRL.setVisibility(View.GONE);
                        okButton.setVisibility(View.VISIBLE);
                        // A failed call shows a cancelable error and returns before closing, so
                        // the driver can press OK again.
                        if (!response.isSuccess()) {
                            NetworkErrorDialog.getInstance().showCancelableMessage(mContext, response);
                            return;
                        }
                        // Once the server answers, its success flag only picks the toast. The
                        // sheet closes and the activity finishes either way, so a rejected rating
                        // is not retried here.
                        if (response.getRealResponse().isIsSuccess()) {
                            Toast.makeText(mContext, getString(R.string.rating_done_successfully), Toast.LENGTH_SHORT).show();
                        } else Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();

                        bottomSheetDialog.cancel();
                        bottomSheetDialog.dismiss();
                        RatingDialogActivity.this.finish();
            });
        } catch (Exception e) {
            BugManager.getInstance().AddBug(e);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the sheet's window from outliving the activity that owns it.
        bottomSheetDialog.dismiss();
        super.onDestroy();
    }
}
