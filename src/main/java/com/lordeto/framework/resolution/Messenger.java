package com.lordeto.framework.resolution;

import androidx.annotation.NonNull;

/**
 * Subscribes to results by identifier within a session.
 */
public interface Messenger {
    /**
     * @param id           Identifier to subscribe to
     * @param sessionId    The session ID of the request
     * @param callbackData The callback receiving the result
     */
    void subscribe(@NonNull String id, @NonNull String sessionId, @NonNull ResultMapCallback callbackData);
}
