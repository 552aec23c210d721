package com.valmetro.mywifi.screens.pause

/**
 * Sole idle-state object.
 */
object PauseIdleState : PauseItem()
