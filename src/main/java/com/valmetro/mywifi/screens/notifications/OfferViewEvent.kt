/*
 * Carries the id, offer and campaign id needed to retry a failed offer acceptance.
 */
package com.valmetro.mywifi.screens.notifications

import app.account.ScreenEvent

class OfferViewEvent(val id: String, val offer: String, val campaignId: String): ScreenEvent()
