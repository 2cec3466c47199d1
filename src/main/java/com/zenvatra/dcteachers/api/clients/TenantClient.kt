/*
 * Builds the cached Retrofit instance for tenant calls. Its OkHttp client has TLS 1.2 handling on
 * older devices and AuthorizationInterceptor but no logging, and it uses default Gson conversion.
 */
package com.zenvatra.dcteachers.api.clients

import com.zenvatra.dcteachers.api.RetrofitClient
import com.zenvatra.dcteachers.api.compatibility.OkHttpCompatibility
import com.zenvatra.dcteachers.api.interceptors.AuthorizationInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object TenantClient : RetrofitClient() {

    override fun createInstance(): Retrofit {
        val customInterceptor = AuthorizationInterceptor()
        val httpClient = OkHttpCompatibility.enableTls12OnPreLollipop(OkHttpClient.Builder())
            .addInterceptor(customInterceptor)
            .build()

        // The base URL is read once, on the first call, and kept afterward.
        return Retrofit.Builder()
            .baseUrl(getUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient).build()
    }
}
