/*
 * Publishes interaction responses as JSON over a Paho MqttAndroidClient and routes incoming
 * messages to a MessageListener. start builds the client and options, begins an asynchronous
 * connect and installs the message callback. Until the first successful connect, subscribe and
 * sendInteraction queue their work; the connect success handler flushes both queues. An incoming
 * message is dropped when it repeats one of the last few payloads on its topic, or when a one-shot
 * topic has already delivered. Otherwise the listener gets the text and the callback stored for
 * that topic. Client errors in subscribe, unsubscribe, publish and connect are logged, not thrown.
 */
package ee;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.lordeto.framework.resolution.models.InteractionResponse;
import com.lordeto.framework.resolution.models.InteractionResponseContainer;
import com.lordeto.framework.utils.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import upnp.Callback;
import logging.AppLog;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.MqttException;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;

@Instrumented
public final class MqttMessageSource implements MessageSource {
    private final Context context;
    private final String clientId;
    private final String serverUri;
    private final String username;
    private final String password;
    /**
     * Topics requested before the first connect; subscribed at QoS 1 and emptied in the connect
     * success handler.
     */
    private final List<String> queuedSubscriptions;
    /**
     * Interactions sent before the first connect, published in insertion order once connected.
     */
    private final List<PendingInteraction> queuedRequests;
    /**
     * Every topic passed to subscribe; a repeat request for a listed topic is ignored. Entries
     * leave only through unsubscribe or clearState, so a topic whose subscription failed is not
     * retried by calling subscribe again.
     */
    private final List<String> requestedTopics;
    /**
     * Per topic, the most recent payloads, newest first and at most maxStoredMessages long; also
     * the lock guarding this history and unsubscribe's removals.
     */
    private final HashMap<String, List<String>> storedMessages;
    /**
     * Length of each topic's payload history; 0 turns duplicate detection off.
     */
    private final int maxStoredMessages;
    /**
     * Callback per topic handed to the listener with each message; when none was registered the
     * listener receives null.
     */
    private final HashMap<String, Callback<InteractionResponse>> completions;
    /**
     * Filled from subscribeTopic success callbacks; topics subscribed through subscribeInternal
     * never appear here.
     */
    private final List<String> subscribedTopics;
    private final MqttConnectOptions connectOptions = new MqttConnectOptions();
    /**
     * Per one-shot topic: FALSE once sendInteraction arms it, TRUE after the first message passes,
     * after which the topic's messages are dropped. clearState and unsubscribe leave these entries
     * in place.
     */
    private final Map<String, Boolean> deliveredFlags = new HashMap();
    /**
     * Null until start runs setupClient; each start call replaces it with a new client.
     */
    public MqttAndroidClient mqttClient;
    /**
     * Set true only in the first connect success callback. Once true it stays true for this
     * object's life, so later reconnects and calls after disconnect do not queue.
     */
    private boolean connected;
    private MessageListener listener;

    /**
     * Pairs a topic with the container to publish there once the first connection succeeds.
     */
    private static final class PendingInteraction {
        private final String topic;
        private final InteractionResponseContainer container;
        PendingInteraction(final String topic, final InteractionResponseContainer container) {
            this.topic = topic;
            this.container = container;
        }

        public InteractionResponseContainer getContainer() {
            return this.container;
        }

        public String getTopic() {
            return this.topic;
        }
    }

    /**
     * Uses a history length of 3 payloads per topic.
     */
    public MqttMessageSource(Context context, String server, String port, String scheme,
                             String username, String password, boolean isNewRegistration,
                             String clientPrefix) {
        this(context, server, port, scheme, username, password, isNewRegistration, clientPrefix,
            3);
    }

    public MqttMessageSource(Context context, String server, String port, String scheme,
                             String username, String password, boolean isNewSession,
                             String clientPrefix, int maxStoredMessages) {
        // Unique per process start: prefix "tv" in process 1234 gives "android-tv-1234-" followed
        // by the current System.nanoTime value.
        final String clientId = "android-"
            + clientPrefix
            + '-'
            + android.os.Process.myPid()
            + '-'
            + System.nanoTime();
        this.context = context;
        this.clientId = clientId;
        serverUri = scheme + "://" + server + ":" + port;
        this.username = username;
        this.password = password;
        connected = false;
        // Negative values fall back to 3, while 0 is kept and disables duplicate detection.
        if (maxStoredMessages < 0) {
            maxStoredMessages = 3;
        }
        this.maxStoredMessages = maxStoredMessages;
        queuedSubscriptions = new ArrayList();
        queuedRequests = new ArrayList();
        requestedTopics = new ArrayList();
        storedMessages = new HashMap();
        completions = new HashMap();
        subscribedTopics = new ArrayList();
    }

    /**
     * Empties the six queue and tracking collections; deliveredFlags, connected, listener and the
     * client itself are left untouched.
     */
    private void clearState() {
        queuedSubscriptions.clear();
        queuedRequests.clear();
        storedMessages.clear();
        completions.clear();
        requestedTopics.clear();
        subscribedTopics.clear();
    }

    private void setupClient(Context context, String clientId) {
        AppLog.debug("SCMessageSource", "Setting up MQTT");
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Broker: ");
        stringBuilder.append(serverUri);
        stringBuilder.append(", clientId: ");
        stringBuilder.append(clientId);
        AppLog.debug("SCMessageSource", stringBuilder.toString());
        // The client is created with the application context taken from the given context.
        mqttClient = new MqttAndroidClient(context.getApplicationContext(), serverUri, clientId);
        // Credentials, session and reconnect settings are applied only when both username and
        // password are non-null; otherwise connectOptions keeps Paho's defaults.
        if (username != null && password != null) {
            connectOptions.setUserName(username);
            connectOptions.setPassword(password.toCharArray());
            // A persistent session asks the broker to keep subscriptions and queued QoS 1 messages
            // for this clientId across reconnects.
            connectOptions.setCleanSession(false);
            connectOptions.setMaxInflight(100);
            connectOptions.setAutomaticReconnect(true);
        }
    }

    /**
     * The unsubscribe completes asynchronously and its outcome is only logged; the topic stays in
     * subscribedTopics either way.
     */
    private void unsubscribeTopic(final String topic) {
        try {
            mqttClient.unsubscribe(topic).setActionCallback(new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                    final StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Unsubscribed from topic: ");
                    stringBuilder.append(topic);
                    AppLog.debug("SCMessageSource", stringBuilder.toString());
                }

                @Override
                public void onFailure(IMqttToken token, Throwable cause) {
                    final StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Couldn't unsubscribe from topic: ");
                    stringBuilder.append(topic);
                    AppLog.error("SCMessageSource", stringBuilder.toString(), cause);
                }
            });
        } catch (MqttException exception) {
            final StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Failed to unsubscribe from MQTT topic: ");
            stringBuilder.append(topic);
            AppLog.error("SCMessageSource", stringBuilder.toString(), exception);
        } catch (Throwable exception) {
            final StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Failed to unsubscribe from topic: ");
            stringBuilder.append(topic);
            AppLog.error("SCMessageSource", stringBuilder.toString(), exception);
        }
    }

    /**
     * Subscribes asynchronously; the topic enters subscribedTopics only when the broker
     * acknowledges it, and a failure is only logged.
     */
    private void subscribeTopic(final String topic, final byte qos) {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Subscribing to topic: ");
        stringBuilder.append(topic);
        stringBuilder.append(", qos: ");
        stringBuilder.append((int) qos);
        AppLog.debug("SCMessageSource", stringBuilder.toString());
        try {
            mqttClient.subscribe(topic, qos).setActionCallback(new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                    final StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Subscribed to topic: ");
                    stringBuilder.append(topic);
                    stringBuilder.append(" with token: ");
                    stringBuilder.append(token.toString());
                    AppLog.debug("SCMessageSource", stringBuilder.toString());
                    subscribedTopics.add(topic);
                }

                @Override
                public void onFailure(IMqttToken token, Throwable cause) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Subscription error: ");
                    String description;
                    if (cause != null) {
                        description = cause.getLocalizedMessage();
                    } else {
                        description = "<unknown>";
                    }
                    stringBuilder.append(description);
                    AppLog.error("SCMessageSource", stringBuilder.toString(), cause);
                }
            });
        } catch (MqttException exception) {
            final StringBuilder errorBuilder = new StringBuilder();
            errorBuilder.append("Failed to subscribe to MQTT topic: ");
            errorBuilder.append(topic);
            AppLog.error("SCMessageSource", errorBuilder.toString(), exception);
        } catch (Throwable exception) {
            final StringBuilder errorBuilder = new StringBuilder();
            errorBuilder.append("Failed to subscribe to topic: ");
            errorBuilder.append(topic);
            AppLog.error("SCMessageSource", errorBuilder.toString(), exception);
        }
    }

    /**
     * Like subscribeTopic, but the outcome goes to callback and the topic is not tracked anywhere.
     * If the subscribe call itself throws, the error is only logged and callback gets neither
     * result.
     */
    private void subscribeInternal(final String topic, final byte qos,
                                       final Callback<Boolean> callback) {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Subscribing internal to topic: ");
        stringBuilder.append(topic);
        stringBuilder.append(", qos: ");
        stringBuilder.append((int) qos);
        AppLog.debug("SCMessageSource", stringBuilder.toString());
        try {
            mqttClient.subscribe(topic, qos).setActionCallback(new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                    final StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Subscribed internal with token: ");
                    stringBuilder.append(token.toString());
                    AppLog.debug("SCMessageSource", stringBuilder.toString());
                    callback.onSuccess(Boolean.TRUE);
                }

                @Override
                public void onFailure(IMqttToken token, Throwable cause) {
                    AppLog.error("SCMessageSource", "Subscription internal error", cause);
                    // The Paho cause is wrapped so callback receives an Exception.
                    callback.onFailure(new Exception(cause));
                }
            });
        } catch (MqttException exception) {
            final StringBuilder errorBuilder = new StringBuilder();
            errorBuilder.append("Failed to subscribe internal to MQTT topic: ");
            errorBuilder.append(topic);
            AppLog.error("SCMessageSource", errorBuilder.toString(), exception);
        } catch (Throwable exception) {
            final StringBuilder errorBuilder = new StringBuilder();
            errorBuilder.append("Failed to subscribe internal to topic: ");
            errorBuilder.append(topic);
            AppLog.error("SCMessageSource", errorBuilder.toString(), exception);
        }
    }

    /**
     * Serializes the container's InteractionResponse with a Gson instance built for each call,
     * then publishes the JSON text.
     */
    private void publishInteraction(final String topic,
                                    final InteractionResponseContainer container) {
        // the receiverType field of InteractionResponse is left out of the published JSON
        final com.google.gson.Gson gson = StringUtils2.createGsonWithAdapter(new com.google.gson.ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(final com.google.gson.FieldAttributes fieldAttributes) {
                // Only a field named receiverType declared by InteractionResponse itself is
                // skipped; same-named fields declared by other classes, subclasses included, are
                // serialized.
                return fieldAttributes.getDeclaringClass() == InteractionResponse.class && fieldAttributes.getName().equals("receiverType");
            }

            @Override
            public boolean shouldSkipClass(final Class<?> aClass) { return false; }
        });

        InteractionResponse response = container.getResponse();
        String responseJson;
        if (!(gson instanceof com.google.gson.Gson)) {
            responseJson = gson.toJson(response);
        } else {
            responseJson = GsonInstrumentation.toJson(gson, response);
        }

        publish(topic, responseJson);
    }

    /**
     * Records the payload and reports whether it is already in the topic's history. With a limit
     * of 3, payloads a, b, c leave [c, b, a]; d evicts the oldest, giving [d, c, b]; a then passes
     * again, while c is reported as a duplicate and the list is left unchanged.
     */
    private boolean isDuplicateMessage(final String topic, final String message) {
        synchronized (storedMessages) {
            if (maxStoredMessages <= 0) {
                return false;
            }
            List<String> list = storedMessages.get(topic);
            // The first payload on a topic starts its history and is never a duplicate.
            if (list == null) {
                list = new ArrayList();
                list.add(0, message);
                storedMessages.put(topic, list);
                return false;
            }
            if (list.contains(message)) {
                return true;
            }
            // When the list is full, the oldest entries at the end are dropped until there is room
            // for the new one at the front.
            if (maxStoredMessages > 1) {
                while (list.size() >= maxStoredMessages) {
                    list.remove(list.size() - 1);
                    final StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Removing oldest stored message for topic: ");
                    stringBuilder.append(topic);
                    AppLog.debug("SCMessageSource", stringBuilder.toString());
                }
            } else {
                // With a limit of 1 only the latest payload is kept, so only an immediate repeat
                // counts as a duplicate.
                list.clear();
            }
            list.add(0, message);
            return false;
        }
    }

    /**
     * Issues one asynchronous unsubscribe per tracked topic; the list itself is not emptied here.
     */
    private void unsubscribeAll() {
        AppLog.debug("SCMessageSource", "Unsubscribing from all topics");
        for (String topic : subscribedTopics) {
            unsubscribeTopic(topic);
        }
    }

    private void publish(final String topic, final String jsonResponse) {
        try {
            final StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Publishing response for topic: ");
            stringBuilder.append(topic);
            stringBuilder.append("\r\n");
            stringBuilder.append(jsonResponse);
            AppLog.debug("SCMessageSource", stringBuilder.toString());
            // getBytes without a charset encodes with the platform default charset.
            mqttClient.publish(topic, new MqttMessage(jsonResponse.getBytes()));
            // Clearing every topic's history after each publish lets a reply equal to an earlier
            // message be processed again.
            synchronized (storedMessages) {
                storedMessages.clear();
            }
        } catch (Throwable exception) {
            final StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Failed to publish MQTT to topic: ");
            stringBuilder.append(topic);
            AppLog.error("SCMessageSource", stringBuilder.toString(), exception);
        }
    }

    private void connect() {
        try {
            // Connects asynchronously; a failure is only logged, connected stays false and later
            // requests keep queuing.
            mqttClient.connect(connectOptions).setActionCallback(new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                    final StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Connected, token: ");
                    stringBuilder.append(token.toString());
                    AppLog.debug("SCMessageSource", stringBuilder.toString());
                    // Runs only on the first success. Old subscriptions are dropped, then queued
                    // topics are subscribed and queued requests are sent, and only then are the
                    // queues wiped. Completions and requestedTopics registered before connecting
                    // are kept. Topics acknowledged after this point are still
                    // added to subscribedTopics.
                    if (!connected) {
                        unsubscribeAll();
                        subscribeQueuedTopics();
                        sendQueuedRequests();
                        queuedSubscriptions.clear();
                        queuedRequests.clear();
                        synchronized (storedMessages) {
                            storedMessages.clear();
                        }
                        subscribedTopics.clear();
                        connected = true;
                    }
                }

                @Override
                public void onFailure(IMqttToken token, Throwable cause) {
                    AppLog.error("SCMessageSource", "Failed to connect via MQTT", cause);
                }
            });
        } catch (MqttException exception) {
            AppLog.error("SCMessageSource", "Failed to connect via MQTT", exception);
        } catch (Throwable exception) {
            AppLog.error("SCMessageSource", "Failed to connect", exception);
        }
    }

    /**
     * Publishes in the order the requests were queued.
     */
    private void sendQueuedRequests() {
        for (PendingInteraction interaction : queuedRequests) {
            publishInteraction(interaction.getTopic(), interaction.getContainer());
        }
    }

    /**
     * Queued topics are always subscribed at QoS 1.
     */
    private void subscribeQueuedTopics() {
        for (String topic : queuedSubscriptions) {
            subscribeTopic(topic, (byte) 1);
        }
    }

    @Override
    public boolean isConnected() {
        // Reports this object's flag, not the client's live state; after a lost connection it can
        // still be true.
        return connected;
    }

    /**
     * Unsubscribes tracked topics and empties local state, but leaves the client's connection open
     * and connected as it was.
     */
    @Override
    public void disconnect() {
        unsubscribeAll();
        clearState();
    }

    @Override
    public void sendInteraction(final String topic,
                                final InteractionResponseContainer container,
                                final boolean oneShot) {
        // Arms or re-arms the one-shot filter, so only the next message on this topic reaches the
        // listener.
        if (oneShot) {
            deliveredFlags.put(topic, Boolean.FALSE);
        }
        // Before the first connect the request waits in queuedRequests; afterwards it is published
        // at once.
        if (!connected) {
            AppLog.debug("SCMessageSource", "Queuing request");
            queuedRequests.add(new PendingInteraction(topic, container));
        } else {
            publishInteraction(topic, container);
        }
    }

    @Override
    public boolean start() {
        // Steps run in this order: build the client, start the asynchronous connect, then install
        // the message callback. The return value reflects only the callback step; connect failures
        // are logged.
        setupClient(context, clientId);
        connect();
        try {
            mqttClient.setCallback(new MqttCallback() {
                @Override
                public void messageArrived(String topic, MqttMessage mqttMessage) throws Exception {
                    String message;
                    // A null message is treated as empty text, which then goes through the same
                    // duplicate check.
                    if (mqttMessage != null) {
                        message = mqttMessage.toString();
                    } else {
                        message = "";
                    }
                    AppLog.debug("SCMessageSource", "Message arrived");
                    AppLog.debug("SCMessageSource", "Topic: " + topic + ", message: " + message);
                    // The duplicate check runs first, so a repeated payload never consumes a
                    // one-shot topic's single delivery.
                    if (isDuplicateMessage(topic, message)) {
                        AppLog.info("SCMessageSource", "Ignoring processing of duplicated message for topic: " + topic);
                        return;
                    }
                    // Topics never sent one-shot have no entry and pass every non-duplicate
                    // message.
                    Boolean delivered = deliveredFlags.get(topic);
                    if (delivered != null) {
                        if (delivered) {
                            AppLog.debug("SCMessageSource", "Ignoring duplicated message");
                            return;
                        }
                        // The first message after arming flips the flag; any later message on the
                        // topic is dropped above.
                        deliveredFlags.put(topic, Boolean.TRUE);
                    }
                    MessageListener listener = MqttMessageSource.this.listener;
                    if (listener != null) {
                        // The callback may be null when subscribe was called without one for this
                        // topic.
                        listener.onMessage(message, completions.get(topic));
                    }
                }

                @Override
                public void connectionLost(Throwable cause) {
                    AppLog.warn("SCMessageSource", "Connection Lost, reason: " + (cause != null ? cause.getLocalizedMessage() : "<unknown>"));
                    AppLog.warn("SCMessageSource", "Is MQTT agent connected? " + mqttClient.isConnected());
                    AppLog.warn("SCMessageSource", "Completions subscribes: " + completions);
                    AppLog.warn("SCMessageSource", "Topics subscribed: " + subscribedTopics);
                    AppLog.warn("SCMessageSource", "Queued subscriptions: " + queuedSubscriptions);
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {

                }
            });
            return true;
        } catch (Throwable exception) {
            AppLog.error("SCMessageSource", "Failed to start MQTT", exception);
            return false;
        }
    }

    @Override
    public void setListener(MessageListener listener) {
        this.listener = listener;
    }

    @Override
    public void unsubscribe(String topic) {
        unsubscribeTopic(topic);
        // Removals happen under the history lock; subscribedTopics and deliveredFlags keep their
        // entries.
        synchronized (storedMessages) {
            completions.remove(topic);
            // Removing the topic from requestedTopics lets a later subscribe call subscribe it
            // again.
            requestedTopics.remove(topic);
            storedMessages.remove(topic);
        }
    }

    @Override
    public void subscribeFeedback(final String topic, final Callback<Boolean> callback) {
        AppLog.debug("SCMessageSource", "Trying to subscribe feedback to topic: " + topic);
        if (mqttClient != null) {
            // Checks the client's live connection rather than the connected flag; when it is
            // missing or disconnected the call is only logged and callback is never invoked.
            if (!mqttClient.isConnected()) {
                AppLog.debug("SCMessageSource", "MQTT is disconnected" + topic);
            } else {
                AppLog.debug("SCMessageSource", "Start subscribed feedback to: " + topic);
                // The wrapper logs each outcome and forwards it only when the caller's callback is
                // non-null.
                subscribeInternal(topic, (byte) 1, new Callback<Boolean>() {
                    @Override
                    public void onFailure(Exception exception) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("Subscribed feedback error: ");
                        String description;
                        if (exception != null) {
                            description = exception.getLocalizedMessage();
                        } else {
                            description = "<unknown>";
                        }
                        stringBuilder.append(description);
                        AppLog.error("SCMessageSource", stringBuilder.toString(), exception);
                        AppLog.debug("SCMessageSource", "Subscribed feedback error to: " + topic);
                        Callback callback2 = callback;
                        if (callback2 != null) {
                            callback2.onFailure(exception);
                        }
                    }

                    @Override
                    public void onSuccess(Boolean value) {
                        AppLog.debug("SCMessageSource", "Subscribed feedback success to: " + topic);
                        Callback callback2 = callback;
                        if (callback2 != null) {
                            callback2.onSuccess(value);
                        }
                    }
                });
            }
        } else {
            AppLog.debug("SCMessageSource", "MQTT is not instantiated");
        }
    }

    @Override
    public void subscribe(final String topic, final Callback<InteractionResponse> callback) {
        // A non-null callback replaces any earlier one for the topic, even when the topic is
        // already requested; a null one keeps the existing entry.
        if (callback != null) {
            completions.put(topic, callback);
        }
        // Subscribing "a" twice before connecting queues it once; the second call only swaps the
        // callback.
        if (!requestedTopics.contains(topic)) {
            AppLog.debug("SCMessageSource", "Trying to subscribe to topic: " + topic);
            requestedTopics.add(topic);
            // Before the first connect the topic waits in queuedSubscriptions; afterwards it is
            // subscribed immediately at QoS 1.
            if (!connected) {
                AppLog.debug("SCMessageSource", "Queued subscription to topic: " + topic);
                queuedSubscriptions.add(topic);
            } else if (mqttClient != null) {
                subscribeTopic(topic, (byte) 1);
            }
        } else {
            AppLog.info("SCMessageSource", "Avoiding subscription to: \"" + topic + "\" as already subscribed");
        }
    }
}
