package com.zenvatra.dcteachers.utils

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object TimberUtils {

    fun crashLog(title: String, e: Throwable) {
        // Crashlytics gets the full exception, while logcat gets only the message, at assert (wtf)
        // level.
        FirebaseCrashlytics.getInstance().recordException(e)
        Log.wtf(title, e.message)
    }

    fun fastLog(string: String?) {
        Log.wtf("[LOG]", string)
    }

    /**
     * info and sync go through Timber, so they appear only when a Tree is planted.
     */
    fun info(string: String) = Timber.i("[INFO] $string")

    fun log(title: String, string: String?) {
        Log.wtf(title, string)
    }

    fun sync(string: String) = Timber.i("[SYNC] $string")
}
