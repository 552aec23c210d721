/*
 * Carries the title, message and positive-button text for a dialog, sent as a ScreenEvent.
 */
package com.valmetro.mywifi.screens.network.details.boosterDetail

import app.account.ScreenEvent

class BoosterDetailDialogContent(
    val title: String,
    val message: String,
    val positiveActionText: String
): ScreenEvent()
