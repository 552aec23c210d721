/*
 * Holds one title/value row within a section, tagged with the section type it belongs to.
 */
package com.valmetro.mywifi.screens.network.details.boosterDetail

data class BoosterDetailSubSectionItem(
    val title: String,
    val value: String,
    val sectionType: BoosterSectionType
) {
    override fun toString(): String {
        return "BoosterDetailSubSectionItem(title=$title, value=$value, sectionType=$sectionType)"
    }
}
