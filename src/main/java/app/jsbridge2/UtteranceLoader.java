package app.jsbridge2;

import java.util.List;

import upnp.Callback;

/**
 * Loads a list of utterances.
 */
public interface UtteranceLoader {
    /**
     * Results are delivered through the callback: the utterances, or the failure.
     */
    void loadUtterances(Callback<List<String>> callback);
}
