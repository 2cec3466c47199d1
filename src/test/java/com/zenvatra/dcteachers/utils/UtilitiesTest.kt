/*
 * Unit-checks date helpers, the custom date deserializer, IntArray storage in preferences and the
 * three-state DCSwitch under Robolectric. Dates are built relative to today through daysFromToday,
 * so the checks hold on whatever day they run.
 */
package com.zenvatra.dcteachers.utils

import android.os.SystemClock
import android.view.MotionEvent
import com.google.gson.JsonPrimitive
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.utils.PreferenceHelper.get
import com.zenvatra.dcteachers.utils.PreferenceHelper.set
import com.zenvatra.dcteachers.widget.DCSwitch
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.formatToRawDateTime
import unnamed.formatToRawDateTimeNoOffset
import unnamed.formatToUTCTime
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class UtilitiesTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Adds months first, then days, to today; for example (-14, 1) is fourteen months back, then
     * one day later.
     */
    private fun daysFromToday(months: Int, days: Int) =
        DateUtilities.getCalendar(DateUtilities.today()).apply { add(Calendar.MONTH, months); add(Calendar.DATE, days) }.time

    @Test
    fun birthdaysMatchDayAndMonthOfAnyYear() {
        // Three years ago today; the birthday check matches it, while the day after does not.
        val birth = daysFromToday(-36, 0)
        assertTrue(DateUtilities.getBirthDayMonthsDifference(birth, Date()))
        assertFalse(DateUtilities.getBirthDayMonthsDifference(daysFromToday(-36, 1), Date()))
        // A null birth date gives false.
        assertFalse(DateUtilities.getBirthDayMonthsDifference(null, Date()))
        // getDateMonth carries the birth date's day and month into today's date, so three years
        // ago today maps to today.
        assertEquals(DateUtilities.today(), DateUtilities.getDateMonth(birth))
    }

    @Test
    fun monthDifferenceCountsWholeMonths() {
        assertEquals(14, DateUtilities.getCurrentMonthsDifference(daysFromToday(-14, 0)))
        // One day short of fourteen whole months counts as 13.
        assertEquals(13, DateUtilities.getCurrentMonthsDifference(daysFromToday(-14, 1)))
        assertEquals(0, DateUtilities.getCurrentMonthsDifference(null))
    }

    @Test
    fun weekRunsFromItsFirstDayToTheLastMoment() {
        val start = DateUtilities.getWeekStart()
        val end = DateUtilities.getWeekEnd()
        val first = DateUtilities.getCalendar(start)
        assertEquals(first.firstDayOfWeek, first.get(Calendar.DAY_OF_WEEK))
        assertTrue(!start.after(DateUtilities.today()) && end.after(Date()))
        // The week ends one millisecond before the same weekday seven days after its start.
        assertEquals(DateUtilities.dateByAddingDays(7, start).time - 1, end.time)
    }

    @Test
    fun rawDateTimesAreReadBackByTheDeserializer() {
        // Cut to whole seconds, the precision at which the round trips below are compared.
        val date = Date(Date().time / 1000 * 1000)
        val reader = CustomDateDeSerializer()
        assertEquals(date, reader.deserialize(JsonPrimitive(date.formatToRawDateTime()), null, null))
        assertEquals(date, reader.deserialize(JsonPrimitive(date.formatToRawDateTimeNoOffset()), null, null))
        // Unreadable text gives null.
        assertNull(reader.deserialize(JsonPrimitive("not a date"), null, null))
        // Epoch zero formats as 00:00 in UTC.
        assertEquals("00:00", Date(0).formatToUTCTime())
        // Cut to whole minutes because the MMM d yyyy - HH:mm pattern keeps no seconds.
        val minute = Date(date.time / 60000 * 60000)
        assertEquals(minute, DateUtilities.getDateFromString(DateUtilities.getDateWithFormat(minute, "MMM d yyyy - HH:mm")))
    }

    @Test
    fun selectedClassIdsAreStoredAsMainActivityDoes() {
        val prefs = PreferenceHelper.defaultPrefs(context)
        // The array must come back in the stored order 12, 3, 7.
        prefs["com.zenvatra.dcteachers.selectedclassids"] = intArrayOf(12, 3, 7)
        assertArrayEquals(intArrayOf(12, 3, 7), prefs.get<IntArray>("com.zenvatra.dcteachers.selectedclassids"))
        // A key never written reads back as null.
        assertNull(prefs.get<IntArray>("missing"))
    }

    @Test
    fun switchMovesBetweenItsThreeStates() {
        // Given bounds by layout, so the touch at 10, 20 lands inside the switch.
        val switch = DCSwitch(context).apply { layout(0, 0, 100, 40) }
        val reported = mutableListOf<Int>()
        switch.setOnStateChangedListener { reported += it }
        // Starts neutral; a click turns it on, a touch-up turns it off and setState back to
        // neutral is reported as well, three changes in order.
        assertEquals(R.attr.state_neutral, switch.state)
        switch.performClick()
        switch.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10f, 20f, 0))
        switch.setState(R.attr.state_neutral)
        assertEquals(listOf(R.attr.state_on, R.attr.state_off, R.attr.state_neutral), reported)
        // Once fixed on state_on, a click neither changes the state nor reports anything, so the
        // count stays at 3.
        switch.fixate(true, R.attr.state_on)
        switch.performClick()
        assertEquals(R.attr.state_on, switch.state)
        assertEquals(3, reported.size)
    }
}
