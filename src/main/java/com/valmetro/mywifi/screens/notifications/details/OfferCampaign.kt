/*
 * Defines a screen event that carries an offer and its campaign identifier.
 */
package com.valmetro.mywifi.screens.notifications.details

import app.account.ScreenEvent

class OfferCampaign(val offer:String,val campaignId:String) :
    ScreenEvent()
