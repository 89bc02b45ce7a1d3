// Stand-in for a Cloud Firestore document snapshot (Firebase's database server): the fields of
// one document as read from the in-memory store.
package com.google.firebase.firestore;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DocumentSnapshot {

    //Variables
    private final DocumentReference mReference;
    /**
     * Null when the document does not exist.
     */
    private final Map<String, Object> mData;

    //Constructors
    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        mReference = reference;
        mData = data;
    }

    //Methods
    public DocumentReference getReference() {
        return mReference;
    }

    /**
     * @return a copy of the fields, or null when the document does not exist
     */
    public Map<String, Object> getData() {
        return mData == null ? null : new HashMap<>(mData);
    }

    public Object get(String field) {
        return mData == null ? null : mData.get(field);
    }

    public Date getDate(String field) {
        return (Date) get(field);
    }
}
