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
}
