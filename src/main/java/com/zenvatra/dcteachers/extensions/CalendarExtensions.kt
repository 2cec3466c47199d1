/*
 * Extensions that change a Calendar in place and return it, so the zone, a base time and date
 * fields can be set in one chained expression.
 */
package com.zenvatra.dcteachers.extensions

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

fun Calendar.withUTCTimezone(): Calendar{
    timeZone = TimeZone.getTimeZone("UTC")
    return this
}

fun Calendar.withYearMonthDateTime(year: Int, month: Int, date: Int, dateTime: Date): Calendar{
    // Base time goes first, so the fields set next override only year, month and day and keep its
    // time of day.
    time = dateTime
    set(Calendar.YEAR, year)
    set(Calendar.MONTH, month)
    set(Calendar.DATE, date)
    return this
}

fun Calendar.withYearMonthWeekDay(year: Int, month: Int, weekDay: Int, dateTime: Date): Calendar{
    time = dateTime
    set(Calendar.YEAR, year)
    set(Calendar.MONTH, month)
    set(Calendar.DAY_OF_WEEK, weekDay)
    return this
}

fun Calendar.weekOfMonth(weekOfMonth: Int) : Calendar{
    set(Calendar.WEEK_OF_MONTH, weekOfMonth)
    return this
}
