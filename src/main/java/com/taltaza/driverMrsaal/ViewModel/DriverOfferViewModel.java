/*
 * Backs the driver offer screen with four calls that relay to two repository singletons: posting a
 * new delivery-price offer, reading the lowest delivery price, reading the allowed delivery price
 * range, and requesting route directions. The ViewModel holds no state of its own. Each method
 * returns the repository's LiveData as it is.
 */
package com.taltaza.driverMrsaal.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.taltaza.driver.Model.DeliveryPriceRangeResponseModel;
import com.taltaza.driver.Model.LowerDeliveryPriceModel;
import com.taltaza.driver.Model.NewOfferModel;
import com.taltaza.driver.Repository.OrderCycleRepository;
import com.taltaza.driverMrsaal.ManagersApps.GoogleMapsManager.DirectionsModel.DirectionModel;
import com.taltaza.driverMrsaal.ManagersApps.GoogleMapsManager.DirectionsRepository;
import com.taltaza.utility.Model.ApiResponse;

public class DriverOfferViewModel extends ViewModel {

    public LiveData<ApiResponse<NewOfferModel>> addNewDriverOffer(int order_id, double delivery_price) {
        return OrderCycleRepository.getInstance().addNewDriverOffer(order_id, delivery_price);
    }

    public LiveData<ApiResponse<LowerDeliveryPriceModel>> getLowerDeliveryPrice() {
        return OrderCycleRepository.getInstance().getLowerDeliveryPrice();
    }
    public LiveData<ApiResponse<DeliveryPriceRangeResponseModel>> getDeliveryPriceRange() {
        return OrderCycleRepository.getInstance().getDeliveryPriceRange();
    }
    /**
     * Goes to the directions repository rather than the order-cycle one. The result is a bare
     * DirectionModel, without the ApiResponse wrapper the other three calls use.
     */
    public LiveData<DirectionModel> getDirections(String origin,
                                                  String destination, String departureTime, final String key) {
        return DirectionsRepository.getInstance().getDirections(origin, destination, departureTime, key);

    }
}
