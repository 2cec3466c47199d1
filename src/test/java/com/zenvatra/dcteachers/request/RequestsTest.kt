/*
 * Robolectric tests for the requests screen, opened from the dashboard card in `setUp`. The tests
 * cover the open and completed tabs, asking parents for items, completing requests, the reminder
 * limit and deleting after a reminder. Each test acts through the list's row buttons and dialogs,
 * then runs `AppHarness.sync()` and reads the fake server's `requests` rows. `request()` replays
 * the add flow for all children, and `rowOf` and `list` read what the screen shows afterwards.
 */
package com.zenvatra.dcteachers.request

import android.view.View
import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.zenvatra.dcteachers.AppHarness
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.events.*
import com.zenvatra.dcteachers.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequestsTest {
    private lateinit var main: MainActivity
    /**
     * Keeps the first three texts of each row: child, item and due label.
     */
    private fun list() = main.screen().rows(R.id.requestRecyclerView).map { it.texts().take(3) }
    private fun server(id: Int) = AppHarness.server.rows("requests").map { it as JsonObject }.single { it["requestId"].asInt == id }
    /**
     * Rows with no `deleted` field count as not deleted, because `null != true` holds.
     */
    private fun onServer(child: Int, item: String) = AppHarness.server.rows("requests").map { it as JsonObject }
        .filter { it["childId"].asInt == child && it["requestItem"].asString == item && it["deleted"]?.asBoolean != true }
    /**
     * The empty default item is dropped, so a row is then matched on the child's name alone.
     */
    private fun rowOf(child: String, item: String = "") = main.screen().rows(R.id.requestRecyclerView).first { it.texts().containsAll(listOf(child, item).filter { t -> t.isNotEmpty() }) }
    /** Add screen: every child, the given items (a note on the first), saved with the default due date (tomorrow). */
    private fun request(vararg items: String, note: String = "") {
        main.tap(R.id.buttonAddRequest)
        main.tap(R.id.selectAllRequestChildren)
        main.tap(R.id.requestChildrenButtonNext)
        // Every given item is picked; only the first is then expanded to receive the note.
        items.forEach { main.screen().row(R.id.requestItemsRecyclerView, it).tap(R.id.requestItemPickerContainer) }
        main.screen().row(R.id.requestItemsRecyclerView, items[0]).run { tap(R.id.requestItemCollapseExpand); findViewById<EditText>(R.id.requestItemNotes).setText(note) }
        main.tap(R.id.requestItemsButtonSave)
    }

    @Before fun setUp() { main = AppHarness.start(); main.findViewById<View>(R.id.cardViewRequests).performClick(); idle() }

    @Test fun openAndCompletedRequests() {
        // The open tab lists each row as name, item and due label, in the order shown.
        assertEquals(listOf(listOf("Leon Wagner", "Spare clothes", "1 days past due"), listOf("Emma Fischer", "Diapers", "In 1 days")), list())
        main.screen().findViewById<TabLayout>(R.id.requestTabLayout).getTabAt(1)!!.select(); idle()
        assertEquals(listOf("Noah Weber", "Wet wipes"), list().single().take(2))
    }

    @Test fun requestItemsFromParents() {
        request("Sun cream", "Diapers", note = "SPF 50")
        // One child already has an open Diapers request, so a dialog reports this before the rest
        // is added.
        assertEquals(listOf(main.getString(R.string.some_requests_already_added), "OK"), dialogText()) // Emma has diapers open
        tapDialog(R.id.alertDialogPositiveButton)
        assertTrue(rowOf("Mia Schneider", "Sun cream").texts().containsAll(listOf("Sun cream", "In 1 days", "SPF 50")))
        AppHarness.sync()
        val sent = onServer(103, "Sun cream").single()
        assertEquals("SPF 50", sent["comments"].asString)
        assertEquals(1404, sent["requestItemId"].asInt)
        // Exactly one open Diapers request exists for child 101 after the sync, so no duplicate
        // was added.
        assertEquals(1, onServer(101, "Diapers").size)
        request("Diapers") // all open already: nothing added, the screen stays
        assertEquals(main.getString(R.string.all_requests_already_added), dialogText()[0])
        tapDialog(R.id.alertDialogPositiveButton)
        // When every pick is already open, the dialog is shown and the add screen stays up.
        assertTrue(main.screen().findViewById<View>(R.id.requestItemsButtonSave).isShown)
    }

    @Test fun completeReachesTheServerAlsoBeforeTheFirstSync() {
        request("Sun cream")
        rowOf("Emma Fischer").tap(R.id.requestCardConfirm); tapDialog(R.id.alertDialogPositiveButton) // synced one
        rowOf("Emma Fischer").tap(R.id.requestCardConfirm); tapDialog(R.id.alertDialogPositiveButton) // new one (slip R2)
        // With both requests completed, the child no longer appears in the open list.
        assertFalse("Emma Fischer" in list().flatten())
        AppHarness.sync()
        // Request 1411 was already on the server; the new Sun cream request is found by child and
        // item instead.
        assertTrue(server(1411)["isCompleted"].asBoolean)
        assertTrue(onServer(101, "Sun cream").single()["isCompleted"].asBoolean)
    }

    @Test fun remindOnceIn12Hours() {
        rowOf("Leon Wagner").tap(R.id.requestCardReminder); tapDialog(R.id.alertDialogPositiveButton)
        rowOf("Leon Wagner").tap(R.id.requestCardReminder)
        // A second reminder inside 12 hours shows the early-reminder message, formatted with 12.
        assertEquals(main.getString(R.string.request_reminder_early_message, 12), dialogText()[0])
        tapDialog(R.id.alertDialogPositiveButton)
        AppHarness.sync()
        // `LocalDate.now().toString()` gives an ISO `yyyy-MM-dd` date, so the stored reminder time
        // must be from today.
        assertTrue(server(1412)["lastReminder"].asString.startsWith(java.time.LocalDate.now().toString())) // slip R1: was never sent
    }

    @Test fun deleteAfterAReminder() {
        rowOf("Leon Wagner").tap(R.id.requestCardReminder); tapDialog(R.id.alertDialogPositiveButton)
        // Opens the row's extra actions, picks the action in the list and confirms it.
        rowOf("Leon Wagner").tap(R.id.requestCardMore); tapDialog(R.id.extraActionsDialogRecyclerView); tapDialog(R.id.alertDialogPositiveButton)
        assertFalse("Leon Wagner" in list().flatten())
        AppHarness.sync()
        // The server keeps the row and marks it deleted rather than removing it.
        assertTrue(server(1412)["deleted"].asBoolean) // was deleted only on the tablet
    }
}
