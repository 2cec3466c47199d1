package com.zenvatra.dcteachers.main

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.zenvatra.dcteachers.database.realm.RealmManager
import com.zenvatra.dcteachers.lifecycle.AppLifecycleHandler
import com.zenvatra.dcteachers.lifecycle.LifecycleDelegate
import com.zenvatra.dcteachers.manager.PresenceManager
import com.zenvatra.dcteachers.service.SyncService.SyncJobStatus
import com.zenvatra.dcteachers.service.SyncService.SyncServiceInvoker
import com.zenvatra.dcteachers.utils.AccessTokenUtilities
import com.zenvatra.dcteachers.utils.ActivationUtilities
import com.zenvatra.dcteachers.utils.CommonUtilities
import com.zenvatra.dcteachers.utils.FileLoggingTree
import com.zenvatra.dcteachers.utils.ImageUtilities
import com.zenvatra.dcteachers.utils.PreferenceHelper
import com.zenvatra.dcteachers.utils.StorageUtilities
import com.zenvatra.dcteachers.utils.VideoRequestHandler
import timber.log.Timber

class DaycareApplication : Application(), LifecycleDelegate {

    override fun onCreate() {
        super.onCreate()
        context = this
        RealmManager.initRealm(this)
        Timber.plant(FileLoggingTree(this))
        // Sync workers run only in this process, so a sync marker found as it starts was left by
        // one that died with an earlier process.
        SyncJobStatus.syncEnded()
        val lifecycleHandler = AppLifecycleHandler(this)
        registerActivityLifecycleCallbacks(lifecycleHandler)
        registerComponentCallbacks(lifecycleHandler)
        // The headers are read per request, so images load with the current token after a restart.
        hookPicassoToInterceptor()
    }

    /** Each return to the foreground runs the auto check-in (it does nothing unless enabled); the sheet shows it. */
    override fun onApplicationResumed() {
        PresenceManager.runAutoPresence(this)
        mainActivity?.bottomSheet?.loadData()
    }

    override fun onApplicationPaused() {}

    /** Each start stores the system's device name, which Settings shows and every request sends. */
    override fun onApplicationStarted() {
        CommonUtilities.setDeviceName(CommonUtilities.getDeviceName(this), this)
    }

    override fun onApplicationStopped() {}

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context

        /** Set by MainActivity while it runs; the 426/498/499 answers act on it. */
        var mainActivity: MainActivity? = null

        private var portrait = true
        private var picassoHooked = false

        fun isPortrait() = portrait

        fun setPortrait(isPortrait: Boolean) {
            portrait = isPortrait
        }

        /**
         * Wipes the device when [wipe] is set. With a main activity it leaves through its logout
         * path, otherwise every activity of the task is finished.
         */
        fun forceAppExit(activity: Activity, mainActivity: MainActivity?, wipe: Boolean) {
            if (wipe) wipeDataImmediately(activity)
            if (mainActivity != null) mainActivity.onDeviceWipedAndDeactivated() else activity.finishAffinity()
        }

        /**
         * Wipes the device but keeps the QR code data it was activated with, then re-activates with
         * it through LaunchActivity (MainActivity.onDeviceReassign); once per reassignment, though
         * every call of its sync answers 499.
         */
        fun forceAppReassign(activity: MainActivity) {
            if (ActivationUtilities.isReAssigning(activity)) return
            val prefs = PreferenceHelper.defaultPrefs(activity)
            val qrCodeData = prefs.getString("com.zenvatra.dcteachers.services.qrcodebackup", null) ?: ""
            wipeDataImmediately(activity)
            // With the backup and no GUID, ActivationUtilities.isReAssigning reads true until then.
            prefs.edit().putString("com.zenvatra.dcteachers.services.qrcodebackup", qrCodeData).commit()
            activity.onDeviceReassign(qrCodeData)
        }

        /**
         * Builds the Picasso singleton once, on an OkHttp client that adds the server's headers
         * (AuthorizationInterceptor), with video thumbnails from VideoRequestHandler.
         */
        fun hookPicassoToInterceptor() {
            if (picassoHooked) return
            picassoHooked = true
            Picasso.setSingletonInstance(
                Picasso.Builder(context)
                    .downloader(OkHttp3Downloader(ImageUtilities.httpClient))
                    .addRequestHandler(VideoRequestHandler())
                    .build()
            )
        }

        /** Deletes the database, the files, the token and the activation data. */
        fun wipeDataImmediately(context: Context) {
            RealmManager.wipeAllData()
            RealmManager.clearAllInstances()
            StorageUtilities.wipeStorage()
            AccessTokenUtilities.removeAccessToken(context)
            ActivationUtilities.deactivateDevice(context)
            PreferenceHelper.defaultPrefs(context).edit().remove("com.zenvatra.dcteachers.selectedclassids").commit()
        }
    }
}

/** Starts the periodic sync once the device is activated. */
fun Context.startPeriodicSyncIfPossible() {
    if (ActivationUtilities.isDeviceActivated(this)) SyncServiceInvoker(this).startSyncingPeriodically()
}
