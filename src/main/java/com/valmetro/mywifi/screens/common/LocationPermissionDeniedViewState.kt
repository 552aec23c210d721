/*
 * Carries whether the location screen may go back; it defaults to false, which keeps the user on
 * the screen.
 */
package com.valmetro.mywifi.screens.common

data class LocationPermissionDeniedViewState(val enableBack:Boolean = false)
