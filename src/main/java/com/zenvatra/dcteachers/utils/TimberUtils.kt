/*
 * Sends logging two ways: info and sync messages go through Timber with a bracketed prefix, while
 * the rest write straight to Log.wtf; top-level functions forward here, naming a tag object by its
 * class.
 */
package com.zenvatra.dcteachers.utils

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object TimberUtils {

    /**
     * Records the throwable in Crashlytics first; logcat then gets only its message, which may be
     * null.
     */
    fun crashLog(title: String, e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
        Log.wtf(title, e.message)
    }

    fun fastLog(string: String?) {
        Log.wtf("[LOG]", string)
    }

    fun info(string: String) = Timber.i("[INFO] $string")

    fun log(title: String, string: String?) {
        Log.wtf(title, string)
    }

    fun sync(string: String) = Timber.i("[SYNC] $string")
}

// Top-level forms used by callers, joined onto TimberUtils. A tag object is named by its class.
private fun tagOf(tag: Any) = tag.javaClass.simpleName.ifEmpty { tag.javaClass.name }

fun fastLog(string: String?) = TimberUtils.fastLog(string)

fun fastLog(tag: Any, string: String?) = TimberUtils.log(tagOf(tag), string)

fun crashLog(title: String, e: Throwable) = TimberUtils.crashLog(title, e)

fun crashLog(tag: Any, title: String, e: Throwable) = TimberUtils.crashLog("${tagOf(tag)}: $title", e)

fun debug(tag: Any, string: String) {
    Log.d(tagOf(tag), string)
}
