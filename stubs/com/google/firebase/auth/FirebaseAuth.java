// Stand-in for Firebase Authentication (Firebase's sign-in service): anonymous sign-in succeeds
// locally and the signed-in user is kept for the life of the process.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseAuth {

    //Variables
    private static FirebaseAuth mInstance;
    private FirebaseUser mCurrentUser;

    //Methods
    public static synchronized FirebaseAuth getInstance() {
        if (mInstance == null)
            mInstance = new FirebaseAuth();
        return mInstance;
    }

    /**
     * @return the signed-in user, or null before the first sign-in
     */
    public synchronized FirebaseUser getCurrentUser() {
        return mCurrentUser;
    }

    /**
     * Signs in as a new anonymous user, or keeps the user already signed in. The task's listeners
     * run later on the main thread.
     */
    public synchronized Task<AuthResult> signInAnonymously() {
        if (mCurrentUser == null)
            mCurrentUser = new FirebaseUser(UUID.randomUUID().toString());
        return Tasks.forResult(new AuthResult(mCurrentUser));
    }
}
