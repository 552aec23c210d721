/*
 * Holds the network type and a loading flag; the defaults are offline and not loading.
 */
package com.valmetro.mywifi.screens.onboarding

import com.valmetro.mywifi.service.platform.NetworkType

data class LTENetworkViewState(val networkType: NetworkType = NetworkType.OFFLINE, val loading: Boolean = false,)
