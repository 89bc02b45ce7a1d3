/*
 * Sends push messages straight into FirebaseService.onMessageReceived and checks how the
 * Application routes them depending on whether a screen is in front. In front, a delivery offer
 * starts DriverOfferDialogActivity, and every other type starts NotificationDialogActivity, whose
 * sheet title depends on the type. In the background, each push becomes a system notification, and
 * an offer is kept until the Main screen comes back, where it is opened once. Setup logs in, opens
 * MainActivity, waits for Home to load and then discards every started intent, so that started()
 * later sees only the activities the pushes caused.
 */
package com.taltaza.driverMrsaal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.taltaza.chat.ChatModel;
import com.taltaza.driver.Model.ChatNotificationModel;
import com.taltaza.driverMrsaal.ManagersApps.GetDriverAvailabilityManager;
import com.taltaza.driverMrsaal.UI.Activity.ChatActivity;
import com.taltaza.driverMrsaal.UI.Activity.MainActivity;
import com.taltaza.driverMrsaal.UI.Dialog.DriverOfferDialogActivity;
import com.taltaza.driverMrsaal.UI.Dialog.NotificationDialogActivity;
import com.taltaza.notification.NotificationManager.FirebaseService;
import com.taltaza.notification.NotificationManager.NotificationKeys;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

/** Push messages as the Firebase host delivers them, routed by the Application. */
@Config(qualifiers = "xxhdpi")
public class DriverApplicationTest extends DriverAppTestBase {

    /**
     * Kept as fields because the background test pauses, stops and restarts this same Main screen.
     */
    private Application app;
    private ActivityController<MainActivity> main;

    @Before
    public void openMainScreen() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        logIn();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Home has loaded (and opened what it opens) before the pushes come
        idleUntil(() -> GetDriverAvailabilityManager.getDriverAvailability() != null);
        // android.app.Activity is never the component of a started screen, so this call only
        // consumes and drops the intents started so far.
        started(Activity.class);
    }

    @Test
    public void inFrontEachTypeOpensItsSheet() {
        String offer = backend.placeOrder("sara.alotaibi", 1, null, null);
        // The offer JSON must reach the offer screen unchanged, as its "NotificationContent"
        // extra.
        push(DriverApplication.DELIVERY_OFFER, "New order", offer);
        assertEquals(offer, started(DriverOfferDialogActivity.class).getStringExtra("NotificationContent"));

        // A chat push carries the chat as JSON for order 1003; the other types are sent with null
        // content.
        String chat = new Gson().toJson(new ChatNotificationModel("Orders", 1003, "Sara Alotaibi", "sara.alotaibi"));
        // The two arrays run in parallel: types[i] must show the title in titles[i].
        String[] types = {"GeneralNotification", "CustomerCancelOrder", "CustomerAcceptance", "BillNotify", "ChatNotification"};
        int[] titles = {R.string.notification, R.string.order_canceled, R.string.acceptance, R.string.alert, R.string.message};
        NotificationDialogActivity sheetActivity = null;
        Dialog sheet = null;
        for (int i = 0; i < types.length; i++) {
            push(types[i], "Message of " + types[i], types[i].equals("ChatNotification") ? chat : null);
            // Robolectric only records a start, so the recorded intent is used to set up the sheet
            // activity for real.
            sheetActivity = Robolectric.buildActivity(NotificationDialogActivity.class,
                    started(NotificationDialogActivity.class)).setup().get();
            // After the loop, sheet and sheetActivity belong to the last type, the chat message.
            sheet = ShadowDialog.getLatestDialog();
            assertEquals(app.getString(titles[i]), ((TextView) sheet.findViewById(R.id.titleTxtV)).getText().toString());
            assertEquals("Message of " + types[i], ((TextView) sheet.findViewById(R.id.messageTxtV)).getText().toString());
        }
        // The chat message's "Open chat" opens that order's chat and closes the sheet
        sheet.findViewById(R.id.OkButton).performClick();
        // The "chatModel" extra is the chat as JSON, and its ID must be the pushed order 1003.
        assertEquals(1003, new Gson().fromJson(started(ChatActivity.class).getStringExtra("chatModel"), ChatModel.class).getID());
        assertTrue(sheetActivity.isFinishing());
    }

    @Test
    public void inBackgroundAPushIsANotificationAndAnOfferWaitsForTheMainScreen() {
        // With Main paused and stopped, no screen is in front, so pushes go to the notification
        // tray.
        main.pause().stop();
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        push("CustomerAcceptance", "Sara accepted your offer", null);
        // A null result means no sheet was started for this push.
        assertNull(started(NotificationDialogActivity.class));
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("Sara accepted your offer", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(NotificationDialogActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        String offer = backend.placeOrder("sara.alotaibi", 1, null, null);
        push(DriverApplication.DELIVERY_OFFER, "New order", offer);
        assertNull(started(DriverOfferDialogActivity.class));
        // The offer adds a second notification instead of replacing the first.
        assertEquals(2, notifications.size());
        // Back in the app, the Main screen opens the kept offer, once
        main.restart().resume();
        Intent offerIntent = started(DriverOfferDialogActivity.class);
        assertEquals(offer, offerIntent.getStringExtra("NotificationContent"));
        // Once the offer screen has been created from that intent, another pause and resume of
        // Main must start no second offer screen.
        Robolectric.buildActivity(DriverOfferDialogActivity.class, offerIntent).create();
        main.pause().resume();
        assertNull(started(DriverOfferDialogActivity.class));
    }

    private void push(String type, String message, String content) {
        Robolectric.buildService(FirebaseService.class).create().get().onMessageReceived(new RemoteMessage.Builder("driver")
                .addData(NotificationKeys.TYPE, type).addData(NotificationKeys.MESSAGE, message)
                .addData(NotificationKeys.CONTENT, content).build());
        // Idles the main looper so that whatever the app posts there for this push has run before
        // the test checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last started activity of that class; the Main screen may start others meanwhile. */
    private Intent started(Class<?> activityClass) {
        // Idles first so that starts posted to the main looper are recorded before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent found = null;
        // Reads until getNextStartedActivity returns null, consuming every recorded start. Each
        // call therefore sees only starts since the previous call, and intents without a component
        // are skipped.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; )
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(activityClass.getName()))
                found = intent;
        // Null when no activity of the class was started since the last call.
        return found;
    }
}
