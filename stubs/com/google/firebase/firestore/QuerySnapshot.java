// Stand-in for a Cloud Firestore query result (Firebase's database server).
package com.google.firebase.firestore;

import java.util.List;

public class QuerySnapshot {

    //Variables
    private final List<DocumentSnapshot> mDocuments;

    //Constructors
    QuerySnapshot(List<DocumentSnapshot> documents) {
        mDocuments = documents;
    }

    //Methods
    public List<DocumentSnapshot> getDocuments() {
        return mDocuments;
    }
}
