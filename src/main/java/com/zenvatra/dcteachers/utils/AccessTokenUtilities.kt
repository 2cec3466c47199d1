package com.zenvatra.dcteachers.utils

import android.content.Context
import com.zenvatra.dcteachers.api.models.AccessToken

/**
 * Used to wrap access token related actions
 */
object AccessTokenUtilities {
    /**
     * Check to see if the user is authenticated or not
     */
    fun isAuthenticated(context: Context) = PreferenceHelper.defaultPrefs(context)
            .getString("com.zenvatra.dcteachers.accesstoken", null) != null

    /**
     * Removes the access token data from the prefrences
     */
    fun removeAccessToken(context: Context) {
        // All three keys go in one synchronous commit. isAuthenticated only checks the access
        // token key.
        PreferenceHelper.defaultPrefs(context).edit()
                .remove("com.zenvatra.dcteachers.accesstoken")
                .remove("com.zenvatra.dcteachers.refreshtoken")
                .remove("com.zenvatra.dcteachers.accesstokenexpirationdate")
                .commit()
    }

    /**
     * Rips the data out of [accessToken] and dumps it into the prefrences.
     */
    fun setAccessToken(context: Context, accessToken: AccessToken) {
        val now = System.currentTimeMillis()
        // Seconds become milliseconds, minus 60 s: an expiresIn of 3600 gives a lifetime of
        // 3,540,000.
        val lifetime = (accessToken.expiresIn - 60) * 1000
        // The expiry is stored as an absolute epoch time in milliseconds, not as a duration.
        PreferenceHelper.defaultPrefs(context).edit()
                .putString("com.zenvatra.dcteachers.accesstoken", accessToken.accessToken)
                .putString("com.zenvatra.dcteachers.refreshtoken", accessToken.refreshToken)
                .putLong("com.zenvatra.dcteachers.accesstokenexpirationdate", now + lifetime)
                .apply()
    }
}
