package com.taltaza.utility.Managers.NetworkLayerManager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stops a request with NoConnectivityException when the device has no network connection.
 */
public class NetworkConnectionInterceptor implements Interceptor {

    //Variables
    private static Context mContext;

    //Methods
    /**
     * Gives the interceptors the context they ask for the connection state; the Application calls
     * it once. Without it every request goes out.
     */
    public static void initialize(Context context) {
        mContext = context.getApplicationContext();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!isConnected())
            throw new NoConnectivityException();
        return chain.proceed(chain.request());
    }

    private boolean isConnected() {
        if (mContext == null)
            return true;
        ConnectivityManager connectivityManager =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
