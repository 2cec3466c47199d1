/*
 * Drives the agenda screen from the dashboard, through the child picker, into the WebView form.
 * The page's Save and Clear are fed as JSON straight into the "Android" JavaScript interface
 * instead of running the page. Each test starts from AppHarness.start() and checks what the form
 * stored in Realm: the child's form attribute, daily-meal rows and custom-meal rows. It then runs
 * AppHarness.sync() and compares with the in-process server's rows. save and clear need the
 * AgendaFragment that open leaves on screen, so open must come first.
 */
package com.zenvatra.dcteachers.agenda

import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.google.gson.JsonObject
import com.zenvatra.dcteachers.Agenda.AgendaFragment
import com.zenvatra.dcteachers.Agenda.JavascriptInterface
import com.zenvatra.dcteachers.AppHarness
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.attendance.idle
import com.zenvatra.dcteachers.attendance.item
import com.zenvatra.dcteachers.attendance.openSheet
import com.zenvatra.dcteachers.attendance.screen
import com.zenvatra.dcteachers.attendance.sheetRow
import com.zenvatra.dcteachers.attendance.slide
import com.zenvatra.dcteachers.database.model.ChildDailyCustomMealEntity
import com.zenvatra.dcteachers.database.model.ChildDailyMealEntity
import com.zenvatra.dcteachers.database.model.DailyFormAttributeChildEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.events.deselectClass
import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.main.MainActivity
import com.zenvatra.dcteachers.manager.DailyFormManager
import com.zenvatra.dcteachers.manager.MealsManager
import com.zenvatra.dcteachers.utils.DateUtilities
import dashboard.DashboardFragment
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AgendaTest {
    lateinit var main: MainActivity

    @Before fun setUp() { main = AppHarness.start() }
    /**
     * landscapeWithInlinePicker sets portrait to false, so it is set back after every test.
     */
    @After fun portrait() = DaycareApplication.setPortrait(true)

    /**
     * Casts whatever fragment is on screen, so this throws unless the agenda is showing.
     */
    private fun agenda() = main.screen() as AgendaFragment
    private fun web() = agenda().requireView().findViewById<WebView>(R.id.webView)
    /** The page has loaded: the fragment builds the form by JavaScript (the last call is what the page runs last). */
    private fun pageLoaded(): String { shadowOf(web()).webViewClient.onPageFinished(web(), "about:blank"); idle(); return shadowOf(web()).lastLoadedUrl }
    /** Children checked in on the sheet, then the agenda card, the children picked and Next. */
    private fun open(vararg names: String) {
        main.openSheet(); names.forEach { main.slide(it, true) }
        // The sheet is collapsed before the dashboard card is clicked.
        main.bottomSheet.collapseSheet(); idle()
        main.findViewById<View>(R.id.cardViewAgenda).performClick(); idle()
        // Each name is picked in the picker list drawn in the window, matched on its name text.
        names.forEach { item(main.window.decorView, R.id.childrenSelectRecyclerView, R.id.childPickerNameTextView, it).findViewById<View>(R.id.childPickerContainer).performClick(); idle() }
        main.findViewById<View>(R.id.requestChildrenButtonNext).performClick(); idle()
    }
    /** What the page sends on Save: the day's first meal, the first custom meal and the nap, as its values() builds them. */
    private fun save(meal: Int, custom: Int, nap: String = "12-14", c: JSONObject = JSONArray(agenda().getMeals()).getJSONObject(0)) {
        // The first daily meal of getDailyMeals() and the first meal of getMeals() are the rows
        // answered. For example, save(3, 2) puts colid 3 on the meal and colid 2 on the custom
        // meal, which the tests then find stored as moodId 3 and moodId 2.
        val m = JSONArray(agenda().getDailyMeals()).getJSONObject(0)
        val section = { meta: String, row: JSONObject, entry: JSONObject -> JSONObject().put("meta", meta).put("type", "table").put("content", "radio").put("rows", JSONArray().put(row)).put("entries", JSONArray().put(entry)) }
        val data = JSONArray().put(section("meals", m, JSONObject().put("rowid", m.getInt("id")).put("colid", meal)))
            .put(section("customMeals", c, JSONObject().put("localKey", c.getString("localKey")).put("colid", custom)))
            .put(JSONObject().put("meta", "nap").put("type", "text").put("content", "text").put("value", nap))
        (shadowOf(web()).getJavascriptInterface("Android") as JavascriptInterface).generateValues(JSONObject().put("seeded", true).put("populateData", data).toString())
        idle()
    }
    /**
     * The same call with seeded false and no data is what the form treats as clearing.
     */
    private fun clear() = (shadowOf(web()).getJavascriptInterface("Android") as JavascriptInterface).generateValues("""{"seeded":false,"populateData":[]}""").also { idle() }
    /**
     * Looks in the half-open range [date, date + 1 day), so any time of that day matches;
     * findFirst gives null when the child has no attribute that day.
     */
    private fun attribute(serverId: Int, date: Date = DateUtilities.today()) = RealmHelper.realm.where(DailyFormAttributeChildEntity::class.java)
        .equalTo("childEntity.childId", serverId).greaterThanOrEqualTo("date", date).lessThan("date", DateUtilities.dateByAddingDays(1, date)).findFirst()
    private fun <T : io.realm.RealmModel> rows(type: Class<T>, serverId: Int) = RealmHelper.realm.where(type).equalTo("childEntity.childId", serverId).findAll().toList()
    /**
     * A row without a "deleted" field counts as live.
     */
    private fun server(list: String, serverId: Int) = AppHarness.server.rows(list).map { it as JsonObject }.filter { it["childId"].asInt == serverId && !(it["deleted"]?.asBoolean ?: false) }

    @Test fun fillTheDailyFormSyncAndReopen() {
        open("Paul Hoffmann")
        // The form HTML is loaded as Base64 data, so it is decoded before comparing with the daily
        // form's agendaHTML.
        assertEquals(DailyFormManager.getDailyForm()!!.agendaHTML, String(Base64.decode(shadowOf(web()).lastLoadData.data, Base64.DEFAULT)))
        assertEquals("javascript:engine.clearValuesJson('')", pageLoaded()) // built, nothing saved yet
        save(3, 2)
        assertTrue(attribute(106)!!.value!!.contains("12-14"))
        val dailyMeal = MealsManager.getDailyMealsByDate(DateUtilities.today()).first()
        // Only the rows of today's daily meal are compared, giving one pair of that meal's id and
        // mood 3.
        assertEquals(listOf(dailyMeal.dailyMealId to 3), rows(ChildDailyMealEntity::class.java, 106).filter { it.dailyMealEntity?.date == dailyMeal.date }.map { it.dailyMealId to it.moodId })
        AppHarness.sync()
        assertTrue(server("childAttributes", 106).any { it["value"].asString.contains("12-14") })
        assertTrue(server("childDailyMeals", 106).any { it["dailyMealId"].asInt == dailyMeal.dailyMealId && it["moodId"].asInt == 3 })
        // Custom meals are matched on mood alone, since their server ids are not known to the
        // test.
        assertTrue(server("childDailyCustomMeals", 106).any { it["moodId"].asInt == 2 })
        // Two Backs leave the form and the picker, so open starts again from the dashboard.
        main.onBackPressed(); main.onBackPressed(); idle()
        open("Paul Hoffmann")
        // On reopening, the page is filled by engine.populate with the saved answers, and the nap
        // value shows up in the call.
        assertTrue(pageLoaded().let { it.startsWith("javascript:engine.populate(") && it.contains("12-14") })
        main.onBackPressed(); main.onBackPressed(); idle()
        main.openSheet()
        // After the sheet is opened again, an invisible agenda icon on the child's row marks a
        // filled form.
        assertEquals(View.INVISIBLE, main.sheetRow("Paul Hoffmann").findViewById<View>(R.id.ivAgenda).visibility) // filled
    }

    @Test fun anotherDayAndAChangedAnswer() {
        open("Emma Fischer")
        // The index of the date button clicked; the day itself is read back from agenda().date
        // rather than worked out here.
        val step = if (DateUtilities.getCalendar().get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) 2 else 0 // a day of this week
        agenda().requireView().findViewById<ViewGroup>(R.id.dateSelector).getChildAt(step).performClick(); idle()
        val day = agenda().date
        save(2, 4)
        // A second Save on the same day must replace the first, which is why each list below holds
        // one mood.
        save(1, 3) // changed on second thought
        assertTrue(attribute(101, day)!!.value!!.contains("\"colid\":1"))
        val dailyMeal = MealsManager.getDailyMealsByDate(day).first()
        assertEquals(listOf(1), rows(ChildDailyMealEntity::class.java, 101).filter { it.dailyMealId == dailyMeal.dailyMealId }.map { it.moodId })
        assertEquals(listOf(3), rows(ChildDailyCustomMealEntity::class.java, 101).filter { it.date == day }.map { it.moodId })
        AppHarness.sync()
        // A change after upload must reach the server as an update: only mood 4 remains for that
        // daily meal, not 2 and 4.
        save(4, 2) // changed again once uploaded
        AppHarness.sync()
        assertEquals(listOf(4), server("childDailyMeals", 101).filter { it["dailyMealId"].asInt == dailyMeal.dailyMealId }.map { it["moodId"].asInt })
        val dayText = DateUtilities.getDateWithFormat(day, "yyyy-MM-dd")
        // The server gives dates as strings, so the day is matched on its "yyyy-MM-dd" prefix.
        assertEquals(listOf(2), server("childDailyCustomMeals", 101).filter { it["date"].asString.startsWith(dayText) }.map { it["moodId"].asInt })
        // A custom meal with id 0 is known only by its localKey. Its two saves must leave one
        // local row holding the last mood, 4.
        val apple = JSONObject().put("id", 0).put("value", "Apple").put("localKey", "apple") // a meal the teacher added on the page
        save(1, 2, c = apple); save(1, 4, c = apple)
        assertEquals(listOf(4), rows(ChildDailyCustomMealEntity::class.java, 101).filter { it.localKey == "apple" }.map { it.moodId })
    }

    @Test fun severalChildrenUploadedOnce() {
        // Both children are picked, so each Save writes rows for two children.
        open("Hannah Becker", "Noah Weber")
        save(4, 4)
        // The second sync must not send the same rows again: each child keeps exactly one custom
        // meal for today on the server.
        AppHarness.sync(); AppHarness.sync()
        assertEquals(0, RealmHelper.realm.where(ChildDailyCustomMealEntity::class.java).equalTo("isSynced", false).count())
        val today = DateUtilities.getDateWithFormat(DateUtilities.today(), "yyyy-MM-dd")
        listOf(105, 102).forEach { id -> assertEquals(1, server("childDailyCustomMeals", id).count { it["date"].asString.startsWith(today) }) }
        val js = shadowOf(web()).getJavascriptInterface("Android") as JavascriptInterface
        // None of these three inputs may change what was stored, as the check on child 105 below
        // shows.
        listOf("", "{}", """{"seeded":false,"populateData":[]}""").forEach { js.generateValues(it) } // nothing to save; no "seeded"; clearing is for one child only
        idle()
        assertFalse(attribute(105)!!.deleted)
    }

    @Test fun clearingTheForm() {
        open("Mia Schneider")
        save(2, 2); clear()
        // Clearing a form that was never uploaded removes the attribute row outright.
        assertEquals(null, attribute(103)) // never uploaded: gone
        save(2, 2); AppHarness.sync()
        val id = attribute(103)!!.dailyFormAttributeChildId
        // Once uploaded, clearing keeps the row but marks it deleted, so the deletion can still be
        // sent.
        clear()
        assertTrue(attribute(103)!!.deleted)
        // A repeated clear leaves the mark as it was.
        clear() // again before the upload
        assertTrue(attribute(103)!!.deleted)
        AppHarness.sync()
        // After the upload, the row may be gone or still marked; either passes.
        assertTrue(attribute(103)?.deleted ?: true)
        main.onBackPressed(); main.onBackPressed(); idle()
        open("Mia Schneider")
        assertEquals("javascript:engine.clearValuesJson('')", pageLoaded()) // nothing to show again
        // The server keeps the row under its id, flagged deleted.
        assertTrue(AppHarness.server.rows("childAttributes").map { it as JsonObject }.first { it["dailyFormAttributeChildId"].asInt == id }["deleted"].asBoolean)
    }

    /**
     * Home from the agenda, then another dashboard card, then Home again must land on the
     * dashboard and must not finish the activity.
     */
    @Test fun homeAfterTheAgendaAndAnotherScreenLandsOnTheDashboard() {
        open("Mia Schneider")
        assertTrue(main.screen() is AgendaFragment)
        main.findViewById<View>(R.id.homeButton).performClick(); idle()
        main.findViewById<View>(R.id.cardViewRequests).performClick(); idle()
        main.findViewById<View>(R.id.homeButton).performClick(); idle()
        assertTrue(main.screen() is DashboardFragment)
        assertFalse(main.isFinishing)
    }

    /**
     * A 1280×800 dp landscape screen; together with setPortrait(false) below, it makes the agenda
     * show its picker inline.
     */
    @Test @Config(qualifiers = "w1280dp-h800dp-land")
    fun landscapeWithInlinePicker() {
        main.openSheet(); main.slide("Emma Fischer", true); main.bottomSheet.collapseSheet(); idle()
        DaycareApplication.setPortrait(false)
        main.findViewById<View>(R.id.cardViewAgenda).performClick(); idle()
        // With nobody picked, the WebView stays hidden.
        assertEquals(View.GONE, web().visibility) // nobody chosen yet
        item(agenda().requireView(), R.id.childrenSelectRecyclerView, R.id.childPickerNameTextView, "Emma Fischer").findViewById<View>(R.id.childPickerContainer).performClick(); idle()
        assertEquals(View.VISIBLE, web().visibility)
        // The form is loaded as soon as the child is picked inline, without any Next step.
        assertFalse(shadowOf(web()).lastLoadedUrl == "about:blank") // the form was built for her
        save(4, 1)
        assertTrue(attribute(101)!!.value!!.contains("12-14"))
        main.deselectClass("Sunflowers"); main.onBackPressed(); idle(1500) // Back within the second the picker waits to clear
        assertTrue(main.screen() is DashboardFragment)
    }
}
