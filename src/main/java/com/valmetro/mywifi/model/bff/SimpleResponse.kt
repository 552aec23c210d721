/*
 * Holds a single success flag nested one level down, under data.
 */
package com.valmetro.mywifi.model.bff

data class SimpleResponse(
    val data: Success
) {
    data class Success(
        val success: Boolean
    )
}
