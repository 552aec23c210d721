/*
 * Result of connecting with the network: OK or one of two errors.
 */
package com.valmetro.mywifi.service.boost;

public enum BoostConnectWithNetworkState {
    NETWORK_ERROR,
    DISCOVERY_ERROR,
    OK;

}
