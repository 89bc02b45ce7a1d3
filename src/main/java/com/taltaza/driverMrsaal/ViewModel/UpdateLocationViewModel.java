/*
 * Reports the driver's coordinates by forwarding latitude and longitude to the order-cycle
 * repository's updateMylocation call. It returns the LiveData holding the location response.
 */
package com.taltaza.driverMrsaal.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.taltaza.driver.Model.ResponseOfDriverLocationModel;
import com.taltaza.driver.Repository.OrderCycleRepository;
import com.taltaza.utility.Model.ApiResponse;

public class UpdateLocationViewModel extends ViewModel {


    public LiveData<ApiResponse<ResponseOfDriverLocationModel>> updateLocation(double latitude, double longitude) {
        return OrderCycleRepository.getInstance().updateMylocation(latitude, longitude);
    }


}
