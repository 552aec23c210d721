/*
 * Holds logging settings with fixed defaults: two method lines, thread info shown, zero method
 * offset and the FULL level; nothing in this class changes them after construction.
 */
package logger;

import com.orhanobut.logger.LogLevel;

public final class LoggerConfig {

    private Printer printer;
    private int methodCount = 2;
    private boolean showThreadInfo = true;
    private int methodOffset = 0;
    private LogLevel logLevel = LogLevel.FULL;

    /**
     * Creates a LogcatPrinter on the first call and returns that same instance afterwards.
     */
    public Printer getPrinter() {
        if (printer == null) {
            printer = new LogcatPrinter();
        }
        return printer;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }

    public int getMethodCount() {
        return methodCount;
    }

    public int getMethodOffset() {
        return methodOffset;
    }

    public boolean isShowThreadInfo() {
        return showThreadInfo;
    }
}
