/*
 * Sink that the static Logger facade forwards plain messages, throwable messages and JSON objects
 * to.
 */
package logger;

public interface LogAdapter {

    void log(String message, Object... args);

    void logThrowable(Throwable t, String message, Object... args);

    void json(Object json);

}
