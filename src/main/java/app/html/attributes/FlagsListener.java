/*
 * Callback that receives four boolean player state flags together.
 */
package app.html.attributes;

public interface FlagsListener {
    void onFlagsChanged(boolean playing, boolean cued, boolean stopped, boolean muted);
}
