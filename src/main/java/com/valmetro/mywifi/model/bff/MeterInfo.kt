/*
 * Carries a usage period's start, end, total used amount and optional plan details.
 */
package com.valmetro.mywifi.model.bff

data class MeterInfo(
    val startDt: String? = "",
    val endDt: String? = "",
    val totalUsedAmt: String? = "",
    val planInfo: PlanInfo? = null
)
