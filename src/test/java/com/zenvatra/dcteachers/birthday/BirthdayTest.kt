/*
 * Robolectric tests check the birthdays page that opens from the dashboard card. Its rows are
 * compared, month by month, with the children of the selected classes taken from ChildManager. The
 * guided tour is walked through its bubbles up to this page and back. A child with no birth date
 * is checked to drop out of the page. rows reads the page's list, and expected builds the
 * reference list in the same day-of-month order, so the two can be compared row by row.
 */
package com.zenvatra.dcteachers.birthday

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.dcteachers.AppHarness
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.dashboard.textView
import com.zenvatra.dcteachers.dashboard.views
import com.zenvatra.dcteachers.widget.DCAlertDialog
import dashboard.DashboardFragment
import com.zenvatra.dcteachers.attendance.idle
import com.zenvatra.dcteachers.attendance.openSheet
import com.zenvatra.dcteachers.attendance.screen
import com.zenvatra.dcteachers.attendance.sheetRow
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.manager.ContactManager
import com.zenvatra.dcteachers.main.MainActivity
import com.zenvatra.dcteachers.manager.ChildManager
import com.zenvatra.dcteachers.utils.DateUtilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class BirthdayTest {
    lateinit var main: MainActivity

    @Before fun setUp() { main = AppHarness.start() }

    /** The rows as (name, "dd MMM" or blank under the same date, marker). */
    private fun rows(): List<Triple<String, String, String>> {
        // Each position is scrolled into view before its holder is read, since only laid-out
        // positions have one.
        val rv = (main.screen() as BirthdayFragment).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until rv.adapter!!.itemCount).map { i ->
            rv.scrollToPosition(i); idle()
            val v = rv.findViewHolderForAdapterPosition(i)!!.itemView
            val t = { id: Int -> v.findViewById<TextView>(id).text.toString() }
            // The name is the label minus its "Birthday of " prefix; subtitle and subtitleExtra
            // hold the date and the marker.
            Triple(t(R.id.textLabel).removePrefix("Birthday of "), t(R.id.subtitle), t(R.id.subtitleExtra))
        }
    }
    /** Children of the selected classes born in [month], by day of month. */
    private fun expected(month: Int) = ChildManager.getChildren(DateUtilities.today(), main.selectedClasses)
        .map { it.name to DateUtilities.getCalendar(it.contact!!.birthDate!!) }.filter { it.second.get(Calendar.MONTH) == month }
        .sortedBy { it.second.get(Calendar.DAY_OF_MONTH) }

    @Test fun birthdaysOfTheMonthByDayWithTodayMarked() {
        main.findViewById<View>(R.id.cardViewBirthdays).performClick(); idle()
        val today = DateUtilities.getCalendar()
        for (step in 0..11) { // every month of the year, starting with this one
            // The month wraps past December: in November (10), step 3 gives 13 % 12 = 1, which is
            // February.
            val want = expected((today.get(Calendar.MONTH) + step) % 12)
            val got = rows()
            assertEquals(want.map { it.first }, got.map { it.first })
            got.zip(want).forEach { (row, child) ->
                val day = child.second.get(Calendar.DAY_OF_MONTH) - if (step == 0) today.get(Calendar.DAY_OF_MONTH) else 99
                assertEquals(when (day) { 0 -> "TODAY"; 1 -> "TOMORROW"; else -> "" }, row.third)
            }
            // When a month has no birthdays, the root view holds more than one child view, and
            // only then.
            assertEquals(got.isEmpty(), (main.screen() as BirthdayFragment).requireView().findViewById<ViewGroup>(R.id.rootView).childCount > 1) // empty state
            ((main.screen() as BirthdayFragment).requireView().findViewById<ViewGroup>(R.id.dateSelector).getChildAt(2)).performClick(); idle()
        }
    }

    @Test fun pageTourShowsBothBubblesThenTheDashboardTourGoesOn() {
        val decor = main.window.decorView as ViewGroup
        // Tour bubbles are added straight to the decor view and are picked out by the prefix of
        // their class name.
        fun bubbles() = (0 until decor.childCount).map { decor.getChildAt(it) }.filter { it.javaClass.name.startsWith("com.elconfidencial") }
        fun bubble(title: Int) = bubbles().firstNotNullOfOrNull { textView(it, main.getString(title)) }
        // The tap goes to the title's grandparent view rather than to the title.
        fun tap(title: TextView) { (title.parent.parent as View).performClick(); idle() }
        (main.supportFragmentManager.findFragmentByTag("DCAlertDialog-Wizard") as DCAlertDialog).requireView()
            .findViewById<View>(R.id.alertDialogPositiveButton).performClick(); idle()
        // the tour's bubbles (a title first in each) as the teacher taps them, up to the birthdays page
        for (step in 1..40) bubble(R.string.wizard_date_title) ?: tap(views(bubbles().last()).filterIsInstance<TextView>().first())
        // The loop taps the newest bubble's first TextView, at most 40 times, until the date
        // bubble shows; by then the birthdays page is on screen.
        assertTrue(main.screen() is BirthdayFragment)
        tap(bubble(R.string.wizard_date_title)!!)
        assertTrue(main.screen() is BirthdayFragment)
        // Tapping the birthdays bubble returns to the dashboard, where the tour goes on with the
        // medical bubble.
        tap(bubble(R.string.wizard_birthdays_title)!!)
        assertTrue(main.screen() is DashboardFragment)
        assertNotNull(bubble(R.string.wizard_medical_title))
    }

    @Test fun childWithoutBirthDateHasNoBirthday() {
        val paul = ContactManager.getContactForChild(ChildManager.getSingleChildById(106)!!.id)!!
        // Clears the birth date on the contact of the child with server id 106.
        RealmHelper.update { paul.birthDate = null } // the server sends none
        main.openSheet() // reloads the children
        // Without a birth date, the birthday icon is hidden and the child is kept off the
        // birthdays page.
        assertEquals(View.INVISIBLE, main.sheetRow("Paul Hoffmann").findViewById<View>(R.id.ivHasBirthday).visibility)
        main.bottomSheet.collapseSheet(); idle()
        main.findViewById<View>(R.id.cardViewBirthdays).performClick(); idle()
        assertFalse(rows().any { it.first == "Paul Hoffmann" })
    }
}
