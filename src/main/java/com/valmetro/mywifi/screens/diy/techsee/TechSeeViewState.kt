/*
 * Holds the step's text, camera permission flag, upload spinner state and failed-attempt count.
 */
package com.valmetro.mywifi.screens.diy.techsee

data class TechSeeViewState(
    val title: String = "",
    val primaryButton: String = "",
    val secondaryButton: String = "",
    val description: String = "",
    val isCameraPermissionAllowed: Boolean = false,
    val inProgress: Boolean = false,
    val retryCount: Int = 0
)
