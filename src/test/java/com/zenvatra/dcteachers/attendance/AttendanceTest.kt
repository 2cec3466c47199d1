/*
 * Robolectric tests drive the attendance bottom sheet as a teacher would: they slide each child's
 * switch, answer the reasons dialog and sync through AppHarness. They then check the Realm
 * records, the row texts and the rows on the harness's server. The top-level helpers are also used
 * by the other test files. Each UI step is followed by idle, so posted work has run before
 * anything is read. Rows are looked up again by name after every change, because scrolling rebinds
 * views. Earlier tests may leave a child in or out, so a test that toggles one first returns it to
 * unknown.
 */
package com.zenvatra.dcteachers.attendance

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.zenvatra.dcteachers.AppHarness
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.database.model.ChildAbsenceEntity
import com.zenvatra.dcteachers.database.model.ClassEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.main.MainActivity
import com.zenvatra.dcteachers.manager.ChildManager
import com.zenvatra.dcteachers.manager.SubscriptionManager
import com.zenvatra.dcteachers.manager.TrackingsManager
import com.zenvatra.dcteachers.utils.CommonUtilities
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.PreferenceHelper.get
import com.zenvatra.dcteachers.widget.DCSwitch
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Runs the paused main looper forward by ms of virtual time (300 by default), so messages and
 * animations queued within that span run before the caller asserts.
 */
fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
/** The item of list [rvId] under [root] whose [textId] reads [text], scrolled into view (look it up again after a change). */
fun item(root: View, rvId: Int, textId: Int, text: String): View {
    val rv = root.findViewById<RecyclerView>(rvId)
    // Each position is scrolled to and idled first, since a RecyclerView only holds view holders
    // for laid-out positions and findViewHolderForAdapterPosition returns null for the rest.
    for (i in 0 until rv.adapter!!.itemCount) {
        rv.scrollToPosition(i); idle()
        val v = rv.findViewHolderForAdapterPosition(i)!!.itemView
        // The match is exact and the first hit wins; with no hit the loop ends and the
        // AssertionError names the missing text.
        if (v.findViewById<TextView>(textId).text.toString() == text) return v
    }
    throw AssertionError("no $text")
}
/**
 * The fragment currently in mainContainer, or null when none is attached.
 */
fun MainActivity.screen() = supportFragmentManager.findFragmentById(R.id.mainContainer)
fun MainActivity.sheetRow(name: String) = item(bottomSheet, R.id.attendanceRecyclerView, R.id.attendanceChildName, name)
/** Opens the sheet on its kids tab, showing all children (weekends list nobody otherwise). */
fun MainActivity.openSheet() {
    bottomSheet.expandSheet(); idle()
    // The filter switch is clicked once only when it reads on; in any other state it is left
    // alone.
    findViewById<DCSwitch>(R.id.filterStudentSwitch).let { if (it.state == R.attr.state_on) it.performClick() }; idle()
}
/** Slides the child's switch to the right (on) or to the left (off), as a finger does. */
fun MainActivity.slide(name: String, on: Boolean) = sheetRow(name).findViewById<DCSwitch>(R.id.attendanceChildSwitch).let {
    // Only a release is sent, at x = width - 1 for on or x = 1 for off; a 100-pixel switch gets x
    // = 99 or x = 1, at its right or left edge.
    it.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, if (on) it.width - 1f else 1f, 1f, 0)); idle()
}
/** Brings the child back to "unknown" (Cancel in the reasons dialog): other tests may have left it in or out. */
fun MainActivity.unknown(name: String) {
    val state = sheetRow(name).findViewById<DCSwitch>(R.id.attendanceChildSwitch).state
    // An unknown child needs nothing, so no dialog is opened.
    if (state == R.attr.state_neutral) return
    // A child who is out is checked in first, so the slide to the left below opens the reasons
    // dialog from the present state.
    if (state == R.attr.state_off) slide(name, true)
    slide(name, false)
    // Cancel in the reasons dialog leaves the child unknown; its button id comes from a different
    // R class than the app's own ids.
    ShadowDialog.getLatestDialog().findViewById<View>(com.zenvatra.dckidling_teacher.R.id.alertDialogNegativeButton).performClick(); idle()
}
/**
 * Status and description joined by "|", e.g. "Absent|Vacation", or "Unknown|" when the description
 * is empty.
 */
fun status(main: MainActivity, name: String) = main.sheetRow(name).let { "${it.findViewById<TextView>(R.id.attendanceChildStatus).text}|${it.findViewById<TextView>(R.id.attendanceChildStatusDescription).text}" }
/**
 * Matches on the child's server id (childEntity.childId), not the local id, and only on records
 * dated today or later; it returns null when there is none.
 */
fun absence(serverId: Int) = RealmHelper.realm.where(ChildAbsenceEntity::class.java).equalTo("childEntity.childId", serverId)
    .greaterThanOrEqualTo("childAbsenceDate", DateUtilities.today()).findFirst()
/**
 * Each row is cast to JsonObject, and first throws NoSuchElementException when no row in the list
 * has that id.
 */
fun serverRow(list: String, key: String, id: Int) = AppHarness.server.rows(list).map { it as JsonObject }.first { it[key].asInt == id }

@RunWith(RobolectricTestRunner::class)
class AttendanceTest {
    lateinit var main: MainActivity

    @Before fun setUp() { main = AppHarness.start(); main.openSheet() }

    /**
     * Reads from the most recently shown dialog, so it must be called after that dialog has
     * opened.
     */
    private fun dialogButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<Button>(id)

    @Test fun checkInThenAbsentWithReasonThenBackIn() {
        main.unknown("Mia Schneider")
        main.slide("Mia Schneider", true)
        // Checking in creates the day's absence record in Realm before any sync.
        assertTrue(absence(103)!!.isHere()) // present, or off schedule on a day she is not expected
        AppHarness.sync()
        // The check-in tracking for today must exist; its id is kept to find its server row at the
        // end.
        val tracking = TrackingsManager.getChildTrackingCheckInByDay(103)!!
        assertTrue(tracking.isSynced)
        main.slide("Mia Schneider", false)
        val ok = dialogButton(com.zenvatra.dckidling_teacher.R.id.alertDialogPositiveButton)
        // OK stays disabled until a reason is chosen, and Check out is offered because today
        // already has a check-in.
        assertFalse(ok.isEnabled)
        assertEquals(View.VISIBLE, dialogButton(R.id.btCheckOut).visibility)
        // The reasons list lives in the dialog's window, not in the activity, so the dialog's
        // decor view is searched.
        item(ShadowDialog.getLatestDialog().window!!.decorView, R.id.rvReasons, R.id.tvItem, "Vacation").performClick(); idle()
        ok.performClick(); idle()
        assertEquals("Absent|Vacation", status(main, "Mia Schneider"))
        AppHarness.sync()
        val row = serverRow("childAbsences", "childAbsenceId", absence(103)!!.childAbsenceId)
        assertEquals("Absent", row["attendanceStatus"].asString); assertEquals(2, row["reasonId"].asInt)
        main.slide("Mia Schneider", true)
        AppHarness.sync()
        // Checking back in updates the same absence record rather than adding one, so its id still
        // finds the server row.
        assertEquals("Present", serverRow("childAbsences", "childAbsenceId", absence(103)!!.childAbsenceId)["attendanceStatus"].asString)
        assertEquals(221, serverRow("childTrackings", "childTrackingId", tracking.childTrackingId)["contactId"].asInt) // the teacher's contact
    }

    @Test fun checkOut() {
        main.unknown("Leon Wagner")
        main.slide("Leon Wagner", true)
        main.slide("Leon Wagner", false)
        dialogButton(R.id.btCheckOut).performClick(); idle()
        // The time after "at " differs from run to run, so only the prefix is compared.
        assertTrue(status(main, "Leon Wagner").startsWith("Checked out|at "))
        AppHarness.sync()
        val id = TrackingsManager.getChildTrackingCheckOutByDay(104)!!.childTrackingId
        assertTrue(serverRow("childTrackings", "childTrackingId", id).has("checkOut"))
    }

    @Test fun cancelLeavesUnknownWithoutCheckIn() {
        main.unknown("Hannah Becker")
        // This is null when nothing has checked this child in today; the assertions below hold
        // either way.
        val before = TrackingsManager.getChildTrackingCheckInByDay(105)
        main.slide("Hannah Becker", false)
        // Check out is offered exactly when a check-in already exists today.
        assertEquals(if (before == null) View.GONE else View.VISIBLE, dialogButton(R.id.btCheckOut).visibility)
        dialogButton(com.zenvatra.dckidling_teacher.R.id.alertDialogNegativeButton).performClick(); idle()
        assertEquals("Unknown|", status(main, "Hannah Becker"))
        // Comparing the ids through ?. passes when both are null or both are the same record.
        assertEquals(before?.id, TrackingsManager.getChildTrackingCheckInByDay(105)?.id) // no check-in recorded
    }

    @Test fun autoCheckInAsTheSettingSays() {
        RealmHelper.realm.executeTransaction { it.where(ChildAbsenceEntity::class.java).findAll().deleteAllFromRealm() } // a day with no records yet
        main.bottomSheet.loadData()
        val app = main.application as DaycareApplication
        app.onApplicationResumed()
        // With the setting off, resuming the app creates no record.
        assertNull(absence(101))
        CommonUtilities.setAutoCheckInModeOn(main, true)
        app.onApplicationResumed()
        val today = DateUtilities.today()
        val notComing = SubscriptionManager.getNotComingChildren(today)
        // Children not coming today, matched by local id, must have no record; every other child
        // must have one that reads Present.
        ChildManager.getChildren(today).forEach { assertEquals(if (it.childEntity.id in notComing) null else "Present", absence(it.childEntity.childId)?.attendanceStatus) }
        val present = ChildManager.getChildren(today).map { it.childEntity.childId }.filter { absence(it) != null }
        assertEquals(present.size.toString(), main.findViewById<TextView>(R.id.bottomSheetCounterPresent).text) // the sheet shows them at once
        AppHarness.sync()
        present.forEach { assertEquals("Present", serverRow("childAbsences", "childAbsenceId", absence(it)!!.childAbsenceId)["attendanceStatus"].asString) }
    }

    @Test fun choosingClassesKeepsOneAndScopesTheList() {
        val tabs = main.findViewById<TabLayout>(R.id.bottomSheetTabLayout)
        tabs.getTabAt(1)!!.select(); idle()
        val classSwitch = { name: String -> item(main.bottomSheet, R.id.attendanceRecyclerView, R.id.attendanceClassName, name).findViewById<DCSwitch>(R.id.attendanceClassSwitch) }
        // Turning Ladybirds off leaves Sunflowers as the only selected class, stored in
        // preferences by its local Realm id.
        classSwitch("Ladybirds").performClick(); idle()
        val sunflowers = RealmHelper.realm.where(ClassEntity::class.java).equalTo("className", "Sunflowers").findFirst()!!.id
        assertArrayEquals(intArrayOf(sunflowers), AppHarness.prefs().get<IntArray>("com.zenvatra.dcteachers.selectedclassids"))
        // The switch of the last selected class is disabled, so at least one class always stays
        // selected.
        assertFalse(classSwitch("Sunflowers").isEnabled) // the last one stays
        tabs.getTabAt(0)!!.select(); idle()
        assertEquals(3, main.findViewById<RecyclerView>(R.id.attendanceRecyclerView).adapter!!.itemCount)
        main.bottomSheet.collapseSheet(); idle()
        // After collapsing, the activity's selectedClasses holds the same single id, as an Array,
        // while preferences keep an IntArray.
        assertArrayEquals(arrayOf(sunflowers), main.selectedClasses)
    }

    @Test fun classPickerOfAddAlbum() {
        main.bottomSheet.collapseSheet(); idle()
        main.onAddAlbumClicked(); idle() // the albums screen's "add album"
        val root = main.screen()!!.requireView()
        val card = { name: String -> item(root, R.id.classesSelectRecyclerView, R.id.classPickerNameTextView, name) }
        val next = root.findViewById<View>(R.id.addAlbumButtonNext)
        assertFalse(next.isEnabled)
        card("Ladybirds").findViewById<View>(R.id.classPickerContainer).performClick(); idle()
        card("Sunflowers").findViewById<View>(R.id.classPickerContainer).performClick(); idle()
        // Picking the second card clears the first card's check mark.
        assertEquals(View.GONE, card("Ladybirds").findViewById<View>(R.id.classPickerSelectedIcon).visibility) // one class only
        assertEquals(View.VISIBLE, card("Sunflowers").findViewById<View>(R.id.classPickerSelectedIcon).visibility)
        assertTrue(next.isEnabled)
    }

    @Test fun todaysKidsOnly() {
        val count = { main.findViewById<RecyclerView>(R.id.attendanceRecyclerView).adapter!!.itemCount }
        assertEquals(main.getString(R.string.showing_all_kids), main.findViewById<TextView>(R.id.tvFilter).text)
        // All 6 children are listed because openSheet switched the filter off.
        assertEquals(6, count())
        main.findViewById<DCSwitch>(R.id.filterStudentSwitch).performClick(); idle()
        assertEquals(main.getString(R.string.showing_today_kids), main.findViewById<TextView>(R.id.tvFilter).text)
        assertTrue(AppHarness.prefs().getBoolean("com.zenvatra.dcteachers.filter_student", false))
        // The today list drops exactly the children not coming today; e.g. with two of them, 6 - 2
        // = 4 rows.
        assertEquals(6 - SubscriptionManager.getNotComingChildren(DateUtilities.today()).size, count())
    }

    @Test fun statusIcons() {
        val icon = { name: String, id: Int -> main.sheetRow(name).findViewById<View>(id).visibility }
        assertEquals(View.VISIBLE, icon("Leon Wagner", R.id.ivMedicalIssue))
        // A child without a medical issue gets INVISIBLE rather than GONE, so the icon still takes
        // up its layout space.
        assertEquals(View.INVISIBLE, icon("Noah Weber", R.id.ivMedicalIssue))
        main.unknown("Noah Weber"); main.slide("Noah Weber", true)
        assertEquals(View.VISIBLE, icon("Noah Weber", R.id.ivAgenda)) // present and no agenda yet
        main.slide("Noah Weber", false); dialogButton(R.id.btCheckOut).performClick(); idle()
        // After check-out the agenda icon is hidden again.
        assertEquals(View.INVISIBLE, icon("Noah Weber", R.id.ivAgenda))
    }
}
