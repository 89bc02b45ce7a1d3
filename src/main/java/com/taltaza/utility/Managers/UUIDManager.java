package com.taltaza.utility.Managers;

import com.taltaza.utility.Managers.SharedPrefsManager.SharedPrefsManager;

import java.util.UUID;

/**
 * One random id for this installation, made on first use and kept in shared preferences.
 */
public class UUIDManager {

    private static final String UUID_KEY = "DEVICE_UUID";

    public static String getUUID() {
        String uuid = SharedPrefsManager.getInstance().getCollection(UUID_KEY, String.class);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            SharedPrefsManager.getInstance().setCollection(UUID_KEY, uuid);
        }
        return uuid;
    }
}
