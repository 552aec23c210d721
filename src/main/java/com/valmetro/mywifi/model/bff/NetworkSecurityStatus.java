/*
 * Immutable holder for whether network security is enabled; the flag is fixed when the object is
 * constructed.
 */
package com.valmetro.mywifi.model.bff;

public final class NetworkSecurityStatus {

    private final boolean enabled;

    public NetworkSecurityStatus(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
