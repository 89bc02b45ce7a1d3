// Stand-in for Cloud Storage for Firebase's upload (Firebase's file server). The copy is made at
// once, so StorageReference.putFile gives a plain Task of this TaskSnapshot.
package com.google.firebase.storage;

public class UploadTask {

    /**
     * What a finished upload gives back: the object it was written to.
     */
    public static class TaskSnapshot {

        //Variables
        private final StorageReference mStorage;

        //Constructors
        TaskSnapshot(StorageReference storage) {
            mStorage = storage;
        }

        //Methods
        public StorageReference getStorage() {
            return mStorage;
        }
    }
}
