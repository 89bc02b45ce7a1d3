// Stand-in for a Firebase Authentication user (Firebase's sign-in service): an anonymous user
// with a local id.
package com.google.firebase.auth;

public class FirebaseUser {

    //Variables
    private final String mUid;

    //Constructors
    FirebaseUser(String uid) {
        mUid = uid;
    }

    //Methods
    public String getUid() {
        return mUid;
    }
}
