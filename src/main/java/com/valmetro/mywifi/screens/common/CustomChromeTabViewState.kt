/*
 * Holds the screen's loading and error flags, the hand-off token and the redirect URL.
 */
package com.valmetro.mywifi.screens.common

data class CustomChromeTabViewState(
    val loading: Boolean = false,
    val error: Boolean = false,
    val handOffToken: String = "",
    val rdUrl: String = "",
)
