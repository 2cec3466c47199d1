/*
 * Keeps a date selector on days that have forms. Each change moves to the nearest form date in the
 * direction of travel, or holds the previous date when there is none in that direction. callback
 * receives the selector's date after each successful move. startHandling installs the change
 * listener and must run first.
 */
package com.zenvatra.dcteachers.Agenda

import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.widget.DCDateSelector
import java.util.Date

class DailyFormsDateSelectorCard(
    val formsDates: List<Date>,
    val selector: DCDateSelector,
    private val initialDate: Date,
    val callback: (Date) -> Unit
) {

    val date: Date
        get() = selector.date

    private var previousDate = initialDate

    private fun didPressNext(previousDate: Date, currentDate: Date): Boolean {
        if (currentDate.after(previousDate)) {
            return true
        }
        return false
    }

    private fun getCount(date: Date): Int {
        // Counts the form dates that DateUtilities.getDayMonthsDifference accepts against date;
        // startHandling treats zero as "no form on this day".
        return formsDates.filter { DateUtilities.getDayMonthsDifference(it, date) }.count()
    }

    private fun getNextDate(of: Date, next: Boolean): Date? {
        if (next) {
            // Includes of itself. Example: with form dates on the 1st, 5th and 9th, a change to
            // the 6th gives the 9th going forward and the 5th going back.
            val list = formsDates.filter { !it.before(of) }.sorted()
            return list.firstOrNull()
        }
        val list = formsDates.filter { !it.after(of) }.sortedDescending()
        return list.firstOrNull()
    }

    // Jumps to the nearest date that has a form; if none, stays on the previous date and bounds the selector there
    private fun onDateChanged(newDate: Date, previousDate: Date): Date {
        // The direction comes from comparing with selector.initalDate, not with the previousDate
        // argument.
        val didPressNext = didPressNext(selector.initalDate, newDate)
        val nextDate = getNextDate(newDate, didPressNext)
        if (nextDate == null) {

            if (didPressNext) {
                selector.setDate(previousDate, null, previousDate)
            } else {
                selector.setDate(previousDate, previousDate, null)
            }
            return previousDate
        }

        selector.setDate(nextDate, null, null)
        // Sends the selector's date, read after setDate, rather than nextDate.
        callback(date)
        return nextDate
    }

    fun startHandling() {
        previousDate = initialDate
        selector.setDate(previousDate, null, null) {
            previousDate = onDateChanged(it, previousDate)
        }
        if (getCount(initialDate) == 0) {
            // When the starting day has no form, the selector moves to the nearest form date
            // before the first callback.
            previousDate = onDateChanged(initialDate, previousDate)
        } else {
            callback(date)
        }

    }

}
