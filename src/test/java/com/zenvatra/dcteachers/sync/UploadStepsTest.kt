/*
 * Exercises one upload step of the sync per test: each test creates or changes local data through
 * the manager calls the screens use, runs AppHarness.sync(), then checks that the local entity is
 * marked synced and that the harness server stored a matching row. Numbers such as 102 for the
 * child are server ids of seeded records, found through RealmHelper.findByServerId. The @After
 * check fails a test whose sync left any entity pending, so a step that uploads only part of its
 * change fails even when its own assertions pass.
 */
package com.zenvatra.dcteachers.sync

import android.graphics.Bitmap
import com.google.gson.JsonObject
import com.zenvatra.dcteachers.AppHarness
import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.database.model.*
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.database.realm.RealmManager
import com.zenvatra.dcteachers.manager.*
import com.zenvatra.dcteachers.messages.RxSection.MessageState
import com.zenvatra.dcteachers.utils.Constants
import com.zenvatra.dcteachers.utils.DateUtilities
import io.realm.RealmObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.Date

/** One test per upload step of SyncWorker.postData, in its order: the change is made as the screens make it, then synced. */
@RunWith(RobolectricTestRunner::class)
class UploadStepsTest {
    @Before fun setUp() {
        AppHarness.start()
    }

    /** Every step leaves nothing pending: the sync icon and Settings show all synced. */
    @After fun nothingLeftUnsynced() {
        assertEquals(0, RealmManager.countAllUnsyncedEntities())
    }

    /**
     * Works for any RealmObject that is also a ServerEntity; the !! turns a missing seed row into
     * a test failure.
     */
    private fun <T> byServerId(c: Class<T>, id: Int) where T : RealmObject, T : ServerEntity = RealmHelper.findByServerId(c, id)!!
    /**
     * Looked up again on each use, so it gives the current Realm object for server id 102.
     */
    private val child get() = byServerId(ChildEntity::class.java, 102)
    /** The server's stored row of [list] whose [field] is [id]. */
    private fun stored(list: String, field: String, id: Int): JsonObject = AppHarness.server.rows(list).map { it.asJsonObject }.single { it[field].asInt == id }
    /**
     * nanoTime in the name gives each call its own file in the cache dir.
     */
    private fun photo() = File(AppHarness.app.cacheDir, "photo${System.nanoTime()}.jpg").also {
        // An 8 by 8 bitmap compressed as JPEG at quality 90, so a real image file exists to
        // upload.
        it.outputStream().use { out -> Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out) }
    }

    @Test fun childPhoto() {
        val contact = ContactManager.getContactForChild(child.id)!!
        ContactManager.updateChildImage(photo().path, contact)
        AppHarness.sync()
        assertTrue(contact.isSynced)
        // The stored link for contact 202 must begin with files/, pointing at the uploaded image.
        assertTrue(stored("contacts", "contactId", 202)["link"].asString.startsWith("files/"))
    }

    @Test fun requests() {
        // Adds a request for item 1404, due in two days, with a comment that the lookup below
        // finds it by.
        RequestManager.addRequest(child.id, byServerId(RequestItemEntity::class.java, 1404), DateUtilities.dateByAddingDays(2), "SPF 50")
        AppHarness.sync()
        // The request's server id is known only after the sync, so it is found by its comment.
        val request = RealmHelper.find("comments", "SPF 50", RequestEntity::class.java)!!
        assertTrue(request.isSynced)
        assertEquals(1404, stored("requests", "requestId", request.requestId)["requestItemId"].asInt)
    }

    @Test fun requestDeletion() {
        val request = byServerId(RequestEntity::class.java, 1412)
        RequestManager.deleteRequest(request)
        AppHarness.sync()
        assertTrue(stored("requests", "requestId", 1412)["deleted"].asBoolean)
        // After the sync no local RequestEntity is the same object as the deleted request,
        // compared with ===.
        assertTrue(RealmHelper.findAll(RequestEntity::class.java).none { it === request })
    }

    @Test fun sickness() {
        // The 38.4 passed here is the value the server row must match below.
        SicknessManager.addSickness(child.id, byServerId(SicknessEntity::class.java, 1202), Date(), 38.4, "Syrup", "Warm forehead", null)
        AppHarness.sync()
        val sickness = RealmHelper.find("medicament", "Syrup", ChildSicknessEntity::class.java)!!
        assertTrue(sickness.isSynced)
        val row = stored("childSicknesses", "childSicknessId", sickness.childSicknessId)
        assertTrue(row["childId"].asInt == 102 && row["sicknessId"].asInt == 1202 && row["temperature"].asDouble == 38.4)
    }

    @Test fun albums() {
        // The album is tied to class 11 through the class's local id, not its server id.
        val album = MediaManager.addAlbum("Snow day", Date(), byServerId(ClassEntity::class.java, 11).id)
        AppHarness.sync()
        // Read again by local id, so albumId holds its value after the sync.
        val synced = RealmHelper.findById(AlbumEntity::class.java, album.id)!!
        assertTrue(synced.isSynced)
        assertEquals("Snow day", stored("albums", "albumId", synced.albumId)["title"].asString)
    }

    @Test fun mediaAndTags() {
        val album = byServerId(AlbumEntity::class.java, 1301)
        // Tagging runs in the callback, once the media entity exists, so the tag can refer to it.
        MediaManager.addAlbumMedia(album, "Image", "Snowman", photo().path, Date()) { MediaManager.tagAlbumMedia(it, listOf(child.id)) }
        AppHarness.sync()
        val media = RealmHelper.find("title", "Snowman", AlbumMediaEntity::class.java)!!
        assertTrue(media.isSynced)
        assertEquals(1301, stored("media", "albumMediaId", media.albumMediaId)["albumId"].asInt)
        // single() requires exactly one tag row for the new media.
        val tag = AppHarness.server.rows("taggedChildren").map { it.asJsonObject }.single { it["albumMediaId"].asInt == media.albumMediaId }
        assertEquals(102, tag["childId"].asInt)
        assertTrue(RealmHelper.find("albumMediaId", media.albumMediaId, ChildAlbumMediaTagEntity::class.java)!!.isSynced())
    }

    @Test fun absences() {
        PresenceManager.updateChildAbsence(child.id, null, Constants.ChildAbsenceStatus.PRESENT, DateUtilities.today())
        AppHarness.sync()
        val absence = PresenceManager.getChildAbsencesByDay(DateUtilities.today()).single { it.childEntity?.childId == 102 }
        assertTrue(absence.isSynced())
        assertEquals("Present", stored("childAbsences", "childAbsenceId", absence.childAbsenceId)["attendanceStatus"].asString)
    }

    @Test fun absenceTheServerNoLongerHasIsDeleted() {
        val absence = byServerId(ChildAbsenceEntity::class.java, 1601)
        // Gives the seeded absence an id the server does not have; the sync must then delete it
        // locally.
        RealmHelper.update { absence.childAbsenceId = 99999 }
        // A fresh mark for child 106 gives the sync a pending absence to upload.
        PresenceManager.updateChildAbsence(byServerId(ChildEntity::class.java, 106).id, null, Constants.ChildAbsenceStatus.PRESENT, DateUtilities.today())
        AppHarness.sync()
        assertNull(RealmHelper.findById(ChildAbsenceEntity::class.java, absence.id))
    }

    @Test fun trackings() {
        // This call and the lookup below take the literal 102, the server id, where the other
        // managers take child.id.
        TrackingsManager.addOrUpdateChildTracking(102, Constants.ChildTrackingStatus.CHECK_IN)
        AppHarness.sync()
        val tracking = TrackingsManager.getChildTrackingCheckInByDay(102)!!
        assertTrue(tracking.isSynced)
        val row = stored("childTrackings", "childTrackingId", tracking.childTrackingId)
        // checkIn must hold a value, not JSON null, for a CHECK_IN tracking.
        assertTrue(row["childId"].asInt == 102 && !row["checkIn"].isJsonNull)
    }

    @Test fun assessments() {
        // Criteria 962 with option 954 for one child; the photo path gives the step a file to
        // upload as well.
        AssessmentManager.addChildEvaluations(listOf(byServerId(EvaluationCriteriaEntity::class.java, 962).id),
            byServerId(EvaluationCriteriaOptionEntity::class.java, 954).id, listOf(child.id), "Whole book", "Reading corner", Date(), photo().path)
        AppHarness.sync()
        val assessment = RealmHelper.find("comments", "Whole book", ChildEvaluationCriteriaEntity::class.java)!!
        assertTrue(assessment.isSynced)
        val row = stored("childEvaluationCriterias", "childEvaluationCriteriaId", assessment.childEvaluationCriteriaId)
        assertTrue(row["evaluationCriteriaId"].asInt == 962 && row["evaluationCriteriaOptionId"].asInt == 954 && row["childId"].asInt == 102)
        // The server's guid must equal the local groupIdentifier, and link must begin with files/
        // for the uploaded photo.
        assertTrue(row["guid"].asString == assessment.groupIdentifier && row["link"].asString.startsWith("files/"))
    }

    @Test fun notes() {
        EvaluationManager.addEvaluationNote(child.id, byServerId(EvaluationPeriodEntity::class.java, 921), "Loves puzzles")
        AppHarness.sync()
        val note = RealmHelper.find("text", "Loves puzzles", ChildEvaluationCommentEntity::class.java)!!
        assertTrue(note.isSynced)
        assertEquals(102, stored("childEvaluationComments", "childEvaluationCommentId", note.childEvaluationCommentId)["childId"].asInt)
    }

    @Test fun messages() {
        MessagesManager.addTeacherMessage(listOf(child.id), "Trip", "Bring boots")
        // Replies to server message 1501; the empty callback ignores the result.
        MessagesManager.addReplyMessage(MessageState.ReplyData(1501, "Pick-up today", "Thanks, noted")) {}
        AppHarness.sync()
        val message = RealmHelper.find("title", "Trip", TeacherMessageEntity::class.java)!!
        assertTrue(message.isSynced && RealmHelper.find("message", "Thanks, noted", ReplyMessageEntity::class.java)!!.isSynced)
        // childIds is sent as a string, so a single child gives "102".
        assertEquals("102", stored("deviceMessages", "textMessageId", message.textMessageId)["childIds"].asString)
        assertEquals(1501, AppHarness.server.rows("repliedMessages").map { it.asJsonObject }.single { it["message"].asString == "Thanks, noted" }["parentMessageId"].asInt)
    }

    @Test fun eventAttendance() {
        val status = byServerId(ChildActivityEntity::class.java, 1131)
        ActivityManager.setActivityAttendanceStatus(status, Constants.ChildEventAttendanceStatus.NOT_ATTENDING)
        AppHarness.sync()
        assertTrue(status.isSynced())
        // The NOT_ATTENDING constant is sent as the string NotAttending.
        assertEquals("NotAttending", stored("childActivities", "childActivityId", 1131)["status"].asString)
    }

    @Test fun dailyMeals() {
        val dailyMeal = byServerId(DailyMealEntity::class.java, 657)
        // The "3" passed here must come back from the server as moodId 3.
        DailyFormManager.addChildDailyMeal(dailyMeal, 657, child, child.id, "3")
        AppHarness.sync()
        val meal = RealmHelper.find("dailyMealId", 657, ChildDailyMealEntity::class.java)!!
        assertTrue(meal.isSynced)
        assertEquals(3, stored("childDailyMeals", "childDailyMealId", meal.childDailyMealId)["moodId"].asInt)
    }

    @Test fun customMeals() {
        // Only mealId is checked; the "2" and the form key are carried along unchecked.
        DailyFormManager.addChildDailyCustomMeal(byServerId(MealEntity::class.java, 603), 603, child, child.id, "2", "form-key")
        AppHarness.sync()
        val meal = RealmHelper.find("mealId", 603, ChildDailyCustomMealEntity::class.java)!!
        assertTrue(meal.isSynced)
        assertEquals(603, stored("childDailyCustomMeals", "childDailyCustomMealId", meal.childDailyCustomMealId)["mealId"].asInt)
    }

    @Test fun dailyFormValues() {
        val form = byServerId(DailyFormEntity::class.java, 701)
        // The JSON text is stored as given, and the server row must return the same text.
        DailyFormManager.addChildDailyAttributeForm(form, 701, child, child.id, DateUtilities.today(), """{"nap":"1h"}""")
        AppHarness.sync()
        val value = DailyFormManager.getChildDailyFormAttribute(child.id, DateUtilities.today(), 701)!!
        assertTrue(value.isSynced)
        assertEquals("""{"nap":"1h"}""", stored("childAttributes", "dailyFormAttributeChildId", value.dailyFormAttributeChildId)["value"].asString)
    }

    @Test fun editedDailyFormValue() {
        val form = byServerId(DailyFormEntity::class.java, 701)
        // Uses the date of seeded value 1821, so the call replaces that row's value, which the
        // server must then show as 2h.
        DailyFormManager.addChildDailyAttributeForm(form, 701, child, child.id, byServerId(DailyFormAttributeChildEntity::class.java, 1821).date, """{"nap":"2h"}""")
        AppHarness.sync()
        assertTrue(byServerId(DailyFormAttributeChildEntity::class.java, 1821).isSynced)
        assertEquals("""{"nap":"2h"}""", stored("childAttributes", "dailyFormAttributeChildId", 1821)["value"].asString)
    }
}
