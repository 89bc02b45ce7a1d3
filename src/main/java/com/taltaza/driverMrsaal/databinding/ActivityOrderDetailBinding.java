/*
 * Inflates the activity_order_detail layout, or wraps one that is already inflated, and exposes
 * fifteen views as final fields beside the root. These are one RecyclerView, one nested
 * ConstraintLayout, one LinearLayout and twelve TextViews. Both inflate overloads end in bind,
 * which resolves the ids in the same order as the fields are declared and either builds the
 * binding or throws with the resource name of the first id that is absent.
 */
package com.taltaza.driverMrsaal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltaza.driverMrsaal.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and distinct from the nested orderNumberConstL field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and OrderDetails start with a capital letter exactly as their ids do, and they come
   * first in the lookup order.
   */
  @NonNull
  public final RecyclerView CartItemsRecyclerView;

  @NonNull
  public final TextView OrderDetails;

  @NonNull
  public final TextView actualTotalTxtV;

  @NonNull
  public final TextView deliveryFeeTxtV;

  @NonNull
  public final TextView deliverydiscountFeeTxtV;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView orderDateTxtV;

  /**
   * A nested ConstraintLayout, not the root. If its id resolves to a view of another class, the
   * assignment in bind throws ClassCastException rather than reporting a missing view.
   */
  @NonNull
  public final ConstraintLayout orderNumberConstL;

  @NonNull
  public final TextView orderNumberTxtV;

  @NonNull
  public final TextView orderStatusTxtV;

  @NonNull
  public final TextView orderTaxTxtV;

  @NonNull
  public final TextView orderValueTxtV;

  @NonNull
  public final LinearLayout orderValuesDetailsLL;

  @NonNull
  public final TextView priceWithDeliveryTxtV;

  @NonNull
  public final TextView totalPriceTxtV;

  /**
   * The arguments are positional and twelve of them are TextViews, so the call in bind must keep
   * this exact parameter order. Swapping two TextViews would still compile but would bind the
   * wrong views.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView CartItemsRecyclerView, @NonNull TextView OrderDetails,
      @NonNull TextView actualTotalTxtV, @NonNull TextView deliveryFeeTxtV,
      @NonNull TextView deliverydiscountFeeTxtV, @NonNull TextView details,
      @NonNull TextView orderDateTxtV, @NonNull ConstraintLayout orderNumberConstL,
      @NonNull TextView orderNumberTxtV, @NonNull TextView orderStatusTxtV,
      @NonNull TextView orderTaxTxtV, @NonNull TextView orderValueTxtV,
      @NonNull LinearLayout orderValuesDetailsLL, @NonNull TextView priceWithDeliveryTxtV,
      @NonNull TextView totalPriceTxtV) {
    this.rootView = rootView;
    this.CartItemsRecyclerView = CartItemsRecyclerView;
    this.OrderDetails = OrderDetails;
    this.actualTotalTxtV = actualTotalTxtV;
    this.deliveryFeeTxtV = deliveryFeeTxtV;
    this.deliverydiscountFeeTxtV = deliverydiscountFeeTxtV;
    this.details = details;
    this.orderDateTxtV = orderDateTxtV;
    this.orderNumberConstL = orderNumberConstL;
    this.orderNumberTxtV = orderNumberTxtV;
    this.orderStatusTxtV = orderStatusTxtV;
    this.orderTaxTxtV = orderTaxTxtV;
    this.orderValueTxtV = orderValueTxtV;
    this.orderValuesDetailsLL = orderValuesDetailsLL;
    this.priceWithDeliveryTxtV = priceWithDeliveryTxtV;
    this.totalPriceTxtV = totalPriceTxtV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back without parent layout params and the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root, which is what
    // bind needs. Attaching, if requested, is done separately below.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // Requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any failed lookup breaks out of this block and skips the constructor. id then still holds
    // the id that failed, and the code after the block uses it.
    missingId: {
      // id is set before each findViewById, and the error message depends on that order of
      // assignment.
      id = R.id.CartItemsRecyclerView;
      RecyclerView CartItemsRecyclerView = rootView.findViewById(id);
      if (CartItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.OrderDetails;
      TextView OrderDetails = rootView.findViewById(id);
      if (OrderDetails == null) {
        break missingId;
      }

      id = R.id.actualTotalTxtV;
      TextView actualTotalTxtV = rootView.findViewById(id);
      if (actualTotalTxtV == null) {
        break missingId;
      }

      id = R.id.deliveryFeeTxtV;
      TextView deliveryFeeTxtV = rootView.findViewById(id);
      if (deliveryFeeTxtV == null) {
        break missingId;
      }

      id = R.id.deliverydiscountFeeTxtV;
      TextView deliverydiscountFeeTxtV = rootView.findViewById(id);
      if (deliverydiscountFeeTxtV == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.orderDateTxtV;
      TextView orderDateTxtV = rootView.findViewById(id);
      if (orderDateTxtV == null) {
        break missingId;
      }

      id = R.id.orderNumberConstL;
      ConstraintLayout orderNumberConstL = rootView.findViewById(id);
      if (orderNumberConstL == null) {
        break missingId;
      }

      id = R.id.orderNumberTxtV;
      TextView orderNumberTxtV = rootView.findViewById(id);
      if (orderNumberTxtV == null) {
        break missingId;
      }

      id = R.id.orderStatusTxtV;
      TextView orderStatusTxtV = rootView.findViewById(id);
      if (orderStatusTxtV == null) {
        break missingId;
      }

      id = R.id.orderTaxTxtV;
      TextView orderTaxTxtV = rootView.findViewById(id);
      if (orderTaxTxtV == null) {
        break missingId;
      }

      id = R.id.orderValueTxtV;
      TextView orderValueTxtV = rootView.findViewById(id);
      if (orderValueTxtV == null) {
        break missingId;
      }

      id = R.id.orderValuesDetailsLL;
      LinearLayout orderValuesDetailsLL = rootView.findViewById(id);
      if (orderValuesDetailsLL == null) {
        break missingId;
      }

      id = R.id.priceWithDeliveryTxtV;
      TextView priceWithDeliveryTxtV = rootView.findViewById(id);
      if (priceWithDeliveryTxtV == null) {
        break missingId;
      }

      // As the last id checked, this one is only reported when all fourteen earlier lookups
      // succeeded.
      id = R.id.totalPriceTxtV;
      TextView totalPriceTxtV = rootView.findViewById(id);
      if (totalPriceTxtV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout,
      // even with every child present.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, CartItemsRecyclerView,
          OrderDetails, actualTotalTxtV, deliveryFeeTxtV, deliverydiscountFeeTxtV, details,
          orderDateTxtV, orderNumberConstL, orderNumberTxtV, orderStatusTxtV, orderTaxTxtV,
          orderValueTxtV, orderValuesDetailsLL, priceWithDeliveryTxtV, totalPriceTxtV);
    }
    // Converts the integer id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
