package com.valmetro.mywifi.screens.common

/**
 * Web view screen state; the token and rdUrl stay null until set.
 */
data class WebViewState(
    val loading: Boolean = false,
    val error: Boolean = false,
    val handOffToken: String? = null,
    val rdUrl: String? = null
)
