/*
 * Immutable state for a single-choice screen; selected defaults to 1 rather than 0, while items
 * defaults to empty.
 */
package com.valmetro.mywifi.screens.diy

import com.valmetro.mywifi.model.contentful.ItemListTemplate

data class SingleChoiceTemplateViewState(
    val title: String = "",
    val subTitle: String = "",
    val items: List<ItemListTemplate> = emptyList(),
    val selected: Int = 1,
    val primaryButton: String = "",
    val secondaryButton: String = "",
    val description: String = ""
)  : DiyMarker()
