package com.valmetro.mywifi.screens.boost

/**
 * The network-list screens name their state NetworkListViewState; it is the same state as
 * BaseNetworkListViewState.
 */
typealias NetworkListViewState = BaseNetworkListViewState
