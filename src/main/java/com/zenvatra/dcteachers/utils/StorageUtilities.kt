package com.zenvatra.dcteachers.utils

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.zenvatra.dcteachers.main.DaycareApplication
import okhttp3.ResponseBody
import unnamed.formatToRawDateTime
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Date

/**
 * This is an object (kotlin keyword) and does two critical things, all storage related functionality:
 * - Sets up the storage hierarchy on the device
 * - Provides mechanisms to interact with it.
 * - When working with files, ensure they are completed (and closed) by the calling code before using them.
 * */
object StorageUtilities {

    // region Utilities

    /**
     * Creates a directory at the given path, if it doesn't already exist, and optionally adds a .nomedia file to it.
     * This is to keep the images (etc) hidden from the media apps.
     * @param path Path of the directory to create.
     */
    private fun createDirectoryIfNeeded(path: String, noMedia: Boolean = false): Boolean {
        val directory = File(path)
        if (!directory.exists()) {
            // mkdir creates only the last path segment, so the parent must already exist. This is
            // why setupDataStorage creates the base, then the tenant, then the sub folders, in
            // that order.
            if (!directory.mkdir()) {
                return false
            }
        }

        if (noMedia) {
            val dotNoMediaFile = File(directory, ".nomedia")

            // An existing .nomedia file is left as it is. If creating it fails, this returns false
            // even though the directory itself now exists.
            if (!dotNoMediaFile.exists()) {
                if (!dotNoMediaFile.createNewFile()) {
                    return false
                }
            }
        }

        return true
    }

    /**
     * Returns the full path of a given folder under the Tenant directory, with fixed path separators.
     * @param subFolder The sub folder name.
     * */
    private fun getSubDirectoryPath(subFolder: String): String {
        return File(getTenantDirectory(), subFolder).path
    }

    /**
     * Obtains the tenant directory for the current app. This is where all data for the entity lives.
     * If the device isn't activated / registered with a tenant, a placeholder tenant name is used instead.
     * */
    private fun getTenantDirectory(): String {

        // The tenant id is read on every call, so every derived path follows the current
        // activation state.
        var tenantId = ActivationUtilities.getTenantId(DaycareApplication.context)
        if (tenantId.isEmpty()) {
            Log.w("StorageUtilities", "Attempting to access TenantId directory on a non-registered device !")
            tenantId = "__NoTenant" // in case this happens, we don't disrupt the whole thing but use this name so we find it somewhere
        }

        // The result is <external files dir>/BASE_PATH/<tenantId>. It sits under
        // getBaseDirectory(), so wipeStorage removes it as well.
        return File(DaycareApplication.context.getExternalFilesDir(null)
                .toString(), "${Constants.FileConstants.BASE_PATH}/${tenantId}").path
    }

    /**
     * Returns true/false based on the phone being in read/write mode.
     * */
    private fun hasReadWriteAccess(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    fun fileExists(fileName: String?): Boolean {
        // A null name makes the File constructor throw NullPointerException rather than return
        // false.
        val file = File(fileName)
        return file.exists()
    }

    // endregion

    // region Generate / Save

    /**
     * Returns the file to be used for a diagnostics zip file.
     * */
    fun generateDiagnosticsPath(context: Context): String {
        val fileName = "DIAGNOSTICS-${ActivationUtilities.getDeviceGUID(context)}-${Date().formatToRawDateTime()}.zip"
        return File(getSubDirectoryPath(Constants.FileConstants.TEMP_FOLDER_SUBDIRECTORY), fileName).path
    }

    fun generateImagePath(): String {
        // Names are unique only to the millisecond, so two calls within the same millisecond
        // return the same path.
        val fileName = "IMG-${System.currentTimeMillis()}.jpg"
        return File(getSubDirectoryPath(Constants.FileConstants.IMAGES_FOLDER_SUBDIRECTORY), fileName).path
    }

    fun generateTempImagePath(): String {
        val fileName = "IMG-TEMP-${System.currentTimeMillis()}.jpg"
        return File(getSubDirectoryPath(Constants.FileConstants.TEMP_FOLDER_SUBDIRECTORY), fileName).path
    }

    fun generateVideoPath(): String {
        val fileName = "VID-${System.currentTimeMillis()}.mp4"
        return File(getSubDirectoryPath(Constants.FileConstants.VIDEOS_FOLDER_SUBDIRECTORY), fileName).path
    }

    /**
     * Returns the path of the base directory where all the folders reside
     * */
    fun getBaseDirectory(): String {
        return File(DaycareApplication.context.getExternalFilesDir(null)
                .toString(), "${Constants.FileConstants.BASE_PATH}").path
    }

    /**
     * Returns the path of the database directory
     * */
    fun getDatabasePath(): String {
        return File(getSubDirectoryPath(Constants.FileConstants.DATABASE_FOLDER_SUBDIRECTORY)).path
    }

    /**
     * Returns the path used when restoring the database.
     * */
    fun getDatabaseRestorePath(): String {
        return File(getSubDirectoryPath(Constants.FileConstants.REALM_DATABASE_RESTORE_SUBDIRECTORY)).path
    }

    fun getImageFilePath(context: Context, uri: Uri): String? {
        return FileUtilities.getPath(context, uri)
    }

    fun getUriFromPath(context: Context, path: String): Uri {
        // The authority must match a FileProvider declared as packageName + ".provider", and the
        // path must lie under one of its configured roots, or getUriForFile throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.packageName + ".provider", File(path))
    }

    fun getLogPath(): String {
        return File(getSubDirectoryPath(Constants.FileConstants.LOG_FOLDER_SUBDIRECTORY)).path
    }

    /**
     * Returns the mime type for a URI, based on the file extension present in it
     * @param url The URI to extract the mime type from.
     * */
    fun getMimeType(url: String): String? {
        // A null result means the extension is not known to the platform map.
        val extension = MimeTypeMap.getFileExtensionFromUrl(url) ?: return null

        val mimeType: String? = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        return mimeType
    }

    fun getSizeInKbs(file: File): Long {
        // Integer division truncates. For example, 1535 bytes gives 1, and anything under 1024
        // bytes gives 0.
        return file.length() / 1024
    }

    fun getSizeInmbs(file: File): Long {
        // This truncates twice. For example, 1,572,864 bytes (1.5 MB) gives 1.
        return file.length() / 1024 / 1024
    }

    fun getSyncInfoPath(): String {
        return File(getSubDirectoryPath(Constants.FileConstants.SYNC_FOLDER_SUBDIRECTORY)).path
    }

    fun getVideosPath(): String {
        return File(getSubDirectoryPath(Constants.FileConstants.VIDEOS_FOLDER_SUBDIRECTORY)).path
    }

    /**
     * Checks to see if the data storage is in the required state to do work (such as syncing).
     * */
    fun isStorageIntact(): Boolean {

        /** Is the storage accessible ? **/
        if (!hasReadWriteAccess()) {
            // This only checks that things exist and creates nothing; setupDataStorage does the
            // creating.
            return false
        }

        /** Does our base directory exist ? */
        var path: String = getBaseDirectory()
        val baseDirectory = File(path)
        if (!baseDirectory.exists()) {
            return false
        }

        /** Does our tenant directory exist ? **/
        path = getTenantDirectory()
        val tenantDirectory = File(path)
        if (!tenantDirectory.exists()) {
            return false
        }

        /** Do all sub folders exist ? **/
        // region folder paths
        val folders = Constants.FileConstants.ALL_DIRECTORIES.map {
            return@map getSubDirectoryPath(it)
        }
        // endregion

        // region check
        folders.forEach {
            val directory = File(it)
            if (!directory.exists()) {
                return false
            }
        }
        // endregion

        return true
    }

    /**
     * The match is case-sensitive, so "CLIP.MP4" returns false.
     */
    fun isVideo(filePath: String): Boolean = filePath.endsWith(".mp4") || filePath.endsWith(".mov")

    /**
     * Does the following:
     * - Create base directory (and sub-dirs) if it doesn't exist
     * - Create the tenant directory if it doesn't exist
     * Returns true if all good, or false if not.
     * */
    fun setupDataStorage(): Boolean {

        /** Is it in read/write mode ? */
        if (!hasReadWriteAccess()) {
            return false
        }

        /** Start with base directory */
        var path: String = getBaseDirectory()
        // The base directory must come first, since mkdir does not create parents.
        if (!createDirectoryIfNeeded(path, true)) {
            return false
        }

        /** Now, our tenant directory */
        path = getTenantDirectory()
        if (!createDirectoryIfNeeded(path, true)) {
            return false
        }

        /** The cherry ... all the subdirectories we need */
        // region folder paths
        val folders = Constants.FileConstants.ALL_DIRECTORIES.map {
            return@map getSubDirectoryPath(it)
        }
        // endregion

        // region creation
        folders.forEach {
            // This stops at the first failure, and folders already created remain. Calling it
            // again is harmless because existing directories are skipped.
            if (!createDirectoryIfNeeded(it, true)) {
                return false
            }
        }
        // endregion

        return true
    }

    fun wipeStorage() {

        val path = getBaseDirectory()
        val directory = File(path)
        // This deletes the base directory, which holds every tenant's data, not only the current
        // tenant's. The deletion result is not checked.
        directory.deleteRecursively()

    }

    fun writeToDisk(body: ResponseBody, destinationFile: File): Boolean {
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null

        try {
            val fileReader = ByteArray(1024 * 4)
            val fileSize = body.contentLength()
            inputStream = body.byteStream()
            // Opening the stream truncates any existing destinationFile.
            outputStream = FileOutputStream(destinationFile)

            while (true) {
                val read = inputStream!!.read(fileReader)

                if (read == -1) {
                    break
                }

                outputStream!!.write(fileReader, 0, read)
            }

            outputStream!!.flush()

            return true
        } catch (e: IOException) {
            // Any bytes already written remain in destinationFile.
            return false
        } finally {

            try {
                inputStream?.close()
                outputStream?.close()
            } catch (e: IOException) {
                // A return in finally replaces the try's result, so a failure while closing
                // reports false even after a complete copy.
                return false
            }

        }
    }

    // endregion

}
