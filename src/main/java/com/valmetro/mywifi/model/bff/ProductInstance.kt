/*
 * Holds one product instance identifier as a plain immutable value.
 */
package com.valmetro.mywifi.model.bff

data class ProductInstance(
    val productInstanceId: String
)
