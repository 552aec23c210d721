/*
 * Holds three nullable ids that default to null rather than to empty strings.
 */
package com.valmetro.mywifi.model.bff

data class AddOn(
    val addOnId: String? = null,
    val userId: String? = null,
    val productInstanceId: String? = null
)
