/*
 * Helpers for schedule day lists, case-insensitive sorting, optional bundle ints and device lists.
 */
package com.valmetro.mywifi.utils.ext

import android.os.Bundle
import com.valmetro.mywifi.screens.deviceGroups.schedule.create.Days

/**
 * Day values held as strings to compare with a schedule's days. Set equality ignores order and
 * repeats, so SAT, SUN, SUN counts as the weekend, while isEveryDay's containsAll also allows
 * extra entries.
 */
private val weekdays = listOf(Days.MON, Days.TUE, Days.WED, Days.THU, Days.FRI).map { it.value }
private val weekend = listOf(Days.SAT, Days.SUN).map { it.value }

/** True when a schedule's days (full upper-case names) are the five weekdays, no more and no fewer. */
fun List<String>.isWeekdays(): Boolean = toSet() == weekdays.toSet()

/** True when a schedule's days are Saturday and Sunday alone. */
fun List<String>.isWeekend(): Boolean = toSet() == weekend.toSet()

/** True when a schedule runs on all seven days. */
fun List<String>.isEveryDay(): Boolean = containsAll(weekdays + weekend)

/**
 * The JVM names keep these functions from clashing with the extensions of the same name, which
 * compile to the same static signature.
 */
@JvmName("isWeekdaysOf")
fun isWeekdays(days: List<String>): Boolean = days.isWeekdays()

@JvmName("isWeekendOf")
fun isWeekend(days: List<String>): Boolean = days.isWeekend()

/**
 * sortedWith is stable, so items whose text differs only in case keep their order; e.g. "b", "A",
 * "a" becomes "A", "a", "b".
 */
fun <T> Iterable<T>.sortedAlphabeticallyBy(selector: (T) -> String): List<T> =
    sortedWith(textComparator(selector))

/** Orders by the selected text, ignoring case. */
fun <T> textComparator(selector: (T) -> String): Comparator<T> = compareBy(String.CASE_INSENSITIVE_ORDER, selector)

/** The int stored under the key, or null when the bundle holds none. */
fun Bundle.getIntOrNull(key: String): Int? = if (containsKey(key)) getInt(key) else null

/** True when a Boost V2 device of the grouping list carries a serial number, i.e. is linked to the access point. */
fun List<com.valmetro.mywifi.model.bff.DevicesWithCCEnabledData>.hasAnyLinkedDevice(): Boolean = any { !it.serialNumber.isNullOrEmpty() }
