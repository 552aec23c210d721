/*
 * Both fields default to an empty string but still accept null.
 */
package com.valmetro.mywifi.model.bff

data class Meta(
    val account: String? = "",
    val accessPoint: String? = ""
)
