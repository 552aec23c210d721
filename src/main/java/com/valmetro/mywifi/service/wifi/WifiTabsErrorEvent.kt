package com.valmetro.mywifi.service.wifi

import app.account.ScreenEvent

/**
 *  Event carrying a [WifiTabsErrorType]
 */
class WifiTabsErrorEvent(val error : WifiTabsErrorType) : ScreenEvent()
