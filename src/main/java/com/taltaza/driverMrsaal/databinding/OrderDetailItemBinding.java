/*
 * Gives typed access to the views of the order_detail_item layout. inflate builds the view tree
 * and hands its root to bind, which looks up five child views by id and wraps them with the root
 * in one immutable holder. getRoot returns that root for callers that add it to a screen or list.
 */
package com.taltaza.driverMrsaal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltaza.driverMrsaal.R;

public final class OrderDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemPicture;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemQuantity;

  @NonNull
  public final TextView itemsssPriceTxtV;

  private OrderDetailItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemName,
      @NonNull ImageView itemPicture, @NonNull TextView itemPrice, @NonNull TextView itemQuantity,
      @NonNull TextView itemsssPriceTxtV) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemPicture = itemPicture;
    this.itemPrice = itemPrice;
    this.itemQuantity = itemQuantity;
    this.itemsssPriceTxtV = itemsssPriceTxtV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so the
    // binding is built the same way in both cases; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.order_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // which skips the constructor and reaches the throw below.
    missingId: {
      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_picture;
      ImageView itemPicture = rootView.findViewById(id);
      if (itemPicture == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.itemQuantity;
      TextView itemQuantity = rootView.findViewById(id);
      if (itemQuantity == null) {
        break missingId;
      }

      id = R.id.itemsssPriceTxtV;
      TextView itemsssPriceTxtV = rootView.findViewById(id);
      if (itemsssPriceTxtV == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new OrderDetailItemBinding((ConstraintLayout) rootView, itemName, itemPicture,
          itemPrice, itemQuantity, itemsssPriceTxtV);
    }
    // getResourceName gives the package:type/entry form, so a missing item_price view yields a
    // message ending in id/item_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
