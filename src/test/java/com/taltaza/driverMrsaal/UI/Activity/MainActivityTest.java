/*
 * Checks that MainActivity's bottom navigation swaps the fragment in frame_container: Home at
 * start, then Wallet, Settings and back to Home.
 */
package com.taltaza.driverMrsaal.UI.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.taltaza.driverMrsaal.DriverAppTestBase;
import com.taltaza.driverMrsaal.R;
import com.taltaza.driverMrsaal.UI.Fragment.HomeFragment;
import com.taltaza.driverMrsaal.UI.Fragment.SettingsFragment;
import com.taltaza.driverMrsaal.UI.Fragment.WalletFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends DriverAppTestBase {

    @Test
    public void bottomNavigationSwitchesBetweenHomeWalletAndSettings() {
        logIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        // Parallel arrays: selecting items[i] must show fragments[i], and ending on Home checks
        // the way back.
        int[] items = {R.id.nav_wallet, R.id.nav_settings, R.id.nav_home};
        Class<?>[] fragments = {WalletFragment.class, SettingsFragment.class, HomeFragment.class};
        assertEquals(HomeFragment.class, shown(activity));
        for (int i = 0; i < items.length; i++) {
            navigation.setSelectedItemId(items[i]);
            // The fragment transaction runs on the main looper, so it is idled before the check.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(fragments[i], shown(activity));
        }
    }

    private static Class<?> shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_container).getClass();
    }
}
