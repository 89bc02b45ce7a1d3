/*
 * Checks that logging in registers the device with the Azure notification hub under the template
 * named by NotificationKeys.AZURE_TEMPLATE_NAME, tagged with the driver and using the body of the
 * current app language. It also checks that logging in again after a switch to Arabic replaces
 * that body, and that logout removes the registration and any posted notification. The hub's
 * registrations are read through the static NotificationHub.getRegistrations, so every check polls
 * with idleUntil because registering and unregistering finish off the test thread.
 */
package com.taltaza.driver.Managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;

import com.google.firebase.messaging.RemoteMessage;
import com.microsoft.windowsazure.messaging.NotificationHub;
import com.microsoft.windowsazure.messaging.TemplateRegistration;
import com.taltaza.driverMrsaal.DriverAppTestBase;
import com.taltaza.driverMrsaal.R;
import com.taltaza.notification.NotificationManager.FirebaseService;
import com.taltaza.notification.NotificationManager.NotificationKeys;
import com.taltaza.utility.Managers.LocalizationManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class DriverNotificationManagerTest extends DriverAppTestBase {

    @Test
    public void loginRegistersTheDriverInItsLanguageAndLogoutUnregisters() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String hub = app.getString(R.string.hub_name);
        // The hub stand-in lives as long as the test JVM: start from no registration
        new NotificationHub(hub, app.getString(R.string.hub_listen_connection), app)
                .unregisterTemplate(NotificationKeys.AZURE_TEMPLATE_NAME);
        logIn();
        idleUntil(() -> registration(hub) != null);
        // The tag is "Driver_" followed by the user name, built from the same DRIVER_USER_NAME
        // constant that logIn uses for the seed driver.
        assertTrue(registration(hub).getTags().contains("Driver_" + DRIVER_USER_NAME));
        assertEquals(NotificationKeys.TEMPLATE_BODY_ENGLISH, registration(hub).getBodyTemplate());
        // Setting the language does not re-register by itself. The second logIn re-registers, and
        // the wait checks for the Arabic body rather than a non-null registration, because the
        // English one is already there.
        LocalizationManager.getInstance().setLanguage(LocalizationManager.ARABIC);
        logIn();
        idleUntil(() -> NotificationKeys.TEMPLATE_BODY_ARABIC.equals(registration(hub).getBodyTemplate()));

        // A push while no screen is open leaves a notification, which logout clears
        Robolectric.buildService(FirebaseService.class).create().get().onMessageReceived(new RemoteMessage.Builder("driver")
                .addData(NotificationKeys.TYPE, "GeneralNotification").addData(NotificationKeys.MESSAGE, "Hi").build());
        // No activity has been started, so the app counts as in the background and the push
        // becomes exactly one system notification.
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).size());
        DriverLogoutManager.getInstance().logout();
        // Unregistering is asynchronous, so the notification count is checked only once the
        // registration has gone.
        idleUntil(() -> registration(hub) == null);
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
    }

    /**
     * Returns null when no registration of this template exists on the hub.
     */
    private static TemplateRegistration registration(String hub) {
        return NotificationHub.getRegistrations(hub).get(NotificationKeys.AZURE_TEMPLATE_NAME);
    }
}
