/*
 * Static helpers for the logging package: a null-aware character equality test, an empty check,
 * and rendering of a throwable's stack trace into one string.
 */
package logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

final class LogUtils {

    /**
     * True when both are the same reference, so two nulls match; otherwise both must be non-null
     * with equal length, Strings are compared with equals and other sequences char by char.
     */
    static boolean contentEquals(CharSequence a, CharSequence b) {
        if (a == b) return true;
        int length;
        if (a != null && b != null && (length = a.length()) == b.length()) {
            if (a instanceof String && b instanceof String) {
                return a.equals(b);
            } else {
                for (int i = 0; i < length; i++) {
                    if (a.charAt(i) != b.charAt(i)) return false;
                }
                return true;
            }
        }
        return false;
    }

    static String getStackTraceString(Throwable tr) {
        if (tr == null) {
            return "";
        }

        // No stack trace when an unknown host is anywhere in the cause chain.
        Throwable t = tr;
        while (t != null) {
            if (t instanceof UnknownHostException) {
                return "";
            }
            t = t.getCause();
        }

        // Printing into a StringWriter returns the whole multi-line trace, causes included, as a
        // single string.
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    /**
     * Null and zero-length sequences both count as empty.
     */
    static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
