/*
 * Static helpers hand a tag, a message and an optional Throwable straight to android.util.Log. The
 * short and long names of one level, such as d and debug, or e, error, failure and exception, all
 * end in the same Log call, and critical uses Log.wtf.
 */
package logging;

import android.util.Log;

/**
 * The Lordeto SDK's tagged log: each level goes to android.util.Log under the caller's tag.
 */
public final class AppLog {

    /**
     * Private, so the class is only ever used through its static methods.
     */
    private AppLog() {
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String message, Throwable e) {
        Log.d(tag, message, e);
    }

    public static void d(String tag, String message) {
        debug(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void info(String tag, String message, Throwable e) {
        Log.i(tag, message, e);
    }

    public static void i(String tag, String message) {
        info(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable e) {
        Log.w(tag, message, e);
    }

    public static void warning(String tag, String message) {
        warn(tag, message);
    }

    public static void w(String tag, String message) {
        warn(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }

    public static void e(String tag, String message) {
        error(tag, message);
    }

    public static void e(String tag, String message, Throwable e) {
        error(tag, message, e);
    }

    public static void failure(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }

    public static void exception(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }

    public static void critical(String tag, String message) {
        // Log.wtf is meant for conditions that should never happen; depending on system settings,
        // the platform may end the process.
        Log.wtf(tag, message);
    }

    /** Marks the signed-in user in the log. */
    public static void identify(UserEvent user) {
        // The fields are joined as given, so a null one prints as "null".
        Log.i("AppLog", "User: " + user.id + " " + user.email + " " + user.name);
    }
}
