/*
 * Text helpers for the screens: HTML detection and rendering, kbps and time-stamp formatting,
 * password masking, SSID quoting, header parsing and filling speed-test placeholders. The HTML
 * entry points all end in parseHtml. containsHtml counts only a '<' followed by a letter or '/',
 * so "a < b" is plain text while "<b>" is markup. A failed date parse gives "" or null instead of
 * throwing, while malformed header JSON throws from Gson. isGreaterThanHalf doubles the speed as a
 * Long so it cannot overflow: 50001 against 100000 is true, and exactly 50000 is false.
 * fillSpeedTestText replaces every occurrence in turn, so an inserted value that holds a later
 * placeholder gets filled too.
 */
package com.valmetro.mywifi.utils.ext

import android.content.Context
import android.text.Spanned
import android.text.format.DateUtils
import android.webkit.URLUtil
import androidx.core.text.HtmlCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.joda.time.DateTime

/**
 * This negates the standard isNullOrEmpty, so null and "" both give false.
 */
fun CharSequence?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

fun <T> Collection<T>?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

/**
 * Without this JvmName the function would clash on the JVM with the extension above, which
 * compiles to the same static isNotNullOrEmpty(CharSequence).
 */
@JvmName("isNotNullOrEmptyText")
fun isNotNullOrEmpty(text: CharSequence?): Boolean = text.isNotNullOrEmpty()

/** True when the text holds an HTML tag, so it is shown through [parseHtml]. */
fun String.containsHtml(): Boolean = Regex("<[a-zA-Z/][^>]*>").containsMatchIn(this)

/**
 * Legacy mode separates block elements such as paragraphs with blank lines.
 */
fun String.parseHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/** A speed given in kbps, as the whole number of Mbps shown beside the "Mbps" label. */
fun Int.formatUnitValue(): String = (this / 1000).toString()

/**
 * The same JVM-name clash applies here; the division truncates, so 25999 kbps shows as "25".
 */
@JvmName("formatUnitValueOf")
fun formatUnitValue(kbps: Int): String = kbps.formatUnitValue()

/** Date and time of an epoch-millisecond timestamp, in the device's locale. */
fun Long.formatTimestamp(context: Context): String =
    DateUtils.formatDateTime(context, this, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME)

/** Date and time of an ISO-8601 timestamp; an empty or unreadable one gives "". */
fun formatTimestamp(timestamp: String, context: Context): String =
    runCatching { DateTime.parse(timestamp).millis.formatTimestamp(context) }.getOrDefault("")

/**
 * One asterisk per character keeps the length visible: "secret" becomes "******", and "" stays
 * empty.
 */
fun String.maskPassword(): String = "*".repeat(length)

@JvmName("maskPasswordOf")
fun maskPassword(password: String): String = password.maskPassword()

fun fromHtml(html: String): Spanned = html.parseHtml()

/** Text with its HTML markup applied (bold, links, line breaks). */
fun CharSequence.formatHtml(): CharSequence = toString().parseHtml()

fun isValidUrl(url: String): Boolean = URLUtil.isValidUrl(url)

/** True when the text holds something other than blanks; null has no text. */
fun String?.hasText(): Boolean = !isNullOrBlank()

/** The request headers that a web screen carries as JSON in its Bundle; an empty string gives none. */
fun String.parseHeaders(): Map<String, String> =
    if (isEmpty()) emptyMap() else Gson().fromJson(this, object : TypeToken<Map<String, String>>() {}.type)

fun String.toSpannedHtml(): Spanned = parseHtml()

/** The SSID or key in double quotes, the form WifiConfiguration and WifiInfo use. */
fun quoted(value: String): String = "\"$value\""

/** An SSID in the quoted form WifiInfo.getSSID() reports, for comparing with the connected network. */
fun String.formatSsid(): String = quoted(this)

/** A device name that shows nothing: blank text is skipped for the next name. */
fun String.isInvalidText(): Boolean = !hasText()

/** The ISO date-time this text holds (as the speed-test time stamps are stored), or null when it holds none. */
fun String.toDateTime(): DateTime? = runCatching { DateTime.parse(this) }.getOrNull()

/** Each word starts with a capital letter; the other letters are kept as they are. */
fun String.toTitleCase(): String = split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.titlecase() } }

/** True when the measured speed is more than half the plan's speed (both in kbit/s). */
fun isGreaterThanHalf(measuredKbps: Int, planKbps: Int): Boolean = measuredKbps.toLong() * 2 > planKbps

/**
 * Fills an article's speed-test placeholders: [speed_test_date] and [download_speed] with the last
 * test, [download_speed_plan] with the plan's speed and [speed_text_result] with the verdict.
 */
fun fillSpeedTestText(
    content: String,
    testDate: String,
    testDownloadSpeed: String,
    planDownloadSpeed: String,
    resultMessage: String
): String = content
    .replace("[speed_test_date]", testDate)
    .replace("[download_speed_plan]", planDownloadSpeed)
    .replace("[download_speed]", testDownloadSpeed)
    .replace("[speed_text_result]", resultMessage)
