/*
 * Eight overview network states: NO_BOOST_NETWORK first, six prefixed BOOST_NETWORK_, then
 * HUB_CONNECTED_WITHOUT_BOOSTS. Declaration order sets the ordinals.
 */
package com.valmetro.mywifi.screens.overview;

public enum NetworkState {
    NO_BOOST_NETWORK,
    BOOST_NETWORK_CONNECTED_BOOSTS_EXCELLENT,
    BOOST_NETWORK_CONNECTED_BOOSTS_POOR,
    BOOST_NETWORK_CONNECTED_BOOSTS_NO_CONNECTED,
    BOOST_NETWORK_CONNECTED_MASTER_BOOST_OFFLINE,
    BOOST_NETWORK_CONFIGURED_NO_CONNECTED,
    BOOST_NETWORK_PAUSED,
    HUB_CONNECTED_WITHOUT_BOOSTS
}
