/*
 * Pairs a boolean online security flag with an integer status.
 */
package com.valmetro.mywifi.model.bff

data class ValmetroOnlineSecurityStatusResponse (
    val valmetroOnlineSecurity: Boolean,
    val status: Int
)
