/*
 * Pushes a chat notification through the chat notification repository singleton. The receiver id,
 * title, body, module, type id and push type are all passed on as strings without checks, and the
 * repository's LiveData response is returned.
 */
package com.taltaza.driverMrsaal.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.taltaza.driver.Repository.ChatNotificationRepository;
import com.taltaza.utility.Model.ApiResponse;
import com.taltaza.utility.Model.GeneralPostModel;

public class SendNotificationViewModel extends ViewModel {


    public LiveData<ApiResponse<GeneralPostModel>> sendChatNotification(String receiver_id, String title, String body, String module, String type_id, String push_type) {
        return ChatNotificationRepository.getInstance().sendChatNotification(receiver_id, title, body, module, type_id, push_type);
    }
}
