package com.taltaza.utility.Managers;

import android.content.Context;
import android.content.res.Configuration;

import com.taltaza.utility.Managers.SharedPrefsManager.SharedPrefsManager;

import java.util.Locale;

/**
 * Holds the app language ("AR" or "EN"), stored in shared preferences, and applies it to contexts.
 */
public class LocalizationManager {

    //Variables
    public static final String ARABIC = "AR";
    public static final String ENGLISH = "EN";
    private static final String LANGUAGE_KEY = "APP_LANGUAGE";
    private static volatile LocalizationManager uniqueInstance;

    //Methods
    public static LocalizationManager getInstance() {
        if (uniqueInstance == null) {
            synchronized (LocalizationManager.class) {
                if (uniqueInstance == null)
                    uniqueInstance = new LocalizationManager();
            }
        }
        return uniqueInstance;
    }

    /**
     * @return the stored language; before any choice, Arabic on an Arabic device and English elsewhere
     */
    public String getLanguage() {
        String language = SharedPrefsManager.getInstance().getCollection(LANGUAGE_KEY, String.class);
        if (language != null)
            return language;
        return Locale.getDefault().getLanguage().equals("ar") ? ARABIC : ENGLISH;
    }

    public void setLanguage(String language) {
        SharedPrefsManager.getInstance().setCollection(LANGUAGE_KEY, language);
    }

    public boolean isLanguageEnglish() {
        return getLanguage().equals(ENGLISH);
    }

    /**
     * @return a context whose resources use the stored language
     */
    public Context attachLanguage(Context context) {
        Locale locale = new Locale(getLanguage().toLowerCase(Locale.ENGLISH));
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }
}
