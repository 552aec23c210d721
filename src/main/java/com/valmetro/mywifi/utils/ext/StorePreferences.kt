/*
 * Property delegates that keep strings, booleans and longs in shared preferences, with a separate
 * private file for credentials, plus a wrapper that turns the usual network failures into
 * NetworkException, a number check and SSID quoting helpers. The delegates are built on
 * PreferenceDelegate and the stringPreference, booleanPreference and longPreference helpers;
 * safeCall wraps one suspend call.
 */
package com.valmetro.mywifi.utils.ext

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.JsonParseException
import com.valmetro.mywifi.exceptions.NetworkException
import io.reactivex.rxjava3.subjects.Subject
import retrofit2.HttpException
import java.io.IOException
import kotlin.properties.ReadWriteProperty

/**
 * Preference delegates of the session and booster stores (app.boost), the network-call wrapper
 * of the REST providers, and a number check. Written by the services part.
 */

private const val SECURE_PREFERENCES = "secure_preferences"

/**
 * Every call opens the same named file in MODE_PRIVATE, and the platform hands back one shared
 * instance per file name.
 */
private fun secureStore(context: Context) = context.getSharedPreferences(SECURE_PREFERENCES, Context.MODE_PRIVATE)

/**
 * A string kept in the app's private store for credentials and account keys, apart from the
 * plain preferences. On every change the subject gets the value itself when [notify] is set,
 * otherwise only the flag "true" or "false" (whether the value is set).
 */
fun stringFromContext(context: Context, subject: Subject<String>? = null, notify: Boolean = false): ReadWriteProperty<Any, String> =
    PreferenceDelegate(secureStore(context), "", { key, default -> getString(key, default) ?: default }, { key, value -> putString(key, value) }) {
        // Without notify a listener sees only whether a value is set: a value of "abc" gives
        // "true", and "" gives "false".
        subject?.onNext(if (notify) it else it.isNotEmpty().toString())
    }

fun secureStringPreference(context: Context): ReadWriteProperty<Any, String> = stringFromContext(context)

fun SharedPreferences.stringFromPreferences(subject: Subject<String>? = null): ReadWriteProperty<Any, String> =
    stringPreference(subject = subject)

fun SharedPreferences.booleanFromPreferences(default: Boolean = false): ReadWriteProperty<Any, Boolean> =
    booleanPreference(default)

fun SharedPreferences.longFromPreferences(default: Long = 0L): ReadWriteProperty<Any, Long> =
    longPreference(default)

/**
 * Runs a network call; a failed connection, an HTTP error or an unreadable answer comes out as
 * a NetworkException with the original as its cause.
 */
suspend fun <T> safeCall(block: suspend () -> T): T = try {
    // Any other exception, coroutine cancellation included, passes through unwrapped.
    block()
} catch (e: IOException) {
    throw NetworkException(e)
} catch (e: HttpException) {
    // HttpException is a RuntimeException, not an IOException, so it needs its own branch.
    throw NetworkException(e)
} catch (e: JsonParseException) {
    throw NetworkException(e)
}

/**
 * Only whole numbers that fit an Int pass: "42" and "-7" give true, while "4.2", "" and
 * "3000000000" give false.
 */
fun isNumeric(value: String): Boolean = value.toIntOrNull() != null

/**
 * The SSID as WifiInfo reports it: in double quotes.
 */
fun String.toWifiInfoSsid(): String = "\"$this\""

/**
 * The SSID without the double quotes that WifiInfo puts around it.
 */
fun String.normalizeNetworkName(): String = removeSurrounding("\"")
