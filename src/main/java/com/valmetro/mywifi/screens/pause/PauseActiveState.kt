package com.valmetro.mywifi.screens.pause

/**
 * Single shared instance; identity comparison is enough. This state carries no data.
 */
object PauseActiveState : PauseItem()
