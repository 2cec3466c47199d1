/*
 * Schedules SyncWorker through WorkManager, either as a unique periodic job every 15 minutes or as
 * a single immediate run. Both kinds of request require a connected network before the worker may
 * start.
 */
package com.zenvatra.dcteachers.service.SyncService

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.zenvatra.dcteachers.utils.TimberUtils
import java.util.concurrent.TimeUnit

class SyncServiceInvoker(val context: Context) {
    /**
     * Both request kinds share this constraint, so WorkManager holds a queued sync until a network
     * connection exists.
     */
    private val constraints =
        Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    fun startSyncingPeriodically() {
        TimberUtils.sync("startSyncingPeriodically()")
        // sync period in minutes
        val request = PeriodicWorkRequest.Builder(
            SyncWorker::class.java,
            15L,
            TimeUnit.MINUTES
        )
            .setConstraints(constraints)
            .build()

        // Enqueuing under the fixed name "SYNC_JOB" with REPLACE means that calling this again
        // replaces the existing periodic schedule instead of adding a second one.
        WorkManager.getInstance().enqueueUniquePeriodicWork(
            "SYNC_JOB", ExistingPeriodicWorkPolicy.REPLACE,
            request
        )
    }

    fun syncNow(){
        TimberUtils.sync("syncNow()")
        val request = OneTimeWorkRequest.Builder(SyncWorker::class.java)
            .setConstraints(constraints).build()
        // One-off requests are not unique, so repeated syncNow calls can queue several workers;
        // SyncWorker's running marker decides which of them actually sync.
        WorkManager.getInstance().enqueue(request)
    }
}
