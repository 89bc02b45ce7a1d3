/*
 * Binds the address map layout to typed fields: the root ConstraintLayout, the full-address text,
 * the location pin image and the next button. Both inflate overloads end in bind, which looks up
 * each child by id. A binding is built only when all three children are found, so its public view
 * fields are never null.
 */
package com.taltaza.driverMrsaal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltaza.driverMrsaal.R;

public final class ActivityAddressMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fullAddressTxtV;

  @NonNull
  public final ImageView locationPinImgV;

  @NonNull
  public final Button nextBtn;

  private ActivityAddressMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fullAddressTxtV, @NonNull ImageView locationPinImgV, @NonNull Button nextBtn) {
    this.rootView = rootView;
    this.fullAddressTxtV = fullAddressTxtV;
    this.locationPinImgV = locationPinImgV;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards. This way layout params still
    // come from the parent, while bind receives the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_address_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, a layout lacking nextBtn exits this block with id equal to R.id.nextBtn.
    missingId: {
      id = R.id.fullAddressTxtV;
      TextView fullAddressTxtV = rootView.findViewById(id);
      if (fullAddressTxtV == null) {
        break missingId;
      }

      id = R.id.locationPinImgV;
      ImageView locationPinImgV = rootView.findViewById(id);
      if (locationPinImgV == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      return new ActivityAddressMapBinding((ConstraintLayout) rootView, fullAddressTxtV,
          locationPinImgV, nextBtn);
    }
    // Reached only after a break above; it turns the failing id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
