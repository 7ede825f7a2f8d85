// Stand-in for Firebase, which no registry here serves: only the members the app calls.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

/**
 * An in-memory database: the values set, by path.
 */
public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    /** Every value set, by its path ("/Home" for child "Home" of the root). */
    public final Map<String, Object> values = new HashMap<String, Object>();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }
}
