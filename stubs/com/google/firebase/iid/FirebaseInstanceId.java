// Stand-in for Firebase Instance ID (Firebase's server that hands a device its push token): one
// token is made per process and then stays the same.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {

    //Variables
    private static FirebaseInstanceId mInstance;
    private final String mToken = UUID.randomUUID().toString().replace("-", "");

    //Methods
    public static synchronized FirebaseInstanceId getInstance() {
        if (mInstance == null)
            mInstance = new FirebaseInstanceId();
        return mInstance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult(mToken));
    }
}
