/*
 * Mutable billing summary holding a title, amount, days-left text, and error and French-locale
 * flags.
 */
package com.valmetro.mywifi.screens.overview

data class BillingInfo(
    var title: String = "",
    var amount: Float = 0.0f,
    var daysLeft: String = "",
    var isError: Boolean = false,
    var isLocaleFrench: Boolean = false
)
