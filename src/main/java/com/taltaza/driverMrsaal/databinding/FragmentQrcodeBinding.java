/*
 * Binds the four views of the fragment_qrcode layout to typed final fields. inflate builds the
 * layout and passes its root to bind. bind either returns a binding with all four fields set or
 * throws a NullPointerException naming the first missing ID.
 */
package com.taltaza.driverMrsaal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltaza.driverMrsaal.R;

public final class FragmentQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout ProgressBarRL;

  @NonNull
  public final ImageView QRCodeImgV;

  @NonNull
  public final TextView noQRCodeTxtV;

  /**
   * A plain View, so any widget carrying the toolbarV ID satisfies the lookup. The home binding
   * looks up the same ID.
   */
  @NonNull
  public final View toolbarV;

  private FragmentQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout ProgressBarRL, @NonNull ImageView QRCodeImgV,
      @NonNull TextView noQRCodeTxtV, @NonNull View toolbarV) {
    this.rootView = rootView;
    this.ProgressBarRL = ProgressBarRL;
    this.QRCodeImgV = QRCodeImgV;
    this.noQRCodeTxtV = noQRCodeTxtV;
    this.toolbarV = toolbarV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the ConstraintLayout root rather than parent. An attach
    // flag of true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ProgressBarRL, QRCodeImgV, noQRCodeTxtV, toolbarV, and the first
    // null breaks out with id left set to that view's ID.
    missingId: {
      id = R.id.ProgressBarRL;
      RelativeLayout ProgressBarRL = rootView.findViewById(id);
      if (ProgressBarRL == null) {
        break missingId;
      }

      id = R.id.QRCodeImgV;
      ImageView QRCodeImgV = rootView.findViewById(id);
      if (QRCodeImgV == null) {
        break missingId;
      }

      id = R.id.noQRCodeTxtV;
      TextView noQRCodeTxtV = rootView.findViewById(id);
      if (noQRCodeTxtV == null) {
        break missingId;
      }

      id = R.id.toolbarV;
      View toolbarV = rootView.findViewById(id);
      if (toolbarV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentQrcodeBinding((ConstraintLayout) rootView, ProgressBarRL, QRCodeImgV,
          noQRCodeTxtV, toolbarV);
    }
    // Reached only after a break, and reports just that one ID by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
