/*
 * Modem status as ONLINE, OFFLINE or UNKNOWN.
 */
package com.valmetro.mywifi.service;

public enum BffModemState {
    ONLINE,
    OFFLINE,
    UNKNOWN;
}
