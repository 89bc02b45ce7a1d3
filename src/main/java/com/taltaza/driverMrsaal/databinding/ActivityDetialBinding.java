/*
 * Binds the views of the activity_detial layout to typed fields, so callers reach them without
 * their own lookups. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind. Both routes end in bind, which finds each of the
 * thirty-three required child views by id under the root and passes them, in a fixed order, to the
 * private constructor. A missing view stops binding with an exception that names its resource, so
 * an instance exists only when every field is non-null. The root must be a ConstraintLayout
 * because bind casts it to one.
 */
package com.taltaza.driverMrsaal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.taltaza.driverMrsaal.R;
import com.suke.widget.SwitchButton;

public final class ActivityDetialBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is kept private and exposed only through getRoot, which
   * returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field shares its name with its type. Inside this class, a bare SwipeRefreshLayout in an
   * expression therefore means this field, or the local of the same name in bind, while in a
   * declaration it still names the type.
   */
  @NonNull
  public final SwipeRefreshLayout SwipeRefreshLayout;

  @NonNull
  public final TextView actualPriceTxtV;

  @NonNull
  public final TextView availabilityStatus;

  @NonNull
  public final RelativeLayout callCustomerRL;

  @NonNull
  public final CardView cardViewCollectMessage;

  /**
   * Filled from R.id.cardview_balance in bind. The resource name uses an underscore where this
   * field uses camel case, so search for the underscore form when editing the layout.
   */
  @NonNull
  public final CardView cardviewBalance;

  @NonNull
  public final RelativeLayout changeBillLineRL;

  @NonNull
  public final RelativeLayout changeBillRL;

  @NonNull
  public final TextView changeBillTxtV;

  @NonNull
  public final RelativeLayout changeStatusRl;

  @NonNull
  public final TextView changeStatusTxtV;

  @NonNull
  public final RelativeLayout chatRL;

  @NonNull
  public final TextView collectMessageTxtV;

  @NonNull
  public final RelativeLayout currentRequestRL;

  @NonNull
  public final TextView customerNameTxtV;

  @NonNull
  public final TextView deliveryFeesTxtV;

  @NonNull
  public final RelativeLayout orderDetailsRL;

  @NonNull
  public final LinearLayout orderLL;

  @NonNull
  public final TextView orderNumberTxtV;

  @NonNull
  public final TextView orderPriceTxtV;

  @NonNull
  public final Button overlaySwitchBtn;

  @NonNull
  public final TextView paymentStatusTxtV;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingTxtV;

  @NonNull
  public final ImageView shopImgV;

  @NonNull
  public final TextView shopNameTxtV;

  @NonNull
  public final RelativeLayout showOnMapRL;

  @NonNull
  public final TextView statusTxtV;

  /**
   * Typed as the com.suke.widget SwitchButton rather than a platform widget. The layout must
   * declare that class for R.id.switchButton, or the assignment in bind fails its implicit cast.
   */
  @NonNull
  public final SwitchButton switchButton;

  /**
   * Filled from R.id.text_transactionHistory, whose name differs in form from this field.
   */
  @NonNull
  public final TextView textTransactionHistory;

  /**
   * Typed only as View, so bind accepts any widget that carries R.id.toolbarV. Callers that need a
   * subtype must cast it themselves.
   */
  @NonNull
  public final View toolbarV;

  @NonNull
  public final TextView totalPriceTxtV;

  @NonNull
  public final Button withdrawOfferBtn;

  /**
   * Private, so the only way in is through bind, which supplies every view already checked for
   * null. The argument order must match the call in bind exactly: many neighbouring parameters
   * share a type, so a swap would still compile but would wire the wrong views.
   */
  private ActivityDetialBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout SwipeRefreshLayout, @NonNull TextView actualPriceTxtV,
      @NonNull TextView availabilityStatus, @NonNull RelativeLayout callCustomerRL,
      @NonNull CardView cardViewCollectMessage, @NonNull CardView cardviewBalance,
      @NonNull RelativeLayout changeBillLineRL, @NonNull RelativeLayout changeBillRL,
      @NonNull TextView changeBillTxtV, @NonNull RelativeLayout changeStatusRl,
      @NonNull TextView changeStatusTxtV, @NonNull RelativeLayout chatRL,
      @NonNull TextView collectMessageTxtV, @NonNull RelativeLayout currentRequestRL,
      @NonNull TextView customerNameTxtV, @NonNull TextView deliveryFeesTxtV,
      @NonNull RelativeLayout orderDetailsRL, @NonNull LinearLayout orderLL,
      @NonNull TextView orderNumberTxtV, @NonNull TextView orderPriceTxtV,
      @NonNull Button overlaySwitchBtn, @NonNull TextView paymentStatusTxtV,
      @NonNull RatingBar ratingBar, @NonNull TextView ratingTxtV, @NonNull ImageView shopImgV,
      @NonNull TextView shopNameTxtV, @NonNull RelativeLayout showOnMapRL,
      @NonNull TextView statusTxtV, @NonNull SwitchButton switchButton,
      @NonNull TextView textTransactionHistory, @NonNull View toolbarV,
      @NonNull TextView totalPriceTxtV, @NonNull Button withdrawOfferBtn) {
    this.rootView = rootView;
    this.SwipeRefreshLayout = SwipeRefreshLayout;
    this.actualPriceTxtV = actualPriceTxtV;
    this.availabilityStatus = availabilityStatus;
    this.callCustomerRL = callCustomerRL;
    this.cardViewCollectMessage = cardViewCollectMessage;
    this.cardviewBalance = cardviewBalance;
    this.changeBillLineRL = changeBillLineRL;
    this.changeBillRL = changeBillRL;
    this.changeBillTxtV = changeBillTxtV;
    this.changeStatusRl = changeStatusRl;
    this.changeStatusTxtV = changeStatusTxtV;
    this.chatRL = chatRL;
    this.collectMessageTxtV = collectMessageTxtV;
    this.currentRequestRL = currentRequestRL;
    this.customerNameTxtV = customerNameTxtV;
    this.deliveryFeesTxtV = deliveryFeesTxtV;
    this.orderDetailsRL = orderDetailsRL;
    this.orderLL = orderLL;
    this.orderNumberTxtV = orderNumberTxtV;
    this.orderPriceTxtV = orderPriceTxtV;
    this.overlaySwitchBtn = overlaySwitchBtn;
    this.paymentStatusTxtV = paymentStatusTxtV;
    this.ratingBar = ratingBar;
    this.ratingTxtV = ratingTxtV;
    this.shopImgV = shopImgV;
    this.shopNameTxtV = shopNameTxtV;
    this.showOnMapRL = showOnMapRL;
    this.statusTxtV = statusTxtV;
    this.switchButton = switchButton;
    this.textTransactionHistory = textTransactionHistory;
    this.toolbarV = toolbarV;
    this.totalPriceTxtV = totalPriceTxtV;
    this.withdrawOfferBtn = withdrawOfferBtn;
  }

  /**
   * Returns the same root that was passed to bind, typed as ConstraintLayout, which narrows the
   * View that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater ignores the root's
   * layout_ attributes and nothing is attached.
   */
  @NonNull
  public static ActivityDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, adds it to parent if asked, then binds it. When attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that container.
    // Passing false keeps the returned view the layout root itself rather than parent, which is
    // the view bind needs; attaching, if wanted, happens on the next line.
    View root = inflater.inflate(R.layout.activity_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in field order and stops at the first one that is
   * absent. rootView can come from inflate or from any already inflated copy of this layout, but
   * it must itself be a ConstraintLayout.
   */
  @NonNull
  public static ActivityDetialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id first, so when a break leaves this block, id still holds the id
    // that failed. For example, if every view up to cardViewCollectMessage is found but
    // R.id.cardview_balance is not, control skips the return with id equal to
    // R.id.cardview_balance.
    missingId: {
      id = R.id.SwipeRefreshLayout;
      // findViewById searches rootView and its descendants. Assigning the result to a
      // SwipeRefreshLayout casts it, so a view of another class with this id throws
      // ClassCastException instead of reaching the null check.
      SwipeRefreshLayout SwipeRefreshLayout = rootView.findViewById(id);
      if (SwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.actualPriceTxtV;
      TextView actualPriceTxtV = rootView.findViewById(id);
      if (actualPriceTxtV == null) {
        break missingId;
      }

      id = R.id.availabilityStatus;
      TextView availabilityStatus = rootView.findViewById(id);
      if (availabilityStatus == null) {
        break missingId;
      }

      id = R.id.callCustomerRL;
      RelativeLayout callCustomerRL = rootView.findViewById(id);
      if (callCustomerRL == null) {
        break missingId;
      }

      id = R.id.cardViewCollectMessage;
      CardView cardViewCollectMessage = rootView.findViewById(id);
      if (cardViewCollectMessage == null) {
        break missingId;
      }

      id = R.id.cardview_balance;
      CardView cardviewBalance = rootView.findViewById(id);
      if (cardviewBalance == null) {
        break missingId;
      }

      id = R.id.changeBillLineRL;
      RelativeLayout changeBillLineRL = rootView.findViewById(id);
      if (changeBillLineRL == null) {
        break missingId;
      }

      id = R.id.changeBillRL;
      RelativeLayout changeBillRL = rootView.findViewById(id);
      if (changeBillRL == null) {
        break missingId;
      }

      id = R.id.changeBillTxtV;
      TextView changeBillTxtV = rootView.findViewById(id);
      if (changeBillTxtV == null) {
        break missingId;
      }

      id = R.id.changeStatusRl;
      RelativeLayout changeStatusRl = rootView.findViewById(id);
      if (changeStatusRl == null) {
        break missingId;
      }

      id = R.id.changeStatusTxtV;
      TextView changeStatusTxtV = rootView.findViewById(id);
      if (changeStatusTxtV == null) {
        break missingId;
      }

      id = R.id.chatRL;
      RelativeLayout chatRL = rootView.findViewById(id);
      if (chatRL == null) {
        break missingId;
      }

      id = R.id.collectMessageTxtV;
      TextView collectMessageTxtV = rootView.findViewById(id);
      if (collectMessageTxtV == null) {
        break missingId;
      }

      id = R.id.currentRequestRL;
      RelativeLayout currentRequestRL = rootView.findViewById(id);
      if (currentRequestRL == null) {
        break missingId;
      }

      id = R.id.customerNameTxtV;
      TextView customerNameTxtV = rootView.findViewById(id);
      if (customerNameTxtV == null) {
        break missingId;
      }

      id = R.id.deliveryFeesTxtV;
      TextView deliveryFeesTxtV = rootView.findViewById(id);
      if (deliveryFeesTxtV == null) {
        break missingId;
      }

      id = R.id.orderDetailsRL;
      RelativeLayout orderDetailsRL = rootView.findViewById(id);
      if (orderDetailsRL == null) {
        break missingId;
      }

      id = R.id.orderLL;
      LinearLayout orderLL = rootView.findViewById(id);
      if (orderLL == null) {
        break missingId;
      }

      id = R.id.orderNumberTxtV;
      TextView orderNumberTxtV = rootView.findViewById(id);
      if (orderNumberTxtV == null) {
        break missingId;
      }

      id = R.id.orderPriceTxtV;
      TextView orderPriceTxtV = rootView.findViewById(id);
      if (orderPriceTxtV == null) {
        break missingId;
      }

      id = R.id.overlaySwitchBtn;
      Button overlaySwitchBtn = rootView.findViewById(id);
      if (overlaySwitchBtn == null) {
        break missingId;
      }

      id = R.id.paymentStatusTxtV;
      TextView paymentStatusTxtV = rootView.findViewById(id);
      if (paymentStatusTxtV == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingTxtV;
      TextView ratingTxtV = rootView.findViewById(id);
      if (ratingTxtV == null) {
        break missingId;
      }

      id = R.id.shopImgV;
      ImageView shopImgV = rootView.findViewById(id);
      if (shopImgV == null) {
        break missingId;
      }

      id = R.id.shopNameTxtV;
      TextView shopNameTxtV = rootView.findViewById(id);
      if (shopNameTxtV == null) {
        break missingId;
      }

      id = R.id.showOnMapRL;
      RelativeLayout showOnMapRL = rootView.findViewById(id);
      if (showOnMapRL == null) {
        break missingId;
      }

      id = R.id.statusTxtV;
      TextView statusTxtV = rootView.findViewById(id);
      if (statusTxtV == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchButton switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.text_transactionHistory;
      TextView textTransactionHistory = rootView.findViewById(id);
      if (textTransactionHistory == null) {
        break missingId;
      }

      id = R.id.toolbarV;
      View toolbarV = rootView.findViewById(id);
      if (toolbarV == null) {
        break missingId;
      }

      id = R.id.totalPriceTxtV;
      TextView totalPriceTxtV = rootView.findViewById(id);
      if (totalPriceTxtV == null) {
        break missingId;
      }

      id = R.id.withdrawOfferBtn;
      Button withdrawOfferBtn = rootView.findViewById(id);
      if (withdrawOfferBtn == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeeded. The cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ActivityDetialBinding((ConstraintLayout) rootView, SwipeRefreshLayout,
          actualPriceTxtV, availabilityStatus, callCustomerRL, cardViewCollectMessage,
          cardviewBalance, changeBillLineRL, changeBillRL, changeBillTxtV, changeStatusRl,
          changeStatusTxtV, chatRL, collectMessageTxtV, currentRequestRL, customerNameTxtV,
          deliveryFeesTxtV, orderDetailsRL, orderLL, orderNumberTxtV, orderPriceTxtV,
          overlaySwitchBtn, paymentStatusTxtV, ratingBar, ratingTxtV, shopImgV, shopNameTxtV,
          showOnMapRL, statusTxtV, switchButton, textTransactionHistory, toolbarV, totalPriceTxtV,
          withdrawOfferBtn);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the @NonNull result of bind, and of both inflate
    // methods, holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
