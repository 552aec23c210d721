/*
 * Holds the current page index and the pages' items.
 */
package com.valmetro.mywifi.screens.tutorial

data class TutorialViewState(
    var page: Int = 0,
    val tutorials: List<TutorialItem> = listOf()
)
