/*
 * Backs Kotlin properties with SharedPreferences. Each typed helper builds a PreferenceDelegate
 * from the matching getter and putter, and can route every write to an RxJava subject.
 */
package com.valmetro.mywifi.utils.ext

import android.content.SharedPreferences
import io.reactivex.rxjava3.subjects.Subject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property stored in shared preferences under the property's name. A new value is written at once
 * and then handed to [changed] (the preference helpers emit it on their subject).
 */
internal class PreferenceDelegate<T>(
    private val preferences: SharedPreferences,
    private val initialValue: T,
    private val read: SharedPreferences.(String, T) -> T,
    private val write: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor,
    private val changed: (T) -> Unit = {}
) : ReadWriteProperty<Any, T> {

    // Keyed by the property's name, so a renamed property starts again from initialValue. Every
    // read goes to the preferences, with no cached copy.
    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        preferences.read(property.name, initialValue)

    // apply updates memory at once and writes to disk later, so a subscriber that reads the
    // property from changed sees the new value.
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        preferences.edit().write(property.name, value).apply()
        changed(value)
    }
}

/**
 * subject defaults to onChanged, so either parameter names the subject; when both are passed,
 * subject wins and onChanged is ignored.
 */
fun SharedPreferences.booleanPreference(
    initialValue: Boolean = false,
    onChanged: Subject<Boolean>? = null,
    subject: Subject<Boolean>? = onChanged
): ReadWriteProperty<Any, Boolean> =
    PreferenceDelegate(this, initialValue, { key, default -> getBoolean(key, default) }, { key, value -> putBoolean(key, value) }) { subject?.onNext(it) }

/**
 * A plain-call form with no subject; the key is still the delegated property's name.
 */
fun booleanPreference(sharedPreferences: SharedPreferences, initialValue: Boolean = false) =
    sharedPreferences.booleanPreference(initialValue)

fun SharedPreferences.intPreference(
    initialValue: Int = 0,
    onChanged: Subject<Int>? = null,
    subject: Subject<Int>? = onChanged
): ReadWriteProperty<Any, Int> =
    PreferenceDelegate(this, initialValue, { key, default -> getInt(key, default) }, { key, value -> putInt(key, value) }) { subject?.onNext(it) }

fun intPreference(sharedPreferences: SharedPreferences, initialValue: Int = 0) =
    sharedPreferences.intPreference(initialValue)

fun SharedPreferences.longPreference(
    initialValue: Long = 0L,
    onChanged: Subject<Long>? = null,
    subject: Subject<Long>? = onChanged
): ReadWriteProperty<Any, Long> =
    PreferenceDelegate(this, initialValue, { key, default -> getLong(key, default) }, { key, value -> putLong(key, value) }) { subject?.onNext(it) }

/**
 * getString's nullable result falls back to initialValue.
 */
fun SharedPreferences.stringPreference(
    initialValue: String = "",
    onChanged: Subject<String>? = null,
    subject: Subject<String>? = onChanged
): ReadWriteProperty<Any, String> =
    PreferenceDelegate(this, initialValue, { key, default -> getString(key, default) ?: default }, { key, value -> putString(key, value) }) { subject?.onNext(it) }
