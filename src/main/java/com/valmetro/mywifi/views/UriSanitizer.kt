package com.valmetro.mywifi.views

import android.net.Uri
import java.net.URI
import kotlin.text.endsWith

/**
 * Rebuilds the URI with every query parameter except adobeKey.
 */
fun Uri.sanitize() = stripAdobeKey()

private fun Uri.stripAdobeKey() =
    URI(
        scheme,
        authority,
        path,
        null,
        null
    )
        .toString()
        .let { url ->
            // Each parameter is copied as it was encoded, so escaped characters and repeated names stay.
            encodedQuery?.split("&").orEmpty().foldIndexed(url) { index, u, param ->
                // The query separator is added before the first parameter
                val base = if (index == 0) "$u?" else u
                // Dropping adobeKey while keeping the others, e.g. "a=1&adobeKey=x&b=2" gives
                // "?a=1&b=2&" before trimming.
                if (Uri.decode(param.substringBefore("=")) == "adobeKey") base
                else "$base$param&"
            }
        }
        .let {
            // Removes the trailing "&", or a lone "?" left when adobeKey was the only parameter.
            if (it.endsWith("&") || it.endsWith("?")) it.substring(0, it.length - 1)
            else it
        }
        // The fragment goes after the query.
        .let { url -> encodedFragment?.let { "$url#$it" } ?: url }
