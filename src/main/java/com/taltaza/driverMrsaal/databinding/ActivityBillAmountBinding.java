/*
 * Binds the bill amount layout, giving typed access to the root and six children: a nested
 * ConstraintLayout, a bottom LinearLayout, the confirm button, the delivery fee and total price
 * texts, and the order value input. Both inflate overloads lead into bind. bind resolves every
 * child by id in a fixed order and throws at the first one that is absent, so a returned binding
 * has all fields set.
 */
package com.taltaza.driverMrsaal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltaza.driverMrsaal.R;

public final class ActivityBillAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Txt refers to a ConstraintLayout container nested inside the root, not to a text view.
   */
  @NonNull
  public final ConstraintLayout Txt;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView deliveryFeesTxtV;

  @NonNull
  public final EditText orderValueETxt;

  @NonNull
  public final TextView totalPriceTxtV;

  private ActivityBillAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout Txt, @NonNull LinearLayout bottomLL, @NonNull Button confirmBtn,
      @NonNull TextView deliveryFeesTxtV, @NonNull EditText orderValueETxt,
      @NonNull TextView totalPriceTxtV) {
    this.rootView = rootView;
    this.Txt = Txt;
    this.bottomLL = bottomLL;
    this.confirmBtn = confirmBtn;
    this.deliveryFeesTxtV = deliveryFeesTxtV;
    this.orderValueETxt = orderValueETxt;
    this.totalPriceTxtV = totalPriceTxtV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind always gets the layout's
    // own root view rather than the parent.
    View root = inflater.inflate(R.layout.activity_bill_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillAmountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and set id before each search. If orderValueETxt is absent,
    // the first four views are found, the break leaves id as R.id.orderValueETxt, and
    // totalPriceTxtV is never searched.
    missingId: {
      id = R.id.Txt;
      ConstraintLayout Txt = rootView.findViewById(id);
      if (Txt == null) {
        break missingId;
      }

      id = R.id.bottomLL;
      LinearLayout bottomLL = rootView.findViewById(id);
      if (bottomLL == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.deliveryFeesTxtV;
      TextView deliveryFeesTxtV = rootView.findViewById(id);
      if (deliveryFeesTxtV == null) {
        break missingId;
      }

      id = R.id.orderValueETxt;
      EditText orderValueETxt = rootView.findViewById(id);
      if (orderValueETxt == null) {
        break missingId;
      }

      id = R.id.totalPriceTxtV;
      TextView totalPriceTxtV = rootView.findViewById(id);
      if (totalPriceTxtV == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // fails here with a ClassCastException instead of the missing-view error.
      return new ActivityBillAmountBinding((ConstraintLayout) rootView, Txt, bottomLL, confirmBtn,
          deliveryFeesTxtV, orderValueETxt, totalPriceTxtV);
    }
    // Runs only after a break. It converts the first missing id into its resource name so the
    // exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
