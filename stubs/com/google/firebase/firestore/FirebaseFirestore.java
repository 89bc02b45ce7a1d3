// Stand-in for Cloud Firestore (Firebase's database server): documents are kept in memory, one
// store per process, and snapshot listeners are called back on the main looper whenever a
// document of their collection is written.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {

    //Variables
    private static FirebaseFirestore mInstance;
    /**
     * Document path (for example "Orders/12/ChatRoom/<id>") -> the document's fields, sorted by
     * path so a collection reads in document id order.
     */
    private final Map<String, Map<String, Object>> mDocuments = new TreeMap<>();
    private final List<Listening> mListenings = new ArrayList<>();

    //Methods
    public static synchronized FirebaseFirestore getInstance() {
        if (mInstance == null)
            mInstance = new FirebaseFirestore();
        return mInstance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized Map<String, Object> read(String documentPath) {
        Map<String, Object> fields = mDocuments.get(documentPath);
        return fields == null ? null : new HashMap<>(fields);
    }

    synchronized List<DocumentSnapshot> readCollection(String collectionPath) {
        List<DocumentSnapshot> documents = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : mDocuments.entrySet()) {
            if (parentOf(entry.getKey()).equals(collectionPath))
                documents.add(new DocumentSnapshot(new DocumentReference(this, entry.getKey()),
                        new HashMap<>(entry.getValue())));
        }
        return documents;
    }

    void write(String documentPath, Map<String, Object> fields) {
        synchronized (this) {
            mDocuments.put(documentPath, new HashMap<>(fields));
        }
        notifyListeners(parentOf(documentPath));
    }

    /**
     * @return false when there is no such document, which is left unwritten
     */
    boolean update(String documentPath, String field, Object value) {
        synchronized (this) {
            Map<String, Object> fields = mDocuments.get(documentPath);
            if (fields == null)
                return false;
            fields.put(field, toValue(value));
        }
        notifyListeners(parentOf(documentPath));
        return true;
    }

    /**
     * The listener gets the current result at once (on the main looper) and again after every
     * write to the query's collection, until the registration is removed.
     */
    ListenerRegistration listen(Query query, EventListener<QuerySnapshot> listener) {
        final Listening listening = new Listening(query, listener);
        synchronized (this) {
            mListenings.add(listening);
        }
        post(listening);
        return () -> {
            synchronized (FirebaseFirestore.this) {
                mListenings.remove(listening);
            }
        };
    }

    private void notifyListeners(String collectionPath) {
        List<Listening> listenings;
        synchronized (this) {
            listenings = new ArrayList<>(mListenings);
        }
        for (Listening listening : listenings) {
            if (listening.mQuery.mCollectionPath.equals(collectionPath))
                post(listening);
        }
    }

    private void post(final Listening listening) {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean active;
            synchronized (FirebaseFirestore.this) {
                active = mListenings.contains(listening);
            }
            // A registration removed after the post gets no more calls.
            if (active)
                listening.mListener.onEvent(listening.mQuery.snapshot(), null);
        });
    }

    private static String parentOf(String documentPath) {
        int slash = documentPath.lastIndexOf('/');
        return slash < 0 ? "" : documentPath.substring(0, slash);
    }

    /**
     * A map is copied; any other object becomes a map of its getters ("getCreationDate" ->
     * "creationDate"), as Firestore stores custom classes.
     */
    static Map<String, Object> toMap(Object data) {
        Map<String, Object> fields = new HashMap<>();
        if (data instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet())
                fields.put(String.valueOf(entry.getKey()), toValue(entry.getValue()));
            return fields;
        }
        for (Method method : data.getClass().getMethods()) {
            String name = method.getName();
            if (method.getParameterTypes().length != 0 || Modifier.isStatic(method.getModifiers())
                    || method.getDeclaringClass() == Object.class)
                continue;
            String property;
            if (name.startsWith("get") && name.length() > 3)
                property = name.substring(3);
            else if (name.startsWith("is") && name.length() > 2 && method.getReturnType() == boolean.class)
                property = name.substring(2);
            else
                continue;
            try {
                fields.put(decapitalize(property), toValue(method.invoke(data)));
            } catch (Exception e) {
                throw new IllegalArgumentException("Could not read " + name + " of " + data.getClass().getName(), e);
            }
        }
        return fields;
    }

    private static Object toValue(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof Date || value instanceof GeoPoint || value instanceof DocumentReference)
            return value;
        if (value instanceof List) {
            List<Object> values = new ArrayList<>();
            for (Object item : (List<?>) value)
                values.add(toValue(item));
            return values;
        }
        return toMap(value);
    }

    private static String decapitalize(String property) {
        if (property.length() > 1 && Character.isUpperCase(property.charAt(0)) && Character.isUpperCase(property.charAt(1)))
            return property;
        return Character.toLowerCase(property.charAt(0)) + property.substring(1);
    }

    /**
     * One snapshot listener on one query.
     */
    private static class Listening {
        private final Query mQuery;
        private final EventListener<QuerySnapshot> mListener;

        Listening(Query query, EventListener<QuerySnapshot> listener) {
            mQuery = query;
            mListener = listener;
        }
    }
}
