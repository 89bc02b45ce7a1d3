/*
 * Checks how AuthRepository keeps the app token and the login token, which SharedPrefsManager
 * saves as "DRIVER_APP_TOKEN" and "DRIVER_LOGIN_TOKEN". A first login obtains both, and expired
 * tokens are renewed when the server answers 401, with the request then repeated. When the server
 * rejects a login token outright, the 401 reaches the caller and the driver is logged out and sent
 * to LoginActivity. The last test writes tokens straight into the preferences and shows that
 * getters report an expired token as null.
 */
package com.taltaza.driver.Repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.Gson;
import com.taltaza.driver.Managers.LoggedInManager;
import com.taltaza.driver.Model.AppTokenModel;
import com.taltaza.driver.Model.LoginTokenModel;
import com.taltaza.driverMrsaal.DriverAppTestBase;
import com.taltaza.driverMrsaal.UI.Activity.LoginActivity;
import com.taltaza.utility.Managers.SharedPrefsManager.SharedPrefsManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AuthRepositoryTest extends DriverAppTestBase {

    private final AuthRepository mAuth = AuthRepository.getInstance();

    @Test
    public void tokensAreFetchedAndRenewedThroughThe401() {
        // The singletons and preferences start empty in each test, so no app token exists before
        // the first login.
        assertNull(mAuth.getSavedAppToken());
        // RequestLogin goes out with no app token; the 401 fetches one and repeats it
        logIn();
        assertNotNull(mAuth.getSavedAppToken());
        String loginToken = mAuth.getSavedLoginToken();
        backend.expireTokens();
        // isSuccess shows that the repeated balance call went through, and the changed login token
        // shows it was renewed, not reused.
        assertTrue(await(OrderCycleRepository.getInstance().getDriverBalance()).isSuccess());
        assertNotEquals(loginToken, mAuth.getSavedLoginToken());
    }

    @Test
    public void loginTokenTheServerNoLongerAcceptsEndsInLogout() {
        logIn();
        backend.revokeLoginTokens();
        // Renewal cannot help with a revoked login token, so the balance call ends with the 401 as
        // its error code.
        assertEquals(401, await(OrderCycleRepository.getInstance().getDriverBalance()).getErrorCode());
        assertFalse(LoggedInManager.isUserLoggedIn());
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void expiredTokensCountAsMissing() {
        SharedPrefsManager prefs = SharedPrefsManager.getInstance();
        Gson gson = new Gson();
        // Gson's lenient reading accepts the single-quoted JSON. ".expires" is an absolute HTTP
        // date, so this one is already past and reads as missing, while the next one lies far
        // ahead.
        prefs.setCollection("DRIVER_LOGIN_TOKEN", gson.fromJson(
                "{'access_token':'L','.expires':'Mon, 1 Jan 2024 10:00:00 GMT'}", LoginTokenModel.class));
        assertNull(mAuth.getSavedLoginToken());
        prefs.setCollection("DRIVER_LOGIN_TOKEN", gson.fromJson(
                "{'access_token':'L','.expires':'Fri, 1 Jan 2100 10:00:00 GMT'}", LoginTokenModel.class));
        assertEquals("L", mAuth.getSavedLoginToken());

        // The app token's lifetime is expires_in seconds counted from its creation millis: 3600 s
        // is 3,600,000 ms.
        AppTokenModel appToken = gson.fromJson("{'access_token':'A','expires_in':3600}", AppTokenModel.class);
        // A token created 3,601,000 ms ago is 1 s past its lifetime, so it reads as null.
        appToken.setCreationDateInMill(System.currentTimeMillis() - 3_601_000L);
        prefs.setCollection("DRIVER_APP_TOKEN", appToken);
        assertNull(mAuth.getSavedAppToken());
        // The same object is changed and saved again, overwriting the key: created 3,500,000 ms
        // ago it still has 100 s left, so "A" comes back.
        appToken.setCreationDateInMill(System.currentTimeMillis() - 3_500_000L);
        prefs.setCollection("DRIVER_APP_TOKEN", appToken);
        assertEquals("A", mAuth.getSavedAppToken());
    }
}
