package com.taltaza.utility.Managers.NetworkLayerManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.taltaza.utility.Model.NetworkConfigurationModel;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/*
 * This class used to handle all system request after add necessary dependencies
 */

public class NetworkAPIManager {
    //Global NetworkConfigurationModel instance
    private NetworkConfigurationModel mNetworkConfigurationModel;
    //Global for System URL
    public static String SYSTEM_URL;
    //Global for convert response from json to class
    private Gson gson = new GsonBuilder().setLenient().setDateFormat("yyyy-MM-dd").create();
    // This retrofit instance before user login
    public static Retrofit noTokenRetrofit;

    //Used for support token with json converter
    public static final String AUTHORIZATION ="Authorization";
    public static final String BEARER ="Bearer";

    public NetworkAPIManager(NetworkConfigurationModel networkConfigurationModel) {
        this.mNetworkConfigurationModel = networkConfigurationModel;
        // Static fields are overwritten by each new instance, so the last manager built sets the
        // URL and the client BugManager uses.
        SYSTEM_URL= networkConfigurationModel.getSystemURL();
        noTokenRetrofit= getRetrofitInstance();
    }

    /**
     * Get retrofit instance without authorization, used before login
     * @return retrofit instance
     */
    private Retrofit getRetrofitInstance() {
        //Prevent working null model networkConfigurationModel
        if (isNetworkConfigurationModelInfoNull(mNetworkConfigurationModel))
            return null;

        // set retrofit builds
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit requires this base URL to end with a slash, and BugManager's relative log path
        // resolves against it.
        retrofitBuilder.baseUrl(mNetworkConfigurationModel.getBaseURL());
        // Passing null leaves out the token header and authenticator.
        retrofitBuilder.client(getOkHttpClient(mNetworkConfigurationModel,null));
        //check if request response is string
        if (mNetworkConfigurationModel.isExpectedString())
            retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
        else
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        return retrofitBuilder.build();
    }

    /**
     * Get retrofit instance after login to use it and add authorization
     * @param onTokenHandling supplies and refreshes the token
     * @return retrofit instance
     */
    public Retrofit getRetrofitInstance(OnTokenHandling onTokenHandling) {
        //Prevent working null model networkConfigurationModel
        if (isNetworkConfigurationModelInfoNull(mNetworkConfigurationModel))
            return null;

        // set retrofit builds
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(mNetworkConfigurationModel.getBaseURL());
        // A new client is built on each call, so every token-aware Retrofit gets its own
        // connection pool.
        retrofitBuilder.client(getOkHttpClient(mNetworkConfigurationModel,onTokenHandling));
        //check if request response is string
        if (mNetworkConfigurationModel.isExpectedString())
            retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
        else
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        return retrofitBuilder.build();
    }

    /**
     * Check NetworkConfigurationModel Info not null for all parameters
     * @param networkConfigurationModel to set basic info in retrofit
     * !!!!!!!!****IMPORTANT****!!!!!!!! time of out must be sec
     */
    private boolean isNetworkConfigurationModelInfoNull(NetworkConfigurationModel networkConfigurationModel) {
        // Never returns true: any missing value throws, so the null-returning branches in the
        // callers are never reached.
        if ( networkConfigurationModel == null)
            throw new NullPointerException("Provided networkConfigurationModel is null");
        else if ( networkConfigurationModel.getBaseURL() == null)
            throw new NullPointerException("Provided baseURL in NetworkConfigurationModel is null");
        else if ( networkConfigurationModel.getConnectTimOut() == 0)
            throw new NullPointerException("Provided connectTimeOut in NetworkConfigurationModel is 0");
        else if ( networkConfigurationModel.getReadTimOut() == 0)
            throw new NullPointerException("Provided readTimeOut in NetworkConfigurationModel is 0");
        else if ( networkConfigurationModel.getWriteTimOut() == 0)
            throw new NullPointerException("Provided writeTimeOut in NetworkConfigurationModel is 0");
        else if ( networkConfigurationModel.getAppUserName() == null)
            throw new NullPointerException("Provided appUserName in NetworkConfigurationModel is null");
        else if ( networkConfigurationModel.getAppPassword() == null)
            throw new NullPointerException("Provided appPassword in NetworkConfigurationModel is null");
        return false;
    }

    /**
     * Build the OkHttp client with time outs, logging and connectivity check
     * @param networkConfigurationModel to set basic info in retrofit
     * @param onTokenHandling adds the bearer token when not null
     * @return okHttpClient instance to set configuration request like time out
     */
    private OkHttpClient getOkHttpClient(NetworkConfigurationModel networkConfigurationModel,OnTokenHandling onTokenHandling) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // BODY level logs full requests, so the Authorization header is redacted to keep tokens
        // out of logs.
        interceptor.redactHeader(AUTHORIZATION);
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        okHttpClient.writeTimeout(networkConfigurationModel.getWriteTimOut(), TimeUnit.SECONDS);
        okHttpClient.readTimeout(networkConfigurationModel.getReadTimOut(),TimeUnit.SECONDS);
        okHttpClient.connectTimeout(networkConfigurationModel.getConnectTimOut(),TimeUnit.SECONDS);
        okHttpClient.addInterceptor(interceptor);
        // Interceptors run in the order added, so logging sees requests before the connectivity
        // check can throw.
        okHttpClient.addInterceptor(new NetworkConnectionInterceptor());
        if(onTokenHandling!=null) {
            // The authenticator handles 401 responses; the interceptor below adds the current
            // token to every request.
            okHttpClient.authenticator(new TokenAuthenticator(onTokenHandling));
            okHttpClient.addInterceptor(chain -> {
                // getToken is read on each request, so a refreshed token is used without
                // rebuilding the client.
                Request request = chain.request().newBuilder()
                        .addHeader(AUTHORIZATION, BEARER + " " + onTokenHandling.getToken())
                        .build();
                return chain.proceed(request);
            });
        }
        return okHttpClient.build();
    }
}
