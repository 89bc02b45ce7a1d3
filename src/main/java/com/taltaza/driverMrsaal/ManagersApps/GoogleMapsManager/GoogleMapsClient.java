package com.taltaza.driverMrsaal.ManagersApps.GoogleMapsManager;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit services on the directions server. Its base URL is a setting that the Application
 * hands to initialize once, before the first service is made.
 */
public class GoogleMapsClient {

    //Variables
    private static Retrofit retrofit;

    //Methods
    /**
     * @param baseUrl the directions server, ending with a slash
     */
    public static void initialize(String baseUrl) {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static <S> S cteateService(Class<S> serviceClass) {
        if (retrofit == null)
            throw new IllegalStateException(GoogleMapsClient.class.getSimpleName()
                    + " is not initialized, call initialize(baseUrl) static method first");
        return retrofit.create(serviceClass);
    }
}
