/*
 * Robolectric tests of the teacher dashboard. Each test starts the app through AppHarness.start,
 * drives views by clicks, and idles the main looper so posted work settles. It then checks
 * screens, card counts and dialogs against expectations rebuilt from AppHarness.server rows or the
 * app's managers. The top-level helpers are public and FilterTest imports several of them, so
 * changing them changes those tests too. toggleClass changes which classes are selected, and the
 * card counts read after it depend on that. openRequests recomputes the expected request count
 * from the server on its own.
 */
package com.zenvatra.dcteachers.dashboard

import android.content.Intent
import android.content.pm.ActivityInfo
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.zenvatra.dcteachers.Agenda.AgendaChildrenFragment
import com.zenvatra.dcteachers.Agenda.AgendaFragment
import com.zenvatra.dcteachers.AppHarness
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.assessment.ui.fragments.AssessmentFragment
import com.zenvatra.dcteachers.birthday.BirthdayFragment
import com.zenvatra.dcteachers.events.EventsFragment
import com.zenvatra.dcteachers.main.MainActivity
import com.zenvatra.dcteachers.manager.ChildManager
import com.zenvatra.dcteachers.media.MediaMainFragment
import com.zenvatra.dcteachers.messages.MessagesActivity
import com.zenvatra.dcteachers.notes.NoteFragment
import com.zenvatra.dcteachers.request.RequestFragment
import com.zenvatra.dcteachers.schedule.ClassScheduleFragment
import com.zenvatra.dcteachers.schedule.KidScheduleFragment
import com.zenvatra.dcteachers.settings.SettingsActivity
import com.zenvatra.dcteachers.sickness.SicknessFragment
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.WizardUtilities
import com.zenvatra.dcteachers.widget.DCAlertDialog
import com.zenvatra.dcteachers.widget.DCClassSelector
import com.zenvatra.dcteachers.widget.DCDateSelector
import com.zenvatra.dcteachers.widget.DCSwitch
import dashboard.DashboardFragment
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor

/**
 * Moves the Robolectric main looper clock forward by ms (500 by default) and runs everything due
 * in that window, so delayed posts, fragment transactions and broadcasts finish before the next
 * assertion.
 */
fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
/**
 * Flattens a view tree depth-first in pre-order: the root, then each child's subtree in child
 * order. A view that is not a ViewGroup yields only itself, so textView returns the first match in
 * layout order.
 */
fun views(root: View): List<View> = listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
/**
 * Returns the first TextView whose text equals the given string exactly, or null; tests assert
 * null to show that a label or bubble is gone.
 */
fun textView(root: View, text: String) = views(root).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }
/**
 * The fragment now in the main container, or null; tests compare its class to learn which screen a
 * click opened.
 */
fun MainActivity.screen() = supportFragmentManager.findFragmentById(R.id.mainContainer)
fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
/**
 * Each click is followed by idle, so the screen change or activity start it causes is done before
 * anything is asserted.
 */
fun MainActivity.click(id: Int) { findViewById<View>(id).performClick(); idle() }

/** The server's open requests for children of the classes with these server ids (other tests may have changed them). */
fun openRequests(vararg classIds: Int): Int {
    // Reads the server's lists at call time, so the count reflects any changes the app has already
    // sent.
    fun rows(list: String) = AppHarness.server.rows(list).map { it.asJsonObject }
    // Ids of children linked to any given class. A child in both classes appears twice, but the
    // next line only tests membership, so its requests are not counted twice.
    val children = rows("childrenClasses").filter { it["classId"].asInt in classIds }.map { it["childId"].asInt }
    // A request counts when its child is in the set, it is not completed, and deleted is not true.
    // A row without a deleted field gives null and still counts. For example, an open request with
    // no deleted field counts 1, and the same with deleted true counts 0.
    return rows("requests").count { it["childId"].asInt in children && !it["isCompleted"].asBoolean && it["deleted"]?.asBoolean != true }
}

/** Turns a class off (or on) in the attendance sheet, as the teacher does, and closes the sheet. */
fun MainActivity.toggleClass(name: String) {
    // The sheet is expanded and idled first so its tabs and list exist before a tab is selected.
    bottomSheet.expandSheet(); idle()
    // Tab index 1 holds the class list.
    bottomSheet.findViewById<TabLayout>(R.id.bottomSheetTabLayout).getTabAt(1)!!.select(); idle()
    // The list has no real size under Robolectric, so it is measured and laid out at 1000 by 3000
    // by hand to bind its rows. The class row must fall inside that height to be found.
    bottomSheet.findViewById<View>(R.id.attendanceRecyclerView).run { measure(0, 0); layout(0, 0, 1000, 3000) }
    // Finds the label with the class name, then looks for the switch inside the label's parent,
    // that is, the same row.
    textView(bottomSheet, name)!!.let { (it.parent as View).findViewById<DCSwitch>(R.id.attendanceClassSwitch) }.performClick()
    // The cards are checked only after this, so collapsing the sheet and idling comes last.
    bottomSheet.collapseSheet(); idle()
}

/**
 * setUp builds a fresh activity for every test, but the harness server may keep changes between
 * tests, so expected counts are derived from it rather than written as constants.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    lateinit var main: MainActivity

    /**
     * Starts the app through the harness before every test and keeps the returned activity in
     * main.
     */
    @Before fun setUp() { main = AppHarness.start() }

    /**
     * Clicks each card and schedule button, checks which fragment class lands in the main
     * container, then presses home so the next card starts from the dashboard. Both media cards
     * lead to the same fragment.
     */
    @Test fun eachCardOpensItsScreenAndHomeComesBack() {
        listOf(R.id.cardViewRequests to RequestFragment::class, R.id.cardViewMediaUntagged to MediaMainFragment::class,
            R.id.cardViewMediaLibrary to MediaMainFragment::class, R.id.cardViewMedical to SicknessFragment::class,
            R.id.cardViewEvents to EventsFragment::class, R.id.cardViewAgenda to AgendaChildrenFragment::class,
            R.id.cardViewAssessments to AssessmentFragment::class, R.id.cardFooter to NoteFragment::class,
            R.id.cardViewBirthdays to BirthdayFragment::class, R.id.viewClassScheduleButton to ClassScheduleFragment::class,
            R.id.viewKidsScheduleButton to KidScheduleFragment::class
        ).forEach { (card, screen) ->
            main.click(card)
            assertEquals(screen, main.screen()!!::class)
            main.click(R.id.homeButton)
            assertTrue(main.screen() is DashboardFragment)
        }
        main.click(R.id.messagesButton)
        // nextStartedActivity takes the next intent from the shadow's queue, so each check reads
        // the activity started by the click just before it.
        assertEquals(MessagesActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        main.click(R.id.settingButton)
        assertEquals(SettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /**
     * The request count must first cover classes 11 and 12. After Ladybirds is switched off it
     * must drop to class 11 only, and the schedule selector must move to Sunflowers.
     */
    @Test fun cardsCountOnlyTheSelectedClasses() {
        assertEquals(openRequests(11, 12).toString(), main.text(R.id.cardViewRequestsCount))
        assertEquals("Ladybirds", main.findViewById<DCClassSelector>(R.id.cardViewScheduleClassSelector).labelText.toString())
        main.toggleClass("Ladybirds")
        assertEquals(openRequests(11).toString(), main.text(R.id.cardViewRequestsCount))
        assertEquals("Sunflowers", main.findViewById<DCClassSelector>(R.id.cardViewScheduleClassSelector).labelText.toString())
    }

    @Test fun scheduleAndAttendanceCardsFollowTheChosenClass() {
        val selector = main.findViewById<DCClassSelector>(R.id.cardViewScheduleClassSelector)
        // Tapping child index 2 of the selector moves it one class forward, here from Ladybirds to
        // Sunflowers.
        selector.getChildAt(2).performClick(); idle()
        assertEquals("Sunflowers", selector.labelText.toString())
        // what the server holds for Sunflowers (classId 11) today
        fun rows(list: String) = AppHarness.server.rows(list).map { it.asJsonObject }
        // Times are compared as HH:mm:ss strings. Zero-padded 24-hour fields sort as text the same
        // way as in time, so "08:30:00" < "14:05:00".
        val now = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"))
        val names = rows("scheduleActivities").associate { it["classScheduleActivityId"].asInt to it["description"].asString }
        // weekday is matched against DayOfWeek.value, 1 for Monday through 7 for Sunday.
        val today = rows("schedules").filter { it["classId"].asInt == 11 && it["weekday"].asInt == LocalDate.now().dayOfWeek.value }
        // The current activity is one running now, with start <= now <= end; if several overlap,
        // the earliest start wins. At 10:15:00, rows 10:00–11:00 and 10:10–10:30 give the 10:00
        // one.
        val current = today.filter { it["startTime"].asString <= now && it["endTime"].asString >= now }.minByOrNull { it["startTime"].asString }
        // The next activity is the earliest start at or after now, so at exactly a start time the
        // same row is both current and next.
        val next = today.filter { it["startTime"].asString >= now }.minByOrNull { it["startTime"].asString }
        assertEquals(current?.let { names[it["classScheduleActivityId"].asInt] } ?: "", main.text(R.id.scheduleCurrentActivityLabel))
        assertEquals(next?.let { names[it["classScheduleActivityId"].asInt] } ?: "", main.text(R.id.scheduleNextActivityLabel))
        // With no next activity the label shows the empty-state string. Otherwise it must contain
        // the start's first five characters, e.g. "13:30" from "13:30:00".
        if (next == null) assertEquals(main.getString(R.string.class_schedule_next_time_empty), main.text(R.id.scheduleNextTimeLabel))
        else assertTrue(main.text(R.id.scheduleNextTimeLabel).contains(next["startTime"].asString.substring(0, 5)))
        // attendance: the children of Sunflowers marked present today, their next check-in and then their check-out
        val sunflowers = rows("childrenClasses").filter { it["classId"].asInt == 11 }.map { it["childId"].asInt }
        // Present children are Sunflowers members with a non-deleted Present row whose date string
        // begins with today's ISO date.
        val present = rows("childAbsences").filter { it["childId"].asInt in sunflowers && it["attendanceStatus"].asString == "Present" &&
            it["childAbsenceDate"].asString.startsWith(LocalDate.now().toString()) && it["deleted"]?.asBoolean != true }.map { it["childId"].asInt }
        // Subscription day flags are keyed by lowercase weekday names such as "monday"; only
        // children booked for today are kept.
        val times = rows("childSubscriptions").filter { it["childId"].asInt in present && it[LocalDate.now().dayOfWeek.name.lowercase()].asBoolean }
        // Returns, as text, how many values tie for the smallest one, or "" when there are none.
        // ["09:00","08:30","08:30"] gives "2".
        fun count(values: List<String>) = values.minOrNull()?.let { first -> values.count { it == first }.toString() } ?: ""
        // The first attendance label expects the number of children sharing the soonest check-in
        // still ahead.
        assertEquals(count(times.map { it["checkInTime"].asString }.filter { it > now }), main.text(R.id.attendanceCurrentCountLabel))
        // The second label expects those already checked in and not yet out, grouped at the
        // soonest check-out.
        assertEquals(count(times.filter { it["checkInTime"].asString < now && it["checkOutTime"].asString > now }.map { it["checkOutTime"].asString }), main.text(R.id.attendanceNextCountLabel))
    }

    /**
     * Counts today's birthdays among the selected classes, steps the date selector forward, checks
     * it lands on the next birthday date with its count, then opens the birthday screen.
     */
    @Test fun birthdaySelectorJumpsToTheNextBirthdayAndOpensIt() {
        val selector = main.findViewById<DCDateSelector>(R.id.cardViewBirthdaysDateSelector)
        // Each child's birthday goes through DateUtilities.getDateMonth so it compares with
        // today's date. The list is sorted so firstOrNull finds the earliest match.
        val birthdays = ChildManager.getChildren(DateUtilities.today(), main.selectedClasses).map { DateUtilities.getDateMonth(it.birthday) }.sorted()
        assertEquals(birthdays.count { it == DateUtilities.today() }.toString(), main.text(R.id.cardViewBirthdaysCount))
        selector.getChildAt(2).performClick(); idle()
        // The first birthday from tomorrow on; if none is left, the expected date wraps to the
        // earliest in the list.
        val expected = birthdays.firstOrNull { it >= DateUtilities.dateByAddingDays(1) } ?: birthdays.first()
        assertEquals(expected, selector.date)
        assertEquals(birthdays.count { it == expected }.toString(), main.text(R.id.cardViewBirthdaysCount))
        main.click(R.id.cardViewBirthdays)
        assertTrue(main.screen() is BirthdayFragment)
    }

    /**
     * Accepting the wizard prompt shows the first bubble. Tapping its card advances to the
     * settings bubble, and the close text then ends the whole tour.
     */
    @Test fun tourStartsFromThePromptStepsOnAndCloses() {
        val decor = main.window.decorView
        fun bubble(title: Int) = textView(decor, main.getString(title))
        (main.supportFragmentManager.findFragmentByTag("DCAlertDialog-Wizard") as DCAlertDialog).requireView()
            .findViewById<View>(R.id.alertDialogPositiveButton).performClick(); idle()
        (bubble(R.string.wizard_bottomsheet_title)!!.parent.parent as View).performClick(); idle()
        // Stepping on must remove the first title and show the next one.
        assertNull(bubble(R.string.wizard_bottomsheet_title))
        assertNotNull(bubble(R.string.wizard_settings_title))
        textView(decor, "\u2715")!!.performClick(); idle()
        assertNull(bubble(R.string.wizard_settings_title))
        // After closing, all three wizard checks must be false.
        assertFalse(WizardUtilities.showDashboardWizard() || WizardUtilities.showScheduleWizard() || WizardUtilities.showRequestsPageWizard())
    }

    /**
     * The prompt appears on a relaunch with the stored count preset to 13; a last launch 6 days
     * back is too recent, 8 days is enough.
     */
    @Test fun ratePromptAfterFourteenLaunchesAndSevenDays() {
        val rater = main.getSharedPreferences("com.zenvatra.dcteachers.AppRater", 0)
        val launches = "com.zenvatra.dcteachers.AppRater.launchCount"
        // The single launch in setUp counts as one.
        assertEquals(1, rater.getInt(launches, 0))
        // Presets the counters, builds a new MainActivity and idles 1000 ms so the delayed prompt
        // can show. Returns the rate dialog found by its tag, or null.
        fun relaunch(daysAgo: Int): DCAlertDialog? {
            // The day offset uses 86,400,000 ms per day. commit writes the values synchronously,
            // before the new activity reads them.
            rater.edit().putInt(launches, 13).putLong("com.zenvatra.dcteachers.AppRater.lastLaunchDate", System.currentTimeMillis() - daysAgo * 86_400_000L).commit()
            val again = Robolectric.buildActivity(MainActivity::class.java).setup().get(); idle(1000)
            return again.supportFragmentManager.findFragmentByTag("DCAlertDialog-RateApplication") as DCAlertDialog?
        }
        fun DCAlertDialog.press(button: Int) { requireView().findViewById<View>(button).performClick(); idle() }
        assertNull(relaunch(6))
        relaunch(8)!!.press(R.id.alertDialogPositiveButton) // Rate
        // The store intent is read from the application's shadow, not the activity's.
        assertEquals("market://details?id=com.zenvatra.dckidling_teacher", shadowOf(AppHarness.app).nextStartedActivity.dataString)
        relaunch(8)!!.press(R.id.alertDialogNegativeButton) // Maybe later: counting starts again
        // Read with default -1, so a missing key would also fail this check.
        assertEquals(0, rater.getInt(launches, -1))
        relaunch(8)!!.press(R.id.alertDialogNeutralButton) // No
        // After No, even a preset count and an old date bring no prompt.
        assertNull(relaunch(8))
    }

    /**
     * Clearing the active network and broadcasting the connectivity action must reveal the
     * connectivity button and its no-network dialog. Restoring the network and broadcasting again
     * must hide it.
     */
    @Test fun offlineShowsTheConnectivityButtonAndItsDialog() {
        // The current network info is kept so it can be restored at the end.
        val online = main.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        val network = shadowOf(main.getSystemService(ConnectivityManager::class.java))
        network.setActiveNetworkInfo(null)
        main.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION)); idle()
        main.click(R.id.connectivityButton)
        // The dialog most recently shown, here the one the button opened.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(main.getString(R.string.no_net_error_message), dialog.findViewById<TextView>(R.id.alertDialogText).text.toString())
        dialog.findViewById<View>(R.id.alertDialogPositiveButton).performClick(); idle()
        assertFalse(dialog.isShowing)
        network.setActiveNetworkInfo(online)
        main.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION)); idle()
        assertEquals(View.GONE, main.findViewById<View>(R.id.connectivityButton).visibility)
    }

    /**
     * Runs on an 800 by 1280 dp configuration.
     */
    @Test @Config(qualifiers = "w800dp-h1280dp")
    fun onLargeScreensOnlyTheAgendaMayRotate() {
        // A rotation-vector sensor is added before the next activity is built, so that activity
        // can find it.
        val sensors = shadowOf(main.getSystemService(SensorManager::class.java))
        val rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR).also { sensors.addSensor(it) }
        // A new MainActivity is built under the large-screen setup with the sensor present, and
        // all checks here use it rather than main.
        val tablet = Robolectric.buildActivity(MainActivity::class.java).setup().get(); idle()
        // at start, with nothing asked by the code yet, the manifest's orientation holds
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, tablet.packageManager.getActivityInfo(tablet.componentName, 0).screenOrientation)
        tablet.click(R.id.cardViewRequests)
        // Opening the requests screen must request portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, tablet.requestedOrientation)
        tablet.click(R.id.homeButton)
        // the teacher turns the tablet to landscape: a roll of 90 degrees
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(rotation, floatArrayOf(0f, 0.7071f, 0f, 0.7071f, 0f)).build())
        tablet.click(R.id.cardViewAgenda)
        assertTrue(tablet.screen() is AgendaFragment)
        // On the agenda no orientation is forced, so the tablet may turn.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, tablet.requestedOrientation)
        tablet.click(R.id.homeButton)
        // Returning home requests portrait again.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, tablet.requestedOrientation)
    }
}
