/*
 * Holds one boolean status, the value type of UpdateResponse's map.
 */
package com.valmetro.mywifi.model.bff

data class UpdateStatus(
    val status: Boolean
)
