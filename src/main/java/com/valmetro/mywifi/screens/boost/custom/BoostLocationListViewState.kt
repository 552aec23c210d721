package com.valmetro.mywifi.screens.boost.custom

import com.valmetro.mywifi.screens.boost.BoostScreenBase

/**
 * The [ViewState] class used to render the Booster Location screen.
 */
data class BoostLocationListViewState(
    val locations: List<String> = emptyList(),
    val otherSelectedLocation: List<String> = emptyList(),
    val selectedItem: Int = -1,
    val showProgress: Boolean = false
) : BoostScreenBase()
