/*
 * Request body that carries a refresh token, which is an empty string when omitted.
 */
package com.valmetro.mywifi.model.bff

data class RefreshTokenRequest(
    val refreshToken: String = ""
)
