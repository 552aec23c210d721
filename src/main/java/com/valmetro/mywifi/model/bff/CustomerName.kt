/*
 * Holds first, last and full name, read from JSON keys of the same names.
 */
package com.valmetro.mywifi.model.bff

data class CustomerName(
    val firstName: String? = "",
    val lastName: String? = "",
    val fullName: String? = ""
)
