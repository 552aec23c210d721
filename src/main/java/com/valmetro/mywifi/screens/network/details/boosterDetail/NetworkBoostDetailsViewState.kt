package com.valmetro.mywifi.screens.network.details.boosterDetail

/**
 * Immutable screen state holding the ordered list of booster sections, empty by default.
 */
data class NetworkBoostDetailsViewState(

    val detailItems: List<BoosterDetailSubSection> = listOf()

) {
    override fun toString(): String {
        return "NetworkBoostDetailsViewState(detailItems=$detailItems)"
    }
}
