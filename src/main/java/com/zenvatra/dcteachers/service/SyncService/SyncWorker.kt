/*
 * Runs as a WorkManager job and performs a full sync on an activated device. It first takes the
 * running marker from SyncJobStatus, then pushes local changes through each SyncProcess in a fixed
 * order. It then fetches server data and hands it to SyncManager. Overlapping runs are avoided
 * with the marker: a run that finds a marker younger than 30 minutes is skipped, and an older
 * marker is taken over. A second guard aborts the whole sync when the stored last-sync timestamp
 * is under 10 seconds old. Control flows doWork, then handleWork, then getDataFromServer, which
 * calls postData before the GET.
 */
package com.zenvatra.dcteachers.service.SyncService

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zenvatra.dcteachers.api.ApiUtils
import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.manager.SyncManager
import com.zenvatra.dcteachers.service.SyncProcess.SyncProcessAbsences
import com.zenvatra.dcteachers.service.SyncProcess.SyncProcessAlbums
import com.zenvatra.dcteachers.service.SyncProcess.SyncProcessAssessments
import com.zenvatra.dcteachers.service.SyncProcess.SyncProcessChildDailyCustomMeals
import com.zenvatra.dcteachers.service.SyncProcess.SyncProcessChildDailyMeals
import com.zenvatra.dcteachers.service.SyncProcess.SyncProcessChildren
import com.zenvatra.dcteachers.service.SyncProcess.SyncProcessDailyFormAttributeChildEntity
import com.zenvatra.dcteachers.service.SyncProcess.SyncProcessEvents
import com.zenvatra.dcteachers.service.SyncProcess.SyncProcessMedia
import com.zenvatra.dcteachers.service.SyncProcess.SyncProcessMessages
import com.zenvatra.dcteachers.service.SyncProcess.SyncProcessNotes
import com.zenvatra.dcteachers.service.SyncProcess.SyncProcessRequests
import com.zenvatra.dcteachers.service.SyncProcess.SyncProcessSickness
import com.zenvatra.dcteachers.service.SyncProcess.SyncProcessTrackings
import com.zenvatra.dcteachers.utils.ActivationUtilities
import com.zenvatra.dcteachers.utils.PreferenceHelper
import com.zenvatra.dcteachers.utils.TimberUtils
import io.realm.Realm
import java.util.concurrent.TimeUnit
import org.json.JSONException

class SyncWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {


    /**
     * syncEnded runs on every exit but a skipped one, even on an inactive device, so the marker is
     * cleared and the ended broadcast is sent. A run skipped while another sync runs leaves that
     * sync's marker. Success is always returned, so WorkManager never retries.
     */
    override fun doWork(): Result {
        if (ActivationUtilities.isDeviceActivated(DaycareApplication.context)) {
            if (!handleWork()) return Result.success()
        }
        TimberUtils.sync("Done")
        SyncJobStatus.syncEnded()
        return Result.success()
    }

    private fun getDataFromServer() {

        val prefs = PreferenceHelper.defaultPrefs(DaycareApplication.context)
        // The stored timestamp is compared with the current time in seconds, and a missing value
        // reads as 0, which gives a huge gap and lets the sync proceed; for example, stored 1000
        // and now 1005 gives a gap of 5, which aborts.
        val timeStamp =
            prefs.getLong("com.zenvatra.dcteachers.lastsync.synctimestamp", 0)
        val gap = TimeUnit.MILLISECONDS.toSeconds(
            System.currentTimeMillis()
        ) - timeStamp
        // On abort, neither the POST nor the GET phase runs, but doWork still calls syncEnded
        // afterwards.
        if (gap < 10) {
            TimberUtils.sync("GET aborted $gap < 10 seconds")
            Log.wtf("GET ", "? aborted")
            return
        }
        
        // Failures in the push phase are only printed, so the GET still runs; an exception from
        // one SyncProcess skips those listed after it in postData.
        try {
            postData()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // The request is executed synchronously on the worker's thread, which is allowed because
        // Worker.doWork runs off the main thread.
        val sync = ApiUtils().syncService.getSyncData()
        Log.wtf("CALLING", "SYNC")
        try {
            val response = sync.execute()
            Log.wtf("response", "response " + response)
            val syncResponse = response.body()

            Log.wtf("response", "body " + syncResponse)
            // A null body ends the sync here without calling SyncManager; doWork then calls
            // syncEnded once more on return.
            if (syncResponse != null) {
                TimberUtils.sync("Received body")
                SyncManager.syncData(syncResponse, DaycareApplication.context)
            } else {
                TimberUtils.sync("Body is null")
                Log.wtf("response", "body null")
                SyncJobStatus.syncEnded()
            }
        } catch (throwable: Throwable) {
            Log.wtf("response", "Throwable " + throwable.message)
            TimberUtils.sync("Could not run GET " + throwable.message)
        }
    }


    @Throws(JSONException::class)
    private fun postData() {
        TimberUtils.sync("running POST process")
        Log.wtf("running ", "? POST process")
        SyncProcessChildren().run()
        SyncProcessRequests().run()
        SyncProcessSickness().run()
        SyncProcessAlbums().run()
        SyncProcessMedia().run()
        SyncProcessAbsences().run()
        SyncProcessTrackings().run()
        SyncProcessAssessments().run()
        SyncProcessNotes().run()
        SyncProcessMessages().run()
        SyncProcessEvents().run()
        SyncProcessChildDailyMeals().run()
        SyncProcessChildDailyCustomMeals().run()
        SyncProcessDailyFormAttributeChildEntity().run()
        TimberUtils.sync("Completed sync")
        Log.wtf("Completed ", "? sync")
    }

    /**
     * Returns false only when the run is skipped because of a fresh marker; otherwise it returns
     * true after attempting the sync, so doWork clears the marker.
     */
    private fun handleWork(): Boolean {
        Log.wtf("enqueueWork", "? enqueueWork")
        val isRunning = SyncJobStatus.isJobRunning()
        Log.wtf("isRunning", "? $isRunning")
        // syncing async. so just skip it; a marker 30 minutes old or more was left by a run that
        // never ended
        if (isRunning && SyncJobStatus.whenDidSyncStart() < 30) {
            return false
        }
        // When a stale marker is taken over, syncStarted leaves its old modification time in
        // place, so syncStartedSince reports, for example, 45 rather than 0.
        SyncJobStatus.syncStarted()
        val syncStartedSince = SyncJobStatus.whenDidSyncStart()
        TimberUtils.sync("Sync started $syncStartedSince minutes ago")
        Log.wtf("Sync started ", "?  $syncStartedSince minutes ago")
        // if already running check how long ago it was scheduled...
        if (isRunning) {
            if (syncStartedSince < 30) {
                Log.wtf("return ", "? return")
            }
        }
        getDataFromServer()
        return true
    }

    /**
     * Each call takes a new reference to the default Realm, which the caller must close; refresh
     * brings it up to the latest committed data before it is returned.
     */
    fun realm(): Realm {
        val realm = Realm.getDefaultInstance()
        realm.refresh()
        return realm
    }

}
