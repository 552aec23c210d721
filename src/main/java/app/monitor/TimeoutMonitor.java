/*
 * Holds a name, a limit and a Storage exactly as given, without checks; the three final public
 * fields can't be reassigned.
 */
package app.monitor;

import app.client.Storage;

/** A named timeout with its limit, kept beside the store that the SDK's client works with. */
public final class TimeoutMonitor {
    public final String name;
    public final int limit;
    public final Storage store;

    public TimeoutMonitor(String name, int limit, Storage store) {
        this.name = name;
        this.limit = limit;
        this.store = store;
    }
}
