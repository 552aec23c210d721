/*
 * Models one expandable booster section for the expandable recycler library. Its own fields drive
 * the section's header row, and its item list supplies the child rows. isInitiallyExpanded simply
 * reports isDefaultExpanded.
 */
package com.valmetro.mywifi.screens.network.details.boosterDetail

import com.valmetro.mywifi.R
import com.valmetro.mywifi.service.boost.BoostConnectionState
import com.bignerdranch.expandablerecyclerview.model.Parent

data class BoosterDetailSubSection(
    var title: String = "",
    val detailSubSectionItemList: ArrayList<BoosterDetailSubSectionItem> = arrayListOf(),
    val isDefaultExpanded: Boolean = false,
    val sectionType: BoosterSectionType,
    val boosterState: BoostConnectionState = BoostConnectionState.OK,
    val signalStrength: String = "",
    val troubleshootVisible: Boolean = false,
    val isDisconnected: Boolean = false,
    val connectionDescription: String = "",
    val restartVisible: Boolean = false,
    val isMasterBooster: Boolean = false,
    val connectionIcon: Int = R.drawable.ic_wireless_good_large,
) : Parent<BoosterDetailSubSectionItem> {

    /**
     * Returns the same ArrayList passed in, not a copy, so items added to it later become children
     * too.
     */
    override fun getChildList() = detailSubSectionItemList

    override fun isInitiallyExpanded() = isDefaultExpanded

}
