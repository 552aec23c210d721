/*
 * Six modem state and type constants; declaration order fixes each one's ordinal and its compareTo
 * result.
 */
package com.valmetro.mywifi.screens.overview;

public enum ModemStateAndTypeForNetworkView {
    SUPPORTED_OFFLINE,
    SUPPORTED_ONLINE,
    SUPPORTED_UNKNOWN,
    HOME,
    UNAVAILABLE,
    UNSUPPORTED
}
