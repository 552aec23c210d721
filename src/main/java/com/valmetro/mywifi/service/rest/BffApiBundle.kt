/*
 * Carries the API client plus the credentials and IDs a call needs.
 */
package com.valmetro.mywifi.service.rest

data class BffApiBundle(
    val bffApi: MyWifiApi,
    val token: String,
    val uuid: String,
    val banId: String,
    val productId: String
)
