/*
 * Bundles today's log file and a database export into a zip archive and uploads it.
 * generateDiagnosticsFile writes the archive at the path from StorageUtilities and skips any
 * source that is null or missing. sendDiagnosticsDataFile then reads the whole zip into memory,
 * posts it as a multipart part named "file", and reports success or failure through the callback.
 */
package com.zenvatra.dcteachers.utils

import android.content.Context

import com.zenvatra.dcteachers.api.ApiUtils
import com.zenvatra.dcteachers.extensions.executeAsync

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import timber.log.Timber

object DiagnosticDataUtilities {

    fun generateDiagnosticsFile(context: Context): File? {
        val diagnosticsFilePath = StorageUtilities.generateDiagnosticsPath(context)

        val out = ZipOutputStream(BufferedOutputStream(FileOutputStream(diagnosticsFilePath)))
        // use closes the zip stream, which writes the archive's central directory, before the file
        // is handed back below.
        out.use {

            val files = listOf(FileLoggingTree.getLastLogFile(), DatabaseUtils.exportDatabase())

            for (file in files) {
                if(file != null && file.exists()) {
                    FileInputStream(file).use { fi ->
                        BufferedInputStream(fi).use { origin ->
                            val entry = ZipEntry(file.name)
                            out.putNextEntry(entry)
                            // Streams each source into its own entry with a 1024-byte buffer.
                            origin.copyTo(out, 1024)
                        }
                    }
                }
            }

        }
        return try {
            File(diagnosticsFilePath)
        } catch (e: Throwable) {
            Timber.i("Could not file $diagnosticsFilePath $e")
            return  null
        }
    }

    fun sendDiagnosticsDataFile(context: Context, callback: (Boolean) -> Unit) {
        // When generation returns null, the callback is never invoked.
        generateDiagnosticsFile(context)?.let { file ->
            if(!file.exists()) {
                return@sendDiagnosticsDataFile callback(false)
            }

            val tenantService = ApiUtils().tenantService

            val mediaType = MediaType.parse("application/zip")

            val requestBody = RequestBody.create(mediaType, file.readBytes())
            val fileBody = MultipartBody.Part.createFormData("file", file.name, requestBody)

            tenantService.POSTFile(fileBody).executeAsync({ response ->
                if(response.code() != 200) {
                    Timber.i("Failed to send diagnostics file because of: $response ")
                    callback(false)
                } else {
                    callback(true)
                }
            }, { error ->
                // Error
                Timber.i("Failed to send diagnostics file because of: $error  ${error.message}")
                // Failures before any response arrives also report false.
                callback(false)
            })
        }
    }

}
