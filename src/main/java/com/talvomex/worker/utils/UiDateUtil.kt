/*
 * Date helpers that build today's midnight, convert between dd.MM.yyyy and yyyy-MM-dd text, and
 * append fixed start-of-day and end-of-day suffixes for backend ranges. They also order weekdays
 * by locale and count elapsed 31-day blocks. The code mixes java.util Calendar and
 * SimpleDateFormat with threetenbp LocalDate, and each function creates a new formatter per call.
 */
package com.talvomex.worker.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.WeekFields

/**
 * Returns midnight of today in the default time zone by zeroing every time field of the current
 * calendar.
 */
fun getCurrentDate(): Date {
    val calendar = Calendar.getInstance()
    calendar.apply {
        set(Calendar.HOUR, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        set(Calendar.HOUR_OF_DAY, 0)
    }
    return calendar.time
}

fun getCurrentDateTime(): Date {
    val calendar = Calendar.getInstance()
    return calendar.time
}
fun formatDateWithoutTime(date: Date): String {
    val formatter = SimpleDateFormat(DATE_WITHOUT_TIME_PATTERN, Locale.getDefault())
    return formatter.format(date)
}

/**
 * Formats today's midnight as yyyy-MM-dd in the default locale.
 */
fun getCurrentDateForBackend(): String {
    val formatter = SimpleDateFormat(DATE_WITH_DASH_PATTERN, Locale.getDefault())
    return formatter.format(getCurrentDate())
}

/**
 * Appends a fixed UTC start-of-day time, so the input must already be a yyyy-MM-dd date.
 */
fun getStartDateForBackend(date: String): String {
    return date + START_DAY_BACKEND_PATTERN
}

fun getEndDateForBackend(date: String): String {
    return date + END_DAY_BACKEND_PATTERN
}

/**
 * For a Sunday-first locale, the index is 6, so the result is days[6..6] plus days[0 until 6],
 * which gives SUNDAY then MONDAY through SATURDAY.
 */
fun daysOfWeekFromLocale(): Array<DayOfWeek> {
    val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    val days = DayOfWeek.values()
    if (firstDayOfWeek == DayOfWeek.MONDAY) {
        return days
    }
    val firstDayOfWeekIndex = days.indexOf(firstDayOfWeek)
    return days.sliceArray(firstDayOfWeekIndex..days.lastIndex) + days.sliceArray(0 until firstDayOfWeek.ordinal)
}

/**
 * Parses yyyy-MM-dd and returns the standalone full month name in the default locale. Malformed
 * input throws a ParseException.
 */
fun getLocalMonthNameByDate(date: String): String {
    return SimpleDateFormat(SIMPLE_DATE_FORMAT_PATTERN, Locale.getDefault()).format(
            SimpleDateFormat(DATE_WITH_DASH_PATTERN).parse(date))
}

fun reverseDate(date: LocalDate): String {
    return DateTimeFormatter.ofPattern(DATE_WITHOUT_TIME_PATTERN).format(date)
}

/**
 * Converts dd.MM.yyyy text from a calendar into yyyy-MM-dd.
 */
fun convertDateFromCalendar(strDate: String): String {
    return SimpleDateFormat(DATE_WITH_DASH_PATTERN, Locale.getDefault()).format(
            SimpleDateFormat(DATE_WITHOUT_TIME_PATTERN).parse(strDate))
}

/**
 * Divides the milliseconds since the start constant down to days, then integer-divides by 31. For
 * example, 62 days gives 2 and 61 days gives 1.
 */
fun getDifMonthsForStatistics(): Long {
    return (getCurrentDate().time - WORKER_START_DATE_TIME) / MILLISECONDS_IN_SEC / SECONDS_IN_MINUTE / MINUTES_IN_HOUR /
            HOUR_IN_DAY / MAX_DAYS_IN_MONTH
}

/**
 * Expects ISO yyyy-MM-dd text, and on any parse failure it falls back to today, so it never
 * returns null.
 */
fun convertDateToLocalDate(date: String): LocalDate? {
    return try {
        LocalDate.parse(date)
    } catch (e: Exception) {
        LocalDate.now()
    }
}


private const val DATE_WITHOUT_TIME_PATTERN = "dd.MM.yyyy"
private const val DATE_WITH_DASH_PATTERN = "yyyy-MM-dd"
private const val SIMPLE_DATE_FORMAT_PATTERN = "LLLL"
private const val START_DAY_BACKEND_PATTERN = "T00:00:00.000Z"
private const val END_DAY_BACKEND_PATTERN = "T23:59:59.999Z"
private const val WORKER_START_DATE_TIME = 1517432400000L
private const val MILLISECONDS_IN_SEC = 1000
private const val SECONDS_IN_MINUTE = 60
private const val MINUTES_IN_HOUR = 60
private const val HOUR_IN_DAY = 24
private const val MAX_DAYS_IN_MONTH = 31
