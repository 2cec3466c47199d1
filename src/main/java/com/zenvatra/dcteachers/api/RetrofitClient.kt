/*
 * Base for API clients: a subclass supplies createInstance, getRetrofitInstance builds that
 * instance on the first call and reuses it afterward, and getUrl reads the service base URL from
 * default preferences.
 */
package com.zenvatra.dcteachers.api

import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.utils.PreferenceHelper
import com.zenvatra.dcteachers.utils.fastLog
import retrofit2.Retrofit

abstract class RetrofitClient {
    private var retrofit: Retrofit? = null

    // Lazily creates and caches the Retrofit instance
    fun getRetrofitInstance(): Retrofit {
        if (this.retrofit == null) {
            this.retrofit = createInstance()
        }
        return this.retrofit!!
    }

    fun getUrl(): String {
        val defaultPrefs = PreferenceHelper.defaultPrefs(DaycareApplication.context)
        val targetString = defaultPrefs.getString("com.zenvatra.dcteachers.services.url", "")
        // getString can return null, so the result falls back to empty.
        val URL = targetString ?: ""
        fastLog(this, "URL IS $URL")
        return URL
    }

    abstract fun createInstance(): Retrofit

}
