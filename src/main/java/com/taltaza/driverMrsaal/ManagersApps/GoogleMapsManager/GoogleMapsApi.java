/*
 * Retrofit interface for the Directions JSON endpoint. Each map entry becomes a query parameter,
 * and the leading slash resolves the path from the base URL's host root.
 */
package com.taltaza.driverMrsaal.ManagersApps.GoogleMapsManager;

import com.taltaza.driverMrsaal.ManagersApps.GoogleMapsManager.DirectionsModel.DirectionModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface GoogleMapsApi {

    @GET("/maps/api/directions/json")
    Call<DirectionModel> getDirections(@QueryMap Map<String,String> parameters);

}
