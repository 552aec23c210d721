/*
 * Carries one url string, with a default so it can be built without arguments.
 */
package com.valmetro.mywifi.model.bff

data class UrlResponse(
    val url: String = ""
)
