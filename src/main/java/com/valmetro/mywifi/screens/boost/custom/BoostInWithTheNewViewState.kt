package com.valmetro.mywifi.screens.boost.custom

import com.valmetro.mywifi.screens.boost.BoostScreenBase

/**
 * The [ViewState] class used to render the In With The New screen.
 */
data class BoostInWithTheNewViewState(
    val SSID: String = ""
) : BoostScreenBase()
