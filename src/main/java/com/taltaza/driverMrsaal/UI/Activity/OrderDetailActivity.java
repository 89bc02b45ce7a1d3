/*
 * Shows an order entirely from the OrderInfoModel passed in, with no network request. That model
 * comes from a JSON intent extra, or otherwise from the driver availability manager's current
 * order. The activity fills in the comments, the amounts including the discount, the status,
 * number and date, and a single-column item list, hiding the breakdown and the list when the order
 * has no items. The action bar's up arrow goes back.
 */
package com.taltaza.driverMrsaal.UI.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.taltaza.driver.Model.OrderInfoModel;
import com.taltaza.driverMrsaal.Adapter.OrderRecyclerViewAdapter;
import com.taltaza.driverMrsaal.ManagersApps.BaseActivity;
import com.taltaza.driverMrsaal.ManagersApps.DigitizeManager;
import com.taltaza.driverMrsaal.ManagersApps.GetDriverAvailabilityManager;
import com.taltaza.driverMrsaal.R;
import com.taltaza.driverMrsaal.databinding.ActivityOrderDetailBinding;
import com.taltaza.utility.Managers.BugManager;
import com.taltaza.utility.Managers.DateFormatManager;

public class OrderDetailActivity extends BaseActivity {
	private Context mContext;
	private ActivityOrderDetailBinding mBinding;
	private OrderInfoModel mOrderInfoModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		try {
			getSupportActionBar().setTitle(getString(R.string.order_details));
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		} catch (Exception e) {
			BugManager.getInstance().AddBug(e);
		}
		mContext = this;
		// The intent extra takes precedence; GetDriverAvailabilityManager's current order is the
		// fallback.
		if (getIntent().getStringExtra("OrderInfoModel") != null) {
			mOrderInfoModel = new Gson().fromJson(
					getIntent().getStringExtra("OrderInfoModel"),
					OrderInfoModel.class);
		} else {
			mOrderInfoModel = GetDriverAvailabilityManager
					.getDriverAvailability().getOrderInfoModel();
		}
		// Whitespace-only comments count as empty and show the no_details text.
		if (mOrderInfoModel.getComments().trim().isEmpty()) {
			mBinding.OrderDetails.setText(getString(R.string.no_details));
		} else {
			mBinding.OrderDetails.setText(mOrderInfoModel.getComments());
		}
		// Each amount is written as the digitize result, then a space, then the R.string.sar text.
		mBinding.orderValueTxtV.setText(DigitizeManager
				.digitize(mOrderInfoModel.getPrice()) + " "
				+ getString(R.string.sar));
		mBinding.orderTaxTxtV
				.setText(DigitizeManager.digitize(mOrderInfoModel.getTax())
						+ " " + getString(R.string.sar));
		mBinding.totalPriceTxtV.setText(DigitizeManager
				.digitize(mOrderInfoModel.getSystemPrice()) + " "
				+ getString(R.string.sar));
		mBinding.actualTotalTxtV.setText(DigitizeManager
				.digitize(mOrderInfoModel.getActualPrice()) + " "
				+ getString(R.string.sar));
		mBinding.deliveryFeeTxtV
				.setText(DigitizeManager.digitize(mOrderInfoModel
						.getDeleveryCost()) + " " + getString(R.string.sar));
		mBinding.priceWithDeliveryTxtV.setText(DigitizeManager
				.digitize(mOrderInfoModel.getTotalPrice()) + " "
				+ getString(R.string.sar));
		mBinding.deliverydiscountFeeTxtV.setText(DigitizeManager
				.digitize(mOrderInfoModel.getDiscount())+" "
				+ getString(R.string.sar));
		// With no items only the breakdown block is hidden; the amounts above it have already been
		// set.
		if (mOrderInfoModel.getOrderItems().isEmpty()) {
			mBinding.orderValuesDetailsLL.setVisibility(View.GONE);
		}
		mBinding.orderStatusTxtV.setText(getString(R.string.order_status) + ": "
				+ mOrderInfoModel.getOrderStatusName());

		// For example, order ID 1024 produces the order_number text followed by ": 1024".
		String number = getString(R.string.order_number) + ": "
				+ mOrderInfoModel.getOrderID();
		mBinding.orderNumberTxtV.setText(number);
		// The pattern gives day/month/four-digit year, then the hour on a 12-hour clock, the
		// minutes and an AM/PM marker.
		mBinding.orderDateTxtV.setText(DateFormatManager.getFormattedDate(
				mOrderInfoModel.getAddedDate(), "dd/MM/yyyy h:mm a"));
		OrderRecyclerViewAdapter orderRecyclerViewAdapter = new OrderRecyclerViewAdapter(
				mContext, mOrderInfoModel.getOrderItems());
		mBinding.CartItemsRecyclerView.setAdapter(orderRecyclerViewAdapter);
		// A span count of 1 makes the grid a single-column list; nested scrolling is turned off so
		// an enclosing scroll container drives scrolling.
		mBinding.CartItemsRecyclerView.setLayoutManager(new GridLayoutManager(
				mContext, 1));
		mBinding.CartItemsRecyclerView.setNestedScrollingEnabled(false);
		if (mOrderInfoModel.getOrderItems().isEmpty()) {
			mBinding.CartItemsRecyclerView.setVisibility(View.GONE);
		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		try {
			int id = item.getItemId();
			// Only the home/up item is handled; every other item falls through to the superclass.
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
}
