/*
 * Gathers the home screen's order and availability actions, each a one-line hand-off to the
 * order-cycle repository singleton. They close an order, withdraw an offer, receive an order from
 * the store, and read or update the driver's availability. No state is kept here, and each result
 * is the repository's LiveData returned as is.
 */
package com.taltaza.driverMrsaal.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.taltaza.driver.Model.DriverAvailabilityModel;
import com.taltaza.driver.Model.ReceiveFromModel;
import com.taltaza.driver.Model.UpdateDriverAvailabilityModel;
import com.taltaza.driver.Repository.OrderCycleRepository;
import com.taltaza.utility.Model.ApiResponse;
import com.taltaza.utility.Model.GeneralPostModel;

public class HomeViewModel extends ViewModel {


    public LiveData<ApiResponse<GeneralPostModel>> closeOrder(int order_id) {
        return OrderCycleRepository.getInstance().closeOrder(order_id);
    }
    /**
     * Takes a boxed Integer, unlike the int order ids used beside it, so a null offer id is passed
     * on to the repository as is.
     */
    public LiveData<ApiResponse<GeneralPostModel>> withdrawOrderOffer(Integer driverOfferID) {
        return OrderCycleRepository.getInstance().withdrawOrderOffer(driverOfferID);
    }
    public LiveData<ApiResponse<ReceiveFromModel>> receiveOrderFromStore(int order_id) {
        return OrderCycleRepository.getInstance().receiveOrderFromStore(order_id);
    }

    public LiveData<ApiResponse<DriverAvailabilityModel>> getDriverAvailability() {
        return OrderCycleRepository.getInstance().getDriverAvailability();
    }

    /**
     * Latitude and longitude are boxed Doubles, so null coordinates reach the repository unchanged
     * next to the primitive availability flag.
     */
    public LiveData<ApiResponse<UpdateDriverAvailabilityModel>> updateDriverAvailability(boolean avail, Double latitude, Double longitude) {
        return OrderCycleRepository.getInstance().updateDriverAvailability(avail, latitude, longitude);
    }

}
