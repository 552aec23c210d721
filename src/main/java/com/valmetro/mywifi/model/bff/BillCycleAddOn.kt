/*
 * Holds one string flag for a bill-cycle add-on, empty by default.
 */
package com.valmetro.mywifi.model.bff

data class BillCycleAddOn(
    val unlimitedInd: String = ""
)
