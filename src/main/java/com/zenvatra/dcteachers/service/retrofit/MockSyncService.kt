/*
 * Reads the bundled sync_data raw resource as UTF-8 JSON and parses it with Gson into a
 * SyncGetResponseBody, using CustomDateDeSerializer for Date fields; an IOException while reading
 * leaves the result null.
 */
package com.zenvatra.dcteachers.service.retrofit

import android.content.Context

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.service.model.SyncGetResponseBody
import com.zenvatra.dcteachers.utils.CustomDateDeSerializer
import com.google.gson.GsonBuilder

import java.io.IOException
import java.util.Date

import kotlin.text.Charsets

//parses the mock sync data stored as a raw resource
class MockSyncService() {
    fun getSyncData(context: Context) : SyncGetResponseBody? {
        var body: SyncGetResponseBody? = null
        var inputStream = context.resources.openRawResource(R.raw.sync_data)
        try{

            // available() is taken as the full resource length, and a single read call fills the
            // buffer.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            val charset = Charsets.UTF_8

            inputStream.read(buffer, 0, size)
            var json = String(buffer, charset)

            body = GsonBuilder().registerTypeAdapter(Date::class.java, CustomDateDeSerializer()).create().fromJson(json, SyncGetResponseBody::class.java)
        }
        catch (ex: IOException) {
        }
        finally {
            // Closing runs even after a failed read; a failure to close is ignored and whatever
            // body was parsed is still returned.
            try {
                inputStream.close()
            }
            catch (ex: IOException) {
            }
        }
        return body
    }
}
