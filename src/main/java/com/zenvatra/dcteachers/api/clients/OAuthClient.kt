/*
 * Builds the one Retrofit instance used for OAuth and activation calls. Its OkHttp client gets TLS
 * 1.2 handling on older devices, then AuthInterceptor, then a headers-only logger, and it uses
 * plain Gson conversion.
 */
package com.zenvatra.dcteachers.api.clients

import com.zenvatra.dcteachers.api.RetrofitClient
import com.zenvatra.dcteachers.api.compatibility.OkHttpCompatibility
import com.zenvatra.dcteachers.api.interceptors.AuthInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object OAuthClient : RetrofitClient() {

    override fun createInstance(): Retrofit {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.HEADERS
        val customInterceptor = AuthInterceptor()

        // Interceptors run in the order they are added, so the logger sees the request after
        // AuthInterceptor has changed it.
        val httpClient = OkHttpCompatibility.enableTls12OnPreLollipop(OkHttpClient.Builder())
            .addInterceptor(customInterceptor)
            .addInterceptor(interceptor)
            .build()

        return Retrofit.Builder()
            .baseUrl(getUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient).build()
    }
}
