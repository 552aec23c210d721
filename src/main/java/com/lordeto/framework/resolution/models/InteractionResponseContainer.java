/*
 * Pairs an InteractionResponse with the interaction id, resolution type, receiver and listener
 * types and a timeout, all final and serialized under their SerializedName keys. The shorter
 * constructors chain to the six-argument one and fill in defaults. The clarification forms use
 * timeout 5 and ResolutionType.CLARIFICATION, while the form that takes a resolution type uses 20.
 * receiverType is held apart from the one inside the response, so the two can differ.
 */
package com.lordeto.framework.resolution.models;

import com.google.gson.annotations.SerializedName;

import com.lordeto.framework.resolution.ResolutionStateMachine;

// Wraps an InteractionResponse together with its routing details and timeout
public final class InteractionResponseContainer {

    @SerializedName("response")
    private final InteractionResponse response;

    @SerializedName("listenerType")
    private final ResolutionStateMachine.RunningAt listenerType;

    @SerializedName("interactionId")
    private final long interactionId;

    @SerializedName("resolutionType")
    private final ResolutionType resolutionType;

    @SerializedName("receiverType")
    private final ResolutionStateMachine.ReceiverType receiverType;

    @SerializedName("timeout")
    private final int timeout;

    public InteractionResponseContainer(InteractionResponse response, long interactionId, ResolutionStateMachine.ReceiverType receiverType) {
        // Plain clarification: the listener is APPCLARIFICATION and the timeout is 5.
        this(response, interactionId, ResolutionType.CLARIFICATION, receiverType, ResolutionStateMachine.RunningAt.APPCLARIFICATION, 5);
    }
    public InteractionResponseContainer(InteractionResponse response, long interactionId, ResolutionStateMachine.ReceiverType receiverType, ResolutionStateMachine.RunningAt listenerType) {
        // Same defaults, but the caller chooses where the listener runs.
        this(response, interactionId, ResolutionType.CLARIFICATION, receiverType, listenerType, 5);
    }

    public InteractionResponseContainer(InteractionResponse response, long interactionId, ResolutionType resolutionType, ResolutionStateMachine.ReceiverType receiverType, ResolutionStateMachine.RunningAt listenerType) {
        // Any resolution type given here gets timeout 20; for example, an AGENT container built
        // this way carries 20 rather than 5.
        this(response, interactionId, resolutionType, receiverType, listenerType, 20);
    }

    /**
     * Stores every argument as given, with no null or range checks, so a null response or a zero
     * timeout passes through.
     */
    public InteractionResponseContainer(InteractionResponse response, long interactionId, ResolutionType resolutionType, ResolutionStateMachine.ReceiverType receiverType, ResolutionStateMachine.RunningAt listenerType, int timeout) {
        this.response = response;
        this.interactionId = interactionId;
        this.resolutionType = resolutionType;
        this.receiverType = receiverType;
        this.listenerType = listenerType;
        this.timeout = timeout;
    }

    public long getInteractionId() {
        return interactionId;
    }

    public ResolutionStateMachine.RunningAt getListenerType() {
        return listenerType;
    }

    public ResolutionStateMachine.ReceiverType getReceiverType() {
        return receiverType;
    }

    public InteractionResponse getResponse() {
        return response;
    }

    public int getTimeout() { return timeout; }

    @Override
    public String toString() {
        return "InteractionResponseContainer{" +
                "response=" + response +
                ", interactionId=" + interactionId +
                ", resolutionType=" + resolutionType +
                ", receiverType=" + receiverType +
                ", listenerType=" + listenerType +
                ", timeout=" + timeout +
                '}';
    }

    /**
     * Serialized by constant name under resolutionType; CLARIFICATION is the default of the
     * shorter constructors.
     */
    public enum ResolutionType {
        AGENT,
        CLOUD,
        CLARIFICATION,
        DIAGNOSTIC
    }

}
