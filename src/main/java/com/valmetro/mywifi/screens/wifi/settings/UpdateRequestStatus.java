/*
 * Three outcomes for an update request: NONE, FAILED or SUCCESS.
 */
package com.valmetro.mywifi.screens.wifi.settings;

public enum UpdateRequestStatus {
    NONE,
    FAILED,
    SUCCESS;
}
