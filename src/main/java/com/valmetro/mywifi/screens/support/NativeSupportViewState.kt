/*
 * Immutable state for a support screen: a feedback title and four display flags, each defaulted.
 */
package com.valmetro.mywifi.screens.support

data class NativeSupportViewState(
    val sendFeedbackTitle: String = "",
    val toggleCallSupport: Boolean = true,
    val showExclusiveSupport: Boolean = true,
    val toggleSendFeedback: Boolean = true,
    val isQuebecCustomer: Boolean = false,
)
