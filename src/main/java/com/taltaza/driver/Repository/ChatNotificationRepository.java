/*
 * Sends a chat notification to the server as a JSON body of six keyed values. It uses the client
 * returned by getLoginToken, not the app-token client used by the login calls. Like the other
 * repositories, it returns a MutableLiveData that CustomCallBack fills once with an ApiResponse.
 */
package com.taltaza.driver.Repository;

import androidx.lifecycle.MutableLiveData;

import com.taltaza.driver.Managers.DriverNetworkAPIManager;
import com.taltaza.utility.Model.ApiResponse;
import com.taltaza.utility.Model.GeneralPostModel;

import java.util.HashMap;
import java.util.Map;

public class ChatNotificationRepository {

    /**
     * Lazily created shared instance, reused by every later getInstance call.
     */
    private static ChatNotificationRepository mRepository;

    public static ChatNotificationRepository getInstance() {
        if (mRepository == null)
            mRepository = new ChatNotificationRepository();
        return mRepository;
    }

    public MutableLiveData<ApiResponse<GeneralPostModel>>
    sendChatNotification(String tag, String target, String message, String messageEN, String object, String type) {

        final MutableLiveData<ApiResponse<GeneralPostModel>> data = new MutableLiveData<>();
        // The keys are sent exactly as spelled, including the lowercase target, because the map is
        // serialized as the request body of sendChatNotification.
        Map<String, Object> map = new HashMap<>();
        map.put("Tag", tag);
        map.put("target", target);
        map.put("Message", message);
        map.put("MessageEN", messageEN);
        map.put("Object", object);
        map.put("Type", type);
        DriverNetworkAPIManager.getInstance()
                .getLoginToken()
                .create(JsonPlaceHolderApi.class)
                .sendChatNotification(map)
                .enqueue(new CustomCallBack<>((errorCode, errorMessage, model) ->
                        data.setValue(new ApiResponse<GeneralPostModel>(errorCode, errorMessage, model)))
                );

        return data;
    }
}
