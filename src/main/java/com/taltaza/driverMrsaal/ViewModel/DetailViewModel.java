/*
 * Fetches one order's details by passing both the numeric order id and the order code to the
 * shared order-cycle repository, and returns that repository's LiveData unchanged.
 */
package com.taltaza.driverMrsaal.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.taltaza.driver.Model.OrderDetailModel;
import com.taltaza.driver.Repository.OrderCycleRepository;
import com.taltaza.utility.Model.ApiResponse;

public class DetailViewModel extends ViewModel {


    public LiveData<ApiResponse<OrderDetailModel>> GetOrderDetails(int order_id, String order_code) {
        return OrderCycleRepository.getInstance().GetOrderDetails(order_id,order_code);
    }


}
