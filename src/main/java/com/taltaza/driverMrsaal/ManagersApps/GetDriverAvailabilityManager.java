package com.taltaza.driverMrsaal.ManagersApps;

import com.taltaza.driver.Model.DriverAvailabilityModel;

/**
 * The last availability the Home screen loaded, for the screens it opens.
 */
public class GetDriverAvailabilityManager {

    private static DriverAvailabilityModel mDriverAvailabilityModel;

    public static DriverAvailabilityModel getDriverAvailability() {
        return mDriverAvailabilityModel;
    }

    public static void setDriverAvailability(DriverAvailabilityModel driverAvailabilityModel) {
        mDriverAvailabilityModel = driverAvailabilityModel;
    }
}
