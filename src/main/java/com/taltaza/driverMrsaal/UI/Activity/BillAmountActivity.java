/*
 * Lets the driver edit an order's value and sends it to the server. The order arrives as JSON in
 * the "OrderModel" extra. Delivery fees are fixed at delivery cost minus discount, and every edit
 * recomputes the total as order value plus fees. Confirm posts the current value through
 * BillAmountViewModel; on success a non-cancelable dialog shows the total and closes the screen.
 */
package com.taltaza.driverMrsaal.UI.Activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.taltaza.customviews.CustomProgressDialog;
import com.taltaza.customviews.MessageDialog;
import com.taltaza.driver.Model.OrderInfoModel;
import com.taltaza.driverMrsaal.ManagersApps.BaseActivity;
import com.taltaza.driverMrsaal.ManagersApps.DigitizeManager;
import com.taltaza.driverMrsaal.R;
import com.taltaza.driverMrsaal.ViewModel.BillAmountViewModel;
import com.taltaza.driverMrsaal.databinding.ActivityBillAmountBinding;
import com.taltaza.utility.Managers.BugManager;
import com.taltaza.utility.Managers.VibratorManager;

public class BillAmountActivity extends BaseActivity {

    private BillAmountViewModel mBillAmountViewModel;
    private OrderInfoModel mOrderInfoModel;

    private Context mContext;
    private ActivityBillAmountBinding mBinding;
    private CustomProgressDialog mCustomProgressDialog;

    /**
     * orderValue follows the edit box, and deliveryFees stays fixed after onCreate. totalPrice
     * starts from the model and becomes orderValue + deliveryFees after the first edit.
     */
    private double orderValue;
    private double deliveryFees;
    private double totalPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityBillAmountBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        setContentView(view);



        try{
            getSupportActionBar().setTitle(getString(R.string.bill_amount));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){
            BugManager.getInstance().AddBug(e);
        }

        mContext = this;


        mBillAmountViewModel = ViewModelProviders.of(this).get(BillAmountViewModel.class);

        // Gson returns null for a missing extra, which makes the next line throw.
        mOrderInfoModel = new Gson().fromJson(getIntent().getStringExtra("OrderModel"), OrderInfoModel.class);

        orderValue = mOrderInfoModel.getActualPrice();

        Log.e("ttttttttt", orderValue+"");

        // For example, a cost of 15 with a discount of 5 gives fees of 10.
        deliveryFees = mOrderInfoModel.getDeleveryCost() - mOrderInfoModel.getDiscount();

        totalPrice = mOrderInfoModel.getTotalPrice();

        mBinding.orderValueETxt.setText(String.valueOf(DigitizeManager.digitize(orderValue)));
        mBinding.deliveryFeesTxtV.setText(DigitizeManager.digitize(deliveryFees) + " " + getString(R.string.sar));
        mBinding.totalPriceTxtV.setText(DigitizeManager.digitize(totalPrice) + " " + getString(R.string.sar));

        // Selecting all the text lets the first keystroke replace the value instead of appending
        // to it.
        mBinding.orderValueETxt.requestFocus();
        mBinding.orderValueETxt.setSelectAllOnFocus(true);
        mBinding.orderValueETxt.selectAll();
        mBinding.orderValueETxt.setTextIsSelectable(true);

        mBinding.orderValueETxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.orderValueETxt.requestFocus();
                mBinding.orderValueETxt.setSelectAllOnFocus(true);
                mBinding.orderValueETxt.selectAll();
                mBinding.orderValueETxt.setTextIsSelectable(true);
            }
        });

        // The watcher is added after the initial setText, so the first display keeps the model's
        // total.
        mBinding.orderValueETxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateViews();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mBinding.confirmBtn.setOnClickListener(v -> {
            // Each click creates a new dialog and a new observer on a fresh request.
            mCustomProgressDialog = new CustomProgressDialog(mContext);
            mCustomProgressDialog.showDialog();
            // Sends the parsed orderValue. The LiveData is tied to this activity's lifecycle.
            mBillAmountViewModel.setTotalOrderAmount(mOrderInfoModel.getOrderID(),orderValue).observe(this, response -> {
                mCustomProgressDialog.cancelAndDismissDialog();
                // On a null response the dialog is closed and nothing else is shown.
                if (response == null)
                    return;
                if (response.isSuccess()){
                    // Shows the locally computed total, not a value returned by the server.
                    showMessageDialog(totalPrice);
                }else{
                    Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            });
        });

        mBinding.orderValueETxt.setImeActionLabel("" , KeyEvent.KEYCODE_ENTER);
    }

    private void updateViews(){
        // Empty text counts as 0, so the total equals the delivery fees.
        if (mBinding.orderValueETxt.getText().toString().trim().isEmpty()){
            orderValue = 0;
        }else
            try{
                // parseDouble also accepts forms such as "1e3" or "NaN". Text such as "1.2.3"
                // fails instead.
                orderValue = Double.parseDouble(mBinding.orderValueETxt.getText().toString().trim());
            }catch (Exception e){
                // Clearing the text fires the watcher again. That nested call sets orderValue to 0
                // before this call computes the total.
                mBinding.orderValueETxt.getText().clear();
                VibratorManager.getInstance().normalVibration();
                new MessageDialog(mContext, getString(R.string.wrong_value)).showCancelableMessage();
            }

        totalPrice = orderValue + deliveryFees;
        mBinding.totalPriceTxtV.setText(DigitizeManager.digitize(totalPrice) + " " + getString(R.string.sar));
    }

    private void showMessageDialog(double totalAmount) {
        // The amount is joined as a raw double, for example "25.0", without DigitizeManager.
        String message = getString(R.string.total_amount_was_updated_to) + " " + totalAmount + " " +getString(R.string.sar);

        MessageDialog messageDialog = new MessageDialog(mContext, message);
        // The user can only close the dialog through its button, which also finishes the activity.
        messageDialog.showNonCancelableMessage(() -> {
            messageDialog.cancelAndDismissDialog();
            finish();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
