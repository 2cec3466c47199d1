/*
 * Stores and reads a device's activation state in the default shared preferences. activateWithData
 * parses a JSON string, checks it, normalizes its url and saves url, tenant, guid, type and the
 * raw string with the activated flag false. activateGUID later sets that flag true, which
 * isDeviceActivated reads and QR regeneration requires. deactivateDevice removes these keys, with
 * the last sync date, in a synchronous commit.
 */
package com.zenvatra.dcteachers.utils

import android.content.Context
import android.util.Log
import org.json.JSONObject

object ActivationUtilities {

    /**
     * Marks the stored device GUID as activated
     */
    fun activateGUID(context: Context) {

        PreferenceHelper.defaultPrefs(context).edit()
                .putBoolean("com.zenvatra.dcteachers.services.deviceguidactivated", true).apply()
    }

    /**
     * Throws when the JSON does not parse or a required value is an empty string; nothing is saved
     * unless every check passes, since the single edit runs last.
     */
    @Throws(Exception::class)
    fun activateWithData(string: String, context: Context) {
        TimberUtils.info("Activating With Data...." + string)
        Log.wtf("Activating", "to Activating")
        val json = JSONObject(string)
        Log.wtf("json", "to json")
        val required = listOf("url", "tenant", "guid")
        Log.wtf("required", "to  " + required.size)
        // A key absent from the JSON makes json.get throw JSONException rather than return null.
        for (key in required) {
            val value = json.get(key)
            TimberUtils.info("key=value $key = $value")
            if (value == null || value == "") {
                throw Exception("QR Invalid, missing required keys")
            }
        }

        var url = json.getString("url")


        if (url.last() != '/') {
            url += "/"
        }

        if (url.substring(0, 7) == "192.168") {
            url = "http://" + url
        }

        // Any url already starting with "http" is kept, which covers https too; the rest get
        // https.
        if (url.substring(0, 4) != "http" && url.substring(0, 5) != "https") {
            url = "https://" + url
        }
        // The edit below saves the activated flag as false, so the device counts as activated only
        // after activateGUID runs; the raw string is kept for regenerating the QR data.
        Log.wtf("json", "to  " + json)
        //save
        PreferenceHelper.defaultPrefs(context).edit()
                .putString("com.zenvatra.dcteachers.services.url", url)
                .putString("com.zenvatra.dcteachers.tenantid", json.getString("tenant"))
                .putString("com.zenvatra.dcteachers.services.deviceguid", json.getString("guid"))
                .putString("com.zenvatra.dcteachers.services.devicetype", json.getString("type"))
                .putBoolean("com.zenvatra.dcteachers.services.deviceguidactivated", false)
                .putString("com.zenvatra.dcteachers.services.qrcodebackup", string)
                .apply()
        Log.wtf("getDeviceGUID", "to  " + getDeviceGUID(context))
    }

    /**
     * Clears the stored activation data from the preferences
     */
    fun deactivateDevice(context: Context) {
        // commit writes synchronously, so the keys are gone from disk before this returns; the
        // device type key is left in place.
        PreferenceHelper.defaultPrefs(context)
                .edit()
                .remove("com.zenvatra.dcteachers.services.url")
                .remove("com.zenvatra.dcteachers.tenantid")
                .remove("com.zenvatra.dcteachers.services.deviceguid")
                .remove("com.zenvatra.dcteachers.services.deviceguidactivated")
                .remove("com.zenvatra.dcteachers.lastsync.syncdate")
                .remove("com.zenvatra.dcteachers.services.qrcodebackup")
                .commit()
    }

    /**
     * Returns the QR code data saved when the device was activated
     *
     * Returns "" if not set
     */
    fun generateQrCodeDataFromCurrentAcitvationPrefrences(context: Context): String {
        // A device whose activated flag is false or absent makes this throw a Throwable; "" is
        // returned only when the flag is true but no QR string is stored.
        if (!isDeviceActivated(context))
            throw kotlin.Throwable("Cannot generate a qr code with a non-activated device")


        val prefs = PreferenceHelper.defaultPrefs(context)

        return prefs.getString("com.zenvatra.dcteachers.services.qrcodebackup", "")
                ?: ""
    }


    /**
     * Get the [DeviceGUID]
     *
     * Returns "" if not set
     */
    fun getDeviceGUID(context: Context) = PreferenceHelper.defaultPrefs(context)
            .getString("com.zenvatra.dcteachers.services.deviceguid", "") ?: ""

    /**
     * Get the [TenantId]
     *
     * Returns "" if not set
     */
    fun getTenantId(context: Context): String {
        return PreferenceHelper.defaultPrefs(context).getString("com.zenvatra.dcteachers.tenantid", "")
                ?: ""
    }

    /**
     * Sets [guid] into the app preferences
     */
    fun updateDeviceGUID(context: Context, guid: String) = PreferenceHelper.defaultPrefs(context)
            .edit().putString("com.zenvatra.dcteachers.services.deviceguid", guid).apply()

    /**
     * Checks if this device has a [DeviceGUID]
     */
    fun hasGUID(context: Context) = PreferenceHelper.defaultPrefs(context)
            .getString("com.zenvatra.dcteachers.services.deviceguid", null) != null

    /**
     * Checks if this device is currently assigned to a QR code data string, but
     * the [DeviceGUID] is null
     */
    fun isReAssigning(context: Context) = !hasGUID(context) && PreferenceHelper
            .defaultPrefs(context).getString("com.zenvatra.dcteachers.services.qrcodebackup", null) != null

    /**
     * Checks if this device is activated
     */
    fun isDeviceActivated(context: Context) = PreferenceHelper.defaultPrefs(context)
            .getBoolean("com.zenvatra.dcteachers.services.deviceguidactivated", false)

    /**
     * Last synced at
     */
    fun lastSyncedAt(context: Context) = PreferenceHelper.defaultPrefs(context)
            .getString("com.zenvatra.dcteachers.lastsync.syncdate", null)


}
