/*
 * Turns each child record into one timed WeekView event on today's date, filled with the primary
 * colour. The event's hours come from the child's subscription check-in and check-out, or from a
 * fixed default window when there is none. The times are then placed into calendars built from the
 * current year, month, day of week and week of month.
 */
package com.zenvatra.dcteachers.schedule

import com.alamkanak.weekview.WeekView
import com.alamkanak.weekview.WeekViewEntity
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.extensions.weekOfMonth
import com.zenvatra.dcteachers.extensions.withYearMonthWeekDay
import com.zenvatra.dcteachers.utils.getColor
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import java.util.Calendar

class KidScheduleAdapter : WeekView.SimpleAdapter<ChildDto>() {
    override fun onCreateEntity(item: ChildDto): WeekViewEntity {
        val headerColor = getColor(R.color.colorPrimary)

        val style = WeekViewEntity.Style.Builder().setBackgroundColor(headerColor).build()

        // Today's day of week in Calendar numbering, e.g. 2 for Monday, shared by the start and
        // end calendars below.
        val dayOf = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)

        // Without a subscription the event spans the default day from 08:00 to 18:00
        val (startTime, endTime) = item.childSubscription?.run {
            val checkIn = checkInTime
            val checkOut = checkOutTime
            // Check-in and check-out are read as milliseconds since midnight and put on today's
            // date, e.g. 30600000 gives 08:30 today.
            val startTimeInTest = LocalDate.now().toLocalDateTime(LocalTime.fromMillisOfDay(checkIn)).toDate()
            val endTimeInTest = LocalDate.now().toLocalDateTime(LocalTime.fromMillisOfDay(checkOut)).toDate()

            Pair(startTimeInTest, endTimeInTest)
        } ?: run {
            val startTimeString = "08:00"
            val endTimeString = "18:00"
            val startTimeDefault = LocalDate.now().toLocalDateTime(LocalTime.parse(startTimeString)).toDate()
            val endTimeDefault = LocalDate.now().toLocalDateTime(LocalTime.parse(endTimeString)).toDate()
            // Taking the time of day back out of each Date and putting it on today again gives the
            // same 08:00 and 18:00 values.
            val startTimeDefaultFormatted = LocalDate.now().toLocalDateTime(LocalTime.fromDateFields(startTimeDefault)).toDate()
            val endTimeDefaultFormatted = LocalDate.now().toLocalDateTime(LocalTime.fromDateFields(endTimeDefault)).toDate()
            Pair(startTimeDefaultFormatted, endTimeDefaultFormatted)
        }

        // Start and end are built the same way from the current calendar, so an event stays within
        // today unless its end time is earlier than its start.
        val startDate = Calendar.getInstance().withYearMonthWeekDay(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), dayOf, startTime).weekOfMonth(Calendar.getInstance().get(Calendar.WEEK_OF_MONTH))

        val endDate = Calendar.getInstance().withYearMonthWeekDay(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), dayOf, endTime).weekOfMonth(Calendar.getInstance().get(Calendar.WEEK_OF_MONTH))

        // The child entity id becomes the event id and the alias its title, so events for
        // different children are told apart by entity id.
        return WeekViewEntity.Event.Builder(item)
                .setId(item.childEntity.id)
                .setTitle(item.alias)
                .setStartTime(startDate)
                .setEndTime(endDate)
                .setAllDay(false)
                .setStyle(style)
                .build()
    }
}
