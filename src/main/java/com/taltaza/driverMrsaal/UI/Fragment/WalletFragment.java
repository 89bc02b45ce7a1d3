/*
 * Wallet screen that shows the driver's balance and a one-column list of past orders. Both are
 * requested through WalletViewModel when the view is created. The two results are observed
 * independently, so they can arrive in either order. Only the order-history callback hides the
 * progress bar, so it stays up until the list answer arrives, whatever the balance result.
 */
package com.taltaza.driverMrsaal.UI.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaza.customviews.NetworkErrorDialog;
import com.taltaza.driver.Model.DriverBalanceModel;
import com.taltaza.driver.Model.OrderInfoModel;
import com.taltaza.driverMrsaal.Adapter.TransactionRecyclerViewAdapter;
import com.taltaza.driverMrsaal.R;
import com.taltaza.driverMrsaal.ViewModel.WalletViewModel;

import java.util.List;

public class WalletFragment extends Fragment {

    private RecyclerView recyclerView_transaction_history;
    private WalletViewModel mWalletViewModel;
    private TextView balance;
    private ProgressBar progressBar;

    public WalletFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallet, container, false);
        recyclerView_transaction_history = view.findViewById(R.id.recyclerView_transactionHistory);
        balance = view.findViewById(R.id.balance);
        progressBar = view.findViewById(R.id.progressBar);
        mWalletViewModel = ViewModelProviders.of(this).get(WalletViewModel.class);

        // A failed balance call shows an error and leaves the balance text as the layout set it.
        mWalletViewModel.getDriverBalance().observe(this, response -> {
            if (!response.isSuccess()) {
                NetworkErrorDialog.getInstance().showCancelableMessage(getContext(), response);
                return;
            }
            DriverBalanceModel driverBalanceModel = response.getRealResponse();
            // Shows the balance value, a space, then the currency string.
            balance.setText(driverBalanceModel.getDriverBalance() + " " + getString(R.string.sar));
        });

        mWalletViewModel.getMyOldOrders().observe(this, response -> {
            // Hidden before the success check so the spinner also disappears when loading the list
            // fails.
            progressBar.setVisibility(View.GONE);
            if (!response.isSuccess()) {
                NetworkErrorDialog.getInstance().showCancelableMessage(getContext(), response);
                return;
            }
            List<OrderInfoModel> orderList = response.getRealResponse();
            // Each emission builds a new adapter that replaces the old list. A grid with a span
            // count of 1 lays the orders out as a single vertical column.
            TransactionRecyclerViewAdapter transactionRecyclerViewAdapter =
                    new TransactionRecyclerViewAdapter(getContext(), orderList, getFragmentManager());
            recyclerView_transaction_history.setAdapter(transactionRecyclerViewAdapter);
            recyclerView_transaction_history.setLayoutManager(new GridLayoutManager(getContext(), 1));
        });

        return view;
    }

}
