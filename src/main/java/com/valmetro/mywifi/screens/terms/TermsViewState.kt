/*
 * Whether the terms are accepted; false until the user ticks.
 */
package com.valmetro.mywifi.screens.terms

data class TermsViewState(
    val accepted: Boolean = false
)
