package com.zenvatra.dcteachers.utils

import android.content.Context
import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dates in the device's time zone. today() is the start of the current day, so it can bound
 * day ranges ([today, today + 1 day)) and compares equal to other day-only dates.
 */
object DateUtilities {

    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

    fun startOfDay(date: Date): Date = getCalendar(date).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    fun today(): Date = startOfDay(Date())

    fun todayNoHours(): Date = today()

    fun getCalendar(date: Date? = null): Calendar = Calendar.getInstance().apply { date?.let { time = it } }

    fun getCalendarForDate(date: Date): Calendar = getCalendar(date)

    fun dateByAddingDays(days: Int, date: Date = today()): Date = getCalendar(date).apply { add(Calendar.DATE, days) }.time

    /**
     * The wall-clock time of day in ms since midnight, the unit of the server's "HH:mm:ss" times
     * (CustomTimeDeSerializer reads them in UTC, so 08:30 is 30,600,000).
     */
    fun getTimeNowInMillis(): Long {
        val now = getCalendar()
        return ((now.get(Calendar.HOUR_OF_DAY) * 60L + now.get(Calendar.MINUTE)) * 60 + now.get(Calendar.SECOND)) * 1000 +
                now.get(Calendar.MILLISECOND)
    }

    fun getFormattedTime(date: Date?): String = getDateWithFormat(date, "HH:mm")

    /** Formats a time of day in ms since midnight (see getTimeNowInMillis) as "HH:mm". */
    fun getFormattedTimeUTC(time: Long): String = getFormattedDateFromLong(time, "HH:mm")

    /** Formats ms read in UTC by CustomTimeDeSerializer, so the server's wall-clock time shows. */
    fun getFormattedDateFromLong(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(time))

    fun geSimpleDateFormatForDisplay(context: Context?, date: Date?): String {
        if (date == null) return ""
        return if (context == null) getDateWithFormat(date, "dd.MM.yyyy") else DateFormat.getMediumDateFormat(context).format(date)
    }

    fun getDateWithFormat(date: Date?, pattern: String): String =
        if (date == null) "" else SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    fun getDateTimeFormatForDisplay(date: Date?): String = getDateWithFormat(date, "dd MMM yyyy, HH:mm")

    fun getMonthDayYearFormatForDisplay(date: Date?): String = getDateWithFormat(date, "MMM d, yyyy")

    /** German style, e.g. "Mo., 5. März 2021", or "5. März 2021" without the day of week. */
    fun getGermanDateFormat(date: Date?, showDayDate: Boolean): String =
        getDateWithFormat(date, if (showDayDate) "EE, d. MMMM yyyy" else "d. MMMM yyyy")

    /** Parses what getDateWithFormat(date, "MMM d yyyy - HH:mm") wrote. */
    fun getDateFromString(string: String): Date = SimpleDateFormat("MMM d yyyy - HH:mm", Locale.getDefault()).parse(string)!!

    /** The server's schedule date strings, read like every server date; null when unreadable. */
    fun toWeekViewEntityDate(string: String): Date? = CustomDateDeSerializer.parse(string)

    /** Whole months from the date to now (the age in months of a birth date); 0 without a date. */
    fun getCurrentMonthsDifference(date: Date?): Int {
        if (date == null) return 0
        val from = getCalendar(date)
        val now = getCalendar()
        var months = (now.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12 + now.get(Calendar.MONTH) - from.get(Calendar.MONTH)
        if (now.get(Calendar.DAY_OF_MONTH) < from.get(Calendar.DAY_OF_MONTH)) months--
        return months
    }

    fun getWeekStart(): Date = getCalendar(today()).apply { set(Calendar.DAY_OF_WEEK, firstDayOfWeek) }.time

    /** The last moment of the current week. */
    fun getWeekEnd(): Date = Date(dateByAddingDays(7, getWeekStart()).time - 1)

    /** An age such as "2 years, 3 months, 5 days"; empty without a start date. */
    fun getTimeSpanYearsMonthsDays(context: Context, from: Date?, to: Date): String {
        if (from == null) return ""
        val start = getCalendar(startOfDay(from))
        val end = getCalendar(startOfDay(to))
        var years = end.get(Calendar.YEAR) - start.get(Calendar.YEAR)
        var months = end.get(Calendar.MONTH) - start.get(Calendar.MONTH)
        var days = end.get(Calendar.DAY_OF_MONTH) - start.get(Calendar.DAY_OF_MONTH)
        if (days < 0) {
            months--
            // Days borrowed from the month before the end date.
            days += getCalendar(end.time).apply { add(Calendar.MONTH, -1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        if (months < 0) {
            years--
            months += 12
        }
        val parts = listOf(years to "year", months to "month", days to "day").filter { it.first > 0 }
            .map { "${it.first} ${it.second}${if (it.first == 1) "" else "s"}" }
        return if (parts.isEmpty()) "0 days" else parts.joinToString(", ")
    }

    /** Whole hours from the first date to the second; 0 when either is missing. */
    fun getTimeSpanHours(from: Date?, to: Date?): Long =
        if (from == null || to == null) 0 else (to.time - from.time) / (60 * 60 * 1000L)

    /** Calendar days from the first date to the second (negative when the second is earlier). */
    fun getTimeSpanDays(from: Date?, to: Date?): Int {
        if (from == null || to == null) return 0
        return Math.round((startOfDay(to).time - startOfDay(from).time).toDouble() / DAY_MILLIS).toInt()
    }

    /** True when both dates fall on the same calendar day. */
    fun getDayMonthsDifference(date: Date, otherDate: Date): Boolean = startOfDay(date) == startOfDay(otherDate)

    /** True when the birthday's day and month are those of the date; the year is ignored. */
    fun getBirthDayMonthsDifference(birthday: Date?, date: Date): Boolean {
        if (birthday == null) return false
        val birth = getCalendar(birthday)
        val day = getCalendar(date)
        return birth.get(Calendar.MONTH) == day.get(Calendar.MONTH) &&
                birth.get(Calendar.DAY_OF_MONTH) == day.get(Calendar.DAY_OF_MONTH)
    }

    /** The birthday's day and month in the current year, at the start of the day (today() without a date). */
    fun getDateMonth(date: Date?): Date {
        if (date == null) return today()
        val birth = getCalendar(date)
        return getCalendar(today()).apply {
            set(Calendar.MONTH, birth.get(Calendar.MONTH))
            set(Calendar.DAY_OF_MONTH, birth.get(Calendar.DAY_OF_MONTH))
        }.time
    }
}
