/*
 * Adapts Retrofit's Callback to the single OnCallbackTriggered interface the repositories use, so
 * both outcomes reduce to an error code, a message and a possibly null body.
 * NetworkErrorCodeManager derives the code from the Response when one arrives, or from the
 * Throwable on a transport failure. After a response reaches the callback, a 401 or
 * TOO_MANY_FOLLOW_UP_REQUEST status is logged and starts a logout.
 */
package com.taltaza.driver.Repository;

import com.taltaza.driver.Managers.DriverLogoutManager;
import com.taltaza.driver.Managers.DriverSharedPrefKeys;
import com.taltaza.driver.Model.AppTokenModel;
import com.taltaza.driver.Model.LoginTokenModel;
import com.taltaza.utility.Managers.BugManager;
import com.taltaza.utility.Managers.NetworkLayerManager.NetworkErrorCodeKeys;
import com.taltaza.utility.Managers.NetworkLayerManager.NetworkErrorCodeManager;
import com.taltaza.utility.Managers.SharedPrefsManager.SharedPrefsManager;
import com.taltaza.utility.Model.OnCallbackTriggered;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CustomCallBack<T> implements Callback<T> {

    /**
     * Receives every result. It is set once by the constructor.
     */
    private OnCallbackTriggered<T> mOnCallbackTriggered;

    public CustomCallBack(OnCallbackTriggered<T> onCallbackTriggered) {
        mOnCallbackTriggered = onCallbackTriggered;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        int errorCode = NetworkErrorCodeManager.getErrorCode(response);
        mOnCallbackTriggered.onTriggered(errorCode, response.message(), response.body());
        // Runs after the callback, so the caller sees the error result before the logout starts.
        handleUnauthorizedError(response);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        int errorCode = NetworkErrorCodeManager.getErrorCode(t);
        // No HTTP status exists on this path, so timeouts and connection errors never trigger a
        // logout.
        mOnCallbackTriggered.onTriggered(errorCode, t.getMessage(), null);
    }

    /**
     * Logs out on HTTP 401, or on TOO_MANY_FOLLOW_UP_REQUEST, after logging only whether each token
     * is stored.
     */
    private static <S> void handleUnauthorizedError(Response<S> response) {
        /*
         * User token is not correct or expired
         * AppToken is not correct or expired
         * */
        if (response.code() != NetworkErrorCodeKeys.UNAUTHORIZED
                && response.code() != NetworkErrorCodeKeys.TOO_MANY_FOLLOW_UP_REQUEST)
            return;
        // only report whether tokens are stored, never their values
        String temp = "UserToken:      " + (getLoginTokenObject() != null ? "present" : "null")
                + "       AppToken:  " + (getAppTokenObject() != null ? "present" : "null");
        BugManager.getInstance().AddBug(temp);
        DriverLogoutManager.getInstance().logout();

    }

    /**
     * Reads the saved token objects only to test them against null.
     */
    private static LoginTokenModel getLoginTokenObject() {
        return SharedPrefsManager.getInstance()
                .getCollection(DriverSharedPrefKeys.DRIVER_LOGIN_TOKEN, LoginTokenModel.class);
    }

    private static AppTokenModel getAppTokenObject() {
        return SharedPrefsManager.getInstance()
                .getCollection(DriverSharedPrefKeys.DRIVER_APP_TOKEN, AppTokenModel.class);
    }
}
