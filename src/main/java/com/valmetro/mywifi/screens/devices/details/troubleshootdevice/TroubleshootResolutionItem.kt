/*
 * A SymptomItem row carrying a display name, a resolution URL and an analytics action.
 */
package com.valmetro.mywifi.screens.devices.details.troubleshootdevice

import com.valmetro.mywifi.service.platform.AnalyticsAction

class TroubleshootResolutionItem(val name: String, val resolutionUrl: String, val trackingKey: AnalyticsAction) :
    SymptomItem()
