package com.zenvatra.dcteachers.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File

object FileUtilities {

    /**
     * The file path of a picked item: the path of a file uri, the media store's file path of a
     * content uri, or else a copy of the content in the app's cache folder. Null when unreadable.
     */
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        val resolver = context.contentResolver
        try {
            resolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (index >= 0 && cursor.moveToFirst()) cursor.getString(index)?.let { if (File(it).canRead()) return it }
            }
        } catch (e: Exception) {
            // Providers without a file path column fall back to the copy below.
        }
        return try {
            var name = uri.lastPathSegment?.substringAfterLast('/') ?: "picked"
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0)?.let { name = it }
            }
            val copy = File(context.cacheDir, "${System.currentTimeMillis()}-$name")
            resolver.openInputStream(uri)?.use { input -> copy.outputStream().use { input.copyTo(it) } } ?: return null
            copy.path
        } catch (e: Exception) {
            null
        }
    }
}
