/*
 * Two-valued network connectivity state: either ONLINE or OFFLINE, nothing in between.
 */
package com.valmetro.mywifi.service.platform;

public enum NetworkConnectivityState {
    ONLINE,
    OFFLINE
}
