package com.valmetro.mywifi.screens.network.security;

/**
 * Possible states of the network security setting
 */

public enum NetworkSecurityState {
    /**
     * NONE sits apart from ENABLE and DISABLE, so code can tell an unset or unknown state from an
     * explicit choice.
     */
    NONE,
    ENABLE,
    DISABLE
}
