/*
 * Handles the driver's authentication tokens: it asks the server for a login code, exchanges the
 * caller's credentials for a login token, fetches app and login tokens on the calling thread, and
 * saves and reads them through SharedPrefsManager. The asynchronous methods return an empty
 * MutableLiveData that is set once, when the CustomCallBack result arrives. The blocking methods
 * return the access token string or null. Each token request is first built for the original ED/
 * endpoint and is replaced by the Gateway/Token call whenever a tokens Retrofit is available.
 * Saved access tokens are returned only while their computed expiry time is still in the future.
 */
package com.taltaza.driver.Repository;

import androidx.lifecycle.MutableLiveData;

import com.taltaza.driver.Managers.DriverNetworkAPIManager;
import com.taltaza.driver.Managers.DriverNotificationManager;
import com.taltaza.driver.Managers.DriverSharedPrefKeys;
import com.taltaza.driver.Model.AppTokenModel;
import com.taltaza.driver.Model.DriverInfoModel;
import com.taltaza.driver.Model.LoginTokenModel;
import com.taltaza.driver.Model.RequestCodeModel;
import com.taltaza.utility.Managers.BugManager;
import com.taltaza.utility.Managers.FirebaseAuthManager;
import com.taltaza.utility.Managers.NetworkLayerManager.NetworkErrorCodeKeys;
import com.taltaza.utility.Managers.SharedPrefsManager.SharedPrefsManager;
import com.taltaza.utility.Model.ApiResponse;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class AuthRepository {

    /**
     * Single shared instance, created on the first getInstance call and reused after that.
     */
    private static AuthRepository mRepository;

    public static AuthRepository getInstance() {
        if (mRepository == null)
            mRepository = new AuthRepository();
        return mRepository;
    }

    /**
     * Sends the number as the MobileNumber query parameter through the app-token client. The
     * returned LiveData stays empty until the callback sets an ApiResponse with the error code,
     * message and body. On a transport failure the body is null.
     */
    public MutableLiveData<ApiResponse<RequestCodeModel>> requestCode(String mobileNumber) {

        final MutableLiveData<ApiResponse<RequestCodeModel>> data = new MutableLiveData<>();
        Map<String, Object> map = new HashMap<>();
        map.put("MobileNumber", mobileNumber);

        DriverNetworkAPIManager.getInstance().getAppToken()
                .create(JsonPlaceHolderApi.class)
                .requestCode(map)
                .enqueue(new CustomCallBack<>((errorCode, errorMessage, model) ->
                        data.setValue(new ApiResponse<RequestCodeModel>(errorCode, errorMessage, model)))
                );

        return data;
    }

    public MutableLiveData<ApiResponse<LoginTokenModel>> getLoginToken(Map<String, Object> map) {

        final MutableLiveData<ApiResponse<LoginTokenModel>> data = new MutableLiveData<>();

        Call<LoginTokenModel> mCall;
        mCall = DriverNetworkAPIManager.getInstance()
                .getAppToken()
                .create(JsonPlaceHolderApi.class)
                .getLoginToken(map);

        // When a tokens Retrofit exists, the ED/ call built above is dropped without being
        // enqueued, and the same map is posted to Gateway/Token.
        if (DriverNetworkAPIManager.getInstance().getTokensRetrofit() != null)
            mCall = DriverNetworkAPIManager.getInstance()
                    .getTokensRetrofit()
                    .create(JsonPlaceHolderApi.class)
                    .getLoginTokenNew(map);

        mCall.enqueue(new CustomCallBack<>((errorCode, errorMessage, model) -> {
            // A server error is passed straight to the observer. No Firebase check runs and
            // nothing is saved.
            if (errorCode != NetworkErrorCodeKeys.NO_ERROR) {
                data.setValue(new ApiResponse<LoginTokenModel>(errorCode, errorMessage, model));
                return;
            }
            // The token is saved only after the Firebase check succeeds, so a login that passes on
            // the server but fails there leaves the saved state unchanged.
            FirebaseAuthManager mAuthManager = new FirebaseAuthManager();
            mAuthManager.isAuthenticated(new FirebaseAuthManager.OnRetrieved() {
                @Override
                public void onSuccess() {
                    // The token, user name and profile are all saved before data is set, so an
                    // observer that reacts to success already finds them in preferences.
                    setLoginToken(model);
                    //set username to be using to log any BUG
                    BugManager.getInstance().setUserName(model.getUserName());
                    // At this point the saved profile holds only the user name from the token
                    // response.
                    setProfile(new DriverInfoModel(model.getUserName()));
                    DriverNotificationManager.getInstance().handleNotificationRegistration();
                    data.setValue(new ApiResponse<LoginTokenModel>(errorCode, errorMessage, model));
                }

                @Override
                public void onFailed(Exception e) {
                    // Reports the fixed code 7179 with the exception's message and still passes
                    // the model. Nothing is saved, so getSavedLoginToken keeps returning whatever
                    // it returned before.
                    data.setValue(new ApiResponse<LoginTokenModel>(7179, e.getMessage(), model));
                }
            });
        }));
        return data;
    }

    /**
     * Blocks the calling thread until the response arrives. It saves the whole model and returns
     * its access token only when the response is successful and both the body and the access token
     * are non-null. Otherwise it returns null, and it also returns null on an IOException. It
     * posts the caller's map to the same endpoints as getLoginToken.
     */
    public String getLoginRefreshToken(Map<String, Object> map) {

        Call<LoginTokenModel> mCall = DriverNetworkAPIManager.getInstance()
                .getAppToken()
                .create(JsonPlaceHolderApi.class)
                .getLoginToken(map);

        if (DriverNetworkAPIManager.getInstance().getTokensRetrofit() != null)
            mCall = DriverNetworkAPIManager.getInstance()
                    .getTokensRetrofit()
                    .create(JsonPlaceHolderApi.class)
                    .getLoginTokenNew(map);

        try {
            Response<LoginTokenModel> executed = mCall.execute();
            if (executed.isSuccessful() && executed.body() != null && executed.body().getAccessToken() != null) {
                setLoginToken(executed.body());
                return executed.body().getAccessToken();
            }
        } catch (IOException mE) {
            return null;
        }
        return null;
    }

    /**
     * Same blocking pattern as getLoginRefreshToken, but for the app token. Saving the token also
     * stamps it with its local creation time.
     */
    public String getAppToken(Map<String, Object> map) {
        Call<AppTokenModel> mCall = DriverNetworkAPIManager.getInstance()
                .getAppToken()
                .create(JsonPlaceHolderApi.class)
                .getAppToken(map);

        if (DriverNetworkAPIManager.getInstance().getTokensRetrofit() != null)
            mCall = DriverNetworkAPIManager.getInstance()
                    .getTokensRetrofit()
                    .create(JsonPlaceHolderApi.class)
                    .getAppTokenNew(map);


        try {
            Response<AppTokenModel> executed = mCall.execute();
            if (executed.isSuccessful() && executed.body() != null && executed.body().getAccessToken() != null) {
                setAppToken(executed.body());
                return executed.body().getAccessToken();
            }
        } catch (IOException mE) {
            return null;
        }
        return null;
    }

    /**
     * Saves the whole model, including the refresh token and the expiry string that the getSaved
     * methods read back.
     */
    final void setLoginToken(LoginTokenModel model) {
        SharedPrefsManager.getInstance()
                .setCollection(DriverSharedPrefKeys.DRIVER_LOGIN_TOKEN, model);
    }

    final void setProfile(DriverInfoModel model) {
        SharedPrefsManager.getInstance()
                .setCollection(DriverSharedPrefKeys.DRIVER_PROFILE, model);
    }

    private void setAppToken(AppTokenModel model) {
        // App-token expiry is counted from this local timestamp plus expiresInSec. The stamp must
        // be set before saving, or getExpiredTimeInMill would use whatever creation value the
        // model already held.
        model.setCreationDateInMill(System.currentTimeMillis());
        SharedPrefsManager.getInstance()
                .setCollection(DriverSharedPrefKeys.DRIVER_APP_TOKEN, model);
    }

    /**
     * Returns null when nothing is saved or when the expiry time is at or before now, which
     * signals the caller to fetch a new token.
     */
    public String getSavedAppToken() {
        AppTokenModel mModel = SharedPrefsManager.getInstance()
                .getCollection(DriverSharedPrefKeys.DRIVER_APP_TOKEN, AppTokenModel.class);
        if (mModel == null)
            return null;
        if (getExpiredTimeInMill(mModel) <= System.currentTimeMillis())
            return null;
        return mModel.getAccessToken();
    }

    /**
     * Example: a token created at 1,000,000 ms with expiresInSec 3600 gives 1,000,000 + 3600 ×
     * 1000 = 4,600,000 ms. The 1000L forces long arithmetic, so large second counts do not
     * overflow int.
     */
    private long getExpiredTimeInMill(AppTokenModel mModel) {
        return mModel.getCreationDateInMill()
                + (mModel.getExpiresInSec()
                * 1000L);
    }

    public String getSavedLoginToken() {
        LoginTokenModel mModel = SharedPrefsManager.getInstance()
                .getCollection(DriverSharedPrefKeys.DRIVER_LOGIN_TOKEN, LoginTokenModel.class);
        if (mModel == null)
            return null;
        // Uses the LoginTokenModel overload, which parses the server's expiry date string instead
        // of adding seconds.
        if (getExpiredTimeInMill(mModel) <= System.currentTimeMillis())
            return null;
        return mModel.getAccessToken();
    }

    /**
     * No expiry check is made here, so the refresh token is returned even after the access token
     * stored beside it has expired.
     */
    public String getSavedLoginRefreshToken() {
        LoginTokenModel mModel = SharedPrefsManager.getInstance()
                .getCollection(DriverSharedPrefKeys.DRIVER_LOGIN_TOKEN, LoginTokenModel.class);
        if (mModel == null)
            return null;
        return mModel.getRefreshToken();
    }

    private long getExpiredTimeInMill(LoginTokenModel mModel) {
        // The pattern expects a short day name, the day, a short month name, the year, 24-hour
        // time and a time zone. Locale.ENGLISH lets the day and month names parse whatever the
        // device language is.
        String dateUsedByServer = "EEE, d MMM yyyy HH:mm:ss z";
        SimpleDateFormat format = new SimpleDateFormat(dateUsedByServer, Locale.ENGLISH);
        Date date;
        String dateStr = mModel.getExpiredDateAsString();
        try {
            date = format.parse(dateStr);
        } catch (ParseException mE) {
            BugManager.getInstance().AddBug(mE);
            // Returning the current time makes the caller's check (expiry at or before now) treat
            // the token as expired, after the parse error has been logged.
            return System.currentTimeMillis();
        }
        return date.getTime();
    }
}
