package com.valmetro.mywifi.utils

import java.net.URLEncoder

/** "key=value&key2=value2", keys and values URL-encoded; a null value is sent empty. No leading "?". */
fun Map<String, String?>.toQueryString(): String =
    entries.joinToString("&") { (key, value) -> URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value ?: "", "UTF-8") }
