/*
 * Binds the nineteen views of the activity_driver_offer_dialog layout to typed fields. Both
 * inflate methods end in bind, which looks up each view by id under a ConstraintLayout root in a
 * fixed order and hands them to the private constructor. If any view is missing, bind throws with
 * that view's resource name, so no instance holds a null field.
 */
package com.taltaza.driverMrsaal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.taltaza.driverMrsaal.R;

public final class ActivityDriverOfferDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button AcceptButton;

  @NonNull
  public final Button CancelButton;

  @NonNull
  public final TextView DriverNameText;

  /**
   * Typed as SpinKitView from the com.github.ybq spinkit library, not android.widget.ProgressBar,
   * even though the field name matches that class. The view with R.id.ProgressBar must be a
   * SpinKitView, or the assignment in bind fails its cast.
   */
  @NonNull
  public final SpinKitView ProgressBar;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final Button bidBtn;

  @NonNull
  public final Button detial;

  @NonNull
  public final TextView distanceToCustomerTxtV;

  @NonNull
  public final TextView distanceToShopTxtV;

  /**
   * The only editable view bound here, typed as EditText so callers can read its text directly.
   */
  @NonNull
  public final EditText enteredPriceETxt;

  /**
   * Filled from R.id.image_new_request_image, whose underscore form differs from this camel-case
   * field name.
   */
  @NonNull
  public final ImageView imageNewRequestImage;

  @NonNull
  public final TextView lowerDeliveryPriceTxtV;

  @NonNull
  public final TextView orderPriceTxtV;

  @NonNull
  public final LinearLayout orderViewLL;

  @NonNull
  public final LinearLayout priceViewLL;

  @NonNull
  public final RelativeLayout progressBarRL;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingTxtV;

  /**
   * Filled from R.id.text_from.
   */
  @NonNull
  public final TextView textFrom;

  /**
   * Only bind calls this, with every view already checked for null. Arguments must stay in the
   * same order as the call in bind, since several neighbours share a type and a swap would still
   * compile.
   */
  private ActivityDriverOfferDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button AcceptButton, @NonNull Button CancelButton, @NonNull TextView DriverNameText,
      @NonNull SpinKitView ProgressBar, @NonNull Button backBtn, @NonNull Button bidBtn,
      @NonNull Button detial, @NonNull TextView distanceToCustomerTxtV,
      @NonNull TextView distanceToShopTxtV, @NonNull EditText enteredPriceETxt,
      @NonNull ImageView imageNewRequestImage, @NonNull TextView lowerDeliveryPriceTxtV,
      @NonNull TextView orderPriceTxtV, @NonNull LinearLayout orderViewLL,
      @NonNull LinearLayout priceViewLL, @NonNull RelativeLayout progressBarRL,
      @NonNull RatingBar ratingBar, @NonNull TextView ratingTxtV, @NonNull TextView textFrom) {
    this.rootView = rootView;
    this.AcceptButton = AcceptButton;
    this.CancelButton = CancelButton;
    this.DriverNameText = DriverNameText;
    this.ProgressBar = ProgressBar;
    this.backBtn = backBtn;
    this.bidBtn = bidBtn;
    this.detial = detial;
    this.distanceToCustomerTxtV = distanceToCustomerTxtV;
    this.distanceToShopTxtV = distanceToShopTxtV;
    this.enteredPriceETxt = enteredPriceETxt;
    this.imageNewRequestImage = imageNewRequestImage;
    this.lowerDeliveryPriceTxtV = lowerDeliveryPriceTxtV;
    this.orderPriceTxtV = orderPriceTxtV;
    this.orderViewLL = orderViewLL;
    this.priceViewLL = priceViewLL;
    this.progressBarRL = progressBarRL;
    this.ratingBar = ratingBar;
    this.ratingTxtV = ratingTxtV;
    this.textFrom = textFrom;
  }

  /**
   * Returns the root given to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are ignored and nothing is attached.
   */
  @NonNull
  public static ActivityDriverOfferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverOfferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent, so bind gets the right
    // view. Attaching is done by hand below, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_driver_offer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from inflate or from any already inflated copy of this layout, provided the
   * root is a ConstraintLayout.
   */
  @NonNull
  public static ActivityDriverOfferDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view. For
    // example, if R.id.detial is missing, the first six views were found, id equals R.id.detial at
    // the break, and the exception names that resource.
    missingId: {
      id = R.id.AcceptButton;
      // The assignment casts whatever findViewById finds, so a view of another class under this id
      // throws ClassCastException instead of reaching the null check.
      Button AcceptButton = rootView.findViewById(id);
      if (AcceptButton == null) {
        break missingId;
      }

      id = R.id.CancelButton;
      Button CancelButton = rootView.findViewById(id);
      if (CancelButton == null) {
        break missingId;
      }

      id = R.id.DriverNameText;
      TextView DriverNameText = rootView.findViewById(id);
      if (DriverNameText == null) {
        break missingId;
      }

      id = R.id.ProgressBar;
      SpinKitView ProgressBar = rootView.findViewById(id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.backBtn;
      Button backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bidBtn;
      Button bidBtn = rootView.findViewById(id);
      if (bidBtn == null) {
        break missingId;
      }

      id = R.id.detial;
      Button detial = rootView.findViewById(id);
      if (detial == null) {
        break missingId;
      }

      id = R.id.distanceToCustomerTxtV;
      TextView distanceToCustomerTxtV = rootView.findViewById(id);
      if (distanceToCustomerTxtV == null) {
        break missingId;
      }

      id = R.id.distanceToShopTxtV;
      TextView distanceToShopTxtV = rootView.findViewById(id);
      if (distanceToShopTxtV == null) {
        break missingId;
      }

      id = R.id.enteredPriceETxt;
      EditText enteredPriceETxt = rootView.findViewById(id);
      if (enteredPriceETxt == null) {
        break missingId;
      }

      id = R.id.image_new_request_image;
      ImageView imageNewRequestImage = rootView.findViewById(id);
      if (imageNewRequestImage == null) {
        break missingId;
      }

      id = R.id.lowerDeliveryPriceTxtV;
      TextView lowerDeliveryPriceTxtV = rootView.findViewById(id);
      if (lowerDeliveryPriceTxtV == null) {
        break missingId;
      }

      id = R.id.orderPriceTxtV;
      TextView orderPriceTxtV = rootView.findViewById(id);
      if (orderPriceTxtV == null) {
        break missingId;
      }

      id = R.id.orderViewLL;
      LinearLayout orderViewLL = rootView.findViewById(id);
      if (orderViewLL == null) {
        break missingId;
      }

      id = R.id.priceViewLL;
      LinearLayout priceViewLL = rootView.findViewById(id);
      if (priceViewLL == null) {
        break missingId;
      }

      id = R.id.progressBarRL;
      RelativeLayout progressBarRL = rootView.findViewById(id);
      if (progressBarRL == null) {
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

      id = R.id.text_from;
      TextView textFrom = rootView.findViewById(id);
      if (textFrom == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast throws if the root is not a
      // ConstraintLayout.
      return new ActivityDriverOfferDialogBinding((ConstraintLayout) rootView, AcceptButton,
          CancelButton, DriverNameText, ProgressBar, backBtn, bidBtn, detial, distanceToCustomerTxtV,
          distanceToShopTxtV, enteredPriceETxt, imageNewRequestImage, lowerDeliveryPriceTxtV,
          orderPriceTxtV, orderViewLL, priceViewLL, progressBarRL, ratingBar, ratingTxtV, textFrom);
    }
    // Runs only after a break. getResourceName gives the full package:type/entry name, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull result of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
