/*
 * Holds one message of the resolution exchange, with Gson field names fixed by SerializedName: its
 * content, a type string, the receiver and some clarification flags. The constructors take a
 * MessageType constant and store its wire string, so messageType serializes as, for example,
 * "DEVICE_CLARIFICATION_REQUEST" rather than deviceRequest. After construction, action and context
 * are null, the two suggestion booleans are false and clarificationLayer is null.
 */
package com.lordeto.framework.resolution.models;

import com.google.gson.annotations.SerializedName;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.lordeto.framework.resolution.ResolutionStateMachine;

import resolution.InteractionAttempt;
import resolution.ResolutionAction;

import java.util.HashMap;

/*
 * A response object for an interaction, carrying its message content and message type.
 * */
@Instrumented
public final class InteractionResponse {

    public InteractionAttempt getMessageContent() {
        return messageContent;
    }

    public String getMessageType() {
        return messageType;
    }

    @Override
    public String toString() {
        return "InteractionResponse{" +
                "messageContent=" + messageContent +
                ", messageType='" + messageType + '\'' +
                ", action=" + action +
                ", context=" + context +
                ", receiverType=" + receiverType +
                ", deviceSuggested=" + deviceSuggested +
                ", suggestMoreDevices=" + suggestMoreDevices +
                ", clarificationLayer=" + clarificationLayer +
                '}';
    }

    // The name of the type is what gets stored as messageType
    public enum MessageType {
        /**
         * Each constant carries the wire string stored in messageType. A few use dashes rather
         * than underscores, such as agentSpeedTest with "AGENT-DEVICE-SPEEDTEST", so the strings
         * cannot be derived from the constant names.
         */
        deviceRequest("DEVICE_CLARIFICATION_REQUEST"),
        deviceResponse("DEVICE_CLARIFICATION_RESPONSE"),
        serviceRequest("SERVICE_CLARIFICATION_REQUEST"),
        serviceResponse("SERVICE_CLARIFICATION_RESPONSE"),
        issueRequest("ISSUE_CLARIFICATION_REQUEST"),
        issueResponse("ISSUE_CLARIFICATION_RESPONSE"),
        ackResponse("APP_SUBSCRIBED_ACK"),
        agentSpeedTest("AGENT-DEVICE-SPEEDTEST"),
        cloudSpeedTest("SERVICE-SPEEDTEST"),
        serviceNotification("SERVICE_NOTIFICATION"),
        actionRequest("ACTION_EXECUTION_REQUEST"),
        resolutionFinished("RS_ATTEMPT_FINISHED"),
        clarificationFinished("CL_ATTEMPT_FINISHED"),
        logCRMTicket("LOG-CRM-TICKET"),
        feedBackFinished("FB_ATTEMPT_FINISHED");

        private final String name;

        MessageType(String s) {
            name = s;
        }

        /**
         * Returns the wire string; Enum.name() would give the constant identifier instead.
         */
        public String getName() { return this.name; }
    }

    @SerializedName("messageContent")
    private final InteractionAttempt messageContent;

    @SerializedName("messageType")
    private String messageType;

    @SerializedName("action")
    private ResolutionAction action;

    @SerializedName("context")
    private HashMap<String, String> context;

    @SerializedName("receiverType")
    private ResolutionStateMachine.ReceiverType receiverType;

    @SerializedName("deviceSuggested")
    private boolean deviceSuggested;

    @SerializedName("suggestMoreDevices")
    private boolean suggestMoreDevices;

    /**
     * Boxed, so unlike the two booleans above it can be absent, and it stays null after
     * construction.
     */
    @SerializedName("clarificationLayer")
    private Integer clarificationLayer;

    /**
     * Fixed at construction, and the one field that toString leaves out.
     */
    @SerializedName("messageIsClarification")
    private final boolean messageIsClarification;

    public InteractionResponse(InteractionAttempt messageContent, ResolutionStateMachine.ReceiverType receiverType, MessageType messageType) {
        // In the three-argument form the message is not marked as a clarification.
        this(messageContent, receiverType, messageType, false);
    }

    public InteractionResponse(InteractionAttempt messageContent, ResolutionStateMachine.ReceiverType receiverType, MessageType messageType, boolean messageIsClarification) {
        this.messageContent = messageContent;
        // A null type is kept as a null messageType rather than dereferenced.
        if  (messageType != null) {
            this.messageType = messageType.getName();
        } else {
            this.messageType = null;
        }
        this.receiverType = receiverType;
        // Neither is a constructor argument, so both start null.
        this.action = null;
        this.context = null;
        this.messageIsClarification = messageIsClarification;
    }
}
