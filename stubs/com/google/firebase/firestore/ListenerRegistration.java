// Stand-in for Cloud Firestore's listener registration (Firebase's database server): remove()
// stops the listener's calls.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
