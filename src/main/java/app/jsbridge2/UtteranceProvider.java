/*
 * JS bridge module named utterances that keeps a JSON array of suggestion strings and pushes it to
 * the script as a Changed event. The JSON starts from the stored history, or from the default list
 * when there is no history. While the JSON is null or empty, notifyListeners asks the loader,
 * saves a successful result as the new history and sends it; on failure it sends the defaults
 * instead. Player progress clears the JSON and triggers a reload, while onFinished resets it to
 * the defaults.
 */
package app.jsbridge2;

import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.lordeto.framework.mobile.js.JSModuleEvent;

import java.util.Arrays;
import java.util.List;

import upnp.Callback;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import logging.AppLog;

import app.client.CloudInteractionClient;
import app.client.Storage;
import app.jsbridge.JSCallback;
import app.jsbridge.JSModule;
import app.jsbridge.PlayerProgressListener;

/**
 * Provides access to a succession of user utterances.
 * 1. Strategy. We used a cached set from persistent storage if possible.
 * 2. Strategy. We request them from a loader.
 * 3. Strategy. Well, hard fallback.
 * Exposed as module 'utterances'
 */
@Instrumented
public final class UtteranceProvider implements JSModule, PlayerProgressListener {

    public final Storage store;
    public final UtteranceLoader loader;
    public final List<String> defaultUtterances;
    public String utterancesJson;
    public JSCallback callback;

    public UtteranceProvider(Storage history, UtteranceLoader loader, List<String> defaultUtterances) {
        this.store = history;
        this.loader = loader;
        // A null list is replaced by three built-in questions, so this field is never null.
        this.defaultUtterances = defaultUtterances != null ? defaultUtterances :
                Arrays.asList("Why is my internet slow?", "Why is Netflix buffering?", "Why is my device disconnected?");
        List<String> utterances = history != null ? history.getHistory() : null;
        this.utterancesJson = serialize(utterances, defaultUtterances);
    }

    /**
     * Builds a JSON array, preferring utterances over defaultUtterances. An empty utterances list
     * is still chosen and gives "[]", and null for both gives null. For example, ["a","b"]
     * serializes to ["a","b"] whatever the defaults are.
     */
    public static String serialize(List<String> utterances, List<String> defaultUtterances) {
        GsonBuilder actionQueueBuilder = new GsonBuilder();
        Gson actionQueue = actionQueueBuilder.create();

        //using cached values if they exist
        if (utterances != null) {
            //using Gson
            final String json = !(actionQueue instanceof Gson) ? actionQueue.toJson(utterances)
                    : GsonInstrumentation.toJson(actionQueue, utterances);
            return json;
        } else {
            if(defaultUtterances != null){
                // fall back to the default utterances
                return !(actionQueue instanceof Gson) ? actionQueue.toJson(defaultUtterances)
                        : GsonInstrumentation.toJson(actionQueue, defaultUtterances);
            }
        }

        //else return null
        return null;
    }

    @Override
    public String getName() {
        return "utterances";
    }

    @Override
    public String call(String name, String data) {
        return null;
    }

    @Override
    public void invoke(JSModuleEvent event, String data, JSCallback callback) {
        // The event name is matched without regard to case, and registering also triggers an
        // immediate send or load.
        if ("changed".equalsIgnoreCase(event.getRawValue())) {
            // Save the callback
            this.callback = callback;
            notifyListeners();
        }
    }

    @Override
    public void sendEvent(JSModuleEvent event, String data) {
        // Nop
    }

    @Override
    public void onProgress(CloudInteractionClient client, long tenantId) {
        // Clearing the cached JSON makes notifyListeners go to the loader instead of resending the
        // old list.
        utterancesJson = null;
        notifyListeners();
        AppLog.debug("UtteranceProvider", "Reloading utterances");
    }

    @Override
    public void onFinished() {
        utterancesJson = serialize(null, defaultUtterances);
    }

    public final void notifyListeners() {
        // An empty string counts as missing, so both null and "" start a load; any other JSON is
        // resent without calling the loader.
        if (utterancesJson == null || utterancesJson.isEmpty()) {
            loader.loadUtterances(new Callback<List<String>>() {
                @Override
                public void onSuccess(List<String> utterances) {
                    utterancesJson = serialize(utterances, defaultUtterances);
                    if (store != null) {
                        // Saving the loaded list as history lets the next provider built from this
                        // store start from it.
                        store.setHistory(utterances);
                    }
                    if (callback != null) {
                        callback.handle(JSModuleEvent.Changed, utterancesJson);
                    }
                }

                @Override
                public void onFailure(Exception exception) {
                    AppLog.error("UtteranceProvider", "Error getting tenant properties", exception);
                    // The defaults sent here are non-empty JSON, so later notifications reuse them
                    // until progress clears the JSON again.
                    utterancesJson = serialize(null, defaultUtterances);
                    if (callback != null) {
                        callback.handle(JSModuleEvent.Changed, utterancesJson);
                    }
                }
            });
        } else {
            callback.handle(JSModuleEvent.Changed, utterancesJson);
        }
    }
}
