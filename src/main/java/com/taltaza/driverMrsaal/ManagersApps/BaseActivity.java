package com.taltaza.driverMrsaal.ManagersApps;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.taltaza.utility.Managers.LocalizationManager;

/**
 * Every screen of the app shows the language the driver chose.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocalizationManager.getInstance().attachLanguage(newBase));
    }

    /**
     * A screen that is still the static location listener lets go of it, so it is not kept alive.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (MyLocationManager.onLocationFetchedListener == this)
            MyLocationManager.onLocationFetchedListener = null;
    }
}
