/*
 * Nests a Data holder of two nullable per-band strings, each empty by default.
 */
package com.valmetro.mywifi.model.bff

data class BoostV2PasswordResponse(
    val data: Data
) {
    data class Data(
        val Band2G: String? = "",
        val Band5G: String? = ""
    )
}
