package com.valmetro.mywifi.service.wifi

import app.account.ScreenEvent

/**
 *  Event carrying the [WifiNetworkType] of a Wi-Fi tab
 */
class WifiInfoTypeEvent(val wifiInfoType: WifiNetworkType) : ScreenEvent()
