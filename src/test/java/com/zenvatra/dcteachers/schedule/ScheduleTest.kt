/*
 * Robolectric tests for the week-view schedules: the class week with an activity's details on tap,
 * the children present today filtered by chip and by class, and a child whose subscriptions cover
 * no weekday. `drawn()` measures, lays out and draws the `WeekView` onto a 1200×1500 bitmap. It
 * then reads the view's `eventRects` and `shownEvents` fields by reflection and pairs each box
 * with its event's title. Taps are synthesized at a box's centre, so they hit an event the way a
 * finger would.
 */
package com.zenvatra.dcteachers.schedule

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import com.alamkanak.weekview.WeekView
import com.zenvatra.dcteachers.AppHarness
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.database.model.ChildSubscriptionEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.events.*
import com.zenvatra.dcteachers.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ScheduleTest {
    private lateinit var main: MainActivity
    private val week get() = main.findViewById<WeekView>(R.id.weekView)
    /** Draws the week view and returns each drawn event's box and title (as the eye sees them). */
    private fun drawn(): List<Pair<RectF, String>> = week.run {
        // EXACTLY specs force the 1200×1500 size whatever the parent would allow.
        measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1200, 1500); draw(Canvas(Bitmap.createBitmap(1200, 1500, Bitmap.Config.ARGB_8888)))
        // `getDeclaredField` sees only fields declared on the object's own class, not inherited
        // ones.
        fun field(o: Any, n: String) = o.javaClass.getDeclaredField(n).apply { isAccessible = true }.get(o)
        (field(this, "eventRects") as List<*>).zip(field(this, "shownEvents") as List<*>).map { (r, e) -> r as RectF to field(e!!, "title").toString() }
    }
    /**
     * `performClick` returns a Boolean; `also` runs `idle()` after the click and passes that
     * result through.
     */
    private fun chip(i: Int) = main.screen().findViewById<View>(R.id.kidSelectorHolder).rows(R.id.recyclerView)[i].performClick().also { idle() }

    @Before fun setUp() { main = AppHarness.start() }

    @Test fun classWeekAndActivityDetailsOnTap() {
        main.findViewById<View>(R.id.viewClassScheduleButton).performClick(); idle()
        val events = drawn()
        assertTrue(events.isNotEmpty() && events.all { it.second in setOf("Morning circle", "Nap time") })
        val box = events.first { it.second == "Morning circle" }.first
        // A tap is made of a DOWN and an UP at the same point, at event times 0 and 50.
        week.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, box.centerX(), box.centerY(), 0))
        week.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, box.centerX(), box.centerY(), 0)); idle()
        val texts = dialogText()
        // The regex expects a dd-MM-yyyy-style date, the 08:30 - 09:00 slot, a blank line and a
        // description. `texts.toString()` is the failure message, so all dialog texts show if the
        // check fails.
        assertTrue(texts.toString(), "Morning circle" in texts && texts.any { Regex("\\d\\d-\\d\\d-\\d{4} 08:30 - 09:00\n\n.+").matches(it) })
        // Dismisses the details dialog.
        ShadowDialog.getLatestDialog().dismiss()
    }

    @Test fun kidsTodayByCheckOutTimeAndClasses() {
        main.findViewById<View>(R.id.viewKidsScheduleButton).performClick(); idle()
        // Drawn children are labelled by their initials.
        assertEquals(listOf("EF"), drawn().map { it.second }) // 4 PM: only Emma is here today
        chip(1)
        assertEquals(emptyList<String>(), drawn().map { it.second }) // 1 PM
        chip(0)
        main.deselectClass("Sunflowers") // Emma's class
        assertEquals(emptyList<String>(), drawn().map { it.second })
    }

    @Test fun aChildHereOnADayHerSubscriptionsDoNotCover() {
        RealmHelper.update {
            // Clears all seven weekday flags on every subscription of child 101, inside
            // `RealmHelper.update`.
            RealmHelper.realm.where(ChildSubscriptionEntity::class.java).equalTo("childEntity.childId", 101).findAll()
                .forEach { it.monday = false; it.tuesday = false; it.wednesday = false; it.thursday = false; it.friday = false; it.saturday = false; it.sunday = false }
        }
        main.findViewById<View>(R.id.viewKidsScheduleButton).performClick(); idle()
        assertEquals(listOf("EF"), drawn().map { it.second }) // her subscription's times still place her
    }
}
