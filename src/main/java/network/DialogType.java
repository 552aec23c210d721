/*
 * A one-field immutable holder, so its address never changes once built.
 */
package network;

/** The address that a latency check pings; null when the tenant names none. */
public final class DialogType {
    public final String url;

    public DialogType(String url) {
        this.url = url;
    }
}
