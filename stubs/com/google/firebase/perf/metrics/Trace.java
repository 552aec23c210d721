// Stand-in for the Firebase Performance trace (not served by a registry): start/stop write the
// trace's duration to the Android log; nothing is uploaded.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

public class Trace {
    private final String name;
    private long startedAt;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public void stop() {
        // Stopped unstarted, logs time since boot; Firebase ignores that.
        Log.d("FirebasePerformance", name + " took " + (SystemClock.elapsedRealtime() - startedAt) + " ms");
    }
}
