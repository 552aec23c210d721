/*
 * Connection kinds, each with a display label that getType returns, for example "5G" for _5G.
 */
package com.valmetro.mywifi.screens.network;

public enum ConnectType {

    ETHER("Ether"),
    _5G("5G"),
    _2G("2G");

    private final String type;

    ConnectType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
