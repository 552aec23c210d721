/*
 * Sealed root type for items in the pause screen's list.
 */
package com.valmetro.mywifi.screens.pause

sealed class PauseItem()
