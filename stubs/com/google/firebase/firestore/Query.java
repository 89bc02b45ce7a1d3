// Stand-in for a Cloud Firestore query (Firebase's database server): the documents of one
// collection, optionally ordered by one field, read from the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Query {

    //Variables
    final FirebaseFirestore mFirestore;
    final String mCollectionPath;
    private final String mOrderByField;

    //Constructors
    Query(FirebaseFirestore firestore, String collectionPath, String orderByField) {
        mFirestore = firestore;
        mCollectionPath = collectionPath;
        mOrderByField = orderByField;
    }

    //Methods
    /**
     * Ascending order of the field; documents without the field are left out, as in Firestore.
     */
    public Query orderBy(String field) {
        return new Query(mFirestore, mCollectionPath, field);
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return mFirestore.listen(this, listener);
    }

    /**
     * The store is in memory, so the task is already complete: getResult() can be read at once.
     */
    public Task<QuerySnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    QuerySnapshot snapshot() {
        List<DocumentSnapshot> documents = mFirestore.readCollection(mCollectionPath);
        if (mOrderByField != null) {
            List<DocumentSnapshot> ordered = new ArrayList<>();
            for (DocumentSnapshot document : documents) {
                if (document.getData().containsKey(mOrderByField))
                    ordered.add(document);
            }
            // A stable sort: equal values keep document id order.
            Collections.sort(ordered, (first, second) ->
                    compareValues(first.get(mOrderByField), second.get(mOrderByField)));
            documents = ordered;
        }
        return new QuerySnapshot(documents);
    }

    @SuppressWarnings("unchecked")
    private static int compareValues(Object first, Object second) {
        if (first == null || second == null)
            return first == null ? (second == null ? 0 : -1) : 1;
        if (first instanceof Number && second instanceof Number)
            return Double.compare(((Number) first).doubleValue(), ((Number) second).doubleValue());
        if (first instanceof Comparable && first.getClass() == second.getClass())
            return ((Comparable<Object>) first).compareTo(second);
        return first.getClass().getName().compareTo(second.getClass().getName());
    }
}
