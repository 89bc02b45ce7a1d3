/*
 * Inflates the activity_show_map layout, or wraps one that is already inflated, and exposes its
 * two buttons as final fields beside the ConstraintLayout root. Both inflate overloads end in
 * bind, which looks up driveToCustomerBtn and then driveToShopBtn, and throws with the resource
 * name of the first one missing.
 */
package com.taltaza.driverMrsaal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltaza.driverMrsaal.R;

public final class ActivityShowMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button driveToCustomerBtn;

  @NonNull
  public final Button driveToShopBtn;

  private ActivityShowMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button driveToCustomerBtn, @NonNull Button driveToShopBtn) {
    this.rootView = rootView;
    this.driveToCustomerBtn = driveToCustomerBtn;
    this.driveToShopBtn = driveToShopBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the next step so that bind
    // receives the layout root, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_show_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowMapBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // If both buttons are absent, the message names driveToCustomerBtn because it is checked
      // first.
      id = R.id.driveToCustomerBtn;
      Button driveToCustomerBtn = rootView.findViewById(id);
      if (driveToCustomerBtn == null) {
        break missingId;
      }

      id = R.id.driveToShopBtn;
      Button driveToShopBtn = rootView.findViewById(id);
      if (driveToShopBtn == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout, and throws
      // ClassCastException otherwise.
      return new ActivityShowMapBinding((ConstraintLayout) rootView, driveToCustomerBtn,
          driveToShopBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
