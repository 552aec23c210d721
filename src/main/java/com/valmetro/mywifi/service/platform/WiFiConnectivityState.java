/*
 * Four Wi-Fi connectivity states, FRESH, HOME, REMOTE and OFFLINE, with no attached data.
 */
package com.valmetro.mywifi.service.platform;

public enum WiFiConnectivityState {
    FRESH,
    HOME,
    REMOTE,
    OFFLINE
}
