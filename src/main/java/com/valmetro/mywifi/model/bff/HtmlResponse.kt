/*
 * Holds a response body as a single non-nullable string.
 */
package com.valmetro.mywifi.model.bff

data class HtmlResponse(val body: String)
