package com.taltaza.driverMrsaal.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.taltaza.driverMrsaal.ManagersApps.GoogleMapsManager.DirectionsModel.DirectionModel;
import com.taltaza.driverMrsaal.ManagersApps.GoogleMapsManager.DirectionsRepository;

public class ShowMapViewModel extends ViewModel {


    /**
     * This forwards like DriverOfferViewModel.getDirections. Arguments keep their order, and key
     * goes straight to DirectionsRepository.
     */
    public LiveData<DirectionModel> getDirections(String originLatitude,
                                        String desLatitude, String waypoints, final String key) {
        return DirectionsRepository.getInstance().getDirections(originLatitude, desLatitude, waypoints, key);

    }
}
