/*
 * Walks the assessments screens of MainActivity, starting from the dashboard's assessments card.
 * The screens covered are the per-child progress list, the add flow (photo or skip, children, one
 * card per criterion, optional bulk grade), one child's list with its filter, and the edit and
 * delete paths for a single assessment or its batch. Each test starts from AppHarness.start().
 * Checks pick out rows by comment text or by child and criterion server ids, since local ids
 * differ per run. Uploads go through AppHarness.sync(), and stored() reads back the server's live
 * rows.
 */
package com.zenvatra.dcteachers.assessment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.zenvatra.dcteachers.AppHarness
import com.zenvatra.dcteachers.ScreenSteps
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.assessment.repository.AssessmentBuilder
import com.zenvatra.dcteachers.assessment.rules.agegroup.AgeGroupRuleBuilder
import com.zenvatra.dcteachers.assessment.ui.fragments.*
import com.zenvatra.dcteachers.database.model.*
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.database.realm.RealmManager
import com.zenvatra.dcteachers.filter.FilterActivity
import com.zenvatra.dcteachers.main.MainActivity
import com.zenvatra.dcteachers.manager.AssessmentManager
import com.zenvatra.dcteachers.manager.ChildManager
import com.zenvatra.dcteachers.media.MediaPickerActivity
import com.zenvatra.dcteachers.utils.DateUtilities
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.Date
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class AssessmentTest : ScreenSteps() {
    /**
     * Reads the latest dialog's text first, then presses [button] if one is given; the text is
     * returned either way.
     */
    private fun dialog(button: Int? = null): String = ShadowDialog.getLatestDialog().let { d ->
        d.findViewById<TextView>(R.id.alertDialogText).text.toString().also { button?.let { click(d.findViewById<View>(it)) } } }
    /**
     * The first visible grade whose text starts with [g]. When that view does not take clicks
     * itself, its parent is clicked instead.
     */
    private fun grade(parent: View, g: String) = click(all(parent).filterIsInstance<CheckedTextView>().first { it.text.startsWith(g) }.let { if (it.isClickable) it else it.parent as View })
    /**
     * The first letter of each checked grade, for example ['M'].
     */
    private fun checked(parent: View) = all(parent).filterIsInstance<CheckedTextView>().filter { it.isChecked }.map { it.text.first() }
    /** This test's rows, known by their comment. */
    private fun mine(comment: String) = RealmHelper.realm.where(ChildEvaluationCriteriaEntity::class.java).equalTo("deleted", false)
        .equalTo("comments", comment).findAll().sortedBy { it.id }
    /**
     * A (child server id, criterion server id) pair, such as 103 to 962, so rows compare the same
     * on every run.
     */
    private fun ChildEvaluationCriteriaEntity.who() = childEntity!!.childId to evaluationCriteriaEntity!!.evaluationCriteriaId

    /** Assessments card, add, photo or skip, the children, then the details screen. */
    private fun toDetails(vararg kids: String, photo: File? = null) {
        click(R.id.buttonAddAssessment)
        if (photo == null) click(R.id.skipAssessmentImage) else {
            click(R.id.addAssessmentImageButton)
            // The picker itself starts an activity for a result; the test answers it with
            // RESULT_OK and the photo's file Uri under "SELECTED_PHOTOS".
            AppHarness.child(main) { p: MediaPickerActivity ->
                shadowOf(p).receiveResult(shadowOf(p).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("SELECTED_PHOTOS", arrayListOf(Uri.fromFile(photo)))) }
            idle()
        }
        // Next stays disabled until at least one child is picked.
        assertFalse(v(R.id.assessmentChildrenButtonNext).isEnabled) // no child yet
        // Children are picked by a part of their name shown in the picker rows.
        kids.forEach { click(row(R.id.childrenSelectRecyclerView, it).findViewById<View>(R.id.childPickerContainer)) }
        click(R.id.assessmentChildrenButtonNext)
    }
    private fun card(name: String) = row(R.id.addAssessmentRecyclerView, name)
    private fun fill(name: String, grade: String?, comment: String? = null, location: String? = null) {
        // Clicking the header selects the card; a null grade, comment or location is left
        // untouched.
        click(card(name).findViewById<View>(R.id.addAssessmentCardHeader))
        grade?.let { grade(card(name), it) }
        comment?.let { card(name).findViewById<EditText>(R.id.addAssessmentComments).setText(it) }
        location?.let { card(name).findViewById<EditText>(R.id.addAssessmentLocation).setText(it) }
    }
    private fun openChild(name: String) = click(row(R.id.assessmentsRecyclerView, name).findViewById<View>(R.id.assessmentCardContainer))
    /** One batch of "Holds a pencil" for Emma and [child], as the add screen stores it. */
    private fun batch(child: Int) = AssessmentManager.addChildEvaluations(listOf(RealmHelper.findByServerId(EvaluationCriteriaEntity::class.java, 964)!!.id),
        RealmHelper.findByServerId(EvaluationCriteriaOptionEntity::class.java, 952)!!.id, listOf(101, child).map { RealmHelper.findByServerId(ChildEntity::class.java, it)!!.id }, "Grip", "Table", Date(), null)
    private fun open() = click(main.findViewById<View>(R.id.cardViewAssessments))
    /** The server's live rows. */
    private fun stored() = AppHarness.server.rows("childEvaluationCriterias").map { it as JsonObject }.filter { it["deleted"]?.asBoolean != true }
    /** The drawable the sync button shows (set on each change of screen). */
    private fun syncIcon() = shadowOf(all(main.findViewById(R.id.syncButton)).filterIsInstance<ImageView>().single().drawable).createdFromResId

    @Before fun setUp() { main = AppHarness.start() }

    @Test fun progressPerChildOfTheSelectedClasses() {
        open()
        assertTrue(screen() is AssessmentFragment)
        // Six children belong to the selected classes.
        assertEquals(6, rows(R.id.assessmentsRecyclerView).size)
        // The joined row text gives assessed against total, a count per grade, then assessed
        // against total for each area.
        assertTrue(texts(row(R.id.assessmentsRecyclerView, "Leon")).contains("Leon Wagner|1 of 4 assessed|M: 1 D: 0 E: 0 N: 0|Language|0 of 2|Motor skills|1 of 2"))
        // The query filters the list down to the one matching child.
        v(R.id.assessmentsSearchView).let { it as SearchView }.setQuery("Leon", false); idle()
        assertEquals(listOf("Leon Wagner"), rows(R.id.assessmentsRecyclerView).map { it.findViewById<TextView>(R.id.childIconNameTextView).text })
    }

    @Test fun recordWithAPhotoUploadsAndComesBack() {
        open()
        // A 40×30 all-black PNG in the app's cache serves as the chosen photo.
        val photo = File(main.cacheDir, "story.png").also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }
        toDetails("Mia", photo = photo)
        assertTrue(texts(screen().requireView()).contains("Photo attached"))
        fill("Listens", "E", "Whole story", "Book corner")
        click(R.id.addAssessmentButtonSave)
        assertTrue(screen() is AssessmentFragment)
        // Before upload, the row holds a local link to the photo and is not synced.
        assertTrue(mine("Whole story").single().let { it.who() == 103 to 962 && it.localLink!!.isNotEmpty() && !it.isSynced })
        AppHarness.sync()
        val row = AppHarness.server.rows("childEvaluationCriterias").map { it as JsonObject }.single { it["comments"].asString == "Whole story" }
        // Criterion, grade option and child reach the server as 962, 952 and 103.
        assertEquals(listOf(962, 952, 103), listOf("evaluationCriteriaId", "evaluationCriteriaOptionId", "childId").map { row[it].asInt })
        assertEquals("Book corner", row["evaluationLocation"].asString)
        // After the upload, the local row's link ends with the server's link and the row is marked
        // synced.
        assertTrue(mine("Whole story").single().let { it.isSynced && it.link!!.endsWith(row["link"].asString) })
        assertTrue(texts(row(R.id.assessmentsRecyclerView, "Mia")).contains("1 of 4 assessed"))
    }

    @Test fun saveChecksGradeCommentAndLowerGrades() {
        open()
        toDetails("Emma", "Noah")
        fill("Speaks", null)
        click(R.id.addAssessmentButtonSave)
        // Save checks run in this order: a grade for every selected card, then a comment, then the
        // children's existing grades.
        assertEquals("Choose a grade for every selected assessment", dialog(R.id.alertDialogPositiveButton))
        grade(card("Speaks"), "N")
        click(R.id.addAssessmentButtonSave)
        assertEquals("Add a comment to every selected assessment", dialog(R.id.alertDialogPositiveButton))
        card("Speaks").findViewById<EditText>(R.id.addAssessmentComments).setText("Single words")
        // Here only child 101's N is valid, and pressing Yes saves just that one.
        click(R.id.addAssessmentButtonSave) // Noah has D: only Emma's N is valid, Yes saves it
        assertEquals("Some selected children already have a higher grade", dialog(R.id.alertDialogPositiveButton))
        // The rows of child 102 are left out.
        assertEquals(listOf(101 to 961), mine("Single words").map { it.who() })
        toDetails("Noah")
        fill("Speaks", "E", "Two words")
        click(R.id.addAssessmentButtonSave)
        // With every child already graded higher, the dialog is only read and nothing is pressed.
        assertEquals("All selected children already have a higher grade", dialog())
        assertEquals(0, mine("Two words").size)
    }

    @Test fun bulkInsertGivesOneGradeLocationAndComment() {
        open()
        toDetails("Emma", "Paul")
        // Grade M and the comment go on the first card; the second card is selected without a
        // grade.
        fill("Listens", "M", "Talks") // only the first card selected stays open to fill
        fill("Speaks", null)
        click(R.id.addAssessmentButtonNext)
        assertTrue(screen() is AssessmentsBulkInsertFragment)
        // The bulk screen starts with the grade taken from the cards.
        assertEquals(listOf('M'), checked(v(R.id.rvGrades))) // the cards' grades, but "Speaks" has none
        click(R.id.addAssessmentButtonSave)
        assertEquals("Choose a grade for every selected assessment", dialog(R.id.alertDialogPositiveButton))
        // The grades are single choice: picking E and then N leaves only N checked.
        grade(v(R.id.rvGrades), "E"); grade(v(R.id.rvGrades), "N")
        assertEquals(listOf('N'), checked(v(R.id.rvGrades)))
        v(R.id.addAssessmentsLocation).let { it as EditText }.setText("Circle")
        click(R.id.addAssessmentButtonSave)
        assertTrue(screen() is AssessmentFragment)
        val saved = mine("Talks")
        // Two children times two criteria make four rows. All get the grade N, the location
        // "Circle" and the first card's comment, and they share one groupIdentifier.
        assertEquals(setOf(101 to 961, 106 to 961, 101 to 962, 106 to 962), saved.map { it.who() }.toSet())
        assertTrue(saved.all { it.evaluationCriteriaOptionEntity!!.abbreviation == "N" && it.evaluationLocation == "Circle" })
        assertEquals(1, saved.map { it.groupIdentifier }.distinct().size)
    }

    @Test fun bulkInsertKeepsLowerGradesOut() {
        open()
        toDetails("Emma", "Noah")
        fill("Speaks", "M", "Lower")
        fill("Listens", null)
        click(R.id.addAssessmentButtonNext)
        grade(v(R.id.rvGrades), "E")
        click(R.id.addAssessmentButtonSave)
        assertEquals("Some selected children already have a higher grade", dialog(R.id.alertDialogPositiveButton))
        // Both of child 101's rows are saved with the comment "Lower", but not child 102's row for
        // 961.
        assertTrue(mine("Lower").map { it.who() }.let { it.containsAll(listOf(101 to 961, 101 to 962)) && 102 to 961 !in it })
    }

    @Test fun oneChildsAssessmentsWithSummaryAndEvidenceFilter() {
        open()
        openChild("Leon")
        assertTrue(screen() is ChildAssessmentsFragment)
        // The child screen starts with its summary: 1 of 4 assessed, one M.
        assertTrue(texts(screen().requireView()).startsWith("1 of 4 assessed|M: 1 D: 0 E: 0 N: 0"))
        assertTrue(texts(row(R.id.childAssessmentsRecyclerView, "Climbs")).contains("M|MS|Gross motor skills|Climbs stairs alternating feet|Location: Playground|Climbs the slide stairs alone"))
        click(R.id.buttonFilterChildAssessments)
        // FilterActivity is built by hand from the intent MainActivity started for a result, and
        // its result is passed back below.
        val started = shadowOf(main).nextStartedActivityForResult
        val filter = Robolectric.buildActivity(FilterActivity::class.java, started.intent).setup().get()
        click(all(filter.window.decorView).filterIsInstance<CheckedTextView>().first { it.text == "Yes" })
        click(filter.findViewById<View>(R.id.filterButton))
        shadowOf(main).receiveResult(started.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent); idle()
        // An applied filter shows as an activated filter button.
        assertTrue(v(R.id.buttonFilterChildAssessments).isActivated)
        assertFalse(rows(R.id.childAssessmentsRecyclerView).any { texts(it).contains("Playground") }) // it has no photo
    }

    @Test fun editOneAssessmentOrTheWholeBatch() {
        // The batch for children 101 and 106 is uploaded first, so the edits below change server
        // rows.
        batch(106); AppHarness.sync(); open()
        openChild("Paul")
        click(row(R.id.childAssessmentsRecyclerView, "Holds").findViewById<View>(R.id.childAssessmentCardEdit))
        // The positive button edits the whole batch.
        dialog(R.id.alertDialogPositiveButton) // edit all
        click(R.id.skipAssessmentImage)
        assertTrue(screen() is EditAssessmentDetailsFragment)
        v(R.id.editAssessmentComments).let { it as EditText }.setText("")
        click(R.id.editAssessmentButtonSave)
        assertEquals("Add a comment to every selected assessment", dialog(R.id.alertDialogPositiveButton))
        v(R.id.editAssessmentComments).let { it as EditText }.setText("Firm grip")
        click(R.id.editAssessmentButtonSave)
        // After Save, the screen goes back to the child's own list, not the overall list.
        assertTrue(screen() is ChildAssessmentsFragment) // back on the child, not the list
        // The new comment reaches both children of the batch.
        assertEquals(listOf(101 to 964, 106 to 964), mine("Firm grip").map { it.who() })
        main.onBackPressed(); idle()
        openChild("Noah")
        // The seeded assessment is a batch of one, so edit opens without the batch dialog.
        click(row(R.id.childAssessmentsRecyclerView, "Speaks").findViewById<View>(R.id.childAssessmentCardEdit)) // a batch of one
        click(R.id.skipAssessmentImage)
        v(R.id.editAssessmentComments).let { it as EditText }.setText("Three words now")
        click(R.id.editAssessmentButtonSave)
        AppHarness.sync()
        // the server's rows of those (the synced batch and Noah's seeded one) are updated in place
        assertEquals(listOf("Firm grip", "Firm grip", "Three words now"), listOf(101 to 964, 106 to 964, 102 to 961).map { who ->
            stored().single { it["childId"].asInt to it["evaluationCriteriaId"].asInt == who }["comments"].asString })
        // Nothing is left waiting for upload.
        assertEquals(0, RealmManager.countAllUnsyncedEntities())
    }

    @Test fun deleteInTheBatchViewAndOnTheChildScreen() {
        batch(104); AppHarness.sync(); open()
        openChild("Leon")
        click(row(R.id.childAssessmentsRecyclerView, "Holds").findViewById<View>(R.id.childAssessmentCardEdit))
        // The negative button opens only this child's part of the batch.
        dialog(R.id.alertDialogNegativeButton) // edit specific: the batch of this child
        assertTrue(screen() is GroupedAssessmentsFragment)
        click(rows(R.id.childAssessmentsRecyclerView).single().findViewById<View>(R.id.childAssessmentCardDelete))
        assertEquals("Delete this assessment?", dialog(R.id.alertDialogPositiveButton))
        // Deleting child 104's part leaves child 101's row of the batch.
        assertEquals(listOf(101 to 964), mine("Grip").map { it.who() }) // Emma's stays
        assertEquals(0, rows(R.id.childAssessmentsRecyclerView).size)
        main.onBackPressed(); idle()
        // The seeded assessment 992 is deleted from the child's own list.
        click(row(R.id.childAssessmentsRecyclerView, "Climbs").findViewById<View>(R.id.childAssessmentCardDelete))
        dialog(R.id.alertDialogPositiveButton)
        assertTrue(texts(screen().requireView()).startsWith("0 of 4 assessed"))
        // Locally the row is kept, marked deleted and unsynced, until it is uploaded.
        assertTrue(RealmHelper.findByServerId(ChildEvaluationCriteriaEntity::class.java, 992)!!.let { it.deleted && !it.isSynced })
        // With unsynced changes, the sync button shows the unsynced icon.
        assertEquals(R.drawable.unsynced_sync_button, syncIcon())
        AppHarness.sync()
        assertEquals(listOf(101 to 964), stored().filter { it["comments"].asString == "Grip" }.map { it["childId"].asInt to it["evaluationCriteriaId"].asInt })
        assertTrue(stored().none { it["childEvaluationCriteriaId"].asInt == 992 })
        // After the upload, the local row is gone and the server has no live row 992.
        assertNull(RealmHelper.findByServerId(ChildEvaluationCriteriaEntity::class.java, 992))
        assertEquals(0, RealmManager.countAllUnsyncedEntities())
        // The icon is set only on a change of screen, so Back is needed before it shows synced
        // again.
        main.onBackPressed(); idle()
        assertEquals(R.drawable.sync_button, syncIcon())
    }

    @Test fun ageGroupRules() {
        val evaluation = AssessmentManager.getActiveEvaluation()!!
        val groups = AssessmentManager.getEvaluationAgeGroups(evaluation.id).associate { it.name to it.id }
        val repository = AssessmentBuilder.getRepository(evaluation)
        val (emma, leon) = listOf(101, 104).map { ChildManager.getChild(DateUtilities.today(), RealmHelper.findByServerId(ChildEntity::class.java, it)!!.id) }
        repository.setChildren(listOf(emma, leon))
        // Age groups come from the children's ages: 24 months falls in "1 to 3 years" and 54
        // months in "3 to 6 years".
        assertEquals(listOf(groups["1 to 3 years"]), emma.ageGroupIds) // 24 months
        assertEquals(listOf(groups["3 to 6 years"]), leon.ageGroupIds) // 54 months
        assertEquals(emptyList<Int>(), repository.getAgeGroupsForChildren())
        // Four criteria apply to child 101's age group, matching the "of 4 assessed" shown on
        // screen.
        assertEquals(4, repository.getChildEvaluationDtos(emma.ageGroupIds).size)
        assertThrows(UnsupportedOperationException::class.java) { AgeGroupRuleBuilder.getAgeGroupRule(true, false) }
        // With age groups turned off for the evaluation, no repository can be built and
        // getRepository throws.
        RealmHelper.update { evaluation.useEvaluationAgeGroups = false }
        assertThrows(UnsupportedOperationException::class.java) { AssessmentBuilder.getRepository(evaluation) }
    }
}
