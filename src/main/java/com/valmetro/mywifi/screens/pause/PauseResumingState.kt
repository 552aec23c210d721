package com.valmetro.mywifi.screens.pause

/**
 * Only instance of the resuming state.
 */
object PauseResumingState : PauseItem()
