package app.jsbridge2;

import java.util.List;

import upnp.Callback;

/**
 * Loads a list of utterances.
 */
public interface UtteranceLoader {
    /**
     * Results are delivered asynchronously through the callback, which may never be called.
     */
    void loadUtterances(Callback<List<String>> callback);
}
