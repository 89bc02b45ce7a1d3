/*
 * Binds the views of the fragment_home layout to typed final fields so callers reach each one
 * without searching by ID. A caller gets an instance from inflate, which builds the layout and
 * passes its root to bind, or by calling bind directly on a view that is already built. bind looks
 * up 34 views under the root in a fixed order. It either returns a binding whose fields are all
 * non-null, or throws a NullPointerException naming the first ID it could not find. The root
 * itself must be a ConstraintLayout, and getRoot returns that same object.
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

/**
 * Holds one reference per required view plus the root. An instance exists only after every lookup
 * in bind has succeeded, so none of these fields is ever null.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's top view, stored after bind's cast and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field has the same name as its type. Where a simple name could mean either, Java picks
   * the variable, so after the matching local is declared in bind, the widget class's static
   * members must be reached through its full package name.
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
  public final TextView deliverydiscountFeesTxtV;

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

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView textTransactionHistory;

  /**
   * Declared as a plain View, so the lookup accepts whatever widget carries the toolbarV ID, and
   * callers get only View methods unless they cast.
   */
  @NonNull
  public final View toolbarV;

  @NonNull
  public final TextView totalPriceTxtV;

  @NonNull
  public final Button withdrawOfferBtn;

  /**
   * Private, so bind is the only path that builds a binding. The constructor only stores
   * references and checks nothing, relying on bind to have already rejected any null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout SwipeRefreshLayout, @NonNull TextView actualPriceTxtV,
      @NonNull TextView availabilityStatus, @NonNull RelativeLayout callCustomerRL,
      @NonNull CardView cardViewCollectMessage, @NonNull CardView cardviewBalance,
      @NonNull RelativeLayout changeBillLineRL, @NonNull RelativeLayout changeBillRL,
      @NonNull TextView changeBillTxtV, @NonNull RelativeLayout changeStatusRl,
      @NonNull TextView changeStatusTxtV, @NonNull RelativeLayout chatRL,
      @NonNull TextView collectMessageTxtV, @NonNull RelativeLayout currentRequestRL,
      @NonNull TextView customerNameTxtV, @NonNull TextView deliveryFeesTxtV,
      @NonNull TextView deliverydiscountFeesTxtV, @NonNull RelativeLayout orderDetailsRL,
      @NonNull LinearLayout orderLL, @NonNull TextView orderNumberTxtV,
      @NonNull TextView orderPriceTxtV, @NonNull Button overlaySwitchBtn,
      @NonNull TextView paymentStatusTxtV, @NonNull RatingBar ratingBar,
      @NonNull TextView ratingTxtV, @NonNull ImageView shopImgV, @NonNull TextView shopNameTxtV,
      @NonNull RelativeLayout showOnMapRL, @NonNull TextView statusTxtV,
      @NonNull SwitchButton switchButton, @NonNull TextView textTransactionHistory,
      @NonNull View toolbarV, @NonNull TextView totalPriceTxtV, @NonNull Button withdrawOfferBtn) {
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
    this.deliverydiscountFeesTxtV = deliverydiscountFeesTxtV;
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
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the layout is inflated detached. Because no parent is supplied,
   * LayoutInflater builds no LayoutParams from the root's layout_ attributes in the XML.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root rather than
    // parent, which bind needs for its ConstraintLayout cast. A non-null parent still supplies
    // LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching is done by hand afterwards. Passing true with a null parent therefore fails here
    // with a NullPointerException before any binding is built.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required ID in the order the fields are
   * declared. It works on any view tree that carries these IDs with compatible view classes, not
   * only one built by inflate.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup returned null.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call. The block ends
    // in a return, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.SwipeRefreshLayout;
      // findViewById is generic. A view found under this ID but of an incompatible class throws
      // ClassCastException at this assignment instead of reaching the missing-view path.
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

      // The resource ID uses an underscore while the field is camel case: cardview_balance becomes
      // cardviewBalance. The wallet binding below looks up this same ID.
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

      id = R.id.deliverydiscountFeesTxtV;
      TextView deliverydiscountFeesTxtV = rootView.findViewById(id);
      if (deliverydiscountFeesTxtV == null) {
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

      // Another underscore ID: text_transactionHistory maps to textTransactionHistory, the same
      // name the wallet binding looks up.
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

      // The cast requires the root to be a ConstraintLayout. A root of any other class passes
      // every lookup above and then throws ClassCastException here.
      return new FragmentHomeBinding((ConstraintLayout) rootView, SwipeRefreshLayout,
          actualPriceTxtV, availabilityStatus, callCustomerRL, cardViewCollectMessage,
          cardviewBalance, changeBillLineRL, changeBillRL, changeBillTxtV, changeStatusRl,
          changeStatusTxtV, chatRL, collectMessageTxtV, currentRequestRL, customerNameTxtV,
          deliveryFeesTxtV, deliverydiscountFeesTxtV, orderDetailsRL, orderLL, orderNumberTxtV,
          orderPriceTxtV, overlaySwitchBtn, paymentStatusTxtV, ratingBar, ratingTxtV, shopImgV,
          shopNameTxtV, showOnMapRL, statusTxtV, switchButton, textTransactionHistory, toolbarV,
          totalPriceTxtV, withdrawOfferBtn);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, so a missing cardview_balance yields a name ending in
    // id/cardview_balance.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported. If both chatRL and orderLL were
    // absent, the message names chatRL, and orderLL is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
