/*
 * State rendered by FixItFragment. Both flags default to false, and render reads only
 * isLocationQuebec.
 */
package com.valmetro.mywifi.screens.support

data class FixItViewState(
    val isClearVisible: Boolean = false,
    val isLocationQuebec: Boolean = false
)
