/*
 * Five boost statuses for the network view; reordering the constants changes their ordinal values.
 */
package com.valmetro.mywifi.screens.overview;

public enum BoostStatusForNetworkView {
    ONLINE,
    OFFLINE,
    PROBLEM,
    PAUSED,
    POOR
}
