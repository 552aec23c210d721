package com.lordeto.framework.resolution;

import androidx.annotation.NonNull;

/**
 * Subscribes to custom-action status updates.
 */
public interface ActionSubscriber {
    /**
     * Subscribes to actions of a topic
     *
     * @param topic                The topic to subscribe to
     * @param sessionId            The session ID of the subscription
     * @param customActionListener Receives the action statuses
     */
    void subscribe(@NonNull String topic, @NonNull String sessionId, @NonNull CustomActionListener customActionListener);
}
