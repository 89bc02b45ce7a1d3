/*
 * Binds the views of the fragment_profile layout to typed final fields. inflate builds the layout
 * detached, optionally adds it to a parent, and hands the root to bind. bind finds 13 required
 * views in a fixed order and either returns a binding with every field set or throws a
 * NullPointerException naming the first missing ID. The root must be a ConstraintLayout, and
 * getRoot returns that same object.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * An instance exists only once all 13 lookups in bind have succeeded, so no field here is null.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView LanguageIcon;

  @NonNull
  public final ImageView LoginIcon;

  @NonNull
  public final ImageView MyProfileIcon;

  @NonNull
  public final ImageView PrivacyIcon;

  @NonNull
  public final RelativeLayout changeLanguageRL;

  /**
   * Typed as the CircleImageView widget from the de.hdodenhof library. The view under
   * image_profile must be that class or a subclass, or the lookup's assignment throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final RelativeLayout logoutRL;

  @NonNull
  public final TextView nameTxtV;

  @NonNull
  public final RelativeLayout privacyRL;

  @NonNull
  public final RelativeLayout profileRL;

  @NonNull
  public final ImageView supportIcon;

  @NonNull
  public final RelativeLayout supportRL;

  @NonNull
  public final ImageView topProfile;

  /**
   * Private, so bind is the only way to build a binding. The constructor stores the references
   * without checking them.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView LanguageIcon,
      @NonNull ImageView LoginIcon, @NonNull ImageView MyProfileIcon,
      @NonNull ImageView PrivacyIcon, @NonNull RelativeLayout changeLanguageRL,
      @NonNull CircleImageView imageProfile, @NonNull RelativeLayout logoutRL,
      @NonNull TextView nameTxtV, @NonNull RelativeLayout privacyRL,
      @NonNull RelativeLayout profileRL, @NonNull ImageView supportIcon,
      @NonNull RelativeLayout supportRL, @NonNull ImageView topProfile) {
    this.rootView = rootView;
    this.LanguageIcon = LanguageIcon;
    this.LoginIcon = LoginIcon;
    this.MyProfileIcon = MyProfileIcon;
    this.PrivacyIcon = PrivacyIcon;
    this.changeLanguageRL = changeLanguageRL;
    this.imageProfile = imageProfile;
    this.logoutRL = logoutRL;
    this.nameTxtV = nameTxtV;
    this.privacyRL = privacyRL;
    this.profileRL = profileRL;
    this.supportIcon = supportIcon;
    this.supportRL = supportRL;
    this.topProfile = topProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root rather than parent.
    // parent, when given, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Manual attach: passing true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still names the ID that came back
    // null.
    int id;
    // A null lookup breaks past the return below, which is the only route to the exception at the
    // end.
    missingId: {
      id = R.id.LanguageIcon;
      ImageView LanguageIcon = rootView.findViewById(id);
      if (LanguageIcon == null) {
        break missingId;
      }

      id = R.id.LoginIcon;
      ImageView LoginIcon = rootView.findViewById(id);
      if (LoginIcon == null) {
        break missingId;
      }

      id = R.id.MyProfileIcon;
      ImageView MyProfileIcon = rootView.findViewById(id);
      if (MyProfileIcon == null) {
        break missingId;
      }

      id = R.id.PrivacyIcon;
      ImageView PrivacyIcon = rootView.findViewById(id);
      if (PrivacyIcon == null) {
        break missingId;
      }

      id = R.id.changeLanguageRL;
      RelativeLayout changeLanguageRL = rootView.findViewById(id);
      if (changeLanguageRL == null) {
        break missingId;
      }

      // Underscore ID mapped to camel case: image_profile becomes imageProfile.
      id = R.id.image_profile;
      CircleImageView imageProfile = rootView.findViewById(id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.logoutRL;
      RelativeLayout logoutRL = rootView.findViewById(id);
      if (logoutRL == null) {
        break missingId;
      }

      id = R.id.nameTxtV;
      TextView nameTxtV = rootView.findViewById(id);
      if (nameTxtV == null) {
        break missingId;
      }

      id = R.id.privacyRL;
      RelativeLayout privacyRL = rootView.findViewById(id);
      if (privacyRL == null) {
        break missingId;
      }

      id = R.id.profileRL;
      RelativeLayout profileRL = rootView.findViewById(id);
      if (profileRL == null) {
        break missingId;
      }

      id = R.id.supportIcon;
      ImageView supportIcon = rootView.findViewById(id);
      if (supportIcon == null) {
        break missingId;
      }

      id = R.id.supportRL;
      RelativeLayout supportRL = rootView.findViewById(id);
      if (supportRL == null) {
        break missingId;
      }

      id = R.id.topProfile;
      ImageView topProfile = rootView.findViewById(id);
      if (topProfile == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout, even when every view
      // was found.
      return new FragmentProfileBinding((ConstraintLayout) rootView, LanguageIcon, LoginIcon,
          MyProfileIcon, PrivacyIcon, changeLanguageRL, imageProfile, logoutRL, nameTxtV,
          privacyRL, profileRL, supportIcon, supportRL, topProfile);
    }
    // getResourceName gives the full package:type/entry name of the first missing ID. Later IDs in
    // the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
