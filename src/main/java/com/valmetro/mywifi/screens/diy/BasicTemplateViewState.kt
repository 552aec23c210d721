/*
 * Immutable state for the basic template screen. All strings default to empty, so a default
 * instance leaves every optional part hidden.
 */
package com.valmetro.mywifi.screens.diy

data class BasicTemplateViewState (
    val title: String = "",
    val subTitle: String = "",
    val img: String = "",
    val video: String = "",
    val primaryButton: String = "",
    val secondaryButton: String = "",
    val description: String = "",
    val miniTitleValue: String = "",
    val loading: Boolean = false
    ) : DiyMarker()
