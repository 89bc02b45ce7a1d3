/*
 * Drives LoginActivity's phone-and-code login under Robolectric: length and registration checks on
 * the number, the code card and its clear button, the resend timer, code entry, the sign-up link,
 * the language switch, and forwarding a driver who is already logged in. The tests read the code
 * the backend recorded for the number, prefixed with "966", so they can type the right code and a
 * wrong one. The helpers start the activity, wait for a given toast, and read the next started
 * activity.
 */
package com.taltaza.driverMrsaal.UI.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.taltaza.driver.Managers.ProfileManager;
import com.taltaza.driver.Repository.AuthRepository;
import com.taltaza.driverMrsaal.DriverAppTestBase;
import com.taltaza.driverMrsaal.R;
import com.taltaza.utility.Managers.LocalizationManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class LoginActivityTest extends DriverAppTestBase {

    /**
     * A null intent stands for a plain launch with no extras; setup() runs the full lifecycle.
     */
    private static LoginActivity start(Intent intent) {
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /**
     * The server-backed checks show their toast after async work, so this polls the latest toast
     * instead of reading it once.
     */
    private static void toastShows(String text) {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call moves on to the next
     * started activity.
     */
    private static String started(LoginActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Types a number and taps "Request code". */
    private static void requestCode(LoginActivity activity, String number) {
        ((EditText) activity.findViewById(R.id.phoneETxt)).setText(number);
        activity.findViewById(R.id.requestCodeBtn).performClick();
    }

    /**
     * Leaves an activity that has sent a code to the registered driver number and shows the code
     * card.
     */
    private static LoginActivity atCodeEntry() {
        LoginActivity activity = start(null);
        requestCode(activity, DRIVER_MOBILE);
        idleUntil(() -> activity.findViewById(R.id.codeCardView).getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void requestCodeChecksTheNumberAndClearReturnsToNumberEntry() {
        LoginActivity activity = start(null);
        requestCode(activity, "50123");
        // Five digits fail the length check at once, without a server call, so the toast is read
        // without waiting.
        assertEquals(activity.getString(R.string.phone_number_less_than_9_digits), ShadowToast.getTextOfLatestToast());
        // Nine digits pass the length check, but the backend has no driver with this number, so
        // the refusal arrives asynchronously.
        requestCode(activity, "599999999");
        toastShows("This mobile number is not registered as a driver.");

        activity = atCodeEntry();
        assertNotNull(backend.lastCodeFor("966" + DRIVER_MOBILE));
        View phone = activity.findViewById(R.id.phoneETxt);
        // The number stays locked while a code is pending; clear unlocks it and brings back the
        // request button.
        assertFalse(phone.isEnabled());
        activity.findViewById(R.id.clearImgV).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.codeCardView).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.requestCodeBtn).getVisibility());
        assertTrue(phone.isEnabled());
    }

    @Test
    public void codeLogsInAfterAWrongOneAndResendWaitsForTheTimer() {
        LoginActivity activity = atCodeEntry();
        View resend = activity.findViewById(R.id.resendCodeCardView);
        assertFalse(resend.isEnabled());
        // The resend button opens only after 60 seconds on the main looper clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(resend.isEnabled());
        resend.performClick();
        // the timer starts again once the new code is sent
        idleUntil(() -> !resend.isEnabled());

        String code = backend.lastCodeFor("966" + DRIVER_MOBILE);
        EditText codeField = activity.findViewById(R.id.codeETxt);
        // Picks a code that surely differs from the real one: "1111" if the real code is "0000",
        // otherwise "0000".
        codeField.setText(code.equals("0000") ? "1111" : "0000");
        toastShows(activity.getString(R.string.the_entered_code_is_incorrect));
        // Setting the full code submits it with no button tap, and a correct code finishes the
        // activity.
        codeField.setText(code);
        idleUntil(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), started(activity));
        // A successful login both saves a token and loads the profile under the driver's user
        // name.
        assertNotNull(AuthRepository.getInstance().getSavedLoginToken());
        assertEquals(DRIVER_USER_NAME, ProfileManager.getProfile().getUserName());
    }

    @Test
    public void signUpRowOpensTheJoinPageInTheBrowser() {
        LoginActivity activity = start(null);
        activity.findViewById(R.id.sgin_up).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Only the end of the path is checked, so the site's host does not matter here.
        assertTrue(intent.getDataString().endsWith("/Home/JoinUs"));
    }

    @Test
    public void languageButtonRebuildsTheScreenInTheOtherLanguage() {
        LoginActivity activity = start(null);
        TextView requestCode = activity.findViewById(R.id.requestCodeBtn);
        assertEquals("Request code", requestCode.getText().toString());
        activity.findViewById(R.id.changeLanguageBtn).performClick();
        // The switch sets Arabic at once and starts a new LoginActivity, which the test builds
        // from the started intent.
        assertEquals(LocalizationManager.ARABIC, LocalizationManager.getInstance().getLanguage());

        LoginActivity rebuilt = start(shadowOf(activity).getNextStartedActivity());
        // The rebuilt screen reads Arabic resources, and the language button now offers English.
        assertEquals("طلب الرمز", ((TextView) rebuilt.findViewById(R.id.requestCodeBtn)).getText().toString());
        assertEquals("English", ((TextView) rebuilt.findViewById(R.id.changeLanguageBtn)).getText().toString());
    }

    @Test
    public void loggedInDriverGoesStraightToMain() {
        // With a saved login, LoginActivity finishes during setup and goes straight to
        // MainActivity.
        logIn();
        LoginActivity activity = start(null);
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), started(activity));
    }
}
