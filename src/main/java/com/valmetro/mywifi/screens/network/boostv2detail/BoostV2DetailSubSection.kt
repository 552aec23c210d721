/*
 * Describes one expandable section of the booster detail list for the expandable recycler adapter:
 * its children come from the private item list, and its initial expansion comes from the private
 * default-expanded flag.
 */
package com.valmetro.mywifi.screens.network.boostv2detail

import com.valmetro.mywifi.R
import com.bignerdranch.expandablerecyclerview.model.Parent

data class BoostV2DetailSubSection(
    var title: String = "",
    private var detailSubSectionItemList: ArrayList<BoostV2DetailSubSectionItem> = arrayListOf(),
    val icon: Int = R.drawable.ic_boost_v2_halo_green,
    private var isDefaultExpanded: Boolean = false,
    val sectionType: BoostV2SectionType
) :
    Parent<BoostV2DetailSubSectionItem> {
    override fun getChildList(): List<BoostV2DetailSubSectionItem> {
        return detailSubSectionItemList
    }

    override fun isInitiallyExpanded(): Boolean {
        return isDefaultExpanded
    }
}
