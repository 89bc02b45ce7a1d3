// Stand-in for Firebase's app object (the link to the Firebase project and its servers): it only
// keeps the application context that the Storage stand-in needs for its files folder.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    //Variables
    private static FirebaseApp mDefaultApp;
    private final Context mApplicationContext;

    //Constructors
    private FirebaseApp(Context applicationContext) {
        mApplicationContext = applicationContext;
    }

    //Methods
    /**
     * Gives the default app, made from this context's application the first time. A process has one
     * application; a new one (as each Robolectric test has) gets a new default app.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (mDefaultApp == null || mDefaultApp.mApplicationContext != applicationContext)
            mDefaultApp = new FirebaseApp(applicationContext);
        return mDefaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (mDefaultApp == null)
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process, "
                    + "call FirebaseApp.initializeApp(Context) first");
        return mDefaultApp;
    }

    public Context getApplicationContext() {
        return mApplicationContext;
    }
}
