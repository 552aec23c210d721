package com.valmetro.mywifi.utils.ext

import android.content.Context
import android.content.SharedPreferences
import io.reactivex.rxjava3.subjects.Subject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Session values kept in the app's private session file (not the injected preferences), and
 * secure values in a file of their own. A subject given to a string value gets the value itself when
 * [notify] is set, else only the flag "true"/"false" of whether the value is set.
 */
private fun Context.sessionPreferences(): SharedPreferences =
    getSharedPreferences("$packageName.session", Context.MODE_PRIVATE)

private class StoredValue<T>(
    private val preferences: SharedPreferences,
    private val default: T,
    private val read: SharedPreferences.(String, T) -> T,
    private val write: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor,
    private val onSet: (T) -> Unit = {}
) : ReadWriteProperty<Any, T> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T = preferences.read(property.name, default)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        preferences.edit().write(property.name, value).apply()
        onSet(value)
    }
}

private fun SharedPreferences.storedString(default: String, subject: Subject<String>?, notify: Boolean) =
    StoredValue(this, default, { key, value -> getString(key, value) ?: value }, { key, value -> putString(key, value) }) { value ->
        subject?.onNext(if (notify) value else (!value.isNullOrEmpty()).toString())
    }

fun stringFromContext(
    context: Context,
    default: String = "",
    subject: Subject<String>? = null,
    notify: Boolean = false
): ReadWriteProperty<Any, String> = context.sessionPreferences().storedString(default, subject, notify)

fun SharedPreferences.stringFromPreferences(
    default: String = "",
    subject: Subject<String>? = null,
    notify: Boolean = true
): ReadWriteProperty<Any, String> = storedString(default, subject, notify)

fun SharedPreferences.booleanFromPreferences(default: Boolean = false): ReadWriteProperty<Any, Boolean> =
    StoredValue(this, default, { key, value -> getBoolean(key, value) }, { key, value -> putBoolean(key, value) })

fun SharedPreferences.longFromPreferences(default: Long = 0L): ReadWriteProperty<Any, Long> =
    StoredValue(this, default, { key, value -> getLong(key, value) }, { key, value -> putLong(key, value) })

fun secureStringPreference(context: Context, default: String = ""): ReadWriteProperty<Any, String> =
    context.getSharedPreferences("${context.packageName}.secure", Context.MODE_PRIVATE)
        .storedString(default, null, true)
