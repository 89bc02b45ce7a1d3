/*
 * Wraps the chat screen's inflated layout in typed fields, so callers reach its seven views
 * without their own lookups. Both inflate overloads inflate the layout detached and add the root
 * to the parent only when asked. Both then end in bind, which finds each view by id and either
 * builds the binding or throws, naming the first id it could not find. The root must be a
 * LinearLayout, because bind casts it.
 */
package com.taltaza.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltaza.chat.R;

/**
 * Holds the views of the chatlib_activity_chat layout: the message list and the send bar.
 */
public final class ChatlibActivityChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton addAttachmentButton;

  @NonNull
  public final ImageButton addLocationBtn;

  @NonNull
  public final ImageButton cameraBtn;

  @NonNull
  public final ConstraintLayout chatConsL;

  @NonNull
  public final EditText chatETxt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton sendImgBtn;

  private ChatlibActivityChatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addAttachmentButton, @NonNull ImageButton addLocationBtn,
      @NonNull ImageButton cameraBtn, @NonNull ConstraintLayout chatConsL,
      @NonNull EditText chatETxt, @NonNull RecyclerView recyclerView,
      @NonNull ImageButton sendImgBtn) {
    this.rootView = rootView;
    this.addAttachmentButton = addAttachmentButton;
    this.addLocationBtn = addLocationBtn;
    this.cameraBtn = cameraBtn;
    this.chatConsL = chatConsL;
    this.chatETxt = chatETxt;
    this.recyclerView = recyclerView;
    this.sendImgBtn = sendImgBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatlibActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's XML layout params against a
    // container, and the result is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatlibActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params for the root
    // from the parent. Adding the view stays in this method's hands.
    View root = inflater.inflate(R.layout.chatlib_activity_chat, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatlibActivityChatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, with id still
    // holding the id that failed. A full pass returns from inside the block and never reaches the
    // throw.
    missingId: {
      id = R.id.addAttachmentButton;
      ImageButton addAttachmentButton = rootView.findViewById(id);
      if (addAttachmentButton == null) {
        break missingId;
      }

      id = R.id.addLocationBtn;
      ImageButton addLocationBtn = rootView.findViewById(id);
      if (addLocationBtn == null) {
        break missingId;
      }

      id = R.id.cameraBtn;
      ImageButton cameraBtn = rootView.findViewById(id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.chatConsL;
      ConstraintLayout chatConsL = rootView.findViewById(id);
      if (chatConsL == null) {
        break missingId;
      }

      id = R.id.chatETxt;
      EditText chatETxt = rootView.findViewById(id);
      if (chatETxt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sendImgBtn;
      ImageButton sendImgBtn = rootView.findViewById(id);
      if (sendImgBtn == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven views are found. If the layout's root is
      // another type, it throws ClassCastException instead of the missing-view error.
      return new ChatlibActivityChatBinding((LinearLayout) rootView, addAttachmentButton,
          addLocationBtn, cameraBtn, chatConsL, chatETxt, recyclerView, sendImgBtn);
    }
    // getResourceName gives a "package:type/name" string. For example, a missing send button
    // yields "com.taltaza.chat:id/sendImgBtn" at the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
