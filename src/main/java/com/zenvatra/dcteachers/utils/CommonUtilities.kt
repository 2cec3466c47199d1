/*
 * Collects stateless helpers: opening the store listing, converting dp to pixels, filtering
 * children by name, reading package and device identity, and converting day-of-week numbers
 * between local, calendar, server and client forms. Several getters and setters share keys in
 * PreferenceHelper's default preferences, so a setter and its getter must use the same key string,
 * as setDeviceName and getLastDeviceNameSaved do. Methods without a Context argument read
 * DaycareApplication.context instead.
 */
package com.zenvatra.dcteachers.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.util.TypedValue

import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.main.DaycareApplication

import java.util.Locale

import timber.log.Timber

object CommonUtilities {

    fun browseAppInStore(context: Context) {
        val appPackageName: String = "com.zenvatra.dckidling_teacher"
        // Tries the market: scheme first and falls back to the web listing when no activity
        // handles it; the fallback is not caught, so a second ActivityNotFoundException reaches
        // the caller.
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                ).apply {
                    // NEW_TASK lets this start from a context that is not an Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            )
        } catch (anfe: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                ).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            )
        }
    }

    fun getPlatform(): String {
        return "Android"
    }

    /**
     * The result is truncated, not rounded: 10 dp at density 1.33 gives 13.3, returned as 13.
     */
    fun convertToPx(context: Context, dimDp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dimDp.toFloat(),
            context.getResources().getDisplayMetrics()
        ).toInt()
    }

    /**
     * A null or empty query returns the same list instance. Otherwise, a child is kept when either
     * name contains the query, ignoring case, so "an" matches "Anna" and "Brandt". Children
     * lacking a contact, first name or last name are always dropped.
     */
    fun filterChildren(models: List<ChildDto>, query: String?): List<ChildDto> {
        if (query == null || query.isEmpty()) {
            return models
        }
        val lowerCaseQuery = query.lowercase(Locale.getDefault())
        val filteredModelList: MutableList<ChildDto> = mutableListOf()
        for (model in models) {
            val firstnames = model.contact?.firstName?.lowercase(Locale.getDefault())
            val lastname = model.contact?.lastName?.lowercase(Locale.getDefault())
            if (firstnames != null && lastname != null) {
                if (firstnames. contains(lowerCaseQuery) || lastname.contains(lowerCaseQuery))
                    filteredModelList.add(model)
            }
        }
        return filteredModelList
    }

    fun getBuildNumber(): String {
        try {
            val pInfo: PackageInfo = DaycareApplication.context.getPackageManager().getPackageInfo(
                DaycareApplication.context.getPackageName(), 0)
            // Returns an empty string when the package lookup fails.
            return pInfo.versionCode.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e(e, "CommonUtilities: Error calling getBuildNumber")
        } catch (e: RuntimeException) {
            Timber.e(e, "CommonUtilities: Error calling getBuildNumber")
        }
        return ""
    }

    /**
     * Inverse of getLocalDayIndex for the range 1 to 7: with start 2, local 1 gives (1+2-2)%7+1 =
     * 2. When no start is stored, the start is -1, and local 1 gives (-2)%7+1 = -1, because
     * Kotlin's % keeps a negative sign.
     */
    fun getCalendarDayIndex(localDayIndex: Int, context: Context): Int {
        return (localDayIndex + getStartOfWeek(context) - 2) % 7  + 1
    }

    /**
     * Inverse of getServerDayIndex: server 7 gives 1, server 1 gives 2.
     */
    fun getClientDayIndex(serverDayIndex: Int): Int {
        return serverDayIndex % 7 + 1
    }

    fun getDeviceDisplayName(): String {
        val displayName: String = getLastDeviceNameSaved()
        return if (TextUtils.isEmpty(displayName)) "Unnamed Device" else displayName
    }

    fun getDeviceGUID(): String {
        // Reads the GUID twice, once for the log line and once for the return value.
        TimberUtils.info("using GUID  " + ActivationUtilities.getDeviceGUID(DaycareApplication.context))
        return ActivationUtilities.getDeviceGUID(DaycareApplication.context)
    }

    fun getDeviceID(): String {
        return Settings.Secure.getString(
            DaycareApplication.context.getContentResolver(),
            Settings.Secure.ANDROID_ID
        )
    }

    fun getDeviceName(context: Context): String {
        return try {
            // Reads the "bluetooth_name" secure setting; any exception yields an empty string.
            Settings.Secure.getString(context.getContentResolver(), "bluetooth_name")
        } catch (e: Exception) {
            ""
        }
    }

    fun getDeviceType(): String {
        val prefs = PreferenceHelper.defaultPrefs( DaycareApplication.context)
        val saved = prefs.getString("com.zenvatra.dcteachers.services.devicetype", "")
        return saved ?: ""
    }

    fun getLastDeviceNameSaved(): String {
        val prefs = PreferenceHelper.defaultPrefs(  DaycareApplication.context)
        val saved = prefs.getString("com.zenvatra.dcteachers.services.deviceName", "")
        return saved ?: ""
    }

    /**
     * Unlike the other getters, this one returns null when nothing is stored rather than an empty
     * string.
     */
    fun getLastSyncedDate(): String? {
        val prefs = PreferenceHelper.defaultPrefs( DaycareApplication.context);
        return prefs.getString("com.zenvatra.dcteachers.lastsync.syncdate", null);
    }

    fun getLocalDayIndex(calendarDayIndex: Int, context: Context): Int {
        // The +7 keeps the dividend non-negative for stored starts up to 7: with start 2, calendar
        // 2 gives (2-2+7)%7+1 = 1.
        return (calendarDayIndex - getStartOfWeek(context) + 7) % 7 + 1
    }

    fun getPackageName(): String {
        return try {
            val packageName = DaycareApplication.context.getPackageName()
            packageName
        } catch (e: Exception) {
            Timber.e("getPackageName", "Error getting package name", e)
            ""
        }
    }

    fun getServerDayIndex(localDayIndex: Int): Int {
        // Shifts local numbering back by one day: local 1 gives 7, and local 2 gives 1.
        return (localDayIndex + 5) % 7 + 1
    }

    fun getStartOfWeek(context: Context): Int {
        val prefs = PreferenceHelper.defaultPrefs(context)
        // -1 means no start of week has been stored, and the day-index conversions use it as is.
        return prefs.getInt("com.zenvatra.dcteachers.startofweek", -1)
    }

    fun getVersion(): String {
        try {
            val pInfo: PackageInfo = DaycareApplication.context.getPackageManager().getPackageInfo(
                DaycareApplication.context.getPackageName(), 0
            )
            // Joins the two values with a dot, so name "2.1" with code 40 gives "2.1.40".
            return pInfo.versionName + "." + pInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e(e, "CommonUtilities: Error calling getVersion")
        } catch (e: RuntimeException) {
            Timber.e(e, "CommonUtilities: Error calling getVersion")
        }
        return ""
    }

    fun isAutoCheckinEnabled(context: Context): Boolean {
        val prefs = PreferenceHelper.defaultPrefs(context)
        return prefs.getBoolean("com.zenvatra.dcteachers.auto.checkin", false)
    }

    fun removeLastChar(str: String?): String? {
        // An empty string gives null, not "", and "abc" gives "ab".
        return if (str != null && str.isNotEmpty()) str.substring(0, str.length - 1) else null
    }

    fun setAutoCheckInModeOn(context: Context, checked: Boolean) {
        val prefs = PreferenceHelper.defaultPrefs(context)
        // apply writes to disk asynchronously, whereas setDeviceName uses commit, which blocks
        // until the write completes.
        prefs.edit().putBoolean("com.zenvatra.dcteachers.auto.checkin", checked).apply()
    }

    fun setDeviceName(name: String, context: Context) {
        val prefs = PreferenceHelper.defaultPrefs(context)
        prefs.edit().putString("com.zenvatra.dcteachers.services.deviceName", name).commit()
    }

}
