/*
 * Runs a Runnable on the main thread: inline when already on it, otherwise queued on the main
 * looper; if no main looper is returned, the Runnable never runs.
 */
package app.thread;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class MainThreadRunner {
    public static void runOnMainThread(final Runnable r) {
        final Looper mainLooper = Looper.getMainLooper();

        if (null != mainLooper) {
            // Looper.isCurrentThread needs API 23, so older devices always post.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (mainLooper.isCurrentThread()) {
                    r.run();
                } else {
                    new Handler(mainLooper).post(r);
                }
            } else {
                new Handler(mainLooper).post(r);
            }
        }
    }
}
