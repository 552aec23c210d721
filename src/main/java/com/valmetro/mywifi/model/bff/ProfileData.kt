/*
 * Profile flags and lists, where each field has a default, so anything left out becomes false or
 * empty.
 */
package com.valmetro.mywifi.model.bff

data class ProfileData(
    val useCujo: Boolean = false,
    val deviceIds: List<Int> = emptyList(),
    val macs: List<String> = emptyList()
)
