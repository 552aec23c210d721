/*
 * Customer profile with nullable UUID, first, last and full names, and email.
 */
package com.valmetro.mywifi.model.bff

data class CustomerProfile(
    val uuid: String? = "",
    val firstName: String? = "",
    val lastName: String? = "",
    val emailTxt: String? = "",
    val fullName: String?
)
