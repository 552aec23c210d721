// Stand-in for FirebaseApp (com.google.firebase:firebase-common, not served by a registry): the
// default app, started on the application's context; there is no Firebase project behind it.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    public static synchronized FirebaseApp initializeApp(Context context) {
        // Never null here, unlike Firebase without config.
        if (defaultApp == null) defaultApp = new FirebaseApp();
        return defaultApp;
    }
}
