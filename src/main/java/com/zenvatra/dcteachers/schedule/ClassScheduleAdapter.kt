/*
 * Turns each ClassScheduleEntity into a WeekView event and passes taps back to the owning screen.
 * WeekView calls onCreateEntity for every item given to submitList. The adapter picks a background
 * colour, converts the stored start and end through DateUtilities, and uses the schedule id as the
 * event id. Clicks go unchanged to the listener supplied at construction.
 */
package com.zenvatra.dcteachers.schedule

import android.graphics.Color
import com.alamkanak.weekview.WeekView
import com.alamkanak.weekview.WeekViewEntity
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.database.model.ClassScheduleEntity
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.getColor
import java.util.Calendar
import java.util.Date

class ClassScheduleAdapter(val onEventClickedListener: OnEventClickedListener) : WeekView.SimpleAdapter<ClassScheduleEntity>() {

    interface OnEventClickedListener {
        fun onEventClicked(data: ClassScheduleEntity)
    }

    override fun onCreateEntity(item: ClassScheduleEntity): WeekViewEntity {
        // Colour comes from the linked activity. When there is no activity, or its colour is null
        // or empty, the app's primary colour is used. A stored value without a leading hash gets
        // one added, so "3366CC" is parsed as "#3366CC".
        val color = if (item.classScheduleActivityEntity?.color.isNullOrEmpty()) {
            getColor(R.color.colorPrimary)
        } else {
            if (item.classScheduleActivityEntity?.color!!.startsWith("#")) {
                Color.parseColor(item.classScheduleActivityEntity?.color) //"#FB3058" for instance
            } else {
                Color.parseColor("#${item.classScheduleActivityEntity?.color}")
            }
        }


        val weekViewEntityStyle = WeekViewEntity.Style.Builder()
            .setBackgroundColor(color)
            .build()


        // Start and end fall back to the current time when the date is missing or cannot be parsed.
        val startTime = Calendar.getInstance()
        startTime.time = item.scheduleStartDate?.let { DateUtilities.toWeekViewEntityDate(it) } ?: Date()


        val endTime = Calendar.getInstance()
        endTime.time = item.scheduleEndDate?.let { DateUtilities.toWeekViewEntityDate(it) } ?: Date()

        // The entity itself is handed to the builder, and WeekView gives that same item back to
        // onEventClick.
        return WeekViewEntity.Event.Builder(item)
            .setId(item.classScheduleId.toLong())
            .setTitle(item.classScheduleActivityEntity?.description ?: "")
            .setStartTime(startTime)
            .setEndTime(endTime)
            .setSubtitle("")
            .setAllDay(false)
            .setStyle(weekViewEntityStyle)
            .build()
    }

    override fun onEventClick(data: ClassScheduleEntity) {
        onEventClickedListener.onEventClicked(data)
    }
}
