/*
 * Connectivity flag plus remembered player state; lastState is a var so the view model can change
 * it in place.
 */
package com.valmetro.mywifi.screens.youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState

data class YoutubeViewState(val isInternetAvailable: Boolean = true, var lastState: PlayerState = PlayerState.UNKNOWN)
