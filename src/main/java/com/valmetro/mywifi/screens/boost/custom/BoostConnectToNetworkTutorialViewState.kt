/*
 * Immutable state for the tutorial screen; enable toggles the next button.
 */
package com.valmetro.mywifi.screens.boost.custom

import com.valmetro.mywifi.screens.boost.BoostScreenBase

data class BoostConnectToNetworkTutorialViewState(
    val enable: Boolean = false
) : BoostScreenBase()
