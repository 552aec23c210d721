/*
 * Response wrapper holding a single enabled flag under data.
 */
package com.valmetro.mywifi.model.bff

data class NetworkSecurityResponse(
    val data: Success
) {
    data class Success(
        val enabled: Boolean
    )
}
