/*
 * Printer that writes each level straight to Android's Log under the given tag, with no formatting
 * or filtering of its own.
 */
package logger;

import android.util.Log;

class LogcatPrinter implements Printer {

    @Override
    public void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    @Override
    public void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    @Override
    public void verbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    @Override
    public void wtf(String tag, String msg) {
        // Log.wtf is the platform's level for conditions that should never happen.
        Log.wtf(tag, msg);
    }

    @Override
    public void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
