/*
 * Wraps a non-null list of Data entries under a data field.
 */
package com.valmetro.mywifi.model.bff

data class WifiPasswordResponse(
    val data: List<Data>
)
