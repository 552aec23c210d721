/*
 * Static facade that cannot be instantiated and forwards every call to one shared LogAdapter held
 * in a private field.
 */
package logger;

public final class Logger {
    private Logger() {
        // no instance
    }

    private static LogAdapter adapter = new DefaultLogAdapter();

    public static void json(Object json) {
        adapter.json(json);
    }

    public static void debug(final String message, final Object... args) {
        adapter.log(message, args);
    }

    public static void error(final String message, final Object... args) {
        // Error calls go through logThrowable with a null throwable, so only the message and its
        // arguments are passed on.
        adapter.logThrowable(null, message, args);
    }
}
