/*
 * A Timber tree that appends each message, timestamped and followed by an HTML line break, to a
 * log file named from today's date. The companion builds the path for any date, so other code,
 * such as the diagnostics export, finds the same file.
 */
package com.zenvatra.dcteachers.utils

import android.content.Context
import android.util.Log

import java.io.File
import java.io.FileOutputStream
import java.util.Date

import kotlin.text.Charsets

import timber.log.Timber

import unnamed.formatToLoggingDateTime
import unnamed.formatToRawDateTime

class FileLoggingTree(private val context: Context) : Timber.DebugTree() {

    companion object {
        private val TAG = FileLoggingTree::class.java.simpleName
        private fun logFileName(date: Date) = "${date.formatToRawDateTime()}.log.html"

        fun getLastLogFile(date: Date = DateUtilities.today()) = File(logFilePath(date))

        fun logFileDirectory() = StorageUtilities.getLogPath()

        fun logFilePath(date: Date = DateUtilities.today()) = "${logFileDirectory()}/${logFileName(date)}"
    }

    private fun appendTimestamp(message: String) = "${Date().formatToLoggingDateTime()} => $message"

    /**
     * Priority, tag and throwable are ignored; exceptions while writing go to Logcat and are not
     * rethrown.
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        try {

            // Create log file if not exist.
            val logFile = File(logFileDirectory().toString())
            if (!logFile.exists())
                logFile.mkdir()

            val log = getLastLogFile()
            // createNewFile only creates the file when it is absent, so the day's existing entries
            // are kept and appended to.
            log.createNewFile()


            if (log.exists()) {


                FileOutputStream(log, true /*append*/).use { fileOutputStream ->
                    fileOutputStream.write(appendTimestamp(message).toByteArray(Charsets.UTF_8))
                    fileOutputStream.write("<br>".toByteArray(Charsets.UTF_8))
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error while logging into file : $e")
        }
    }

}
