/*
 * Feeds the wallet screen two argument-free reads from the order-cycle repository: the driver's
 * balance and the list of past orders. Each is returned as the repository's LiveData wrapped in
 * ApiResponse.
 */
package com.taltaza.driverMrsaal.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.taltaza.driver.Model.DriverBalanceModel;
import com.taltaza.driver.Model.OrderInfoModel;
import com.taltaza.driver.Repository.OrderCycleRepository;
import com.taltaza.utility.Model.ApiResponse;

import java.util.List;

public class WalletViewModel extends ViewModel {


    public LiveData<ApiResponse<DriverBalanceModel>> getDriverBalance() {
        return OrderCycleRepository.getInstance().getDriverBalance();
    }
    public LiveData<ApiResponse<List<OrderInfoModel>>> getMyOldOrders() {
        return OrderCycleRepository.getInstance().getMyOldOrders();
    }
}
