/*
 * Requests route directions for the map screen by forwarding origin, destination, departure time
 * and key to the directions repository singleton. The returned LiveData carries a bare
 * DirectionModel rather than an ApiResponse wrapper.
 */
package com.taltaza.driverMrsaal.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.taltaza.driverMrsaal.ManagersApps.GoogleMapsManager.DirectionsModel.DirectionModel;
import com.taltaza.driverMrsaal.ManagersApps.GoogleMapsManager.DirectionsRepository;

public class ShowMapViewModel extends ViewModel {


    public LiveData<DirectionModel> getDirections(String origin,
                                        String destination, String departureTime, final String key) {
        return DirectionsRepository.getInstance().getDirections(origin, destination, departureTime, key);

    }
}
