/*
 * Converts between epoch values, ISO and pattern-based date strings, and Joda and java.util time
 * types, and builds localized text for durations, clock times and elapsed time. Parsing uses
 * either a Joda ISO formatter built per call or one of the companion's SimpleDateFormat instances,
 * which every instance shares. Resources and the device 12/24-hour setting come from the injected
 * Context. Most failures become null, 0, an empty string or the current time, some recorded to
 * Crashlytics first.
 */
package com.valmetro.mywifi.service.platform

import logging.Logger
import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateFormat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.contentful.AppVersion
import org.joda.time.format.ISODateTimeFormat
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.joda.time.Period
import org.joda.time.chrono.ISOChronology

class DateTimeFormatHelper(private val context: Context) {

    companion object {

        /**
         * Shared and mutable across all instances, so formatUtcTime and formatLocalTime set its
         * calendar zone to UTC before each use.
         */
        private val timeFormat = SimpleDateFormat("HH:mm")
        private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:sszzz")
        private var offsetFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mmZ"
        )
        /**
         * The time and offset are quoted literal text, so only the year, month and day vary in the
         * output.
         */
        private val endDateFormat = SimpleDateFormat("yyyy-MM-dd'T'00:00:00-0500")

    }

    //Returns the given time as an HH:mm string in utc
    fun formatUtcTime(time: Long): String {
        val sdf = timeFormat
        sdf.calendar.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(time)
    }

    fun parseDateTimeOrNow(dateTimeString: String?): DateTime = parseDateTimeOrNull(dateTimeString) ?: DateTime.now()

    /**
     * Treats the input as epoch seconds, so 90 becomes 90000 ms; null yields the current time.
     */
    fun toMillisOrNow(seconds: Long?): Long = seconds?.let { seconds * 1000 } ?: System.currentTimeMillis()

    fun toDateTime(seconds: Long?): DateTime = seconds?.let { seconds * 1000 } ?.let { DateTime(it) } ?: DateTime.now()

    fun parseDateTimeOrNull(dateTimeString: String?): DateTime? {
        // The full ISO form needs date, time with fractional seconds and an offset, and
        // withOffsetParsed keeps that offset. A null becomes an empty string, which fails to parse
        // and returns null.
        val formatter = ISODateTimeFormat.dateTime().withOffsetParsed()
        return try {
            val date = formatter.parseDateTime(dateTimeString ?: "")
            date
        } catch (ex: IllegalArgumentException) {
            null
        }
    }

    // Returns the number of days remaining (from today)
    fun daysRemaining(dateOfBirth: String?): Int {
        return try {
            val today = Date()
            val birthday = dateTimeFormat.parse(dateOfBirth)
            val before = GregorianCalendar().apply {
                timeInMillis = birthday.time
                add(Calendar.MONTH, -1) // Go back one month
                add(Calendar.DATE, 21) // Add three weeks
            }
            val of = before.timeInMillis - today.time
            // With the UTC ISO chronology, weeks and days are filled too, so toStandardDays counts
            // whole 24-hour days, truncated toward zero.
            val span = Period(1000 * (of / 1000), ISOChronology.getInstanceUTC()) // Truncate to whole seconds
            // Non-negative counts get one added: 10 days 5 hours ahead gives 11, under a day gives
            // 1, 2.5 days past gives -2. Any exception returns 0.
            span.toStandardDays().days.let { if (it >= 0) it + 1 else it }
        } catch (e: Exception) {
            0
        }
    }

    fun currentCalendar():Calendar = Calendar.getInstance()

    fun utcCalendar():Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

    // parse a datetime string containing a time and an offset and discard the date component,
    // effectively retrieving the time of day
    @Throws(ParseException::class)
    fun parseTimeOfDayMillis(dateTime: String): Long = utcCalendar().apply {
        // The string's offset is applied while parsing and the instant is read in UTC, so 10:30
        // with +0100 yields 09:30 on today's UTC date. Malformed input throws ParseException to
        // the caller.
        val dateTimeObject = offsetFormat.parse(dateTime).let{ DateTime(it, DateTimeZone.UTC) }
        set(Calendar.HOUR_OF_DAY, dateTimeObject.hourOfDay)
        set(Calendar.MINUTE, dateTimeObject.minuteOfHour)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    // Returns a date numbers of days from current date for the required format
    fun formatEndDate(daysPrevious: Int): String  {
        // For example, 7 gives the date seven days before today in the default zone; a negative
        // value moves forward.
        val cal = currentCalendar().apply {
            add(Calendar.DATE, -daysPrevious)
        }
       return endDateFormat.format(cal.time)
    }

    // Returns a DateTime from UTC timestamp in milliseconds.
    fun fromMillis(millis: Long): DateTime = DateTime(millis, DateTimeZone.UTC)

    fun formatDuration(durationInSeconds: String, includeSeconds: Boolean = false): String {
        // The input is whole seconds despite the variable name; non-numeric text returns an empty
        // string.
        val millis = durationInSeconds.toLongOrNull() ?: return ""
        // Weeks and days absorb whole days, so hours stay 0-23: 90061 seconds gives 1 day and
        // 01:01, or 01:01:01 with seconds.
        val span = Period(1000 * millis, ISOChronology.getInstanceUTC())
        val days = span.toStandardDays().days
        val elapsed = if (includeSeconds) "%02d:%02d:%02d".format(
            span.hours,
            span.minutes,
            span.seconds
        ) else "%02d:%02d".format(span.hours, span.minutes)
        if (days == 0)  {
            return elapsed
        } else {
            val duration = context.resources.getQuantityString(R.plurals.days, days, days)
            return "$duration $elapsed"
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun formatTimeMillis(timeMillis: Long): String {
        var formattedDate = ""
        try {
            // Zero counts as no time and returns an empty string.
            if (timeMillis != 0L) {
                val todayDate = Locale.getDefault()
                val pattern = if (isTwentyFourHour()) "HH:mm" else "hh:mm aa"
                val sdfDate = SimpleDateFormat(pattern, todayDate)
                val dfs = DateFormatSymbols(todayDate)
                val language: String = todayDate.language
                if (language.startsWith("en")) {
                    dfs.amPmStrings = arrayOf("AM", "PM")
                }
                sdfDate.dateFormatSymbols = dfs
                // The clock time is rendered in UTC, not the device zone.
                sdfDate.calendar.timeZone = TimeZone.getTimeZone("UTC")
                formattedDate = sdfDate.format(timeMillis)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Logger.error("Error formatting date/time")
        }
        return formattedDate
    }

    fun formatLocalTime(timeString: String?): String {
        return try {
            if (isTwentyFourHour()) {
                timeString ?: ""
            } else {
                timeFormat.calendar.timeZone = TimeZone.getTimeZone("UTC")
                // A null reaches the !! and, like a non-HH:mm string, ends in the catch with an
                // empty string. For an English locale 14:05 becomes 02:05pm.
                val csrDateTimeDate = timeFormat.parse(timeString!!)
                val todayDate = Locale.getDefault()
                val sdfDate = SimpleDateFormat("hh:mmaa", todayDate)
                val dfs = DateFormatSymbols(Locale.getDefault())
                val language: String = todayDate.language
                if (language.startsWith("en")) {
                    dfs.amPmStrings = arrayOf("am", "pm")
                }
                sdfDate.dateFormatSymbols = dfs
                sdfDate.calendar.timeZone = TimeZone.getTimeZone("UTC")
                sdfDate.format(csrDateTimeDate.time)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Logger.error("Error formatting date/time")
            ""
        }
    }

    fun formatHoursAndMinutes(millis: Long): String {
        // Hours are the total and minutes the remainder, so 5400000 ms gives 1 and 30.
        val hours = TimeUnit.MILLISECONDS.toHours(millis).toInt()
        val minutes = (TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(
            TimeUnit.MILLISECONDS.toHours(millis)
        )).toInt()
        val strHours = if (hours == 0) "${context.resources?.getString(R.string.hour_value, hours)}" else "${
            context.resources?.getQuantityString(
                R.plurals.hours,
                hours,
                hours
            )
        }"
        val strMinutes = if (minutes == 0) "${context.resources?.getString(R.string.min_value, minutes)}" else "${
            context.resources?.getQuantityString(
                R.plurals.minutes,
                minutes,
                minutes
            )
        }"
        return "$strHours $strMinutes"
    }

    /**
     * Only the hour and minute of the ISO local time are kept and set on today's UTC calendar, so
     * 08:15 becomes 08:15 UTC today.
     */
    fun parseTimeToMillis(timestamp: String): Long =
        LocalDate.now().toDateTime(LocalTime.parse(timestamp)).let {dateTime ->
        utcCalendar().apply {
            set(Calendar.HOUR_OF_DAY, dateTime.hourOfDay)
            set(Calendar.MINUTE, dateTime.minuteOfHour)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }

    fun isTwentyFourHour(): Boolean = DateFormat.is24HourFormat(context)

    fun isOlderThanTenDays(timestamp: Long?): Boolean =
        timestamp?.let {
            val timeElapsed = System.currentTimeMillis() - it
            // Null and non-positive give false; elapsed time truncates to whole days, so 10 days
            // 23 hours is false and 11 days true.
            it > 0L && TimeUnit.MILLISECONDS.toDays(timeElapsed) > 10
        } ?: false

    fun formatTimeAgo(timestamp: Long?): String {
        val timeString: String
        if (timestamp == null || timestamp <= 0) {
            return ""
        }
        val span = Period(DateTime(timestamp), DateTime.now())
        timeString = when {
            span.years > 0 -> {
                context.resources.getString(R.string.more_than_month_ago)
            }
            span.months > 0 -> {
                context.resources.getString(R.string.more_than_month_ago)
            }
            // toStandardDays merges weeks and days, so 9 days shows as 9, not 2. A future
            // timestamp gives non-positive fields and falls through to the last string.
            span.toStandardDays().days > 0 -> {
                context.resources.getQuantityString(
                    R.plurals.days_ago,
                    span.toStandardDays().days,
                    span.toStandardDays().days
                )
            }
            span.hours > 0 -> {
                context.resources.getQuantityString(R.plurals.hours_ago, span.hours, span.hours)
            }
            span.minutes > 0 -> {
                context.resources.getQuantityString(R.plurals.minutes_ago, span.minutes, span.minutes)
            }
            else -> {
                context.resources.getString(R.string.less_than_minute_ago)
            }
        }
        return timeString
    }

    fun parseLocalDateOrToday(dateString: String?): LocalDate = parseLocalDateOrNull(dateString) ?: LocalDate.now()

    fun parseLocalDateOrNull(dateString: String?): LocalDate? {
        // Accepts only the full ISO date-time form and keeps the date part; any failure, including
        // null, is recorded and returns null.
        val localDateFormatter = ISODateTimeFormat.dateTime()
        return try {
            val date = localDateFormatter.parseLocalDate(dateString ?: "")
            date
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
            null
        }
    }

    fun formatUptime(uptime: String): String = try {
        val today = Date()
        // Only ParseException is caught here.
        val uptimeDate = dateTimeFormat.parse(uptime)
        val durationInSec = (today.time - uptimeDate.time) / 1000
        formatDuration(durationInSec.toString(), true)
    } catch (ex: ParseException) {
        FirebaseCrashlytics.getInstance().recordException(ex)
        ""
    }

    fun isForceDatePassed(appVersion: AppVersion): Boolean {
        val dateInString = appVersion.forceDate
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        // Parses to midnight in the default zone, so the result is true from the start of that
        // day; bad input throws ParseException.
        val date = formatter.parse(dateInString)
        val forceDate = Calendar.getInstance()
        forceDate.time = date
        val current = Calendar.getInstance()
        return forceDate.before(current)
    }
}
