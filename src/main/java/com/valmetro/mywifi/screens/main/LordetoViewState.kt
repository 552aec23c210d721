package com.valmetro.mywifi.screens.main

/**
 * loading and error are set together by LordetoViewModel callbacks.
 */
data class LordetoViewState(
    val loading: Boolean = true,
    val error: Boolean = false
)
