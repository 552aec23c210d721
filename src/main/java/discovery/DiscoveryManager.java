package discovery;

import network.NetworkSummary;

/**
 * Controls discovery, exposes whether it is enabled and its network configuration, and manages
 * error listeners.
 */
public interface DiscoveryManager {

    /**
     * Sets the error listener.
     */
    void setListener(NetworkErrorListener listener);

    /**
     * Adds an error listener.
     */
    void addListener(NetworkErrorListener listener);

    /**
     * Removes an error listener.
     */
    void removeListener(NetworkErrorListener listener);

    /**
     * Reports whether discovery is enabled.
     */
    boolean isEnabled();

    NetworkSummary getConfig();

}
