/*
 * Immutable list-screen state: rows, two button labels and a description, all empty by default.
 */
package com.valmetro.mywifi.screens.diy

import com.valmetro.mywifi.model.contentful.ItemListTemplate

data class ListTemplateViewState(val items: List<ItemListTemplate> = listOf(), val primaryButton: String = "", val secondaryButton: String = "", val description: String = "")
