/*
 * Five Boost connectivity outcomes: CONNECTED, a data change, or three error kinds.
 */
package com.valmetro.mywifi.service.boost;

public enum BoostConnectivityState {
    ERROR_ADMIN_PASSWORD,
    BOOST_NOT_FOUND,
    SYNC_DATA_CHANGED,
    CONNECTED,
    REQUEST_EXCEPTION;

}
