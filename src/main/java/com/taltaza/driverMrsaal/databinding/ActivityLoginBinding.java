/*
 * Inflates the activity_login layout, or wraps a view that is already inflated, and exposes
 * fifteen of its child views as final typed fields next to the root. Both inflate overloads end in
 * bind. bind looks up each id in a fixed order and then either builds the binding through the
 * private constructor or throws with the resource name of the first id it could not find. The
 * field references never change after construction.
 */
package com.taltaza.driverMrsaal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltaza.driverMrsaal.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot. It is typed as ConstraintLayout because bind
   * casts the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeLanguageBtn;

  @NonNull
  public final ImageView clearImgV;

  @NonNull
  public final CardView codeCardView;

  @NonNull
  public final EditText codeETxt;

  @NonNull
  public final TextView continueAsGuestTxtV;

  /**
   * Typed as the country code picker library's widget. If the id belongs to a view of another
   * class, the assignment in bind throws ClassCastException instead of taking the missing-view
   * path.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final LinearLayout logoLL;

  @NonNull
  public final EditText phoneETxt;

  @NonNull
  public final LinearLayout registrationBlockLL;

  @NonNull
  public final Button requestCodeBtn;

  @NonNull
  public final CardView resendCodeCardView;

  @NonNull
  public final TextView resendCodeTimerTxtV;

  @NonNull
  public final TextView resendCodeTxtV;

  /**
   * Filled from the resource id sgin_up, not from an id spelled like the field, so search for
   * sgin_up when editing the layout.
   */
  @NonNull
  public final LinearLayout sginUp;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeLanguageBtn, @NonNull ImageView clearImgV,
      @NonNull CardView codeCardView, @NonNull EditText codeETxt,
      @NonNull TextView continueAsGuestTxtV, @NonNull CountryCodePicker countryCodePicker,
      @NonNull Button loginBtn, @NonNull LinearLayout logoLL, @NonNull EditText phoneETxt,
      @NonNull LinearLayout registrationBlockLL, @NonNull Button requestCodeBtn,
      @NonNull CardView resendCodeCardView, @NonNull TextView resendCodeTimerTxtV,
      @NonNull TextView resendCodeTxtV, @NonNull LinearLayout sginUp) {
    this.rootView = rootView;
    this.changeLanguageBtn = changeLanguageBtn;
    this.clearImgV = clearImgV;
    this.codeCardView = codeCardView;
    this.codeETxt = codeETxt;
    this.continueAsGuestTxtV = continueAsGuestTxtV;
    this.countryCodePicker = countryCodePicker;
    this.loginBtn = loginBtn;
    this.logoLL = logoLL;
    this.phoneETxt = phoneETxt;
    this.registrationBlockLL = registrationBlockLL;
    this.requestCodeBtn = requestCodeBtn;
    this.resendCodeCardView = resendCodeCardView;
    this.resendCodeTimerTxtV = resendCodeTimerTxtV;
    this.resendCodeTxtV = resendCodeTxtV;
    this.sginUp = sginUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and nothing is attached, so
    // the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The parent still supplies the
    // layout params for the root, and addView does the attaching so that bind receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the error path with id still holding the id that failed.
    missingId: {
      // id is reassigned before each lookup, and keeping that assignment ahead of findViewById is
      // what makes the error message name the right view.
      id = R.id.changeLanguageBtn;
      TextView changeLanguageBtn = rootView.findViewById(id);
      if (changeLanguageBtn == null) {
        break missingId;
      }

      id = R.id.clearImgV;
      ImageView clearImgV = rootView.findViewById(id);
      if (clearImgV == null) {
        break missingId;
      }

      id = R.id.codeCardView;
      CardView codeCardView = rootView.findViewById(id);
      if (codeCardView == null) {
        break missingId;
      }

      id = R.id.codeETxt;
      EditText codeETxt = rootView.findViewById(id);
      if (codeETxt == null) {
        break missingId;
      }

      id = R.id.continueAsGuestTxtV;
      TextView continueAsGuestTxtV = rootView.findViewById(id);
      if (continueAsGuestTxtV == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = rootView.findViewById(id);
      if (countryCodePicker == null) {
        break missingId;
      }

      // Example: if both codeETxt and loginBtn were absent, the exception would name codeETxt,
      // because that id is checked earlier in this sequence.
      id = R.id.loginBtn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.logoLL;
      LinearLayout logoLL = rootView.findViewById(id);
      if (logoLL == null) {
        break missingId;
      }

      id = R.id.phoneETxt;
      EditText phoneETxt = rootView.findViewById(id);
      if (phoneETxt == null) {
        break missingId;
      }

      id = R.id.registrationBlockLL;
      LinearLayout registrationBlockLL = rootView.findViewById(id);
      if (registrationBlockLL == null) {
        break missingId;
      }

      id = R.id.requestCodeBtn;
      Button requestCodeBtn = rootView.findViewById(id);
      if (requestCodeBtn == null) {
        break missingId;
      }

      id = R.id.resendCodeCardView;
      CardView resendCodeCardView = rootView.findViewById(id);
      if (resendCodeCardView == null) {
        break missingId;
      }

      id = R.id.resendCodeTimerTxtV;
      TextView resendCodeTimerTxtV = rootView.findViewById(id);
      if (resendCodeTimerTxtV == null) {
        break missingId;
      }

      id = R.id.resendCodeTxtV;
      TextView resendCodeTxtV = rootView.findViewById(id);
      if (resendCodeTxtV == null) {
        break missingId;
      }

      id = R.id.sgin_up;
      LinearLayout sginUp = rootView.findViewById(id);
      if (sginUp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout, even when
      // all fifteen children were found.
      return new ActivityLoginBinding((ConstraintLayout) rootView, changeLanguageBtn, clearImgV,
          codeCardView, codeETxt, continueAsGuestTxtV, countryCodePicker, loginBtn, logoLL,
          phoneETxt, registrationBlockLL, requestCodeBtn, resendCodeCardView, resendCodeTimerTxtV,
          resendCodeTxtV, sginUp);
    }
    // getResourceName gives the package:type/entry form of the id, so the message carries a
    // readable name instead of the integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
