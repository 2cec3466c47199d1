/*
 * Drives a rounded sync button: tapping it asks SyncServiceInvoker to sync now, and while
 * SyncJobStatus reports a running job the button spins and is disabled. A SyncServiceWatcher calls
 * back on sync start and stop, and each callback re-reads the job state. The onStart, onResume and
 * onStop methods start and stop that watcher. setSyncView shows an unsynced icon whenever
 * RealmManager counts any unsynced entities.
 */
package com.zenvatra.dcteachers.service.syncUi

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.database.realm.RealmManager
import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.service.SyncService.SyncJobStatus
import com.zenvatra.dcteachers.service.SyncService.SyncServiceInvoker
import com.zenvatra.dcteachers.service.SyncService.SyncServiceWatcher
import com.zenvatra.dcteachers.widget.DCRoundedButton

class SyncButton(val context: Context, layout: DCRoundedButton) : SyncServiceWatcher.Callback {
    private val syncServiceWatcher = SyncServiceWatcher(context)
    private var buttonView: DCRoundedButton
    /**
     * Turns from 0 to 360 degrees about the view's centre, at 0.5 of its own width and height.
     */
    private var rotate: RotateAnimation = RotateAnimation(
        0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)

    init{
        buttonView = layout
        syncServiceWatcher.callback = this
        buttonView.setOnClickListener {
            val syncServiceInvoker = SyncServiceInvoker(context)
            syncServiceInvoker.syncNow()
        }
        refreshSyncStatus()
        buttonView.animateUsingAnimation(rotate)
        // This re-enables the button even when refreshSyncStatus has just disabled it for a
        // running job.
        showEnabledState()

    }

    private fun refreshSyncStatus() {
        val isJobRunning = SyncJobStatus.isJobRunning()
        if (isJobRunning) {
            startAnimating()
        } else {
            stopAnimating()
        }
    }

    private fun showDisabledState(){
        buttonView.setLeftImageDrawable(R.drawable.sync_button_disabled)
        buttonView.isEnabled = false
    }
    private fun showEnabledState(){
        buttonView.setLeftImageDrawable(R.drawable.sync_button)
        buttonView.isEnabled = true
    }

    private fun startAnimating(){
        rotate.duration = 1500
        rotate.repeatCount = Animation.INFINITE
        rotate.setInterpolator(context, android.R.anim.linear_interpolator)
        buttonView.animateUsingAnimation(rotate)
        rotate.startNow()
        buttonView.isEnabled = false

    }

    private fun stopAnimating(){
        // Instead of cancelling, a repeat count of 1 lets the running spin finish its current
        // cycle, or one more, before it ends.
        rotate.repeatCount = 1

        buttonView.isEnabled = true
        buttonView.setLeftImageDrawable(R.drawable.sync_button)
    }

    fun hide(){
        buttonView.visibility = View.GONE
    }

    fun onResume() {
        // The watcher is stopped and then started again, so resuming after onStart does not call
        // startWatching twice in a row.
        syncServiceWatcher.stopWatching()
        syncServiceWatcher.startWatching()
        refreshSyncStatus()
        setSyncView()
    }



    fun onStart() {
        syncServiceWatcher.startWatching()
        refreshSyncStatus()
    }

    fun onStop() {
        syncServiceWatcher.stopWatching()
        refreshSyncStatus()
    }

    fun setSyncView(){
        if(RealmManager.countAllUnsyncedEntities() == 0){
            buttonView.setLeftImageDrawable(R.drawable.sync_button)
        }else{
            buttonView.setLeftImageDrawable(R.drawable.unsynced_sync_button)
        }
    }

    fun show(){
        buttonView.visibility = View.VISIBLE
    }

    override fun syncStarted() {
        refreshSyncStatus()
    }

    override fun syncStopped() {
        refreshSyncStatus()
        // After a sync ends, the main activity's bottom sheet reloads its data if both exist.
        DaycareApplication.mainActivity?.bottomSheet?.loadData()
    }
}
