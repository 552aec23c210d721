/*
 * Three Wi-Fi states: PAUSED, RESUMED or PROCESSING.
 */
package com.valmetro.mywifi.service;

public enum WifiState {
    PAUSED,
    RESUMED,
    PROCESSING;
}
