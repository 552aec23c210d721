/*
 * Immutable screen state carrying one name string, empty by default.
 */
package com.valmetro.mywifi.screens.boost.custom

import com.valmetro.mywifi.screens.boost.BoostScreenBase

data class BoostConnectToNetworkViewState(
    val name: String = ""
) : BoostScreenBase()
