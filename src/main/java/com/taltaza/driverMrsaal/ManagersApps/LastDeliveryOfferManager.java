package com.taltaza.driverMrsaal.ManagersApps;

import com.taltaza.utility.Managers.SharedPrefsManager.SharedPrefsManager;

/**
 * Keeps the last delivery offer that arrived while the app was in the background, until the
 * offer sheet shows it.
 */
public class LastDeliveryOfferManager {

    private static final String LAST_DELIVERY_OFFER = "LAST_DELIVERY_OFFER";

    public static void setLastDeliveryOffer(String notificationContent) {
        SharedPrefsManager.getInstance().setCollection(LAST_DELIVERY_OFFER, notificationContent);
    }

    /**
     * @return the offer's JSON, or null when none is kept
     */
    public static String getLastDeliveryOffer() {
        return SharedPrefsManager.getInstance().getCollection(LAST_DELIVERY_OFFER, String.class);
    }

    public static void removeLastDeliveryOffer() {
        SharedPrefsManager.getInstance().removeKey(LAST_DELIVERY_OFFER);
    }
}
