/*
 * Holds a web view's error flag, hand-off token, rdUrl and request headers, all defaulting to
 * false or empty.
 */
package com.valmetro.mywifi.screens.common

data class WebViewState2(
    val error: Boolean = false, val handOffToken: String = "",
    val rdUrl: String = "",
    val headers: Map<String, String> = mapOf()
) {
    override fun toString(): String {
        return "WebViewState(error=$error, handOffToken=$handOffToken, rdUrl=$rdUrl, headers=$headers)"
    }
}
