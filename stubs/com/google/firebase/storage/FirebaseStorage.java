// Stand-in for Cloud Storage for Firebase (Firebase's file server): each bucket is a folder under
// the app's files folder. Needs FirebaseApp.initializeApp(Context) first, as Firebase does.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.firebase.FirebaseApp;

import java.io.File;

public class FirebaseStorage {

    //Variables
    private final String mBucket;

    //Constructors
    private FirebaseStorage(String bucket) {
        mBucket = bucket;
    }

    //Methods
    /**
     * @param url the bucket, for example "gs://chat-storage.example/"
     */
    public static FirebaseStorage getInstance(String url) {
        if (url == null || !url.startsWith("gs://"))
            throw new IllegalArgumentException("The storage Uri must start with gs://");
        return new FirebaseStorage(Uri.parse(url).getHost());
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    File getFolder() {
        File filesDir = FirebaseApp.getInstance().getApplicationContext().getFilesDir();
        return new File(filesDir, "firebase-storage/" + mBucket);
    }
}
