/*
 * Binds the six views of the fragment_wallet layout to typed final fields. inflate builds the
 * layout detached, attaches it to parent only when asked, and then calls bind on the root. bind
 * checks the six IDs in a fixed order and returns a binding only if all are found; otherwise it
 * throws a NullPointerException naming the first missing one. The root must be a ConstraintLayout,
 * returned unchanged by getRoot.
 */
package com.taltaza.driverMrsaal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.taltaza.driverMrsaal.R;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final CardView cardviewBalance;

  /**
   * Typed as SpinKitView from the com.github.ybq spinkit library. A different class under the
   * progressBar ID throws ClassCastException during bind.
   */
  @NonNull
  public final SpinKitView progressBar;

  /**
   * Field name comes from the underscore ID recyclerView_transactionHistory turned into camel
   * case.
   */
  @NonNull
  public final RecyclerView recyclerViewTransactionHistory;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textTransactionHistory;

  /**
   * Private, so only bind builds an instance, and every reference passed in has already been
   * checked non-null.
   */
  private FragmentWalletBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balance,
      @NonNull CardView cardviewBalance, @NonNull SpinKitView progressBar,
      @NonNull RecyclerView recyclerViewTransactionHistory, @NonNull TextView textBalance,
      @NonNull TextView textTransactionHistory) {
    this.rootView = rootView;
    this.balance = balance;
    this.cardviewBalance = cardviewBalance;
    this.progressBar = progressBar;
    this.recyclerViewTransactionHistory = recyclerViewTransactionHistory;
    this.textBalance = textBalance;
    this.textTransactionHistory = textTransactionHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, not parent. A true flag with a
    // null parent fails at addView below.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.balance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      // Same cardview_balance ID that the home binding maps to its own cardviewBalance field.
      id = R.id.cardview_balance;
      CardView cardviewBalance = rootView.findViewById(id);
      if (cardviewBalance == null) {
        break missingId;
      }

      id = R.id.progressBar;
      SpinKitView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView_transactionHistory;
      RecyclerView recyclerViewTransactionHistory = rootView.findViewById(id);
      if (recyclerViewTransactionHistory == null) {
        break missingId;
      }

      id = R.id.text_balance;
      TextView textBalance = rootView.findViewById(id);
      if (textBalance == null) {
        break missingId;
      }

      // Same text_transactionHistory ID that the home binding looks up.
      id = R.id.text_transactionHistory;
      TextView textTransactionHistory = rootView.findViewById(id);
      if (textTransactionHistory == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of another class throws ClassCastException
      // here.
      return new FragmentWalletBinding((ConstraintLayout) rootView, balance, cardviewBalance,
          progressBar, recyclerViewTransactionHistory, textBalance, textTransactionHistory);
    }
    // id still holds the first ID that came back null. With both balance and progressBar absent,
    // the message names balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
