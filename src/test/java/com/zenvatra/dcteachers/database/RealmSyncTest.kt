/*
 * Tests the Realm sync layer. Before each test the default Realm is deleted and a seed GET answer
 * from a raw resource is pulled through SyncManager.syncData. The tests then check how pulled rows
 * get local keys and links, how a later pull updates or removes rows, how POST answers set server
 * ids or delete rows, how unsynced rows are counted, and how the encoder writes stored rows and
 * copies.
 */
package com.zenvatra.dcteachers.database

import com.google.gson.GsonBuilder
import com.zenvatra.dcteachers.database.model.ChildAbsenceEntity
import com.zenvatra.dcteachers.database.model.ChildClassEntity
import com.zenvatra.dcteachers.database.model.ClassEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.database.realm.RealmManager
import com.zenvatra.dcteachers.manager.SyncManager
import com.zenvatra.dcteachers.service.SyncProcess.SyncProcessEncoder
import com.zenvatra.dcteachers.service.model.SyncBody
import com.zenvatra.dcteachers.service.model.SyncGetResponseBody
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.utils.CustomDateDeSerializer
import com.zenvatra.dcteachers.utils.CustomTimeDeSerializer
import com.zenvatra.dcteachers.utils.PreferenceHelper
import io.realm.Realm
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class RealmSyncTest {
    /**
     * The Robolectric application, read again on every access.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /** Applies a GET answer read with the Date and time readers SyncClient registers. */
    private fun pull(json: String) = SyncManager.syncData(GsonBuilder().registerTypeAdapter(Date::class.java, CustomDateDeSerializer())
        .registerTypeAdapter(Long::class.javaPrimitiveType, CustomTimeDeSerializer()).create().fromJson(json, SyncGetResponseBody::class.java), context)

    /**
     * Creates an absence for the child with server id 101, sets its sync flag and stores it
     * through createOrUpdateLocalEntity; the returned entity carries the local id given on
     * storing.
     */
    private fun absence(synced: Boolean) = ChildAbsenceEntity().apply {
        setSynced(synced)
        childEntity = RealmHelper.findByServerId(com.zenvatra.dcteachers.database.model.ChildEntity::class.java, 101)
    }.also { RealmHelper.createOrUpdateLocalEntity(it) }

    @Before
    fun seed() {
        // Deletes the files of the default configuration so each test starts from the seed alone.
        Realm.deleteRealm(Realm.getDefaultInstance().configuration)
        // Full seed pull; its timestamp becomes the stored last-sync date checked in the first
        // test.
        pull(context.resources.openRawResource(R.raw.sync_data).reader().readText())
    }

    @Test
    fun pullInsertsRowsWithNewLocalKeysAndLinksThem() {
        val links = RealmHelper.findAll(ChildClassEntity::class.java)
        // The six links get local ids 1 to 6 in order, separate from their server ids.
        assertEquals((1..6).toList(), links.map { it.id })
        assertEquals(101, links[0].childEntity!!.childId)
        // assertSame: the link holds the same object that findByServerId returns for class 11.
        assertSame(RealmHelper.findByServerId(ClassEntity::class.java, 11), links[0].classEntity)
        assertEquals("2026-12-17T08:00:00+00:00", PreferenceHelper.defaultPrefs(context).getString("com.zenvatra.dcteachers.lastsync.syncdate", null))
    }

    @Test
    fun pullUpdatesInPlaceAndRemovesDeletedRows() {
        val sunflowers = RealmHelper.findByServerId(ClassEntity::class.java, 11)!!
        val localId = sunflowers.id
        // Class 11 comes back renamed and class 12 comes back marked deleted.
        pull("""{"timestamp":"9","classes":[{"classId":11,"className":"Sun room","isSynced":true},{"classId":12,"deleted":true}]}""")
        assertEquals(localId, RealmHelper.findByServerId(ClassEntity::class.java, 11)!!.id)
        // sunflowers was fetched before the pull yet reads the new name, so the pull updated that
        // stored row rather than adding one.
        assertEquals("Sun room", sunflowers.className)
        assertNull(RealmHelper.findByServerId(ClassEntity::class.java, 12))
        // The link row with classId 12 still exists, but its classEntity reference is now null.
        assertNull(RealmHelper.findAll("classId", 12, ChildClassEntity::class.java)[0].classEntity)
    }

    @Test
    fun createOrUpdateLocalEntityGivesTheNextKey() {
        // Each new stored row takes the current highest id plus one: max + 1, then max + 2.
        val max = RealmHelper.findAll(ChildAbsenceEntity::class.java).maxOf { it.id }
        assertEquals(max + 1, absence(false).id)
        assertEquals(max + 2, absence(false).id)
    }

    @Test
    fun postedAnswersSetServerIdsOrDelete() {
        val rows = List(4) { absence(false) }
        // Each answer is matched to a row by localKey. Codes 200 and 202 set the server id and
        // mark the row synced, 909 deletes it, and 500 leaves it unsynced without an id.
        val answers = listOf(200 to 77, 202 to 78, 909 to 0, 500 to 79).mapIndexed { i, (code, id) ->
            SyncBody().apply { key = rows[i].localKey; this.id = id; this.code = code }
        }
        RealmHelper.updatePostedSyncedEntities(ChildAbsenceEntity::class.java, answers)
        val stored = { i: Int -> RealmHelper.findById(ChildAbsenceEntity::class.java, rows[i].id) }
        assertTrue(stored(0)!!.childAbsenceId == 77 && stored(0)!!.isSynced())
        assertTrue(stored(1)!!.childAbsenceId == 78 && stored(1)!!.isSynced())
        assertNull(stored(2))
        assertFalse(stored(3)!!.childAbsenceId == 79 || stored(3)!!.isSynced())
    }

    @Test
    fun countsUnsyncedRows() {
        assertEquals(0, RealmManager.countAllUnsyncedEntities())
        absence(false); absence(true); absence(false)
        // Two of the three new absences are unsynced, and the seed pull left none.
        assertEquals(2, RealmManager.countAllUnsyncedEntities())
    }

    @Test
    fun encoderUsesTheSerializerForStoredRowsAndReflectionForCopies() {
        val stored = RealmHelper.findById(ChildAbsenceEntity::class.java, absence(false).id)!!
        val managed = JSONObject(SyncProcessEncoder.encode(stored))
        assertEquals(101, managed.getInt("childId"))
        assertFalse(managed.getBoolean("isHere"))
        val copy = JSONObject(SyncProcessEncoder.encode(RealmHelper.copy(stored)))
        assertTrue(copy.has("childEntity") && copy.has("updatedBy") && !copy.has("isHere"))
    }
}
