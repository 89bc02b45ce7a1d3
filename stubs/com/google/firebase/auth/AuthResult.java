// Stand-in for the result of a Firebase Authentication sign-in (Firebase's sign-in service).
package com.google.firebase.auth;

public class AuthResult {

    //Variables
    private final FirebaseUser mUser;

    //Constructors
    AuthResult(FirebaseUser user) {
        mUser = user;
    }

    //Methods
    public FirebaseUser getUser() {
        return mUser;
    }
}
