/*
 * Inflates the activity_profile layout, or wraps one that is already inflated, and exposes twenty
 * views as final fields beside the root. These are six ImageViews, twelve TextViews paired as
 * ...TitleTxtV and ...ValueTxtV, one RelativeLayout and one CircleImageView from the
 * circleimageview library. Both inflate overloads end in bind, which resolves the ids in
 * declaration order and either builds the binding or throws with the resource name of the first
 * absent id.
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

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The only view that getRoot returns. It is a ConstraintLayout because bind casts the incoming
   * view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView codeImgV;

  @NonNull
  public final TextView codeTitleTxtV;

  @NonNull
  public final TextView codeValueTxtV;

  /**
   * The only layout container among the fields apart from the private root.
   */
  @NonNull
  public final RelativeLayout curvedRL;

  @NonNull
  public final ImageView emailImgV;

  @NonNull
  public final TextView emailTitleTxtV;

  @NonNull
  public final TextView emailValueTxtV;

  @NonNull
  public final ImageView idNumImgV;

  @NonNull
  public final TextView idNumTitleTxtV;

  @NonNull
  public final TextView idNumValueTxtV;

  /**
   * Filled from the id image_profile, not from an id spelled like the field. The view there must
   * be a CircleImageView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final ImageView joinDateImgV;

  @NonNull
  public final TextView joinDateTitleTxtV;

  @NonNull
  public final TextView joinDateValueTxtV;

  @NonNull
  public final ImageView nameImgV;

  @NonNull
  public final TextView nameTitleTxtV;

  @NonNull
  public final TextView nameValueTxtV;

  @NonNull
  public final ImageView phoneImgV;

  @NonNull
  public final TextView phoneTitleTxtV;

  @NonNull
  public final TextView phoneValueTxtV;

  /**
   * The twenty arguments are positional and many share a type, so bind must pass them in exactly
   * this order. A swap between two TextViews or two ImageViews would compile and bind the wrong
   * views.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView codeImgV,
      @NonNull TextView codeTitleTxtV, @NonNull TextView codeValueTxtV,
      @NonNull RelativeLayout curvedRL, @NonNull ImageView emailImgV,
      @NonNull TextView emailTitleTxtV, @NonNull TextView emailValueTxtV,
      @NonNull ImageView idNumImgV, @NonNull TextView idNumTitleTxtV,
      @NonNull TextView idNumValueTxtV, @NonNull CircleImageView imageProfile,
      @NonNull ImageView joinDateImgV, @NonNull TextView joinDateTitleTxtV,
      @NonNull TextView joinDateValueTxtV, @NonNull ImageView nameImgV,
      @NonNull TextView nameTitleTxtV, @NonNull TextView nameValueTxtV,
      @NonNull ImageView phoneImgV, @NonNull TextView phoneTitleTxtV,
      @NonNull TextView phoneValueTxtV) {
    this.rootView = rootView;
    this.codeImgV = codeImgV;
    this.codeTitleTxtV = codeTitleTxtV;
    this.codeValueTxtV = codeValueTxtV;
    this.curvedRL = curvedRL;
    this.emailImgV = emailImgV;
    this.emailTitleTxtV = emailTitleTxtV;
    this.emailValueTxtV = emailValueTxtV;
    this.idNumImgV = idNumImgV;
    this.idNumTitleTxtV = idNumTitleTxtV;
    this.idNumValueTxtV = idNumValueTxtV;
    this.imageProfile = imageProfile;
    this.joinDateImgV = joinDateImgV;
    this.joinDateTitleTxtV = joinDateTitleTxtV;
    this.joinDateValueTxtV = joinDateValueTxtV;
    this.nameImgV = nameImgV;
    this.nameTitleTxtV = nameTitleTxtV;
    this.nameValueTxtV = nameValueTxtV;
    this.phoneImgV = phoneImgV;
    this.phoneTitleTxtV = phoneTitleTxtV;
    this.phoneValueTxtV = phoneValueTxtV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. Passing the parent
    // still lets it provide layout params.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // Only then is the root added to parent, which must be non-null in this case because addView
    // is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor, and the throw
    // below uses the id left in id.
    missingId: {
      // Assigning id before each lookup keeps the error message tied to the view actually being
      // checked.
      id = R.id.codeImgV;
      ImageView codeImgV = rootView.findViewById(id);
      if (codeImgV == null) {
        break missingId;
      }

      id = R.id.codeTitleTxtV;
      TextView codeTitleTxtV = rootView.findViewById(id);
      if (codeTitleTxtV == null) {
        break missingId;
      }

      id = R.id.codeValueTxtV;
      TextView codeValueTxtV = rootView.findViewById(id);
      if (codeValueTxtV == null) {
        break missingId;
      }

      id = R.id.curvedRL;
      RelativeLayout curvedRL = rootView.findViewById(id);
      if (curvedRL == null) {
        break missingId;
      }

      id = R.id.emailImgV;
      ImageView emailImgV = rootView.findViewById(id);
      if (emailImgV == null) {
        break missingId;
      }

      id = R.id.emailTitleTxtV;
      TextView emailTitleTxtV = rootView.findViewById(id);
      if (emailTitleTxtV == null) {
        break missingId;
      }

      id = R.id.emailValueTxtV;
      TextView emailValueTxtV = rootView.findViewById(id);
      if (emailValueTxtV == null) {
        break missingId;
      }

      id = R.id.idNumImgV;
      ImageView idNumImgV = rootView.findViewById(id);
      if (idNumImgV == null) {
        break missingId;
      }

      id = R.id.idNumTitleTxtV;
      TextView idNumTitleTxtV = rootView.findViewById(id);
      if (idNumTitleTxtV == null) {
        break missingId;
      }

      id = R.id.idNumValueTxtV;
      TextView idNumValueTxtV = rootView.findViewById(id);
      if (idNumValueTxtV == null) {
        break missingId;
      }

      // Example: if both image_profile and nameValueTxtV were missing, the exception would name
      // image_profile, because it is checked earlier.
      id = R.id.image_profile;
      CircleImageView imageProfile = rootView.findViewById(id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.joinDateImgV;
      ImageView joinDateImgV = rootView.findViewById(id);
      if (joinDateImgV == null) {
        break missingId;
      }

      id = R.id.joinDateTitleTxtV;
      TextView joinDateTitleTxtV = rootView.findViewById(id);
      if (joinDateTitleTxtV == null) {
        break missingId;
      }

      id = R.id.joinDateValueTxtV;
      TextView joinDateValueTxtV = rootView.findViewById(id);
      if (joinDateValueTxtV == null) {
        break missingId;
      }

      id = R.id.nameImgV;
      ImageView nameImgV = rootView.findViewById(id);
      if (nameImgV == null) {
        break missingId;
      }

      id = R.id.nameTitleTxtV;
      TextView nameTitleTxtV = rootView.findViewById(id);
      if (nameTitleTxtV == null) {
        break missingId;
      }

      id = R.id.nameValueTxtV;
      TextView nameValueTxtV = rootView.findViewById(id);
      if (nameValueTxtV == null) {
        break missingId;
      }

      id = R.id.phoneImgV;
      ImageView phoneImgV = rootView.findViewById(id);
      if (phoneImgV == null) {
        break missingId;
      }

      id = R.id.phoneTitleTxtV;
      TextView phoneTitleTxtV = rootView.findViewById(id);
      if (phoneTitleTxtV == null) {
        break missingId;
      }

      // Checked last, so its name appears in the exception only when all nineteen earlier ids
      // resolved.
      id = R.id.phoneValueTxtV;
      TextView phoneValueTxtV = rootView.findViewById(id);
      if (phoneValueTxtV == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the given view is not a
      // ConstraintLayout, even after all twenty lookups succeeded.
      return new ActivityProfileBinding((ConstraintLayout) rootView, codeImgV, codeTitleTxtV,
          codeValueTxtV, curvedRL, emailImgV, emailTitleTxtV, emailValueTxtV, idNumImgV,
          idNumTitleTxtV, idNumValueTxtV, imageProfile, joinDateImgV, joinDateTitleTxtV,
          joinDateValueTxtV, nameImgV, nameTitleTxtV, nameValueTxtV, phoneImgV, phoneTitleTxtV,
          phoneValueTxtV);
    }
    // The package:type/entry resource name makes the message readable without looking up the
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
