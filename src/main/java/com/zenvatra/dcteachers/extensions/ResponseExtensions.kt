/*
 * Reacts to special OkHttp status codes by driving the main activity: 498 forces an exit, 426
 * shows an update dialog with any server message, and 499 forces a reassign. Other codes pass
 * through, and the same response is returned.
 */
package com.zenvatra.dcteachers.extensions

import android.os.Handler
import android.os.Looper
import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.main.MainActivity
import com.zenvatra.dcteachers.utils.TimberUtils
import okhttp3.Response
import org.json.JSONObject

fun Response.handleSpecialCases(): Response {
    TimberUtils.info("Response Code: " + this.code())
    when (code()) {
        // Force Exit
        498 -> {
            // With no main activity this does nothing beyond logging; otherwise the exit runs on
            // the main thread.
            DaycareApplication.mainActivity?.let {
                Handler(Looper.getMainLooper()).post {
                    DaycareApplication.forceAppExit(it, null, true)
                }
            }
        }

        //Force App to choose if Update/Cancel
        426 -> {
            var message: String? = null
            // Reading the body consumes it, so the 426 response returned below no longer has a
            // readable body.
            val responseString = body()?.string()

            if (responseString?.isNotEmpty() == true) {
                try {
                    // Only a string message is kept; for example, {"message": 5} or invalid JSON
                    // leaves it null.
                    if (JSONObject(responseString).get("message") is String) {
                        message = JSONObject(responseString).get("message") as String?
                    }
                } catch (e: Exception) {
                    // an unparsable body leaves the message empty
                }
            }
            DaycareApplication.mainActivity?.let {
                Handler(it.mainLooper).postDelayed(
                    {
                        it.showUpdateDialog(message)
                    },
                    1000
                )
            }

        }

        499 -> {
            DaycareApplication.mainActivity?.let {
                Handler(Looper.getMainLooper()).post {
                    DaycareApplication.forceAppReassign(it)
                }
            }
        }

        else -> {
        }
    }
    return this
}
