package com.valmetro.mywifi.screens.network.speedTest

import com.valmetro.mywifi.service.platform.AnalyticsAction

/**
 * One plan option row: its label, the link it opens (planId) and the action tracked on a tap.
 */
data class PlanOption(val title: String, val planId: String, val analyticsAction: AnalyticsAction)
