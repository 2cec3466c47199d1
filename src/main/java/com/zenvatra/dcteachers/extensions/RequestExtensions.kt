/*
 * Extensions that copy an OkHttp request with extra headers. One adds a bearer token read from
 * default preferences, and the other adds tenant, device, app and sync-time headers built from
 * utility helpers. Both return a new Request and leave the receiver unchanged.
 */
package com.zenvatra.dcteachers.extensions

import android.os.Build
import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.utils.ActivationUtilities
import com.zenvatra.dcteachers.utils.CommonUtilities
import com.zenvatra.dcteachers.utils.PreferenceHelper
import okhttp3.Request

fun Request.addAuthHeaders() : Request{
    // The token is read on every call, so each request picks up whatever value is stored at that
    // moment.
    val accessToken = PreferenceHelper
        .defaultPrefs(DaycareApplication.context)
        .getString("com.zenvatra.dcteachers.accesstoken", null)

    return newBuilder().header("Authorization", "Bearer $accessToken")
        .build()
}

fun Request.addDefaultHeaders(): Request {
    val utilities = CommonUtilities
    // When no last sync date is stored, the timestamp header is sent empty rather than left out.
    val timestamp = utilities.getLastSyncedDate() ?: ""
    return newBuilder()
        .header("TenantIdentifier", ActivationUtilities.getTenantId(DaycareApplication.context))
        .header("OS", String.format("%s %s", "Android", Build.VERSION.RELEASE))
        .header("Manufacturer", Build.MANUFACTURER)
        .header("Model", Build.MANUFACTURER + " | " + Build.MODEL)
        .header("Identifier", utilities.getDeviceID() + "239")
        .header("AppVersion", utilities.getVersion())
        .header("PackageName", utilities.getPackageName())
        .header("DeviceName", utilities.getDeviceDisplayName())
        .header("buildNumber", utilities.getBuildNumber())
        .header("deviceGuid", utilities.getDeviceGUID())
        .header("deviceType", utilities.getDeviceType())
        .header("app_package", utilities.getPackageName())
        .header("app_version", utilities.getVersion())
        .header("device_platform", utilities.getPlatform())
        .header("timestamp", timestamp)
        .build()
}
