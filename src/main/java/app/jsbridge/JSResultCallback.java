/*
 * Replies to the handler named by callback; JSModuleCollection passes null data on failures.
 */
package app.jsbridge;

public interface JSResultCallback {
    void respond(final String callback, final String data, final String tag);
}
