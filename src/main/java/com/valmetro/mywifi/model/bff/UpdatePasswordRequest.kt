/*
 * Pairs a new password with the band names it applies to.
 */
package com.valmetro.mywifi.model.bff

data class UpdatePasswordRequest(
    val newPassword: String,
    val bands: List<String>
)
