/*
 * Contract for a topic-based connection: start and disconnect it, publish interaction responses
 * with sendInteraction, subscribe with a per-topic InteractionResponse callback or a Boolean
 * feedback callback, and pass incoming messages to one MessageListener.
 */
package ee;

import com.lordeto.framework.resolution.models.InteractionResponse;
import com.lordeto.framework.resolution.models.InteractionResponseContainer;

import upnp.Callback;

public interface MessageSource {
    boolean isConnected();
    void disconnect();
    void sendInteraction(String topic, InteractionResponseContainer container, boolean oneShot);
    boolean start();
    void setListener(MessageListener listener);
    void unsubscribe(String topic);

    void subscribeFeedback(String topic, Callback<Boolean> callback);

    void subscribe(String topic, Callback<InteractionResponse> interactionResponseCallback);
}
