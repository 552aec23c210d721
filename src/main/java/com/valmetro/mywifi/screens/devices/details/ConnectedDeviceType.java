/*
 * Four connection states including NONE, with ordinals following declaration order.
 */
package com.valmetro.mywifi.screens.devices.details;

public enum ConnectedDeviceType {
    CONNECTED,
    NOT_CONNECTED,
    CONNECTED_TO_BOOST,
    NONE
}
