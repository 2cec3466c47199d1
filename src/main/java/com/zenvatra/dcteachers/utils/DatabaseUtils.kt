/*
 * Exports and restores the app's Realm database. Export writes a copy of the default Realm to a
 * file whose name holds the date and the device GUID. Restore copies a Realm file from the restore
 * path over the app's Realm file in filesDir. Failures are logged and give null or false rather
 * than throwing.
 */
package com.zenvatra.dcteachers.utils

import com.zenvatra.dcteachers.main.DaycareApplication

import io.realm.Realm

import java.io.File

import timber.log.Timber

import unnamed.formatToRawDateTime

object DatabaseUtils {
    /**
     * Overwrites the file in filesDir only when both that file and the source already exist.
     * Otherwise, or on any Throwable, it returns false.
     */
    private fun copyBundledRealmFile(oldFileName: String, outFileName: String): Boolean {
        return try {
            val file = File(DaycareApplication.context.filesDir, outFileName)
            if (file.exists()) {
                val oldFile = File(oldFileName)
                if (oldFile.exists()) {
                    oldFile.copyTo(file, true)
                    true
                } else {
                    false
                }
            } else {
                false
            }
        } catch (e: Throwable) {
            Timber.e(e)
            false
        }
    }

    private fun fileName(): String {
        val guid = ActivationUtilities.getDeviceGUID(DaycareApplication.context)
        val formattedDate = formatToRawDateTime(DateUtilities.today())
        return "DATABASE-$formattedDate-$guid.realm"
    }

    fun exportDatabase(): File? {
        val realm = Realm.getDefaultInstance()

        return try {
            val file = File(StorageUtilities.getDatabasePath(), fileName())

            // Any earlier export from the same day and device is removed first, so writeCopyTo
            // always writes to a fresh path.
            if (file.exists()) file.delete()

            realm.writeCopyTo(file)
            file
        } catch (e: Throwable) {
            Timber.e(e)
            null
        } finally {
            // Runs on both success and failure, so the instance from getDefaultInstance is always
            // released.
            realm.close()
        }
    }

    /**
     * Restore database from .realm file
     */
    fun restoreRealmDatabase(): Boolean {
        // This name must match an existing file in filesDir, or copyBundledRealmFile returns false
        // and nothing is restored.
        val realmFileName = "dayCareTeacherRealm.realm"
        val oldFilePath = "${StorageUtilities.getDatabaseRestorePath()}/Realm.realm"
        return copyBundledRealmFile(oldFilePath, realmFileName)
    }
}
