/*
 * Robolectric tests that drive the messages screen through its views: searching the received and
 * sent tabs, opening a message's details, replying to a parent message and writing a new message
 * to the parents of chosen children. `open()` clicks the messages button on the main activity and
 * builds `MessagesActivity` from the intent Robolectric recorded, so `screen` and every helper
 * that reads it are usable only after `open()`. The list helpers lay out each `RecyclerView` by
 * hand so that its rows exist. The write tests first check the Realm record, then run
 * `AppHarness.sync()` and compare the fake server's rows and the ids written back locally.
 */
package com.zenvatra.dcteachers.messages

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.zenvatra.dcteachers.AppHarness
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.database.model.ParentMessageEntity
import com.zenvatra.dcteachers.database.model.ReplyMessageEntity
import com.zenvatra.dcteachers.database.model.TeacherMessageEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.main.MainActivity
import com.zenvatra.dcteachers.manager.MessagesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    lateinit var main: MainActivity
    /**
     * Assigned only by `open()`; any helper that touches it before then throws, because the
     * property is `lateinit`.
     */
    lateinit var screen: MessagesActivity

    @Before fun setUp() {
        main = AppHarness.start()
    }

    /**
     * The predicate is never true, so the call only ends at its bound of 1, and queued work gets a
     * chance to run after each step.
     */
    private fun idle() = AppHarness.idleUntil(1) { false }
    private fun click(v: View) { v.performClick(); idle() }
    private fun view(id: Int) = screen.findViewById<View>(id)
    /**
     * Fails with a null-pointer error unless the details fragment is attached under its tag. The
     * reply section is looked up through the activity instead, with `view()`.
     */
    private fun details(id: Int) = screen.supportFragmentManager.findFragmentByTag(MessagesActivity.TAG_MESSAGE_DETAILS)!!.requireView().findViewById<View>(id)
    private fun type(id: Int, text: String) { screen.findViewById<EditText>(id).setText(text); idle() }
    /**
     * A measure spec of 0 is UNSPECIFIED. Laying the list out at 1000×5000 binds view holders for
     * the rows that fit. For a position outside that area, `findViewHolderForAdapterPosition`
     * returns null, and `!!` then throws.
     */
    private fun RecyclerView.row(i: Int): View { measure(0, 0); layout(0, 0, 1000, 5000); return findViewHolderForAdapterPosition(i)!!.itemView }
    /**
     * Maps every adapter position, so the whole list must fit within the 5000-pixel layout of
     * `row()`.
     */
    private fun rows(id: Int) = screen.findViewById<RecyclerView>(id).let { l -> (0 until l.adapter!!.itemCount).map { l.row(it) } }
    /**
     * Titles are trimmed before comparing, so whitespace in the row text does not matter.
     */
    private fun titles() = rows(R.id.recyclerViewMessages).map { it.findViewById<TextView>(R.id.tvTitle).text.toString().trim() }
    private fun open() {
        main.findViewById<View>(R.id.messagesButton).performClick()
        // `nextStartedActivity` is the intent recorded by the click, and `setup()` carries the new
        // activity through create, start and resume.
        screen = Robolectric.buildActivity(MessagesActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()
    }
    private fun tab(i: Int) { screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(i)!!.select(); idle() }

    @Test fun receivedMessagesWithSearch() {
        open()
        // Keeps only the two known titles, so other seeded messages do not affect the result, but
        // their order must match.
        assertEquals(listOf("Pick-up today", "Lost jacket"), titles().filter { it in setOf("Pick-up today", "Lost jacket") })
        // The upper-case query still finds "Lost jacket", so the search ignores case.
        type(R.id.edittext_search, "JACKET")
        assertEquals(listOf("Lost jacket"), titles())
        assertEquals(View.VISIBLE, view(R.id.button_clear).visibility)
        click(view(R.id.button_clear))
        assertTrue(titles().size >= 2)
    }

    @Test fun sentMessagesWithSearch() {
        open()
        tab(1)
        assertTrue("Christmas party" in titles())
        // The query is not part of the title, so the search also looks at the message body.
        type(R.id.edittext_search, "Parents are welcome")
        assertEquals(listOf("Christmas party"), titles())
        click(rows(R.id.recyclerViewMessages)[0])
        assertEquals("Christmas party", (details(R.id.tvTitle) as TextView).text.toString())
        // Back pops the details fragment, which returns to the searchable list.
        screen.onBackPressed(); idle()
        type(R.id.edittext_search, "no such words")
        assertEquals(emptyList<String>(), titles())
    }

    @Test fun detailsOfTheMessageFoundBySearch() {
        open()
        type(R.id.edittext_search, "jacket")
        click(rows(R.id.recyclerViewMessages)[0])
        assertEquals("Lost jacket", (details(R.id.tvTitle) as TextView).text.toString())
        // The reply section is hidden for this message, and its one existing reply is listed in
        // `rvReplies`, where `tvSenderRole` holds the reply's text.
        assertEquals(View.GONE, view(R.id.llReplySection).visibility)
        assertEquals(1, rows(R.id.rvReplies).size)
        assertEquals("Yes, it is on his hook.", rows(R.id.rvReplies)[0].findViewById<TextView>(R.id.tvSenderRole).text.toString().trim())
    }

    @Test fun replyToAParentMessage() {
        // Takes the newest parent message whose `textMessageId` is still 0; sorting by descending
        // date makes `first` return the latest such message.
        val parent = MessagesManager.getParentMessages().sortedByDescending { it.messageDate }.first { it.textMessageId == 0 }
        open()
        // The row is located by the message text, because the list shows that text as the row's
        // title.
        click(rows(R.id.recyclerViewMessages)[titles().indexOf(parent.text)])
        assertEquals(View.VISIBLE, view(R.id.llReplySection).visibility)
        // Save stays disabled until a reply is typed.
        assertFalse(view(R.id.saveButton).isEnabled)
        type(R.id.replyEditText, "See you at three")
        click(view(R.id.saveButton))
        assertTrue(screen.isFinishing)
        // `!!` makes the test fail if no reply with this text was stored.
        RealmHelper.find("message", "See you at three", ReplyMessageEntity::class.java)!!
        // the reply shows under its message until the sync
        open()
        click(rows(R.id.recyclerViewMessages)[titles().indexOf(parent.text)])
        assertEquals(View.GONE, view(R.id.llReplySection).visibility)
        // Before the sync, the new reply is listed under the message, and the reply row's title is
        // the parent message's title.
        assertEquals(listOf("Pick-up today"), rows(R.id.rvReplies).map { it.findViewById<TextView>(R.id.tvTitle).text.toString() })
        AppHarness.sync()
        // Takes the last server row for this parent, so older replies to the same message do not
        // interfere.
        val stored = AppHarness.server.rows("repliedMessages").map { it as JsonObject }.last { it["parentMessageId"].asInt == parent.parentMessageId }
        assertEquals(listOf("See you at three", "Pick-up today"), listOf(stored["message"].asString, stored["title"].asString))
        // After the sync, the local parent message carries the `textMessageId` the server assigned
        // to the reply.
        assertEquals(stored["textMessageId"].asInt, RealmHelper.find("parentMessageId", parent.parentMessageId, ParentMessageEntity::class.java)!!.textMessageId)
    }

    @Test fun newMessageToTheParentsOfChosenChildren() {
        open()
        click(view(R.id.buttonAddMessage))
        // Next stays disabled until at least one child is picked.
        assertFalse(view(R.id.messagesChildrenButtonNext).isEnabled)
        rows(R.id.childrenSelectRecyclerView).take(2).forEach { click(it.findViewById(R.id.childPickerContainer)) }
        click(view(R.id.messagesChildrenButtonNext))
        // Send needs both a title and a text; the checks before and after typing the title confirm
        // that the title alone is not enough.
        assertFalse(view(R.id.sendButton).isEnabled)
        type(R.id.etMessageTitle, "Museum trip")
        assertFalse(view(R.id.sendButton).isEnabled)
        type(R.id.etMessageText, "We visit the museum on Monday.")
        click(view(R.id.sendButton))
        assertTrue(screen.isFinishing)
        val message = RealmHelper.find("title", "Museum trip", TeacherMessageEntity::class.java)!!
        // The chosen children are stored as one comma-joined `childIds` string; two picks give two
        // parts.
        assertEquals(2, message.childIds!!.split(",").size)
        AppHarness.sync()
        val stored = AppHarness.server.rows("deviceMessages").map { it as JsonObject }.last { it["title"].asString == "Museum trip" }
        assertEquals(2, stored["childIds"].asString.split(",").size)
        assertEquals(stored["textMessageId"].asInt, RealmHelper.find("title", "Museum trip", TeacherMessageEntity::class.java)!!.textMessageId)
    }
}
