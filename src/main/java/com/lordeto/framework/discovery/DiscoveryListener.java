package com.lordeto.framework.discovery;

import app.model.ScannedDevice;

/**
 * Discovery listener interface
 */

public interface DiscoveryListener {

    /**
     * On status change of scanner
     * @param status Current status of the discovery
     * @param type Discovery method
     */
    void onStatusChanged(Discovery.DiscoveryStatus status, Discovery.DiscoveryType type);

    /**
     * Called if a devices was found
     * @param device Device found
     */
    void onDeviceFound(ScannedDevice device);

}
