/*
 * Wraps a list of MeterInfo entries, empty unless one is supplied.
 */
package com.valmetro.mywifi.model.bff

data class BillCycleUsage(
    val meterInfoList: List<MeterInfo> = listOf()
)
