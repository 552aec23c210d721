/*
 * Four device states, with ordinals 0 to 3 running from PAUSED to UNPAUSABLE.
 */
package com.valmetro.mywifi.screens.devices.details;

public enum DeviceState {
    PAUSED,
    RESUMED,
    PROCESSING,
    UNPAUSABLE
}
