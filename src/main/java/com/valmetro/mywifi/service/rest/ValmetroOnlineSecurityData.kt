/*
 * Status snapshot whose defaults mean no security data loaded yet.
 */
package com.valmetro.mywifi.service.rest

data class ValmetroOnlineSecurityData(
    val status: Int = 0,
    val valmetroOnlineSecurity: Boolean = false,
    val dataAvailable: Boolean = false
)
