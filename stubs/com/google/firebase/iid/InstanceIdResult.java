// Stand-in for Firebase Instance ID's result (Firebase's server that hands a device its push
// token).
package com.google.firebase.iid;

public class InstanceIdResult {

    //Variables
    private final String mToken;

    //Constructors
    InstanceIdResult(String token) {
        mToken = token;
    }

    //Methods
    public String getToken() {
        return mToken;
    }
}
