/*
 * Holds a single device row for the pause list. Every field except canPause has a default, and
 * state starts as RESUMED and can be changed in place.
 */
package com.valmetro.mywifi.screens.pause

import com.valmetro.mywifi.service.PauseDeviceState

data class PauseDeviceListItem(
    val id: String = "",
    val mac: String = "",
    val name: String = "",
    val cujo: Boolean = false,
    val iconUrl: String = "",
    override var state: PauseDeviceState = PauseDeviceState.RESUMED,
    override val canPause: Boolean,
    val isExpired: Boolean = false
) : PauseDeviceItem(state, canPause)
