/*
 * Error conditions for an unavailable Wi-Fi network and a ping timeout.
 */
package com.lordeto.framework.models;

public enum LordetoErrorStatus {
    WIFINOTAVAILABLE,
    PINGTIMEOUT
}
