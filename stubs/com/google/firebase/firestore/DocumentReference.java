// Stand-in for a Cloud Firestore document (Firebase's database server), kept in memory.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DocumentReference {

    //Variables
    final FirebaseFirestore mFirestore;
    final String mPath;

    //Constructors
    DocumentReference(FirebaseFirestore firestore, String path) {
        mFirestore = firestore;
        mPath = path;
    }

    //Methods
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(mFirestore, mPath + "/" + collectionPath);
    }

    /**
     * Replaces the whole document; data is a map or an object with getters (TrackingModel gives
     * "coordinates" and "creationDate").
     */
    public Task<Void> set(Object data) {
        mFirestore.write(mPath, FirebaseFirestore.toMap(data));
        return Tasks.forResult(null);
    }

    /**
     * Sets one field of an existing document; fails when the document does not exist.
     */
    public Task<Void> update(String field, Object value) {
        if (!mFirestore.update(mPath, field, value))
            return Tasks.forException(new FirebaseFirestoreException("No document to update: " + mPath));
        return Tasks.forResult(null);
    }

    /**
     * The store is in memory, so the task is already complete: getResult() can be read at once.
     */
    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(this, mFirestore.read(mPath)));
    }
}
