/*
 * One method per log level, each taking a tag and a message; LogcatPrinter sends them to Android's
 * Log.
 */
package logger;

public interface Printer {

    void warn(String tag, String msg);

    void error(String tag, String msg);

    void verbose(String tag, String msg);

    void wtf(String tag, String msg);

    void debug(String tag, String msg);

    void info(String tag, String msg);

}
