// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served by a
// registry): events are written to the Android log only.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        // Any name is logged; Firebase drops invalid event names.
        Log.i("FirebaseAnalytics", name + " " + params);
    }
}
