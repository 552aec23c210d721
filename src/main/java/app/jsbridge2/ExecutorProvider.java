package app.jsbridge2;

import java.util.concurrent.Executor;

/**
 * A generic provider of an Executor.
 */
public interface ExecutorProvider {
    /**
     * Supplies the Executor that implementors want work run on.
     */
    Executor getExecutor();
}
