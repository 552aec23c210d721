/*
 * Holds three nullable address strings, each defaulting to null.
 */
package com.valmetro.mywifi.model.bff

data class IpResponse (
    val deviceIp: String? = null,
    val xForwardedFor: String? = null,
    val remoteAddress: String? = null
)
