/*
 * Exposes whether the device uses 24-hour time as a replaying subject, read once from system
 * settings at construction. Later values arrive only when a caller invokes timeFormatChange.
 */
package com.valmetro.mywifi.service.platform

import android.content.Context
import android.text.format.DateFormat
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import logging.Logger

class TimeFormatChangeService(context: Context) {

    val is24HourFormatSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(DateFormat.is24HourFormat(context))

    init {
        Logger.info("TimeFormatChangeService")
    }

    fun timeFormatChange(is24HourFormat: Boolean) {
        is24HourFormatSubject.onNext { is24HourFormat }
    }

}
