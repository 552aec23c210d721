/*
 * Sealed base giving pausable rows a mutable state and a canPause flag.
 */
package com.valmetro.mywifi.screens.pause

import com.valmetro.mywifi.service.PauseDeviceState

sealed class PauseDeviceItem(open var state: PauseDeviceState, open val canPause: Boolean) : PauseItem()
