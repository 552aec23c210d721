/*
 * Connection states; negative codes mean unknown or offline, and 0 to 2 name the connected link.
 */
package com.lordeto.framework.mobile.models;

public enum ConnectionState {
    Unknown(-2),
    Offline(-1),
    ConnectedWiFi(0),
    ConnectedCellular(1),
    ConnectedEthernet(2);

    public final int rawValue;

    ConnectionState(final int rawValue) {
        this.rawValue = rawValue;
    }
}
