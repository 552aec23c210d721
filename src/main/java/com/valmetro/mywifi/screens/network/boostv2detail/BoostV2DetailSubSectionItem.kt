/*
 * Holds one labelled value row shown under a detail section.
 */
package com.valmetro.mywifi.screens.network.boostv2detail

data class BoostV2DetailSubSectionItem(
    var title: String,
    var value: String,
    val sectionType: BoostV2SectionType
)
