/*
 * Wraps a single required EnableDisable value in the data property.
 */
package com.valmetro.mywifi.model.bff

data class GetEnableDisableResponse(
    val data: EnableDisable
)
