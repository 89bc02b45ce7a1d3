/*
 * Shows one order's details, starting from order info that comes either from a JSON intent extra
 * or from the driver availability manager. The comments text is filled in straight away, and the
 * full details are then requested from DetailViewModel by order ID and current language. When that
 * response arrives, the observer fills in the amounts, status, number, date and item list. A
 * progress dialog covers the request and is closed when the first response arrives. The action
 * bar's up arrow simply goes back.
 */
package com.taltaza.driverMrsaal.UI.Activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.taltaza.customviews.CustomProgressDialog;
import com.taltaza.customviews.NetworkErrorDialog;
import com.taltaza.driver.Model.OrderDetailModel;
import com.taltaza.driver.Model.OrderInfoModel;
import com.taltaza.driverMrsaal.Adapter.OrderRecyclerViewAdapter;
import com.taltaza.driverMrsaal.ManagersApps.DigitizeManager;
import com.taltaza.driverMrsaal.ManagersApps.GetDriverAvailabilityManager;
import com.taltaza.driverMrsaal.R;
import com.taltaza.driverMrsaal.ViewModel.DetailViewModel;
import com.taltaza.driverMrsaal.databinding.ActivityOrderDetailBinding;
import com.taltaza.utility.Managers.BugManager;
import com.taltaza.utility.Managers.DateFormatManager;
import com.taltaza.utility.Managers.LocalizationManager;

public class DetailActivity extends AppCompatActivity {

	/**
	 * Null until the observer receives a successful response; it is assigned only there.
	 */
	private OrderDetailModel orderDetailModel;
	private DetailViewModel detailViewModel;
	private Context mContext;
	private ActivityOrderDetailBinding mBinding;
	/**
	 * Created in onCreate before GetOrderDetails runs, because that method shows the dialog
	 * immediately.
	 */
	private CustomProgressDialog customProgressDialog;
	private OrderInfoModel mOrderInfoModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		// ViewModelProviders scopes the view model to this activity, so the same instance survives
		// configuration changes.
		detailViewModel = ViewModelProviders.of(this)
				.get(DetailViewModel.class);
		// Wrapped because getSupportActionBar returns null when the theme has no action bar; a
		// failure is reported to BugManager instead of crashing.
		try {
			getSupportActionBar().setTitle(getString(R.string.order_details));
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		} catch (Exception e) {
			BugManager.getInstance().AddBug(e);
		}
		mContext = this;
		customProgressDialog = new CustomProgressDialog(mContext);
		// The intent extra takes precedence; the current order held by
		// GetDriverAvailabilityManager is the fallback.
		if (getIntent().getStringExtra("OrderInfoModel") != null) {
			mOrderInfoModel = new Gson()
					.fromJson(getIntent().getStringExtra("OrderInfoModel"),
							OrderInfoModel.class);
		} else {
			mOrderInfoModel = GetDriverAvailabilityManager
					.getDriverAvailability().getOrderInfoModel();
		}
		Log.e("555555555555555", "" + mOrderInfoModel);
		Log.e("5556666666666666", "" + orderDetailModel);
		// The comments below come from mOrderInfoModel rather than from the response, so they are
		// set while the request is still running.
		GetOrderDetails(mOrderInfoModel.getOrderID(), LocalizationManager.getInstance().getLanguage());
		// Whitespace-only comments count as empty, so "   " shows the no_details text.
		if (mOrderInfoModel.getComments().trim().isEmpty()) {
			mBinding.OrderDetails.setText(getString(R.string.no_details));
		} else {
			mBinding.OrderDetails.setText(mOrderInfoModel.getComments());
		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		try {
			int id = item.getItemId();
			// Only the home/up item is handled here; every other item goes to the superclass.
			if (id != android.R.id.home) {
				return super.onOptionsItemSelected(item);
			}
			onBackPressed();
			return true;
		} catch (Exception e) {
			BugManager.getInstance().AddBug(e);
			return super.onOptionsItemSelected(item);
		}

	}

	/**
	 * Observes the LiveData with this activity as the lifecycle owner, so callbacks stop once the
	 * activity is destroyed. Exceptions thrown while starting the request go to BugManager.
	 */
	private void GetOrderDetails(int orderId, String langId) {
		try {
			customProgressDialog.showDialog();
			detailViewModel.GetOrderDetails(orderId, langId)
					.observe(this, response -> {
						// Dismissed before the success check so that both the failure path and the
						// success path close the dialog.
						customProgressDialog.cancelAndDismissDialog();
						// On failure a cancelable error dialog is shown and every field keeps its
						// layout default.
						if (!response.isSuccess()) {
							NetworkErrorDialog.getInstance()
									.showCancelableMessage(mContext, response);
							return;
						}
						orderDetailModel = response.getRealResponse();
						Log.e("555555555555555", "" + orderDetailModel);
						// Each amount is written as the digitize result, then a space, then the
						// R.string.sar text.
						mBinding.orderValueTxtV.setText(DigitizeManager
								.digitize(orderDetailModel.getPrice()) + " "
								+ getString(R.string.sar));

						mBinding.orderTaxTxtV.setText(DigitizeManager
								.digitize(orderDetailModel.getTax()) + " "
								+ getString(R.string.sar));
						mBinding.totalPriceTxtV.setText(DigitizeManager
								.digitize(orderDetailModel.getSystemPrice())
								+ " " + getString(R.string.sar));
						mBinding.actualTotalTxtV.setText(DigitizeManager
								.digitize(orderDetailModel.getActualPrice())
								+ " " + getString(R.string.sar));
						mBinding.deliveryFeeTxtV.setText(DigitizeManager
								.digitize(orderDetailModel.getDeleveryCost())
								+ " " + getString(R.string.sar));
						mBinding.priceWithDeliveryTxtV
								.setText(DigitizeManager.digitize(
										orderDetailModel.getTotalPrice())
										+ " " + getString(R.string.sar));
						// Hides only the value breakdown block when there are no items; the
						// amounts above have already been set.
						if (orderDetailModel.getOrderItems().isEmpty()) {
							mBinding.orderValuesDetailsLL
									.setVisibility(View.GONE);

						}
						mBinding.orderStatusTxtV.setText(
								getString(R.string.order_status) + ": "
										+ orderDetailModel.getOrderStatusName());
						// For example, order ID 1024 produces the order_number text followed by ":
						// 1024".
						String number = getString(R.string.order_number)
								+ ": " + orderDetailModel.getOrderID();
						mBinding.orderNumberTxtV.setText(number);
						// The pattern gives day/month/four-digit year, then the hour on a 12-hour
						// clock, the minutes and an AM/PM marker.
						mBinding.orderDateTxtV
								.setText(DateFormatManager.getFormattedDate(
										orderDetailModel.getAddedDate(),
										"dd/MM/yyyy h:mm a"));
						OrderRecyclerViewAdapter orderRecyclerViewAdapter = new OrderRecyclerViewAdapter(
								mContext, orderDetailModel.getOrderItems());
						mBinding.CartItemsRecyclerView
								.setAdapter(orderRecyclerViewAdapter);
						// A GridLayoutManager with a span count of 1 lays the items out as a
						// single column.
						mBinding.CartItemsRecyclerView
								.setLayoutManager(new GridLayoutManager(
										mContext, 1));
						// Turns off the list's own nested scrolling so that an enclosing scroll
						// container drives the scrolling.
						mBinding.CartItemsRecyclerView
								.setNestedScrollingEnabled(false);
						// With no items the list is hidden as well, so neither an empty list nor
						// the breakdown block is shown.
						if (orderDetailModel.getOrderItems().isEmpty()) {
							mBinding.CartItemsRecyclerView
									.setVisibility(View.GONE);

						}

					});
		} catch (Exception e) {
			BugManager.getInstance().AddBug(e);
		}
	}
}
