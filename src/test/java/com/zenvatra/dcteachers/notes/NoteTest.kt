/*
 * Robolectric tests for notes on children, reached by clicking the dashboard's card footer in
 * `setUp`, so each test starts on `NoteFragment`. Navigation and view lookups come from
 * `ScreenSteps`, and records are checked both in Realm and in the fake server's
 * `childEvaluationComments` rows. The tests cover hiding a class's notes through `FilterActivity`,
 * whose result is handed back by hand; adding a note with its empty-text check, local record and
 * upload; and editing a note, which keeps its server id and turns "Add" into "Edit" for a child
 * who already has a note.
 */
package com.zenvatra.dcteachers.notes

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.zenvatra.dcteachers.AppHarness
import com.zenvatra.dcteachers.ScreenSteps
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.database.model.ChildEvaluationCommentEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.filter.FilterActivity
import com.zenvatra.dcteachers.filter.components.classes.ClassDto
import com.zenvatra.dcteachers.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NoteTest : ScreenSteps() {
    private fun pickChild(name: String) = click(row(R.id.childrenSelectRecyclerView, name).findViewById<View>(R.id.childPickerContainer))
    private fun note(text: String) = RealmHelper.find("text", text, ChildEvaluationCommentEntity::class.java)
    /**
     * `single` fails if the server holds no row with this text or holds more than one, so each
     * test text must be unique.
     */
    private fun serverNote(text: String) = AppHarness.server.rows("childEvaluationComments").map { it as JsonObject }.single { it["text"].asString == text }

    @Before fun setUp() { main = AppHarness.start(); click(main.findViewById<View>(R.id.cardFooter)) }

    @Test fun listNotesOfTheSelectedClasses() {
        assertTrue(screen() is NoteFragment)
        // `texts` joins a row's texts with "|", so the prefix pins the name and the year shown
        // first.
        assertTrue(texts(row(R.id.requestRecyclerView, "Emma Fischer")).startsWith("Emma Fischer|Year 2026/27|"))
        click(R.id.buttonFilterRequest)
        // Robolectric only records the start request, so the test builds `FilterActivity` itself
        // from the recorded intent.
        val started = shadowOf(main).nextStartedActivityForResult
        val filter = Robolectric.buildActivity(FilterActivity::class.java, started.intent).setup().get()
        val classes = filter.findViewById<ViewGroup>(R.id.filterLinearLayoutView).getChildAt(1) // children, classes, periods
        // Tapping the section title expands the classes grid, so that its items can be clicked.
        click(classes.findViewById<View>(R.id.sectionTitle))
        val grid = classes.findViewById<GridView>(R.id.gridView)
        // The position is found by class name, so the order of classes in the grid does not
        // matter.
        val at = (0 until grid.adapter.count).first { (grid.adapter.getItem(it) as ClassDto).classEntity.className == "Sunflowers" }
        grid.performItemClick(null, at, grid.adapter.getItemId(at)) // Emma's class off
        click(filter.findViewById<View>(R.id.filterButton))
        // The filter's result code and intent are delivered to the main activity by hand, because
        // the two activities are not linked in Robolectric.
        shadowOf(main).receiveResult(started.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent); idle()
        // The filter button shows as activated while a filter narrows the list.
        assertTrue(v(R.id.buttonFilterRequest).isActivated)
        assertFalse(rows(R.id.requestRecyclerView).any { texts(it).contains("Emma") })
    }

    @Test fun addANoteForAChildUploadsIt() {
        click(R.id.buttonAddRequest)
        pickChild("Mia")
        // The label reads "Add" because the picked child has no note yet; compare "Edit" in the
        // editing test.
        assertEquals("Add", (v(R.id.requestChildrenButtonNext) as TextView).text)
        click(R.id.requestChildrenButtonNext)
        assertTrue(screen() is AddNoteDetailsFragment)
        click(R.id.saveButton)
        // Saving an empty comment shows this toast and stays on the details screen.
        assertEquals("Write a comment first", ShadowToast.getTextOfLatestToast())
        (v(R.id.comments) as EditText).setText("Builds tall towers")
        click(R.id.saveButton)
        // After a save, the flow returns to the children picker; back then leads to the notes
        // list.
        assertTrue(screen() is NoteChildrenFragment)
        main.onBackPressed(); idle()
        assertTrue(texts(row(R.id.requestRecyclerView, "Builds tall towers")).startsWith("Mia Schneider|Year 2026/27"))
        // The new note is stored for child 103 and is marked unsynced until the next sync.
        assertTrue(note("Builds tall towers")!!.let { it.childId == 103 && !it.isSynced })
        AppHarness.sync()
        val sent = serverNote("Builds tall towers")
        assertEquals(103, sent["childId"].asInt)
        // The uploaded note points to an `evaluationComments` row through `evaluationCommentId`;
        // that row carries the period 921.
        val comment = AppHarness.server.rows("evaluationComments").map { it as JsonObject }.single { it["evaluationCommentId"] == sent["evaluationCommentId"] }
        assertEquals(921, comment["evaluationPeriodId"].asInt)
        // After the sync, the local note is marked synced and takes the server's
        // `childEvaluationCommentId`.
        assertTrue(note("Builds tall towers")!!.let { it.isSynced && it.childEvaluationCommentId == sent["childEvaluationCommentId"].asInt })
    }

    @Test fun editANoteSendsTheChange() {
        // Tapping an existing note opens the details in update mode.
        click(row(R.id.requestRecyclerView, "Emma Fischer"))
        assertTrue(screen() is AddNoteDetailsFragment)
        assertEquals("Update", (v(R.id.saveButton) as TextView).text)
        (v(R.id.comments) as EditText).setText("Knows every song of the morning circle.")
        click(R.id.saveButton)
        assertTrue(screen() is NoteFragment)
        assertTrue(texts(row(R.id.requestRecyclerView, "Emma Fischer")).endsWith("Knows every song of the morning circle."))
        AppHarness.sync()
        // The edited note keeps the server id 1011, and `single` shows that no second row was
        // created.
        assertEquals(1011, serverNote("Knows every song of the morning circle.")["childEvaluationCommentId"].asInt)
        assertTrue(note("Knows every song of the morning circle.")!!.isSynced)
        click(R.id.buttonAddRequest)
        pickChild("Emma") // she has a note in this period: it is edited, not added
        assertEquals("Edit", (v(R.id.requestChildrenButtonNext) as TextView).text)
        click(R.id.requestChildrenButtonNext)
        assertEquals("Knows every song of the morning circle.", (v(R.id.comments) as EditText).text.toString())
    }
}
