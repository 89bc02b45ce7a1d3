package com.taltaza.driverMrsaal.ManagersApps;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounds amounts and distances for display.
 */
public class DigitizeManager {

    /**
     * @return the value rounded half up to two decimals, e.g. 12.345 gives 12.35
     */
    public static double digitize(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
