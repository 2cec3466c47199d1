/*
 * Checks the sync machinery under Robolectric: the MainBar button starting a SyncWorker job
 * through WorkManager, the skip and lock rules around it, Realm instance counts, behaviour with
 * the server down, the unique periodic job, pulling changes another device made, and the
 * diagnostics upload and day log file. Most tests mark a child present through PresenceManager to
 * create one unsynced row, then read RealmManager's unsynced count and the harness server's rows
 * to see whether it was pushed. Sync timing is steered through the lastsync timestamp preference
 * and the modification time of the .sync marker file.
 */
package com.zenvatra.dcteachers.sync

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.zenvatra.dcteachers.AppHarness
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.database.model.ChildDailyMealEntity
import com.zenvatra.dcteachers.database.model.ChildEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.database.realm.RealmManager
import com.zenvatra.dcteachers.main.MainActivity
import com.zenvatra.dcteachers.manager.PresenceManager
import com.zenvatra.dcteachers.service.SyncProcess.SyncProcessAssessments
import com.zenvatra.dcteachers.service.SyncProcess.SyncProcessTrackings
import com.zenvatra.dcteachers.service.SyncService.SyncJobStatus
import com.zenvatra.dcteachers.service.SyncService.SyncWorker
import com.zenvatra.dcteachers.settings.SettingsActivity
import com.zenvatra.dcteachers.utils.Constants
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.FileLoggingTree
import com.zenvatra.dcteachers.utils.StorageUtilities
import io.realm.Realm
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber
import unnamed.formatToRawDateTimeNoOffset
import java.io.File
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
class SyncJobsTest {
    private lateinit var main: MainActivity
    private val prefs get() = AppHarness.prefs()
    private val work get() = WorkManager.getInstance(AppHarness.app)

    @Before fun setUp() {
        main = AppHarness.start()
    }

    /**
     * Finds the local ChildEntity by server id and records PRESENT for today, which leaves one
     * unsynced row; the !! fails the test if the seed lacks that child.
     */
    private fun markPresent(childServerId: Int) = PresenceManager.updateChildAbsence(
        RealmHelper.findByServerId(ChildEntity::class.java, childServerId)!!.id, null, Constants.ChildAbsenceStatus.PRESENT, DateUtilities.today())

    /**
     * True only when a stored absence for the child has attendanceStatus "Present"; a missing or
     * JSON null status counts as not present.
     */
    private fun serverHasPresent(childId: Int) = AppHarness.server.rows("childAbsences").map { it.asJsonObject }
        .any { it["childId"].asInt == childId && it["attendanceStatus"]?.takeIf { s -> !s.isJsonNull }?.asString == "Present" }

    /**
     * All WorkManager jobs tagged with SyncWorker's class name, whatever their state.
     */
    private fun syncs() = work.getWorkInfosByTag(SyncWorker::class.java.name).get()

    /** Taps the MainBar sync button; true when the sync it started has ended. */
    private fun tapSync(): Boolean {
        // The job ids taken before the click let the wait below ignore jobs that already existed,
        // such as the periodic one.
        val before = syncs().map { it.id }
        main.findViewById<View>(R.id.syncButton).performClick()
        // Waits, with a limit of 60 passed to idleUntil, until at least one new job exists and
        // every new job has finished; no new job yet counts as not done.
        return AppHarness.idleUntil(60) { syncs().filter { it.id !in before }.let { it.isNotEmpty() && it.all { w -> w.state.isFinished } } }
    }

    @Test fun syncButtonPushesTheUnsyncedRows() {
        markPresent(103)
        // The single PRESENT mark is the only unsynced row before the sync.
        assertEquals(1, RealmManager.countAllUnsyncedEntities())
        // A timestamp of 0 puts the last sync far in the past, so this sync is not skipped.
        prefs.edit().putLong("com.zenvatra.dcteachers.lastsync.synctimestamp", 0).commit()
        assertTrue(tapSync())
        assertEquals(0, RealmManager.countAllUnsyncedEntities())
        assertTrue(serverHasPresent(103))
    }

    @Test fun aSyncWithinTenSecondsOfTheLastIsSkipped() {
        markPresent(103)
        // The value is in seconds: now in milliseconds divided by 1000, minus 5, puts the last
        // sync five seconds back, inside the ten-second window, so the job ends without pushing
        // and the row stays unsynced.
        prefs.edit().putLong("com.zenvatra.dcteachers.lastsync.synctimestamp", System.currentTimeMillis() / 1000 - 5).commit()
        assertTrue(tapSync())
        assertEquals(1, RealmManager.countAllUnsyncedEntities())
    }

    @Test fun aSyncAskedForWhileOneRunsLeavesItAloneAndAMarkerLeftHalfAnHourIsSyncedOver() {
        markPresent(103)
        // Marks a sync as running before AppHarness.sync(), so that sync finds the job taken and
        // leaves the row pending.
        SyncJobStatus.syncStarted()
        AppHarness.sync()
        assertTrue(SyncJobStatus.isJobRunning())
        assertEquals(1, RealmManager.countAllUnsyncedEntities())
        // Ages the .sync marker to 31 minutes, past the half hour, so the next sync treats the
        // earlier start as stale, runs, and clears the running flag.
        File(StorageUtilities.getSyncInfoPath(), ".sync").setLastModified(System.currentTimeMillis() - 31 * 60_000)
        AppHarness.sync()
        assertFalse(SyncJobStatus.isJobRunning())
        assertEquals(0, RealmManager.countAllUnsyncedEntities())
    }

    @Test fun syncStepsAndTheUnsyncedCountLeaveNoDatabaseInstanceOpen() {
        // Waits until no sync job is running, so instances a job holds open cannot change the
        // count between the two reads.
        AppHarness.idleUntil(30) { syncs().none { it.state == WorkInfo.State.RUNNING } }
        // here, on a thread whose instance RealmHelper keeps, as on the sync's worker thread
        val configuration = RealmHelper.realm.configuration
        // The instance count taken before the steps; the steps and the unsynced count must leave
        // it as it was, each closing what it opens.
        val open = Realm.getGlobalInstanceCount(configuration)
        SyncProcessAssessments().run()
        SyncProcessTrackings().run()
        RealmManager.countAllUnsyncedEntities()
        assertEquals(open, Realm.getGlobalInstanceCount(configuration))
    }

    @Test fun changesStayUnsyncedWhenTheServerCannotBeReached() {
        markPresent(103)
        // The sync runs only inside withServerDown, so the mark must stay unsynced rather than be
        // lost.
        AppHarness.withServerDown { AppHarness.sync() }
        assertEquals(1, RealmManager.countAllUnsyncedEntities())
    }

    @Test fun periodicSyncIsOneUniqueJob() {
        // The periodic sync is enqueued under the unique name SYNC_JOB; single() fails if there
        // are two.
        val jobs = work.getWorkInfosForUniqueWork("SYNC_JOB").get()
        assertEquals(WorkInfo.State.ENQUEUED, jobs.single().state)
    }

    @Test fun pullRemovesDeletedRowsLinksNewOnesAndMovesTheCursor() {
        // another tablet of the daycare deletes child 102's seeded meal and marks child 104 present
        val other = AppHarness.server.newDevice()
        val http = OkHttpClient()
        // Sends a request as the second device: it sets the tenant and that device's guid headers
        // on every call, adds a Bearer header only when a token is given, and returns the response
        // body as text.
        fun call(path: String, token: String?, how: Request.Builder.() -> Request.Builder): String {
            val request = Request.Builder().url(AppHarness.server.url() + path).header("TenantIdentifier", AppHarness.server.tenant()).header("deviceGuid", other)
            token?.let { request.header("Authorization", "Bearer $it") }
            return http.newCall(request.how().build()).execute().body()!!.string()
        }
        // The second device is activated with an empty POST before it asks for a token.
        call("api/activation/activate", null) { post(RequestBody.create(null, "")) }
        val token = JSONObject(call("oauth/token", null) { post(FormBody.Builder().add("grant_type", "a").add("client_secret", "b")
            .add("tenant_id", AppHarness.server.tenant()).add("device_guid", other).build()) }).getString("access_token")
        call("api/child-daily-meals/1801", token) { delete() }
        // Posts an absence with childAbsenceId 0 and isHere true for child 104 today, a row this
        // tablet has not seen.
        call("api/absences", token) { post(RequestBody.create(null, """{"absences":[{"childAbsenceId":0,"childId":104,"isHere":true,"deleted":false,"reasonId":"null","childAbsenceDate":"${DateUtilities.today().formatToRawDateTimeNoOffset()}"}]}""")) }
        // The sync date cursor before the pull; the pull must replace it.
        val cursor = prefs.getString("com.zenvatra.dcteachers.lastsync.syncdate", null)
        AppHarness.sync()
        // The pull removes meal 1801 locally and links the new absence to child 104's ChildEntity,
        // whose status reads Present.
        assertNull(RealmHelper.findByServerId(ChildDailyMealEntity::class.java, 1801))
        val absence = PresenceManager.getChildAbsencesByDay(DateUtilities.today()).single { it.childEntity?.childId == 104 }
        assertEquals("Present", absence.attendanceStatus)
        assertNotEquals(cursor, prefs.getString("com.zenvatra.dcteachers.lastsync.syncdate", null))
    }

    @Test fun diagnosticsReportUploadsTheDaysLogAndTheDatabase() {
        Timber.i("diagnostics marker")
        main.findViewById<View>(R.id.settingButton).performClick()
        // The settings button starts SettingsActivity, which Robolectric builds from the intent
        // MainActivity started.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val screen = settings.supportFragmentManager.findFragmentById(android.R.id.content) as PreferenceFragmentCompat
        screen.findPreference<Preference>("sendReport")!!.performClick()
        // The condition is always false, so only the limit of 1 ends this wait, which lets the
        // report dialog appear before it is looked up.
        AppHarness.idleUntil(1) { false }
        val dialog = screen.parentFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView()
        dialog.findViewById<Button>(R.id.alertDialogPositiveButton).performClick()
        val sent = settings.getString(R.string.settings_diagnostics_data_sent)
        val text = dialog.findViewById<TextView>(R.id.alertDialogText)
        // Waits until the dialog text changes to the sent message; the assertion after it fails
        // the test on a timeout.
        AppHarness.idleUntil(30) { text.text == sent }
        assertEquals(sent, text.text.toString())
        // The upload whose file name contains this device's guid, among those the harness server
        // keeps under diagnostics, is this report.
        val zip = ZipFile(File(AppHarness.server.dataDir(), "diagnostics").listFiles()!!.single { it.name.contains(AppHarness.guid) })
        val names = zip.entries().toList().map { it.name }
        // The zip must hold the day's log file by its name and at least one entry starting with
        // DATABASE-.
        assertTrue(names.contains(FileLoggingTree.getLastLogFile().name) && names.any { it.startsWith("DATABASE-") })
        // The marker logged at the start of the test must appear in the uploaded log.
        assertTrue(zip.getInputStream(zip.getEntry(FileLoggingTree.getLastLogFile().name)).reader().readText().contains("diagnostics marker"))
    }

    @Test fun everyLogLineGoesToTheDaysFile() {
        Timber.i("file log marker")
        val log = FileLoggingTree.getLastLogFile().readText()
        // Each line must be a yyyy-MM-dd HH:mm:ss.SSS timestamp, the separator =>, the message and
        // a closing <br>; the regex checks this shape, not the time itself.
        assertTrue(log.contains(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3} => file log marker<br>")))
    }
}
