/*
 * Adapts a list of order items to rows of the order_detail_item layout. Each holder keeps its
 * binding. onBindViewHolder writes the name, quantity, unit price and line price, each price
 * formatted by DigitizeManager.digitize and followed by the currency text. It then has Glide load
 * the item photo with a shop placeholder. The list is held as given, so changes to it show only
 * after the caller notifies the adapter.
 */
package com.taltaza.driverMrsaal.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltaza.driver.Model.OrderItemsItem;
import com.taltaza.driverMrsaal.ManagersApps.DigitizeManager;
import com.taltaza.driverMrsaal.R;
import com.taltaza.driverMrsaal.databinding.OrderDetailItemBinding;

import java.util.List;

/**
 * The items of an order: picture, name, quantity, unit price and line price.
 */
public class OrderRecyclerViewAdapter extends RecyclerView.Adapter<OrderRecyclerViewAdapter.ViewHolder> {

    private final Context mContext;
    private final List<OrderItemsItem> mOrderItems;

    public OrderRecyclerViewAdapter(Context context, List<OrderItemsItem> orderItems) {
        mContext = context;
        mOrderItems = orderItems;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attach false gives the row the RecyclerView's layout
        // params and leaves adding the row to the RecyclerView.
        return new ViewHolder(OrderDetailItemBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderItemsItem item = mOrderItems.get(position);
        // Built on each bind from the current context's resources. The leading space keeps the
        // number apart from the currency text.
        String sar = " " + mContext.getString(R.string.sar);
        holder.mBinding.itemName.setText(item.getServiceName());
        holder.mBinding.itemQuantity.setText(String.valueOf(item.getQuantity()));
        holder.mBinding.itemPrice.setText(DigitizeManager.digitize(item.getSellingUnitPriceDisplay()) + sar);
        // The product is taken before formatting. For a unit price of 12 and a quantity of 3, the
        // text is digitize(36) followed by the suffix.
        holder.mBinding.itemsssPriceTxtV.setText(
                DigitizeManager.digitize(item.getSellingUnitPriceDisplay() * item.getQuantity()) + sar);
        // Glide replaces any earlier request on the same ImageView, so a recycled row does not
        // keep the previous item's picture.
        Glide.with(mContext).load(item.getServicePhoto()).placeholder(R.drawable.ic_shop_purple)
                .into(holder.mBinding.itemPicture);
    }

    @Override
    public int getItemCount() {
        return mOrderItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final OrderDetailItemBinding mBinding;

        ViewHolder(OrderDetailItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
