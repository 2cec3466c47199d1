/*
 * Robolectric tests for the events screen, opened from its dashboard card in setUp. The shared
 * helpers from UiSteps bind list rows, read visible texts and tap views. Expectations come from
 * ActivityManager's events by id, and month turns dates into one month index so the number of
 * selector steps follows from a difference. open pages forward to the event's month before tapping
 * it, so it needs the list on the current month when called.
 */
package com.zenvatra.dcteachers.events

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonObject
import com.zenvatra.dcteachers.AppHarness
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.database.model.ActivityEntity
import com.zenvatra.dcteachers.database.model.ChildActivityEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.main.MainActivity
import com.zenvatra.dcteachers.manager.ActivityManager
import com.zenvatra.dcteachers.utils.DateUtilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.formatToMonthDay
import unnamed.formatToUTCTime
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class EventsTest {
    private lateinit var main: MainActivity
    /**
     * Titles of every bound event row, in list order.
     */
    private fun names() = main.screen().rows(R.id.recyclerView).map { it.findViewById<TextView>(R.id.eventNameTitle).text.toString() }
    /**
     * Year times 12 plus month, so a difference counts months across years: December of one year
     * to January of the next is 1.
     */
    private fun month(date: Date) = DateUtilities.getCalendar(date).let { it[Calendar.YEAR] * 12 + it[Calendar.MONTH] }
    /** Opens the event from the page of its month (the seed puts it days ahead: this month or the next). */
    private fun open(id: Int) = ActivityManager.getActivity(id)!!.also { event ->
        repeat(month(event.startDate!!) - month(DateUtilities.today())) { main.screen().findViewById<ViewGroup>(R.id.dateSelector).getChildAt(2).performClick(); idle() }
        // Then opens the event by tapping the card container in the row that shows its name.
        main.screen().row(R.id.recyclerView, event.name).tap(R.id.eventCardContainer)
    }

    @Before fun setUp() { main = AppHarness.start(); main.findViewById<View>(R.id.cardViewEvents).performClick(); idle() }

    @Test fun monthsEventsOfTheSelectedClasses() {
        val museum = ActivityManager.getActivity(1113)!! // Ladybirds only, cancelled
        val both = listOf(1111, 1112).map { ActivityManager.getActivity(it)!! } // for both classes
        // shown is 0 or -1, and the previous-month arrow is tapped -shown times.
        val shown = month(museum.startDate!!) - month(DateUtilities.today()) // the seed puts it 9 days back: this month or the last
        val selector = main.screen().findViewById<ViewGroup>(R.id.dateSelector)
        repeat(-shown) { selector.getChildAt(0).performClick(); idle() } // previous month
        // Names of the given events whose start falls in the month step months from today, ordered
        // by start date.
        fun expected(step: Int, of: List<ActivityEntity>) = of.filter { month(it.startDate!!) == month(DateUtilities.today()) + step }.sortedBy { it.startDate }.map { it.name }
        assertEquals(expected(shown, both + museum), names())
        assertTrue(main.screen().row(R.id.recyclerView, "Museum trip").texts().contains(main.getString(R.string.event_cancelled)))
        // With Ladybirds off, the Ladybirds-only event must drop out and the shared ones stay.
        main.deselectClass("Ladybirds")
        assertEquals(expected(shown, both), names())
        selector.getChildAt(2).performClick(); idle() // next month
        // The following month must show only the shared events starting then.
        assertEquals(expected(shown + 1, both), names())
    }

    @Test fun detailsShowDatesDeadlineAndSummary() {
        val event = open(1111) // Visit to the fire station
        val text = { id: Int -> main.screen().findViewById<TextView>(id).text.toString() }
        // The start and registration-end labels both use the month-day format, from startDate and
        // endDate.
        assertEquals(event.startDate!!.formatToMonthDay(), text(R.id.dateStart))
        assertEquals(event.endDate!!.formatToMonthDay(), text(R.id.registrationEnds))
        val texts = main.screen().texts()
        // Each expected string must be among the visible texts; it is passed as the message so a
        // failure names the missing one.
        listOf(event.startDate!!.formatToUTCTime(), event.endDate!!.formatToUTCTime(), "4", "Warm clothes, rain boots", "Ladybirds, Sunflowers", "Fire station, Main Street 5").forEach { assertTrue(it, it in texts) }
    }

    @Test fun attendanceAndPaymentReachTheServer() {
        open(1112) // Christmas party: nobody attends yet: the row still reads as the way in
        val presence = main.screen().findViewById<ViewGroup>(R.id.editChildrenPresence)
        // The presence row must show only its prompt text and a visible image.
        assertEquals(listOf(main.getString(R.string.event_edit_children_presence)), presence.texts())
        assertTrue((0 until presence.childCount).map { presence.getChildAt(it) }.any { it is ImageView && it.isShown })
        main.tap(R.id.editChildrenPresence)
        val row = main.screen().row(R.id.recyclerView2, "Leon Wagner") // Ladybirds is the first class
        assertTrue(row.texts().containsAll(listOf(main.getString(R.string.event_child_not_attending), main.getString(R.string.event_child_not_paid))))
        row.tap(R.id.paidSwitch) // paying also marks the child attending
        assertTrue(row.texts().containsAll(listOf(main.getString(R.string.event_child_attending), main.getString(R.string.event_child_paid))))
        // Sends the unsynced rows to the harness server.
        AppHarness.sync()
        // single fails unless exactly one server row exists for child 104.
        val sent = AppHarness.server.rows("childActivities").map { it as JsonObject }.single { it["childId"].asInt == 104 }
        assertEquals("Attending", sent["status"].asString)
        assertTrue(sent["hasPaid"].asBoolean)
        // No ChildActivityEntity may be left unsynced after the sync.
        assertEquals(0, RealmHelper.realm.where(ChildActivityEntity::class.java).equalTo("isSynced", false).count())
    }
}
