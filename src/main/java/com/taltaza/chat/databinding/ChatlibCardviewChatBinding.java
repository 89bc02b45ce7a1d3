/*
 * Binds one chat row layout to typed fields. The root RelativeLayout serves as both rootView and
 * boxRL, so bind looks up only six inner views: the text block's container, message and date, and
 * the image block's container, image and date. As with the chat screen binding, inflate always
 * inflates detached and adds the root itself when asked. It then goes through bind, which throws
 * naming the first id it could not find.
 */
package com.taltaza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltaza.chat.R;

/**
 * Holds the views of one chat row (chatlib_cardview_chat): a text block and an image block.
 */
public final class ChatlibCardviewChatBinding implements ViewBinding {
  /**
   * Holds the same object as boxRL; bind() assigns both from rootView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout boxRL;

  @NonNull
  public final TextView dateForImgTxtV;

  @NonNull
  public final TextView dateTxtV;

  @NonNull
  public final RelativeLayout imageRL;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout messageLL;

  @NonNull
  public final TextView messageTxtV;

  private ChatlibCardviewChatBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout boxRL, @NonNull TextView dateForImgTxtV,
      @NonNull TextView dateTxtV, @NonNull RelativeLayout imageRL, @NonNull ImageView imageView,
      @NonNull LinearLayout messageLL, @NonNull TextView messageTxtV) {
    this.rootView = rootView;
    this.boxRL = boxRL;
    this.dateForImgTxtV = dateForImgTxtV;
    this.dateTxtV = dateTxtV;
    this.imageRL = imageRL;
    this.imageView = imageView;
    this.messageLL = messageLL;
    this.messageTxtV = messageTxtV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatlibCardviewChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatlibCardviewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params for the row's root; attaching happens below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.chatlib_cardview_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatlibCardviewChatBinding bind(@NonNull View rootView) {
    // The root itself is boxRL, so no lookup is done for it.
    RelativeLayout boxRL = (RelativeLayout) rootView;

    int id;
    // Lookups run in a fixed order, and id is reassigned before each one, so after a break it
    // names exactly the view that was absent.
    missingId: {
      id = R.id.dateForImgTxtV;
      TextView dateForImgTxtV = rootView.findViewById(id);
      if (dateForImgTxtV == null) {
        break missingId;
      }

      id = R.id.dateTxtV;
      TextView dateTxtV = rootView.findViewById(id);
      if (dateTxtV == null) {
        break missingId;
      }

      id = R.id.imageRL;
      RelativeLayout imageRL = rootView.findViewById(id);
      if (imageRL == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.messageLL;
      LinearLayout messageLL = rootView.findViewById(id);
      if (messageLL == null) {
        break missingId;
      }

      id = R.id.messageTxtV;
      TextView messageTxtV = rootView.findViewById(id);
      if (messageTxtV == null) {
        break missingId;
      }

      // The views are passed in the constructor's order. Swapping two same-typed arguments, such
      // as the two TextViews, would compile but bind the wrong views.
      return new ChatlibCardviewChatBinding((RelativeLayout) rootView, boxRL, dateForImgTxtV,
          dateTxtV, imageRL, imageView, messageLL, messageTxtV);
    }
    // Worked case: if a row layout lacked imageRL, dateForImgTxtV and dateTxtV would be found. id
    // would be R.id.imageRL at the break, and the message would end with
    // "com.taltaza.chat:id/imageRL".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
