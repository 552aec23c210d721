/*
 * Screen event carrying one final boolean, fixed at construction and read back through isEnabled.
 */
package com.valmetro.mywifi.screens.overview;

import app.account.ScreenEvent;

public final class NetworkToggledEvent extends ScreenEvent {
    private final boolean enabled;

    public NetworkToggledEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
