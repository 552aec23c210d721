package com.lordeto.framework.resolution;

import androidx.annotation.NonNull;

/**
 * Receives navigation and connection-loss events from a resolution session.
 */
public interface SubscribeListener {
    /**
     * Requests the listener to navigate to a new URL.
     *
     * @param address An absolute URL where the redirection should happen.
     */
    void onNavigationRequested(@NonNull String address, boolean newTab);

    void onConnectionLost();
}
