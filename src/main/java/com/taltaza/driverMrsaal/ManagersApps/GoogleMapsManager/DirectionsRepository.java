/*
 * Builds Directions query parameters and runs the request asynchronously through a shared Retrofit
 * service, handing the parsed body to callers through LiveData. The LiveData is returned at once
 * and receives its value later from the callback.
 */
package com.taltaza.driverMrsaal.ManagersApps.GoogleMapsManager;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.taltaza.driverMrsaal.ManagersApps.GoogleMapsManager.DirectionsModel.DirectionModel;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DirectionsRepository {

    private GoogleMapsApi googleMapsApi = GoogleMapsClient.cteateService(GoogleMapsApi.class);
    /**
     * Created lazily by getInstance; later calls return the same instance and so reuse the same
     * Retrofit service.
     */
    private static DirectionsRepository directionsRepository;

    public static DirectionsRepository getInstance(){
        if (directionsRepository == null)
            directionsRepository = new DirectionsRepository();
        return directionsRepository;
    }

    /**
     * Each call makes a new LiveData, so observers see only this request's result.
     */
    public MutableLiveData<DirectionModel> getDirections(String origin, String destination,
                                                         String departureTime,
                                                         String apiKey) {
        final MutableLiveData<DirectionModel> directionsModelMutableLiveData = new MutableLiveData<>();
        Map<String, String> parametersModel = new HashMap<>();
        // String.valueOf turns a null origin or destination into the text "null" rather than
        // omitting the parameter.
        parametersModel.put("origin" , String.valueOf(origin));
        parametersModel.put("destination", String.valueOf(destination));
        parametersModel.put("departure_time", departureTime);
        parametersModel.put("key", apiKey);

        // The API key is kept out of the log
        Map<String, String> loggedParameters = new HashMap<>(parametersModel);
        loggedParameters.remove("key");
        Log.e("parameters", loggedParameters.toString());
        googleMapsApi.getDirections(parametersModel).enqueue(new Callback<DirectionModel>() {
            @Override
            public void onResponse(Call<DirectionModel> call, Response<DirectionModel> response) {
                // response.body() is null for a non-2xx response, so observers can receive null.
                directionsModelMutableLiveData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<DirectionModel> call, Throwable t) {
                // On a network failure no value is posted, so observers receive nothing.
                Log.e("DirectionsModel", String.valueOf(t.getMessage()));
            }
        });
        return directionsModelMutableLiveData;
    }
}
