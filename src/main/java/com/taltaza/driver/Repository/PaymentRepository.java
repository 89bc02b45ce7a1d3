/*
 * Sends the driver's payment calls through the same LiveData pattern as OrderCycleRepository. Each
 * method creates a fresh MutableLiveData, enqueues the request on the client from getLoginToken
 * and fills the LiveData with one ApiResponse when CustomCallBack fires. The class holds only its
 * lazily created singleton.
 */
package com.taltaza.driver.Repository;

import androidx.lifecycle.MutableLiveData;

import com.taltaza.driver.Managers.DriverNetworkAPIManager;
import com.taltaza.driver.Model.PaymentRequestModel;
import com.taltaza.utility.Managers.LocalizationManager;
import com.taltaza.utility.Model.ApiResponse;
import com.taltaza.utility.Model.GeneralPostModel;

import java.util.HashMap;
import java.util.Map;

public class PaymentRepository {

    private static PaymentRepository mRepository;
    public static PaymentRepository getInstance(){
        if (mRepository == null){
            mRepository = new PaymentRepository();
        }
        return mRepository;
    }

    public MutableLiveData<ApiResponse<GeneralPostModel>> generatePayFortToken(String deviceId) {
        MutableLiveData<ApiResponse<GeneralPostModel>> response = new MutableLiveData<>();

        Map<String, Object> params = new HashMap<>();
        params.put("deviceID", deviceId);
        // Culture defaults to en, and the put below overwrites it with ar only when the current
        // language equals LocalizationManager.ARABIC; any other language still sends en.
        params.put("Culture", "en");
        if (LocalizationManager.getInstance().getLanguage().equals(LocalizationManager.ARABIC))
            params.put("Culture", "ar");

        JsonPlaceHolderApi api = DriverNetworkAPIManager.getInstance().getLoginToken().create(JsonPlaceHolderApi.class);
        api.generatePayFortToken(params).enqueue(new CustomCallBack<>((error_code, message, result) ->
                response.setValue(new ApiResponse<>(error_code, message, result))));
        return response;
    }

    public MutableLiveData<ApiResponse<GeneralPostModel>> paymentRequest
            (PaymentRequestModel model) {
        MutableLiveData<ApiResponse<GeneralPostModel>> response = new MutableLiveData<>();



        JsonPlaceHolderApi api = DriverNetworkAPIManager.getInstance().getLoginToken().create(JsonPlaceHolderApi.class);
        // The PaymentRequestModel is handed to the API unchanged instead of being copied into a
        // parameter map.
        api.paymentRequest(model).enqueue(new CustomCallBack<>((error_code, message, result) ->
                response.setValue(new ApiResponse<>(error_code, message, result))));
        return response;
    }
}
