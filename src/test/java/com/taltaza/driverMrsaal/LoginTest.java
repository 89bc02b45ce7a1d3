package com.taltaza.driverMrsaal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.taltaza.driver.Managers.ProfileManager;
import com.taltaza.driver.Repository.AuthRepository;

import org.junit.Test;

public class LoginTest extends DriverAppTestBase {

    @Test
    public void driverLogsInWithTheCodeTheServerSent() {
        logIn();
        assertNotNull(AuthRepository.getInstance().getSavedLoginToken());
        assertEquals(DRIVER_USER_NAME, ProfileManager.getProfile().getUserName());
    }
}
