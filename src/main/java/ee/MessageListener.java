/*
 * One method receives each message's text plus a Callback for InteractionResponse results.
 */
package ee;

import com.lordeto.framework.resolution.models.InteractionResponse;

import upnp.Callback;

public interface MessageListener {
    void onMessage(String message, Callback<InteractionResponse> callback);
}
