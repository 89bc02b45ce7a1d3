/*
 * Stores and reads values in one private preferences file, each value as Gson JSON under its own
 * key. initialize must be called once before getInstance, which throws otherwise;
 * DriverApplication does this at startup. Writes use apply, so they return at once and reach disk
 * later, while a later read in the same process already sees the new value.
 */
package com.taltaza.utility.Managers.SharedPrefsManager;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Keeps objects in shared preferences as Gson JSON, one key each.
 */
public class SharedPrefsManager {

    //Variables
    private static final String PREFS_NAME = "SHARED_PREFS";
    private static volatile SharedPrefsManager uniqueInstance;
    private final SharedPreferences mSharedPreferences;
    private final Gson gson = new Gson();

    //Constructors
    private SharedPrefsManager(Context context) {
        // The application context is taken so that the singleton never holds on to an activity.
        mSharedPreferences = context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    //Methods
    public static void initialize(Context context) {
        // Double-checked locking on the volatile field means only the first call creates the
        // instance. Later calls, with any context, are ignored.
        if (uniqueInstance == null) {
            synchronized (SharedPrefsManager.class) {
                if (uniqueInstance == null)
                    uniqueInstance = new SharedPrefsManager(context);
            }
        }
    }

    public static SharedPrefsManager getInstance() {
        if (uniqueInstance == null)
            throw new IllegalStateException(SharedPrefsManager.class.getSimpleName()
                    + " is not initialized, call initialize(context) static method first");
        return uniqueInstance;
    }

    /**
     * @return the stored object, or null when the key is absent
     */
    public <T> T getCollection(String key, Class<T> type) {
        String json = mSharedPreferences.getString(key, null);
        if (json == null)
            return null;
        // Strings are stored as JSON too, so abc is kept as "abc" with quotes. Values written here
        // must therefore be read back through getCollection.
        return gson.fromJson(json, type);
    }

    public void setCollection(String key, Object value) {
        // A null value is written as the JSON text null rather than removed, and getCollection
        // then gives null back.
        mSharedPreferences.edit().putString(key, gson.toJson(value)).apply();
    }

    public void removeKey(String key) {
        mSharedPreferences.edit().remove(key).apply();
    }
}
