package com.taltaza.utility.Managers;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Firebase authentication is needed to use firebase storage
 */
public class FirebaseAuthManager {
    public FirebaseAuthManager() {
    }

    /**
     * Log on to Firebase or update authentication if needed
     * @param onRetrieved interface to return success or failed after authentication
     */
    public void isAuthenticated(final OnRetrieved onRetrieved) {
        // An existing signed-in user, anonymous or not, counts as authenticated with no new
        // sign-in.
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            onRetrieved.onSuccess();
        } else {
            // Callbacks fire later on the Firebase task, not before this method returns.
            FirebaseAuth.getInstance().signInAnonymously()
                    .addOnSuccessListener(authResult -> onRetrieved.onSuccess())
                    .addOnFailureListener(onRetrieved::onFailed);
        }
    }

    /**
     * Interface to return success or failed after authentication
     */
    public interface OnRetrieved {
        void onSuccess();
        void onFailed(Exception e);
    }
}
