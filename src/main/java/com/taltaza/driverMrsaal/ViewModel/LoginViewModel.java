/*
 * Handles phone-number login in two steps. requestCode asks the auth repository to send a code for
 * a mobile number, and getLoginToken then exchanges that number and the received code for a token.
 */
package com.taltaza.driverMrsaal.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.taltaza.driver.Model.LoginTokenModel;
import com.taltaza.driver.Model.RequestCodeModel;
import com.taltaza.driver.Repository.AuthRepository;
import com.taltaza.utility.Model.ApiResponse;

import java.util.HashMap;
import java.util.Map;

public class LoginViewModel extends ViewModel {

    /**
     * Builds a password-grant form map and passes it to the auth repository in a single call. The
     * map holds fixed app_username and app_password entries plus the caller's mobile number and
     * verification code.
     */
    public LiveData<ApiResponse<LoginTokenModel>> getLoginToken( String mobile_number, String ver_code) {
        AuthRepository authRepository= AuthRepository.getInstance();
        Map<String, Object> postData = new HashMap<>();
        postData.put("grant_type", "password");
        postData.put("app_username", "YOUR_APP_USERNAME");
        postData.put("app_password","YOUR_APP_PASSWORD");
        postData.put("mobile_number",mobile_number);
        postData.put("ver_code",ver_code);

        return authRepository.getLoginToken(postData);
    }
    public LiveData<ApiResponse<RequestCodeModel>> requestCode(String mobile) {
        return AuthRepository.getInstance().requestCode(mobile);
    }
}
