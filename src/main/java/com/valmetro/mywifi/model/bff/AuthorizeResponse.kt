/*
 * Holds two tokens and accessTtl, which isValid checks together.
 */
package com.valmetro.mywifi.model.bff

data class AuthorizeResponse(
    val requestToken: String = "",
    val refreshToken: String = "",
    val accessTtl: Int = 0,
) {
    /**
     * A default-built instance fails this check, because its tokens are blank and accessTtl is
     * zero.
     */
    fun isValid() = requestToken.isNotBlank() && refreshToken.isNotBlank() && 0 < accessTtl
}
