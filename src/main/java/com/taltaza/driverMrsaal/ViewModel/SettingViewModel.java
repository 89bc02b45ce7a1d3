/*
 * Supplies the settings screen with two argument-free reads from the order-cycle repository: the
 * driver's profile info and the technical support entries. The support entries arrive as a List
 * inside the ApiResponse.
 */
package com.taltaza.driverMrsaal.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.taltaza.driver.Model.DriverInfoModel;
import com.taltaza.driver.Model.TechnicalSupportModel;
import com.taltaza.driver.Repository.OrderCycleRepository;
import com.taltaza.utility.Model.ApiResponse;

import java.util.List;

public class SettingViewModel extends ViewModel {


    public LiveData<ApiResponse<DriverInfoModel>> getDriverInfo() {
        return OrderCycleRepository.getInstance().getDriverInfo();
    }
    public LiveData<ApiResponse<List<TechnicalSupportModel>>> getTechSupportList() {
        return OrderCycleRepository.getInstance().getTechSupportList();
    }


}
