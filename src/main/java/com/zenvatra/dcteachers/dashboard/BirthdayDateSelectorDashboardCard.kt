/*
 * Drives a date selector so that each step lands on a child's birthday and reports how many
 * children share that date. startHandling installs a listener on the selector. Each change runs
 * through onDateChanged, which picks the direction and then either jumps to the nearest matching
 * date or restores the last one. The result is stored in previousDate.
 */
package com.zenvatra.dcteachers.dashboard

import com.zenvatra.dcteachers.widget.DCDateSelector
import java.util.Date

class BirthdayDateSelectorDashboardCard(
    val childrenDates: List<Date>,
    val selector: DCDateSelector,
    val showDayDate: Boolean,
    private val initialDate: Date,
    val callback: (count: Int) -> Unit
) {
    private var previousDate: Date = initialDate

    init {
        selector.setShowDayDateForSelector(this.showDayDate)
    }

    /**
     * True when the new date is later than the reference, which is taken as a step forward.
     */
    private fun didPressNext(previousDate: Date, newDate: Date): Boolean {
        return newDate.after(previousDate)
    }

    /**
     * Forward picks the earliest date on or after from, and back picks the latest on or before it.
     * With dates Mar 1 and Mar 5 and from Mar 3, forward gives Mar 5 and back gives Mar 1; null
     * when none qualifies.
     */
    private fun getNextDate(from: Date, next: Boolean): Date? {
        if (next) {
            return childrenDates.filter { it >= from }.minOrNull()
        } else {
            return childrenDates.filter { it <= from }.sortedDescending().firstOrNull()
        }
    }

    // Moves the selector to the nearest birthday in the direction the user navigated;
    // if there is none, the selector is reset and the old date is kept.
    private fun onDateChanged(newDate: Date, oldDate: Date): Date {
        val nextPressed = didPressNext(selector.initalDate, newDate)
        val nextDate = getNextDate(newDate, nextPressed)

        return if (nextDate != null) {
            selector.setDate(nextDate, null, null)
            callback(getBdCount(nextDate))
            nextDate
        } else {
            if (nextPressed) {
                selector.setDate(if (childrenDates.isEmpty()) oldDate else getInitialDate(), null, oldDate)
            } else {
                selector.setDate(oldDate, oldDate, null)
            }
            oldDate
        }
    }

    private fun getInitialDate(): Date {
        return childrenDates.first()
    }

    /**
     * Counts exact Date matches, so two children with the same timestamp give 2.
     */
    private fun getBdCount(date: Date): Int {
        return childrenDates.filter { it == date }.size
    }

    val date: Date get() = selector.date

    fun startHandling(enablePrevAndNextAlways: Boolean = false) {
        this.previousDate = initialDate
        selector.enablePrevAndNextAlways = enablePrevAndNextAlways
        selector.setDate(initialDate, null, null) { oldDate ->
            this.previousDate = onDateChanged(oldDate, previousDate)
        }
        callback(getBdCount(initialDate))
    }

}
