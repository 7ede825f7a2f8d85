// Stand-in for Firebase, which no registry here serves: only the members the app calls.
package com.google.firebase.database;

/**
 * A path in the in-memory FirebaseDatabase.
 */
public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path + "/" + pathString);
    }

    public void setValue(Object value) {
        database.values.put(path, value);
    }
}
