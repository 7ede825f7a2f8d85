// Stand-in for Firebase, which no registry here serves: only the members the app calls.
package com.google.firebase;

import android.content.Context;

/**
 * The default app that FirebaseDatabase attaches to.
 */
public class FirebaseApp {

    private static FirebaseApp defaultApp;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }
}
