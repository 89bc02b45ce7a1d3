/*
 * Posts an order's total amount by handing the order id and amount straight to the shared
 * order-cycle repository and returning the LiveData it produces.
 */
package com.taltaza.driverMrsaal.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.taltaza.driver.Repository.OrderCycleRepository;
import com.taltaza.utility.Model.ApiResponse;
import com.taltaza.utility.Model.GeneralPostModel;

public class BillAmountViewModel extends ViewModel {


    public LiveData<ApiResponse<GeneralPostModel>> setTotalOrderAmount(int orderId, double total_amount) {
        return OrderCycleRepository.getInstance().setTotalOrderAmount(orderId, total_amount);
    }
}
