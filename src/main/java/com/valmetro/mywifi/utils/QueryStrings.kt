package com.valmetro.mywifi.utils

import java.net.URLEncoder

/** "key=value" pairs joined by '&', each part URL-encoded, for the query of a web page URL. */
fun Map<String, String?>.toQueryString(): String =
    entries.joinToString("&") { (key, value) -> URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value.orEmpty(), "UTF-8") }
