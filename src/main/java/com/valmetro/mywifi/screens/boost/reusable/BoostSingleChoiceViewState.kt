/*
 * Screen state holding the chosen booster pack, STARTER_PACK until changed.
 */
package com.valmetro.mywifi.screens.boost.reusable

import com.valmetro.mywifi.screens.boost.BoostScreenBase

data class BoostSingleChoiceViewState(
    val selectedPack : BoosterPack = BoosterPack.STARTER_PACK
): BoostScreenBase()
