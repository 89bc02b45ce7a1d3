/*
 * Shows a list of orders as history cards, and a tap on a card opens that order's detail screen.
 * onCreateViewHolder inflates one card binding per holder. onBindViewHolder fills in the order
 * number, the date formatted as day/month/year with 12-hour time, and the rounded delivery cost
 * followed by the currency string. getItemCount reads the size of the same list the caller passed
 * in.
 */
package com.taltaza.driverMrsaal.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.taltaza.driver.Model.OrderInfoModel;
import com.taltaza.driverMrsaal.ManagersApps.DigitizeManager;
import com.taltaza.driverMrsaal.R;
import com.taltaza.driverMrsaal.UI.Activity.DetailActivity;
import com.taltaza.driverMrsaal.databinding.CardviewTransactionHistoryBinding;
import com.taltaza.utility.Managers.DateFormatManager;

import java.util.List;

/**
 * The driver's old orders: number, date and the driver's commission; an order opens its details.
 */
public class TransactionRecyclerViewAdapter extends RecyclerView.Adapter<TransactionRecyclerViewAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * The caller's list is kept by reference, not copied, so later changes to it show only after
     * the adapter is notified.
     */
    private final List<OrderInfoModel> mOrders;

    public TransactionRecyclerViewAdapter(Context context, List<OrderInfoModel> orders, FragmentManager fragmentManager) {
        mContext = context;
        mOrders = orders;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(CardviewTransactionHistoryBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderInfoModel order = mOrders.get(position);
        holder.mBinding.textviewOrderNo.setText(String.valueOf(order.getOrderID()));
        holder.mBinding.textviewDate.setText(
                DateFormatManager.getFormattedDate(order.getAddedDate(), "dd/MM/yyyy h:mm a"));
        // digitize returns a double and the text comes from concatenating it, so 12.345 shows as
        // 12.35 but 12.5 shows as 12.5, not 12.50, before the currency string.
        holder.mBinding.textviewCommission.setText(
                DigitizeManager.digitize(order.getDeleveryCost()) + " " + mContext.getString(R.string.sar));
        // A new listener is set on every bind, so a recycled card always opens the order it
        // currently shows.
        holder.mBinding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(mContext, DetailActivity.class);
            // The whole order is passed as Gson JSON under the extra key "OrderInfoModel". The
            // receiving screen has to read that key and turn the JSON back into an OrderInfoModel.
            intent.putExtra("OrderInfoModel", new Gson().toJson(order));
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mOrders.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CardviewTransactionHistoryBinding mBinding;

        ViewHolder(CardviewTransactionHistoryBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
