/*
 * Screen state holding only a loading flag, false by default.
 */
package com.valmetro.mywifi.screens.onboarding

data class ModemTypeViewState(
    val loading: Boolean = false
)
