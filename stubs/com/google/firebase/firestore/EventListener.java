// Stand-in for Cloud Firestore's snapshot listener (Firebase's database server): called on the
// main looper with a new snapshot, or with an error.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
