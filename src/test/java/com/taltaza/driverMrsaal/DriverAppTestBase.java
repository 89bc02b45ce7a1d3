package com.taltaza.driverMrsaal;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.taltaza.driverMrsaal.ViewModel.LoginViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Runs each test against a fresh backend stand-in, with the app's singletons made anew by the
 * Application that Robolectric creates for the test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class DriverAppTestBase {

    /** A driver of the stand-in's seed: the number as typed on the login screen, and the user name. */
    protected static final String DRIVER_MOBILE = "501234567";
    protected static final String DRIVER_USER_NAME = "ahmed.alharbi";

    protected BackendServer backend;

    @Before
    public void startBackend() {
        backend = BackendServer.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * The sandbox keeps the app's static fields from test to test; the next test's Application
     * must build its singletons anew. TestDriverApplication calls this before each Application
     * starts, for every test.
     */
    static void resetSingletons() throws Exception {
        for (String name : new String[]{
                "com.taltaza.chat.ChatLibActivity",
                "com.taltaza.customviews.NetworkErrorDialog",
                "com.taltaza.driver.Repository.ChatNotificationRepository",
                "com.taltaza.driver.Repository.OrderCycleRepository",
                "com.taltaza.driver.Repository.AuthRepository",
                "com.taltaza.driver.Repository.PaymentRepository",
                "com.taltaza.driver.Managers.DriverLogoutManager",
                "com.taltaza.driver.Managers.DriverNetworkAPIManager",
                "com.taltaza.driver.Managers.DriverNotificationManager",
                "com.taltaza.notification.NotificationManager.MyLifecycleHandler",
                "com.taltaza.notification.NotificationManager.MyNotificationManager",
                "com.taltaza.driverMrsaal.ManagersApps.MyLocationService",
                "com.taltaza.driverMrsaal.ManagersApps.MyLocationManager",
                "com.taltaza.driverMrsaal.ManagersApps.GetDriverAvailabilityManager",
                "com.taltaza.driverMrsaal.ManagersApps.GoogleMapsManager.GoogleMapsClient",
                "com.taltaza.driverMrsaal.ManagersApps.GoogleMapsManager.DirectionsRepository",
                "com.taltaza.driverMrsaal.UI.Fragment.HomeFragment",
                "com.taltaza.utility.Managers.LocalizationManager",
                "com.taltaza.utility.Managers.VibratorManager",
                "com.taltaza.utility.Managers.SharedPrefsManager.SharedPrefsManager",
                "com.taltaza.utility.Managers.BugManager"}) {
            for (Field field : Class.forName(name).getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers))
                    continue;
                field.setAccessible(true);
                field.set(null, field.getType().isPrimitive()
                        ? (field.getType() == boolean.class ? (Object) false : (Object) 0) : null);
            }
        }
    }

    /** Idles the main looper until the condition holds, while the stand-in answers on its own threads. */
    protected static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The first value the LiveData gets. */
    protected static <T> T await(LiveData<T> liveData) {
        AtomicReference<T> value = new AtomicReference<>();
        liveData.observeForever(value::set);
        idleUntil(() -> value.get() != null);
        return value.get();
    }

    /** Logs the seed driver in through the app's own login calls, with the code the stand-in made. */
    protected void logIn() {
        LoginViewModel loginViewModel = new LoginViewModel();
        String mobile = "966" + DRIVER_MOBILE;
        assertTrue(await(loginViewModel.requestCode(mobile)).isSuccess());
        assertTrue(await(loginViewModel.getLoginToken(mobile, backend.lastCodeFor(mobile))).isSuccess());
    }
}
