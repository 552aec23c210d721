/*
 * Immutable screen state with a title and description, both empty by default.
 */
package com.valmetro.mywifi.screens.boost.custom

import com.valmetro.mywifi.screens.boost.BoostScreenBase

data class BoostUpgradeViewState(
    val title: String = "",
    val description: String = ""
) : BoostScreenBase()
