/*
 * Registers this device with an Azure notification hub through a template, and removes that
 * registration. The hub client is built once from the connection details in the model.
 * registerNotification first asks Firebase for the messaging token and only then runs the blocking
 * hub call on a background AsyncTask; unregisterNotification runs its own background call. Errors
 * from either hub call are reported to BugManager.
 */
package com.taltaza.notification.NotificationManager;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.taltaza.utility.Managers.BugManager;
import com.taltaza.utility.Managers.LocalizationManager;
import com.microsoft.windowsazure.messaging.NotificationHub;
import com.microsoft.windowsazure.messaging.TemplateRegistration;

public class AzureNotificationManager {
    private static final String TAG = "AzureNotificationManag";
    private NotificationHub hub;
    private AzureNotificationModel mAzureNotificationModel;


    public AzureNotificationManager(AzureNotificationModel azureNotificationModel) {
        this.mAzureNotificationModel = azureNotificationModel;
        // The model's hub name, listen connection string and context must be set before
        // construction, because they are read only here.
        hub = new NotificationHub(mAzureNotificationModel.getHubName(), mAzureNotificationModel.getHubListenConnection(), mAzureNotificationModel.getContext());
    }

    /**
     * The tags are passed to the hub with the registration. The registration runs only after
     * Firebase returns the instance ID; a failure there goes to BugManager and nothing is
     * registered.
     */
    public void registerNotification(final String... tags) {
        // addOnSuccessListener returns the same Task, so the failure listener below is attached to
        // the instance-ID lookup itself.
        Task task = FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(instanceIdResult -> handleNotificationRegistration(instanceIdResult.getToken(), tags));

        task.addOnFailureListener(BugManager.getInstance()::AddBug);
    }

    /**
     * The body is chosen from the current language at registration time, so a later language
     * change takes effect only after registering again.
     */
    private String getTemplateBody() {
        if (LocalizationManager.getInstance().isLanguageEnglish()) {
            return NotificationKeys.TEMPLATE_BODY_ENGLISH;
        } else {
            return NotificationKeys.TEMPLATE_BODY_ARABIC;
        }
    }

    private void handleNotificationRegistration(final String fcmToken, final String[] tags) {
        // registerTemplate does network I/O, which Android does not allow on the main thread, so
        // it runs in this background task.
        @SuppressLint("StaticFieldLeak") AsyncTask<Object, Object, Object> regTask = new AsyncTask<Object, Object, Object>() {
            @Override
            protected Object doInBackground(Object... params) {
                try {
                    TemplateRegistration templateReg = hub.registerTemplate(fcmToken, NotificationKeys.AZURE_TEMPLATE_NAME, getTemplateBody(), tags);

                    Log.e(TAG, "subscribed " + templateReg.getTags() + " To Azure Successfully");
                    Log.e(TAG, "RegistrationId " + templateReg.getRegistrationId());

                    return null;
                } catch (Exception e) {
                    BugManager.getInstance().AddBug(e);
                    // The exception is returned as the task result, but onPostExecute ignores it,
                    // so the BugManager report is the only trace.
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Object e) {
            }
        };
        regTask.execute(null, null, null);
    }

    public void unregisterNotification() {
        @SuppressLint("StaticFieldLeak") AsyncTask<Object, Object, Object> regTask = new AsyncTask<Object, Object, Object>() {
            @Override
            protected Object doInBackground(Object... params) {
                try {
                    // Removes the registration by template name, so it matches only a registration
                    // made with the same AZURE_TEMPLATE_NAME.
                    hub.unregisterTemplate(NotificationKeys.AZURE_TEMPLATE_NAME);
                    return null;
                } catch (Exception e) {
                    BugManager.getInstance().AddBug(e);
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Object e) {
            }
        };
        regTask.execute(null, null, null);
    }

}
