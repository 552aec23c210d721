/*
 * Connects a message source, MQTT when built through the long constructor, to a resolution
 * controller, and registers itself as listener on both. Incoming text is routed by the event names
 * it contains. Failure names go to the session's onFailure, attempt-start names build a new
 * ResolutionStateMachine, and anything else is parsed as an InteractionResponse.
 * restartInteraction arms a one-minute timeout, subscribes to an interaction's three app-side
 * topics and sends an acknowledgement; any later message, lost connection or disconnect cancels
 * that timer. State shared across calls: lastInteractionId recorded by the subscribe methods, the
 * current stateMachine, and the interactionFlags map handed to each new machine.
 */
package com.lordeto.framework.resolution;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import upnp.Callback;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.lordeto.framework.models.AuditEntry;
import com.lordeto.framework.resolution.models.InteractionResponse;
import com.lordeto.framework.resolution.models.InteractionResponseContainer;
import com.lordeto.framework.utils.StringUtils2;

import logging.AppLog;

import ee.MessageListener;
import ee.MessageSource;
import ee.MqttMessageSource;

import app.monitor.ConnectivityChecker;
import network.ChildViewHolder;

import resolution.InteractionMessage;
import resolution.ResolutionController;
import resolution.ResolutionFile;
import resolution.ResolutionMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

@Instrumented
public final class LordetoSubscribe implements MessageListener, SubscribeListener {
    /**
     * Written by subscribeToResponses and subscribeToAcks; startStateMachine falls back to it when
     * a non-failure message yields an id of 0.
     */
    private long lastInteractionId = 0;
    /**
     * Subscribed to in the constructor, handed to every new state machine, and updated through
     * setResolutionConfig.
     */
    private final ResolutionController resolutionManager;
    /**
     * This object is installed as the source's listener in the constructor, so received messages
     * reach onMessage.
     */
    @NonNull
    private final MessageSource connection;
    /**
     * Replaced by setListener2; methods copy it into a local before the null check.
     */
    private ResolutionSession listener;
    private final boolean debugMode;
    /**
     * Passed by reference to each new state machine, so later changes to the map are visible to
     * that machine.
     */
    private Map<Long, Boolean> interactionFlags;

    private int attemptCount;
    private final String sessionId;

    /**
     * The current key is preferred; the legacy key is read only when the current one is absent
     * from the context.
     */
    private final static String FIELD_IN_CONTEXT = "interaction_ID";
    private final static String FIELD_IN_CONTEXT_LEGACY = "INTERACTION_ID";

    /**
     * At most one pending timer is held; null when no timeout is armed.
     */
    @Nullable
    private Timer timeoutTimer;
    /**
     * Null until the first attempt-start message is handled, and reset to null by
     * restartInteraction; onConnectionLost treats null as "nothing received yet".
     */
    @Nullable
    private ResolutionStateMachine stateMachine;

    // 1 minute of timeout
    private static final long MQTT_TIMEOUT_MS = 60 * 1000;

    /**
     * Builds the MQTT source and a ResolutionFrameworkDelegate, substituting
     * ChildViewHolder.DEFAULT when attachTo is null, then delegates to the main constructor.
     */
    public LordetoSubscribe(@NonNull Context context,
                           @NonNull String endpoint,
                           @NonNull String topic,
                           @NonNull String client,
                           @NonNull String clientSecret,
                           @NonNull String policy,
                           @NonNull ConnectivityChecker actionGroup,
                           @NonNull ResolutionSession listener,
                           @NonNull ResolutionConfig resolutionManager,
                           @NonNull Map<String, String> additionalAttributes,
                           boolean debugMode,
                           @Nullable ChildViewHolder attachTo,
                           @NonNull String sessionId
    ) {
        this(
                new MqttMessageSource(context, endpoint, topic, client, clientSecret, policy, false, "ClientId"),
                listener,
                new ResolutionFrameworkDelegate(context, additionalAttributes, actionGroup, resolutionManager, attachTo != null ? attachTo : ChildViewHolder.DEFAULT),
                debugMode,
                sessionId
        );
    }

    /**
     * Registers this object with the message source before the controller, and both registrations
     * happen before debugMode, interactionFlags and sessionId are assigned.
     */
    public LordetoSubscribe(@NonNull MessageSource messageSource,
                           @NonNull ResolutionSession listener,
                           @NonNull ResolutionController resolutionManager,
                           boolean debugMode,
                           @NonNull String sessionId
    ) {
        this.connection = messageSource;
        this.connection.setListener(this);

        this.listener = listener;
        this.resolutionManager = resolutionManager;
        this.resolutionManager.subscribe(this);

        this.debugMode = debugMode;
        attemptCount = 0;
        // Starting with an empty map means getInteractionFlags does not return null before
        // setInteractionFlags is called.
        interactionFlags = new HashMap<>();
        this.sessionId = sessionId;
    }

    /**
     * The raw values are matched as substrings of the whole raw message text, not against a parsed
     * field.
     */
    protected enum ResolutionEnum {
        APP_SUBSCRIBED_ACK("APP_SUBSCRIBED_ACK"),
        SCHEMA_VIOLATION("SCHEMA_VIOLATION"),
        ACTION_EXECUTION_REQUEST("ACTION_EXECUTION_REQUEST"),
        ACTION_EXECUTION_RESPONSE("ACTION_EXECUTION_RESPONSE"),
        CL_ATTEMPT_INITIATED("CL_ATTEMPT_INITIATED"),
        CL_ATTEMPT_FINISHED("CL_ATTEMPT_FINISHED"),
        CL_ATTEMPT_FAILED("CL_ATTEMPT_FAILED"),
        PR_ATTEMPT_FAILED("PR_ATTEMPT_FAILED"),
        RS_ATTEMPT_INITIATED("RS_ATTEMPT_INITIATED"),
        RS_ATTEMPT_FINISHED("RS_ATTEMPT_FINISHED"),
        FB_ATTEMPT_INITIATED("FB_ATTEMPT_INITIATED"),
        FB_ATTEMPT_FINISHED("FB_ATTEMPT_FINISHED"),
        FB_ATTEMPT_FAILED("FB_ATTEMPT_FAILED");

        private final String rawValue;

        ResolutionEnum(String rawValue) { this.rawValue = rawValue; }

        public String getRawValue() {
            return rawValue;
        }
    }

    /**
     * Each constant carries the lower-case string returned by getRawValue.
     */
    public enum SuggestedClarificationType {
        NONE("none"),
        ACCEPT("accept"),
        REJECT("reject");

        private final String rawValue;
        SuggestedClarificationType(String rawValue) {
            this.rawValue = rawValue;
        }

        public String getRawValue() {
            return rawValue;
        }
    }

    /**
     * One-to-one mapping onto the ReceiverType constant of the same name; any other constant is
     * logged and rejected with IllegalArgumentException, which propagates out of
     * sendInteractionStart, subscribeToResponses and subscribeToAcks.
     */
    private static ResolutionStateMachine.ReceiverType toReceiverType(ResolutionStateMachine.RunningAt runningAt) {
        switch (runningAt) {
            case APPRESOLUTION:
                return ResolutionStateMachine.ReceiverType.APPRESOLUTION;

            case CLOUDRESOLUTION:
                return ResolutionStateMachine.ReceiverType.CLOUDRESOLUTION;
            case AGENTRESOLUTION:
                return ResolutionStateMachine.ReceiverType.AGENTRESOLUTION;
            case CLOUDCLARIFICATION:
                return ResolutionStateMachine.ReceiverType.CLOUDCLARIFICATION;
            case APPCLARIFICATION:
                return ResolutionStateMachine.ReceiverType.APPCLARIFICATION;
            case APPDIAGNOSTIC:
                return ResolutionStateMachine.ReceiverType.APPDIAGNOSTIC;
            case APPFEEDBACK:
                return ResolutionStateMachine.ReceiverType.APPFEEDBACK;
            case CLOUDFEEDBACK:
                return ResolutionStateMachine.ReceiverType.CLOUDFEEDBACK;
            default:
                AppLog.error("LordetoSubscribe", "Unrecognized received type: " + runningAt);
                throw new IllegalArgumentException("Unsupported value of running-at: " + runningAt.name());
        }
    }

    /**
     * For example, id 42 with a type whose getName returns "x" gives "interaction/42/x", and a
     * null type gives "interaction/42"; the id itself is not validated here.
     */
    private static String buildTopic(long interactionId, @Nullable ResolutionStateMachine.ReceiverType type) {
        if (type == null) {
            return "interaction/" + interactionId;
        }

        return "interaction/" + interactionId + "/" + type.getName();
    }

    /**
     * The field is cleared before cancelling, so a second call finds null and does nothing; an
     * exception from cancel is logged and not rethrown.
     */
    private void cancelTimeoutMonitor() {
        final Timer timer = this.timeoutTimer;
        this.timeoutTimer = null;
        if (timer != null) {
            try {
                timer.cancel();
            } catch (Throwable e) {
                AppLog.failure("LordetoSubscribe", "Failed to cancel the MQTT timeout monitor", e);
            }
        }
    }

    /**
     * The id is read from the message context: a String is parsed, a Long is used as is, and any
     * other value or a missing key gives 0.
     */
    private void startStateMachine(ResolutionMessage r) {
        Map<String, Object> context = r.getMessageContent().getContext();
        // Example: a context of {"INTERACTION_ID": "17"} lacks the current key, so the legacy key
        // is read and "17" later parses to 17.
        final Object object = context == null ? null : context.get(!context.containsKey(FIELD_IN_CONTEXT) ? FIELD_IN_CONTEXT_LEGACY : FIELD_IN_CONTEXT);
        final String str = object instanceof String ? (String) object : null;

        long interactionId;

        if (str != null) {
            // Long.parseLong throws NumberFormatException on a non-numeric string or on a value
            // beyond the long range.
            interactionId = Long.parseLong(str);
        } else if (object instanceof Long) {
            interactionId = (long) object;
        } else {
            interactionId = 0;
        }

        // Defaulting to the last interaction ID
        if (!isFailureMessage(r.getMessageType()) && interactionId == 0) {
            AppLog.debug("LordetoSubscribe", "InteractionId is missing or invalid. Halting resolution without a fall back");
            interactionId = lastInteractionId;
        }

        attemptCount = 0;

        // Failure messages and messages without a context never create a machine; they only notify
        // the existing one, if any. Parsing above runs first, so a non-numeric id string still
        // throws here.
        if (isFailureMessage(r.getMessageType())) {
            if (this.stateMachine != null) {
                this.stateMachine.onConnectionLost();
            }

            return;
        } else if (r.getMessageContent().getContext() == null) {
            if (this.stateMachine != null) {
                this.stateMachine.onConnectionLost();
            }

            return;
        }

        // The new machine replaces the previous reference; nothing is called on the old one.
        this.stateMachine = new ResolutionStateMachine(interactionId, r, this.listener, this.resolutionManager, sessionId, debugMode);

        // The same map object is shared, not a copy.
        this.stateMachine.setInteractionCancelled(interactionFlags);
        this.stateMachine.startInteraction(10, new Callback<ResolutionStateMachine.StatemachineRunState>() {
            @Override
            public void onFailure(@NonNull Exception error) {
                AppLog.failure("LordetoSubscribe", "Failed to start resolution", error);
            }

            @Override
            public void onSuccess(@NonNull ResolutionStateMachine.StatemachineRunState stateMachine) {
                AppLog.debug("LordetoSubscribe", "New ResolutionStateMachine's state = " + stateMachine.toString());
            }
        });
    }

    /**
     * RS_ATTEMPT_FINISHED and PR_ATTEMPT_FAILED also count as failures in isFailureMessage, so
     * such messages are parsed by handleStateMessage and then end in the onConnectionLost branch
     * of startStateMachine.
     */
    private static boolean containsAttemptStart(@NonNull String str) {
        return str.contains(ResolutionEnum.RS_ATTEMPT_INITIATED.getRawValue()) ||
                str.contains(ResolutionEnum.RS_ATTEMPT_FINISHED.getRawValue()) || str.contains(ResolutionEnum.PR_ATTEMPT_FAILED.getRawValue()) ||
                str.contains(ResolutionEnum.CL_ATTEMPT_INITIATED.getRawValue()) ||
                str.contains(ResolutionEnum.FB_ATTEMPT_INITIATED.getRawValue()) ||
                str.contains(ResolutionEnum.FB_ATTEMPT_FINISHED.getRawValue());
    }

    /**
     * Cancels any earlier timer first, so restarting resets the full 60 seconds rather than
     * stacking timers.
     */
    private void startTimeoutMonitor() {
        cancelTimeoutMonitor();

        // Each Timer runs its task on its own background thread, so the task reads connection and
        // listener off the caller's thread.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                AppLog.debug("LordetoSubscribe", "Failed to receive any data from MQTT source");

                // Disconnect happens before the connected check, so that check only selects which
                // message is logged.
                connection.disconnect();

                final ResolutionSession subscriptionListener = listener;

                if (subscriptionListener != null) {
                    if (connection.isConnected()) {
                        AppLog.info("LordetoSubscribe", "Potentially platform is extremely slow");
                    } else {
                        AppLog.info("LordetoSubscribe", "It's still not connected to the platform");
                    }

                    subscriptionListener.onFailure();
                }
            }
        }, MQTT_TIMEOUT_MS);

        this.timeoutTimer = timer;
    }

    /**
     * Substring test on the raw type text, so any type containing either name counts as a failure.
     */
    private static boolean isFailureMessage(@NonNull String r) {
        return r.contains(ResolutionEnum.PR_ATTEMPT_FAILED.getRawValue()) ||
                r.contains(ResolutionEnum.RS_ATTEMPT_FINISHED.getRawValue());
    }

    /**
     * Two-stage parse: the message becomes a ResolutionMessage, then the interaction-file string
     * inside its content is parsed separately into a ResolutionFile and attached.
     * getMessageContent is dereferenced without a null check.
     */
    private void handleStateMessage(@NonNull String message) {
        Gson gson = StringUtils2.createGson();

        final ResolutionMessage r = !(gson instanceof Gson)
                ? gson.fromJson(message, ResolutionMessage.class)
                : GsonInstrumentation.fromJson(gson, message, ResolutionMessage.class);

        if (r != null) {
            gson = StringUtils2.createGson();

            final ResolutionFile resolutionFile = !(gson instanceof Gson)
                    ? gson.fromJson(r.getMessageContent().getInteractionFile(), ResolutionFile.class)
                    : GsonInstrumentation.fromJson(gson, r.getMessageContent().getInteractionFile(), ResolutionFile.class);

            final InteractionMessage content = r.getMessageContent();

            content.setResolutionFile(resolutionFile);

            r.loadSteps();
            // Fixed counters on every parsed message: 3 interactions available, 1 attempt.
            content.setTotalInteractionsAvailable(3);
            content.setInteractionsAttempts(1);

            startStateMachine(r);
        } else {
            AppLog.debug("LordetoSubscribe", "Failed to parse any value from: \"" + message + "\"");
        }
    }

    /**
     * Cancelling first stops a pending timeout from firing after a deliberate disconnect and
     * reporting failure.
     */
    public void disconnect() {
        cancelTimeoutMonitor();

        this.connection.disconnect();
    }

    /**
     * Unsubscribes from the interaction topic of the given stage.
     *
     * @param callback Result callback
     * @return Whether initialization logic has passed
     */
    public boolean sendInteractionStart(
            long interactionId,
            ResolutionStateMachine.RunningAt runningAt,
            @Nullable Callback<Boolean> callback
    ) {
        // Ids of zero or below are reported to the callback and return false before any topic is
        // built.
        if (interactionId <= 0) {
            if (callback != null) {
                callback.onFailure(new Exception("interactionId should be greater than 0"));
            }

            return false;
        }

        final String topic = buildTopic(interactionId, toReceiverType(runningAt));

        // The callback's success is reported as soon as the unsubscribe request is issued, without
        // waiting for any result from the source.
        this.connection.unsubscribe(topic);

        if (callback != null) {
            callback.onSuccess(true);
        }

        return true;
    }

    @Override
    public void onNavigationRequested(@NonNull String address, boolean inBackground) {
        AppLog.info("LordetoSubscribe", "Ignoring URL navigation as not attached to interaction context: " + address);
    }

    /**
     * Disconnects only when no attempt-start message has been handled since construction or the
     * last restartInteraction; with a live machine the connection is left as it is.
     */
    @Override
    public void onConnectionLost() {
        cancelTimeoutMonitor();

        if (this.stateMachine == null) {
            AppLog.info("LordetoSubscribe", "Cancelling MQTT connection since no single message was received");

            this.connection.disconnect();
        }
    }

    /**
     * Any incoming message first cancels the timeout, then routing goes in order: attempt failure,
     * attempt start, otherwise a plain InteractionResponse.
     */
    @Override
    public void onMessage(@NonNull String message, @Nullable Callback<InteractionResponse> callback) {
        cancelTimeoutMonitor();

        // Tested before containsAttemptStart, so text containing both a failed name and an
        // initiated name is handled as a failure.
        if (message.contains(ResolutionEnum.CL_ATTEMPT_FAILED.getRawValue()) ||
                message.contains(ResolutionEnum.FB_ATTEMPT_FAILED.getRawValue())) {
            final ResolutionSession subscriptionListener = this.listener;
            if (subscriptionListener != null) {
                subscriptionListener.onFailure();
            }

            return;
        }

        // Starting state machine logic for most events
        if (containsAttemptStart(message)) {
            handleStateMessage(message);
        } else {
            final Gson gson = StringUtils2.createGson();

            final InteractionResponse interactionResponse = !(gson instanceof Gson)
                    ? gson.fromJson(message, InteractionResponse.class)
                    : GsonInstrumentation.fromJson(gson, message, InteractionResponse.class);

            // A null parse result or a null callback drops the response without logging.
            if (interactionResponse != null) {
                if (callback != null) {
                    callback.onSuccess(interactionResponse);
                }
            }
        }
    }

    /**
     * Messages flow to onMessage because the constructor already set this object as the source's
     * listener.
     */
    public void connect() {
        AppLog.debug("LordetoSubscribe", "Connecting");

        connection.start();
    }

    /**
     * Returns the live map, so callers' changes affect running and future state machines.
     */
    @NonNull
    public Map<Long, Boolean> getInteractionFlags() {
        return interactionFlags;
    }

    /**
     * Resets the machine, arms the timeout, subscribes to the APPCLARIFICATION, APPFEEDBACK and
     * APPRESOLUTION topics, then sends one of two acknowledgements. The id is not checked; with an
     * id of 0 the subscriptions are still made and only the acknowledgement callbacks log a
     * failure.
     */
    public void restartInteraction(final long interactionId, boolean didReceiveCloudAcknowledgement, boolean isResolution) {
        final ResolutionSession subscriptionListener = this.listener;
        if (subscriptionListener != null) {
            subscriptionListener.setSubscribeListener(this);
        }

        // Armed before subscribing, so 60 seconds without any message after a restart leads to
        // onFailure on the session.
        startTimeoutMonitor();

        // Clearing the machine means an onConnectionLost before the next attempt-start message
        // disconnects the source.
        this.stateMachine = null;

        subscribeToResponses(interactionId, ResolutionStateMachine.RunningAt.APPCLARIFICATION, new Callback<InteractionResponse>() {
            @Override
            public void onFailure(@NonNull Exception error) {
                AppLog.failure("LordetoSubscribe", "Clarification failed with: " + error.getLocalizedMessage(), error);
            }

            @Override
            public void onSuccess(@Nullable InteractionResponse acknowledgement) {
                if (acknowledgement != null) {
                    AppLog.debug("LordetoSubscribe", "Clarification data: " + acknowledgement.toString());
                }
            }
        });

        subscribeToResponses(interactionId, ResolutionStateMachine.RunningAt.APPFEEDBACK, new Callback<InteractionResponse>() {
            @Override
            public void onFailure(@NonNull Exception error) {
                AppLog.failure("LordetoSubscribe", "Feedback failed with: " + error.getLocalizedMessage(), error);
            }

            @Override
            public void onSuccess(@Nullable InteractionResponse acknowledgement) {
                if (acknowledgement != null) {
                    AppLog.debug("LordetoSubscribe", "Feedback data: " + acknowledgement.toString());
                }
            }
        });

        subscribeToResponses(interactionId, ResolutionStateMachine.RunningAt.APPRESOLUTION, new Callback<InteractionResponse>() {
            @Override
            public void onFailure(@NonNull Exception error) {
                AppLog.failure("LordetoSubscribe", "Resolution failed with: " + error.getLocalizedMessage(), error);
            }

            @Override
            public void onSuccess(@Nullable InteractionResponse acknowledgement) {
                if (acknowledgement != null) {
                    AppLog.debug("LordetoSubscribe", "Resolution data: " + acknowledgement.toString());
                }
            }
        });

        // Exactly one of the two sends runs: a cloud resolution or clarification acknowledgement
        // when none was received yet, else the cloud resolution acknowledgement.
        if (!didReceiveCloudAcknowledgement) {
            sendAcknowledgement(
                    interactionId, isResolution ?
                            ResolutionStateMachine.ReceiverType.CLOUDRESOLUTION :
                            ResolutionStateMachine.ReceiverType.CLOUDCLARIFICATION,
                    new Callback<InteractionResponse>() {
                        @Override
                        public void onFailure(@NonNull Exception error) {
                            AppLog.failure("LordetoSubscribe", "Acknowledgement failed with: " + error.getLocalizedMessage(), error);
                        }

                        @Override
                        public void onSuccess(@Nullable InteractionResponse interactionResponse) {
                            if (interactionResponse != null) {
                                AppLog.debug("LordetoSubscribe", "Acknowledgement data: " + interactionResponse.toString());
                            }
                        }
                    });
        }

        if (didReceiveCloudAcknowledgement) {
            sendCloudAcknowledgement(interactionId, new Callback<InteractionResponseContainer>() {
                @Override
                public void onFailure(@NonNull Exception error) {
                    AppLog.failure("LordetoSubscribe", "Resolution acknowledgment failed with: " + error.getLocalizedMessage(), error);
                }

                @Override
                public void onSuccess(@Nullable InteractionResponseContainer interactionResponse) {
                    if (interactionResponse != null) {
                        AppLog.debug("LordetoSubscribe", "Resolution-acknowledgement data: " + interactionResponse.toString());
                    }
                }
            });
        }
    }

    /**
     * Sends the acknowledgement from your client to the cloud.
     *
     * @param interactionId Interaction ID
     * @param receiverType  Receiver of the acknowledgement
     * @param callback      Receives the sent acknowledgement
     * @return Whether initialization logic has passed
     */
    public boolean sendAcknowledgement(long interactionId, ResolutionStateMachine.ReceiverType receiverType, @Nullable Callback<InteractionResponse> callback) {
        if (interactionId <= 0) {
            if (callback != null) {
                callback.onFailure(new Exception("interactionId should be greater than 0"));
            }

            return false;
        }

        final InteractionResponse acknowledgement = new InteractionResponse(null, receiverType, InteractionResponse.MessageType.ackResponse);
        final InteractionResponseContainer r = new InteractionResponseContainer(acknowledgement, interactionId, receiverType);

        final String topic = buildTopic(interactionId, receiverType);

        this.connection.sendInteraction(topic, r, true);

        if (callback != null) {
            callback.onSuccess(acknowledgement);
        }

        return true;
    }

    /**
     * Publishes to the topic specified in the interaction container
     *
     * @param interaction Interaction to publish
     */
    public void publishResponse(@NonNull InteractionResponseContainer interaction) {
        // The topic comes from the container's own fields and the id is not validated, so id 0
        // yields "interaction/0/...".
        final String topic = buildTopic(interaction.getInteractionId(), interaction.getReceiverType());

        this.connection.sendInteraction(topic, interaction, false);
    }


    /**
     * Sends the resolution acknowledgement to the cloud resolution topic.
     */
    public boolean sendCloudAcknowledgement(long interactionId, @Nullable Callback<InteractionResponseContainer> callback) {
        // Unlike sendAcknowledgement, the receiver is fixed to CLOUDRESOLUTION, the send flag is
        // false, and the callback receives the container.
        if (interactionId <= 0) {
            if (callback != null) {
                callback.onFailure(new Exception("interactionID should be greater than 0"));
            }

            return false;
        }

        final InteractionResponse acknowledgement = new InteractionResponse(null, ResolutionStateMachine.ReceiverType.CLOUDRESOLUTION, InteractionResponse.MessageType.ackResponse);
        final InteractionResponseContainer r = new InteractionResponseContainer(acknowledgement, interactionId, ResolutionStateMachine.ReceiverType.CLOUDRESOLUTION);

        final String topic = buildTopic(interactionId, ResolutionStateMachine.ReceiverType.CLOUDRESOLUTION);

        this.connection.sendInteraction(topic, r, false);

        if (callback != null) {
            callback.onSuccess(r);
        }

        return true;
    }

    public void logAudit(@NonNull String actionLabel, AuditEntry.AuditLevel level) {
        // Audits logged while no machine exists are dropped.
        if (this.stateMachine != null) {
            this.stateMachine.addAudit(actionLabel, level);
        }
    }

    public void setResolutionConfig(@NonNull ResolutionConfig resolutionManager) {
        // Forwards the config to the controller; the controller field itself is final and keeps
        // the same object.
        this.resolutionManager.setAction(resolutionManager);
    }

    public void setInteractionFlags(@Nullable Map<Long, Boolean> interactionFlags) {
        // Null becomes a new empty map; the current machine keeps the map it was given, and only
        // the next machine created receives this one.
        this.interactionFlags = interactionFlags == null ? new HashMap<>() : interactionFlags;
    }

    //region Listener

    @Deprecated
    public void setListener(@NonNull ResolutionSession iListener) {
        setListener2(iListener);
    }

    public void setListener2(@NonNull ResolutionSession iListener) {
        // The running machine is updated too, so it and this object report to the same session;
        // later machines get it through their constructor.
        this.listener = iListener;

        if (this.stateMachine != null) {
            this.stateMachine.setSession(iListener);
        }
    }

    //endregion

    public void subscribeToResponses(
            long interactionId,
            ResolutionStateMachine.RunningAt runningAt,
            @Nullable Callback<InteractionResponse> callback
    ) {
        // Receiver mapping can throw before lastInteractionId is recorded; the id is recorded
        // before the subscription is requested.
        final String topic = buildTopic(interactionId, toReceiverType(runningAt));

        lastInteractionId = interactionId;

        this.connection.subscribe(topic, callback);
    }

    public void subscribeToAcks(
            long interactionId,
            ResolutionStateMachine.RunningAt runningAt,
            @Nullable Callback<Boolean> callback) {
        // Same topic and id bookkeeping as subscribeToResponses, but registers through
        // subscribeFeedback with a Boolean callback.
        final String topic = buildTopic(interactionId, toReceiverType(runningAt));

        lastInteractionId = interactionId;

        this.connection.subscribeFeedback(topic, callback);
    }
}
