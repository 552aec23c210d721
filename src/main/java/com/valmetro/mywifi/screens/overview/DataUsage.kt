/*
 * Immutable snapshot of a data plan's usage period and amounts; its derived values are recomputed
 * on each read.
 */
package com.valmetro.mywifi.screens.overview

import com.valmetro.mywifi.model.bff.Traffic
import org.joda.time.Days
import org.joda.time.LocalDate

data class DataUsage(
    val loading: Boolean = true,
    val usageTariff: String = "",
    val friendlyTariff: String = "",
    val usageStart: LocalDate = LocalDate(0L),
    val usageEnd: LocalDate = LocalDate(0L),
    val usageCurrent: Double = 0.0,
    val usageMax: Double = 0.0,
    val isUnlimited: Boolean = false,
    val traffic: Traffic? = null,
    val loadingTraffic: Boolean = true
) {
    /**
     * Whole days from today to usageEnd, clamped so a past end date gives 0 rather than a negative
     * count.
     */
    val daysRemaining: Int
        get() = Days.daysBetween(LocalDate.now(), usageEnd).days.coerceAtLeast(0)

    /**
     * Clamped at 0.0, so usageCurrent 12.5 against usageMax 10.0 gives 0.0, not -2.5.
     */
    val usageRemaining: Double
        get() = (usageMax - usageCurrent).coerceAtLeast(0.0)

    /**
     * True only after loading has finished while the tariff, current usage and max usage all still
     * hold their defaults.
     */
    val isUsageEmpty: Boolean
        get() = !loading
                && usageTariff.isEmpty()
                && usageCurrent == 0.0
                && usageMax == 0.0
}
