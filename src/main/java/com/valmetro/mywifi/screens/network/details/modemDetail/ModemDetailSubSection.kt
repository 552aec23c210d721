/*
 * Models one parent group of the expandable modem detail list: its title, icons, visibility flags
 * and the items it holds. The list library reads these through the Parent interface.
 */
package com.valmetro.mywifi.screens.network.details.modemDetail

import androidx.annotation.DrawableRes
import com.valmetro.mywifi.R
import com.valmetro.mywifi.service.BffModemType
import com.bignerdranch.expandablerecyclerview.model.Parent

data class ModemDetailSubSection(
    var title: String = "",
    val bffModemType: BffModemType = BffModemType.UNKNOWN,
    var detailSubSectionItemList: ArrayList<ModemDetailSubSectionItem> = arrayListOf(),
    @DrawableRes val icon: Int = R.drawable.ic_modem_no_indicator,
    @DrawableRes val halo: Int = R.drawable.ic_halo_transparent,
    var isDefaultExpanded: Boolean = false,
    val sectionType: ModemSectionType,
    val restartVisible: Boolean = false,
    val wpsVisible: Boolean = false,
    val speedTestVisible: Boolean = false
) : Parent<ModemDetailSubSectionItem> {
    /**
     * Returns the same mutable list instance, so edits to detailSubSectionItemList change the
     * children.
     */
    override fun getChildList(): List<ModemDetailSubSectionItem> = detailSubSectionItemList
    /**
     * False unless isDefaultExpanded is set.
     */
    override fun isInitiallyExpanded(): Boolean = isDefaultExpanded
}
