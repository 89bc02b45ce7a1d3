/*
 * Wraps the system vibrator in a singleton that gives a fixed 300 ms buzz. initialize must run
 * once before getInstance, which throws otherwise; DriverApplication calls it at startup.
 */
package com.taltaza.utility.Managers;

import android.content.Context;
import android.os.Vibrator;

/**
 * Short vibrations as feedback, e.g. for a refused value.
 */
public class VibratorManager {

    //Variables
    private static final long NORMAL_VIBRATION_MILLIS = 300;
    private static volatile VibratorManager uniqueInstance;
    private final Vibrator mVibrator;

    //Constructors
    private VibratorManager(Context context) {
        // getSystemService may give null, and normalVibration then does nothing.
        mVibrator = (Vibrator) context.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    //Methods
    public static void initialize(Context context) {
        // Only the first call creates the instance; later calls keep the first vibrator.
        if (uniqueInstance == null) {
            synchronized (VibratorManager.class) {
                if (uniqueInstance == null)
                    uniqueInstance = new VibratorManager(context);
            }
        }
    }

    public static VibratorManager getInstance() {
        if (uniqueInstance == null)
            throw new IllegalStateException(VibratorManager.class.getSimpleName()
                    + " is not initialized, call initialize(context) static method first");
        return uniqueInstance;
    }

    public void normalVibration() {
        if (mVibrator != null)
            mVibrator.vibrate(NORMAL_VIBRATION_MILLIS);
    }
}
