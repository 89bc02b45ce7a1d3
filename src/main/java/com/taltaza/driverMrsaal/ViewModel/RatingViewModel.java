/*
 * Sends a driver's rating of a customer for one order. It forwards the order id, rating value,
 * user id and comment unchanged to the order-cycle repository and returns its LiveData.
 */
package com.taltaza.driverMrsaal.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.taltaza.driver.Repository.OrderCycleRepository;
import com.taltaza.utility.Model.ApiResponse;
import com.taltaza.utility.Model.GeneralPostModel;

public class RatingViewModel extends ViewModel {


    public LiveData<ApiResponse<GeneralPostModel>> ratingCustomer(int orderId, int rating, int userId, String comment) {
        return OrderCycleRepository.getInstance().ratingCustomer(orderId, rating, userId, comment);
    }


}
