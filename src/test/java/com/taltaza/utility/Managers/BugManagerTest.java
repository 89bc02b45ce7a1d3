/*
 * Checks that an exception given to BugManager reaches the backend as a report holding its message
 * and the driver's user name.
 */
package com.taltaza.utility.Managers;

import com.taltaza.driverMrsaal.DriverAppTestBase;

import org.junit.Test;

public class BugManagerTest extends DriverAppTestBase {

    @Test
    public void reportedBugReachesTheLogEndpointWithTheDriversName() {
        logIn();
        BugManager.getInstance().AddBug(new IllegalStateException("bill total went negative"));
        idleUntil(() -> backend.bugReports().stream().anyMatch(report -> report.contains("bill total went negative")
                && report.contains("UserName: " + DRIVER_USER_NAME)));
    }
}
