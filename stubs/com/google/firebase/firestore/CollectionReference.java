// Stand-in for a Cloud Firestore collection (Firebase's database server), kept in memory.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class CollectionReference extends Query {

    //Constructors
    CollectionReference(FirebaseFirestore firestore, String collectionPath) {
        super(firestore, collectionPath, null);
    }

    //Methods
    public DocumentReference document(String documentPath) {
        return new DocumentReference(mFirestore, mCollectionPath + "/" + documentPath);
    }

    /**
     * Writes a new document with a generated id; data is a map or an object with getters.
     */
    public Task<DocumentReference> add(Object data) {
        DocumentReference document = document(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
        mFirestore.write(document.mPath, FirebaseFirestore.toMap(data));
        return Tasks.forResult(document);
    }
}
