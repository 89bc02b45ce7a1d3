/*
 * Drives the settings tab of MainActivity under Robolectric for a logged-in driver. openSettings
 * selects the tab before each test. Each test then clicks a row and checks one or more of: the
 * intent the click started (read through next() in start order), the dialog it showed, or the
 * session left in AuthRepository, ProfileManager and the push registrations. Robolectric only
 * records started activities, so the profile and login screens are built from the recorded intent
 * to check what they show. Results that arrive after a click are awaited with idleUntil conditions
 * rather than read at once.
 */
package com.taltaza.driverMrsaal.UI.Fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.microsoft.windowsazure.messaging.NotificationHub;
import com.taltaza.driver.Managers.ProfileManager;
import com.taltaza.driver.Repository.AuthRepository;
import com.taltaza.driverMrsaal.DriverAppTestBase;
import com.taltaza.driverMrsaal.R;
import com.taltaza.driverMrsaal.UI.Activity.LoginActivity;
import com.taltaza.driverMrsaal.UI.Activity.MainActivity;
import com.taltaza.driverMrsaal.UI.Activity.ProfileActivity;
import com.taltaza.utility.Managers.LocalizationManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Native graphics gives decoded bitmaps real pixel data, which pixel() reads to tell the loaded
 * photo from the placeholder.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsFragmentTest extends DriverAppTestBase {

    /**
     * A fresh MainActivity for each test, created by openSettings with the settings tab selected;
     * next() reads the intents it starts.
     */
    private MainActivity mMain;

    @Before
    public void openSettings() {
        // Logging in before the activity is created lets MainActivity start with a saved login
        // token, which logoutAsksThenEndsTheSession checks is kept after No and gone after Yes.
        logIn();
        mMain = Robolectric.setupActivity(MainActivity.class);
        mMain.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(R.id.nav_settings);
        // Running the queued main-looper work lets the tab switch show the settings fragment
        // before any of its rows is looked up.
        shadowOf(getMainLooper()).idle();
        // Intents started during setup are dropped, so the first next() in a test returns the one
        // its own click started.
        shadowOf(mMain).clearNextStartedActivities();
    }

    /** The driver's photo from the server, and My profile with the stored profile. */
    @Test
    public void settingsShowPhotoAndProfile() {
        ImageView photo = mMain.findViewById(R.id.image_profile);
        // Centre colour of the default2 drawable, the picture the photo is compared against;
        // pixel() casts it, so default2 must be a bitmap drawable.
        int placeholder = pixel(mMain.getDrawable(R.drawable.default2));
        // The instanceof test comes first so pixel() never casts a non-bitmap drawable; the
        // condition holds once the view shows a bitmap whose centre differs from the
        // placeholder's.
        idleUntil(() -> photo.getDrawable() instanceof BitmapDrawable && pixel(photo.getDrawable()) != placeholder);

        mMain.findViewById(R.id.profileRL).performClick();
        // Robolectric records started activities without launching them, so the profile screen is
        // built from the intent the click started.
        Activity profile = Robolectric.buildActivity(ProfileActivity.class, next()).setup().get();
        // Expected values are the stored profile of the driver that logIn signs in; the join date
        // is shown as day/month/year.
        assertEquals("DRV-0001", text(profile, R.id.codeValueTxtV));
        assertEquals("Ahmed Saleh Alharbi", text(profile, R.id.nameValueTxtV));
        assertEquals("1023456789", text(profile, R.id.idNumValueTxtV));
        assertEquals("966501234567", text(profile, R.id.phoneValueTxtV));
        assertEquals("ahmed.alharbi@drivers.example", text(profile, R.id.emailValueTxtV));
        assertEquals("14/02/2023", text(profile, R.id.joinDateValueTxtV));
    }

    /** The policy page of the current language; WhatsApp to the "Edelivery" number, or a message without it. */
    @Test
    public void privacyAndSupportOpenTheirPages() {
        mMain.findViewById(R.id.privacyRL).performClick();
        assertEquals("http://policy.example/PrivacyPolicy.html", next().getDataString());
        // The same row click now yields the -ar page, so the URL is picked from the language
        // current at click time.
        LocalizationManager.getInstance().setLanguage(LocalizationManager.ARABIC);
        mMain.findViewById(R.id.privacyRL).performClick();
        assertEquals("http://policy.example/PrivacyPolicy-ar.html", next().getDataString());

        mMain.findViewById(R.id.supportRL).performClick();
        // The WhatsApp intent is started some time after the click, so the test waits until one is
        // recorded before reading it.
        idleUntil(() -> shadowOf(mMain).peekNextStartedActivity() != null);
        assertEquals("https://api.whatsapp.com/send?phone=+966500000900", next().getDataString());

        // From here on, Robolectric throws ActivityNotFoundException for intents that no activity
        // handles, as with WhatsApp here, and the app must then show a message dialog instead.
        shadowOf(mMain.getApplication()).checkActivities(true);
        mMain.findViewById(R.id.supportRL).performClick();
        // The wait needs the dialog to be showing and to hold the message view, so the cast below
        // finds a TextView.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.lib71MessageTxtV) != null);
        assertEquals(mMain.getString(R.string.whats_not_found),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.lib71MessageTxtV)).getText().toString());
    }

    /** Logout asks; No keeps the session, Yes ends it, removes the push registration and shows the login screen. */
    @Test
    public void logoutAsksThenEndsTheSession() {
        // Waiting first for a registration under hub_name makes the final wait meaningful: an
        // empty list there then shows that logout removed it, not that none was made.
        idleUntil(() -> !NotificationHub.getRegistrations(mMain.getString(R.string.hub_name)).isEmpty());
        mMain.findViewById(R.id.logoutRL).performClick();
        // The confirmation dialog the logout click showed; its No button must leave the session as
        // it is.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.NoButton).performClick();
        assertNotNull(AuthRepository.getInstance().getSavedLoginToken());

        mMain.findViewById(R.id.logoutRL).performClick();
        // A second click opens a new dialog, so getLatestDialog is read again rather than reusing
        // the one closed by No.
        ShadowDialog.getLatestDialog().findViewById(R.id.YesButton).performClick();
        assertNull(AuthRepository.getInstance().getSavedLoginToken());
        // Yes also clears the stored profile, so its user name reads null.
        assertNull(ProfileManager.getProfile().getUserName());
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        // Removing the registration finishes after the click, hence a wait rather than an assert.
        idleUntil(() -> NotificationHub.getRegistrations(mMain.getString(R.string.hub_name)).isEmpty());
    }

    /** Choosing Arabic restarts at the login screen, in Arabic. */
    @Test
    public void otherLanguageRestartsAtLoginInThatLanguage() {
        mMain.findViewById(R.id.changeLanguageRL).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Item 0 of the language list is the choice that must lead to Arabic, as the login label
        // checked below shows.
        shadowOf(dialog).clickOnItem(0);
        Intent intent = next();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK must be among the flags, so the restart drops the old task
        // instead of stacking the login screen on MainActivity.
        assertNotEquals(0, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Activity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // The login button label must be the Arabic one, proving the chosen language reached the
        // new activity.
        assertEquals("تسجيل الدخول", text(login, R.id.loginBtn));
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call gives the next started
     * one, or null when none is left.
     */
    private Intent next() {
        return shadowOf(mMain).getNextStartedActivity();
    }

    /**
     * Text of the TextView with that id; fails if the id is absent or names another kind of view.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int pixel(android.graphics.drawable.Drawable drawable) {
        android.graphics.Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // Colour of the centre pixel: a 96 by 96 bitmap gives (48, 48); integer division rounds
        // down for odd sizes, so 5 by 5 gives (2, 2).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
