/*
 * Tracks whether a sync is running by whether a hidden ".sync" file exists under the sync info
 * path. syncStarted creates that file and syncEnded deletes it. Each change is followed by a
 * broadcast of a started or ended action, which SyncServiceWatcher listens for. The file's
 * last-modified time doubles as the sync start time, which whenDidSyncStart turns into an age in
 * minutes. SyncWorker uses that age to skip overlapping runs.
 */
package com.zenvatra.dcteachers.service.SyncService

import android.content.Intent
import android.util.Log
import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.utils.StorageUtilities
import com.zenvatra.dcteachers.utils.TimberUtils
import java.io.File
import java.util.concurrent.TimeUnit

object SyncJobStatus {
    private fun getSyncFile(): File {
        return File(StorageUtilities.getSyncInfoPath(), ".sync")
    }

    /**
     * The intent carries only an action and no extras, so receivers can tell start from end by
     * action alone.
     */
    private fun notifyAboutChanges(syncRunning: Boolean) {
        val intent = Intent()
        if (syncRunning) {
            intent.action = "com.zenvatra.dcteachers.sync.started"

        } else {
            intent.action = "com.zenvatra.dcteachers.sync.ended"
        }
        DaycareApplication.context.sendBroadcast(intent)
    }

    private fun updateJobStatus(running: Boolean) {
        TimberUtils.sync("SYNC updateJobStatus $running")
        Log.wtf("updateJobStatus", "? $running")
        val file = getSyncFile()
        try {
            // The file is created only when missing, so calling syncStarted while a marker already
            // exists keeps the old last-modified time and does not reset the start time.
            if (!running) {
                Log.wtf("not", "running ")
                TimberUtils.sync("!running")
                if (file.exists()) {
                    TimberUtils.sync("file exists")
                    file.delete()
                }
            } else {
                Log.wtf("is", "running ")
                TimberUtils.sync("running")
                if (!file.exists()) {
                    Log.wtf("file", "not exit ")
                    TimberUtils.sync("file does not exist")
                    file.createNewFile()
                }
            }
            Log.wtf("notifying", "  about changes ")
            TimberUtils.sync("notifying about changes")
            notifyAboutChanges(running)
        } catch (throwable: Throwable) {
            Log.wtf("Throwable", "? ${throwable.message}")
            TimberUtils.sync("SOMETHIGN WNT RONW")
        }

    }

    fun isJobRunning(): Boolean {
        return getSyncFile().exists()
    }

    fun syncEnded() {
        TimberUtils.sync("SYNC ENDED CALLED")
        updateJobStatus(false)
    }

    fun syncStarted() {
        updateJobStatus(true)
    }

    /**
     * Returns the marker's age in whole minutes, rounded down, or -1 when there is no marker; for
     * example, a file modified 90 seconds ago gives 1.
     */
    fun whenDidSyncStart(): Long {
        val file = getSyncFile()
        if (file.exists()) {
            val currentTime = System.currentTimeMillis() - file.lastModified()
            return TimeUnit.MILLISECONDS.toMinutes(currentTime)
        }
        return -1
    }
}
