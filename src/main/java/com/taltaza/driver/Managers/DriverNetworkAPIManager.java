/*
 * Singleton that holds three Retrofit clients. tokensRetrofit is built with no token handler.
 * appToken and loginToken each get an OnTokenHandling that reads the saved token from
 * AuthRepository and fetches a new one on refresh. Call one of the initialize overloads once at
 * startup; the first call wins and later calls are ignored. getInstance throws before that. Which
 * fields are filled depends on the overload used.
 */
package com.taltaza.driver.Managers;

import com.taltaza.driver.Repository.AuthRepository;
import com.taltaza.utility.Managers.NetworkLayerManager.NetworkAPIManager;
import com.taltaza.utility.Managers.NetworkLayerManager.OnTokenHandling;
import com.taltaza.utility.Model.NetworkConfigurationModel;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class DriverNetworkAPIManager {

    //Variables
    private static volatile DriverNetworkAPIManager uniqueInstance;
    private NetworkAPIManager mNetworkAPIManager;
    private NetworkAPIManager mTokensNetworkAPIManager;
    private Retrofit tokensRetrofit;
    private Retrofit appToken;
    private Retrofit loginToken;
    /**
     * Stays null when the manager was built through either deprecated initialize overload.
     */
    public Retrofit getTokensRetrofit() {
        return tokensRetrofit;
    }
    public Retrofit getAppToken() {
        return appToken;
    }
    public Retrofit getLoginToken() {
        return loginToken;
    }

    //Constructors
    /**
     * @deprecated Use {@link #DriverNetworkAPIManager(NetworkConfigurationModel, NetworkConfigurationModel)} instead.
     */
    @Deprecated
    private DriverNetworkAPIManager(NetworkConfigurationModel networkConfigurationModel) {
        // The deprecated path creates no tokens manager, so mTokensNetworkAPIManager and
        // tokensRetrofit stay null. It also uses the "password" grant type instead of
        // "client_credentials".
        mNetworkAPIManager = new NetworkAPIManager(networkConfigurationModel);
        initializeAppTokenRetrofit("password", networkConfigurationModel);
        initializeLoginTokenRetrofit(networkConfigurationModel);
    }

    /**
     *
     * @param networkConfigurationModel Configuration for the regular API calls
     * @param tokensNetworkConfigurationModel Should be with app username and password
     */
    private DriverNetworkAPIManager(NetworkConfigurationModel networkConfigurationModel
            , NetworkConfigurationModel tokensNetworkConfigurationModel) {
        // Both managers must be assigned before the initialize helpers run:
        // initializeTokensRetrofit reads mTokensNetworkAPIManager, and the other two read
        // mNetworkAPIManager.
        mTokensNetworkAPIManager = new NetworkAPIManager(tokensNetworkConfigurationModel);
        mNetworkAPIManager = new NetworkAPIManager(networkConfigurationModel);
        initializeTokensRetrofit();
        // The app and login clients are built from the regular manager, but their refresh requests
        // take the app username and password from the tokens configuration.
        initializeAppTokenRetrofit("client_credentials", tokensNetworkConfigurationModel);
        initializeLoginTokenRetrofit(tokensNetworkConfigurationModel);
    }

    /**
     * @deprecated Use {@link #DriverNetworkAPIManager(Retrofit, Retrofit, Retrofit)} instead.
     */
    @Deprecated
    private DriverNetworkAPIManager(Retrofit appToken, Retrofit loginToken) {
        // Uses the Retrofit instances as given and creates no NetworkAPIManager, so both manager
        // fields stay null.
        this.appToken = appToken;
        this.loginToken = loginToken;
    }

    private DriverNetworkAPIManager(Retrofit appToken, Retrofit loginToken, Retrofit tokenRetrofit) {
        this.appToken = appToken;
        this.loginToken = loginToken;
        this.tokensRetrofit = tokenRetrofit;
    }

    //Methods
    /**
     * @deprecated Use {@link #initialize(NetworkConfigurationModel, NetworkConfigurationModel)} instead.
     */
    @Deprecated
    public static void initialize(NetworkConfigurationModel networkConfigurationModel) {
        if (uniqueInstance == null) {
            synchronized (DriverNetworkAPIManager.class) {
                if (uniqueInstance == null)
                    uniqueInstance = new DriverNetworkAPIManager(networkConfigurationModel);
            }
        }
    }


    /**
     * @deprecated Use {@link #initialize(Retrofit, Retrofit, Retrofit)} instead.
     */
    @Deprecated
    public static void initialize(Retrofit appToken, Retrofit loginToken) {
        if (uniqueInstance == null) {
            synchronized (DriverNetworkAPIManager.class) {
                if (uniqueInstance == null)
                    uniqueInstance = new DriverNetworkAPIManager(appToken, loginToken);
            }
        }
    }

    /**
     *
     * @param networkConfigurationModel Configuration for the regular API calls
     * @param tokensNetworkConfigurationModel Should be with app username and password
     */
    public static void initialize(NetworkConfigurationModel networkConfigurationModel
            , NetworkConfigurationModel tokensNetworkConfigurationModel) {
        // Double-checked locking on the volatile field means a second initialize with other
        // configurations has no effect.
        if (uniqueInstance == null) {
            synchronized (DriverNetworkAPIManager.class) {
                if (uniqueInstance == null)
                    uniqueInstance = new DriverNetworkAPIManager(networkConfigurationModel
                            ,tokensNetworkConfigurationModel);
            }
        }
    }

    public static void initialize(Retrofit appToken, Retrofit loginToken, Retrofit tokenRetrofit) {
        if (uniqueInstance == null) {
            synchronized (DriverNetworkAPIManager.class) {
                if (uniqueInstance == null)
                    uniqueInstance = new DriverNetworkAPIManager(appToken, loginToken, tokenRetrofit);
            }
        }
    }

    public static DriverNetworkAPIManager getInstance() {
        if (uniqueInstance == null)
            throw new IllegalStateException(DriverNetworkAPIManager.class.getSimpleName()
                    + " is not initialized, call initialize(networkConfigurationModel) static method first");
        return uniqueInstance;
    }

    private void initializeTokensRetrofit(){
        // Unlike the other two clients, this one is given no token handler.
        tokensRetrofit = mTokensNetworkAPIManager.getRetrofitInstance(null);
    }

    private void initializeAppTokenRetrofit(String grantType
            , NetworkConfigurationModel networkConfigurationModel) {
        // grantType and networkConfigurationModel are captured by the anonymous handler and read
        // again each time a refresh is requested.
        appToken = mNetworkAPIManager.getRetrofitInstance(new OnTokenHandling() {
            @Override
            public String getToken() {
                // Returns whatever token AuthRepository has saved, with no request made here.
                return AuthRepository.getInstance().getSavedAppToken();
            }

            @Override
            public String getRefreshToken() {
                AuthRepository authRepository = AuthRepository.getInstance();
                Map<String, Object> appTokenParams = new HashMap<>();
                appTokenParams.put("grant_type", grantType);
                appTokenParams.put("app_username", networkConfigurationModel.getAppUserName());
                appTokenParams.put("app_password", networkConfigurationModel.getAppPassword());
                // Sends grant_type, app_username and app_password through AuthRepository and
                // returns its result as the new token.
                return authRepository.getAppToken(appTokenParams);
            }
        });
    }


    private void initializeLoginTokenRetrofit(NetworkConfigurationModel networkConfigurationModel) {
        loginToken = mNetworkAPIManager.getRetrofitInstance(new OnTokenHandling() {
            @Override
            public String getToken() {
                return AuthRepository.getInstance().getSavedLoginToken();
            }

            @Override
            public String getRefreshToken() {
                AuthRepository authRepository = AuthRepository.getInstance();
                String savedLoginRefreshToken = authRepository.getSavedLoginRefreshToken();
                // With no saved refresh token there is nothing to exchange, so it returns null and
                // makes no request.
                if (savedLoginRefreshToken == null)
                    return null;

                Map<String, Object> loginTokenParams = new HashMap<>();
                // The refresh_token grant also carries the app credentials along with the saved
                // refresh token.
                loginTokenParams.put("grant_type", "refresh_token");
                loginTokenParams.put("app_username", networkConfigurationModel.getAppUserName());
                loginTokenParams.put("app_password", networkConfigurationModel.getAppPassword());
                loginTokenParams.put("refresh_token", savedLoginRefreshToken);
                return authRepository.getLoginRefreshToken(loginTokenParams);
            }
        });
    }
}
