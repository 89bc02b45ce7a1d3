package com.taltaza.driverMrsaal;

/**
 * Robolectric makes this, found by its name, instead of DriverApplication for every test: the
 * app's singletons left by the test before are cleared first, so that each test's Application
 * builds its own (bound to it, e.g. the activity lifecycle handler that tells front/background).
 */
public class TestDriverApplication extends DriverApplication {

    @Override
    public void onCreate() {
        try {
            DriverAppTestBase.resetSingletons();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
