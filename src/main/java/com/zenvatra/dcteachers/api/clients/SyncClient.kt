/*
 * Builds a Retrofit instance for the sync API. Its Gson parses Date and primitive long fields
 * through custom deserializers, and its OkHttp client has TLS 1.2 handling for older devices,
 * AuthorizationInterceptor and full body logging.
 */
package com.zenvatra.dcteachers.api.clients

import com.zenvatra.dcteachers.api.RetrofitClient
import com.zenvatra.dcteachers.api.compatibility.OkHttpCompatibility
import com.zenvatra.dcteachers.api.interceptors.AuthorizationInterceptor
import com.zenvatra.dcteachers.utils.CustomDateDeSerializer
import com.zenvatra.dcteachers.utils.CustomTimeDeSerializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Date

/**
 * This is a class rather than an object, so each instance caches its own Retrofit, and ApiUtils
 * makes a new one per use.
 */
class SyncClient : RetrofitClient() {

    override fun createInstance(): Retrofit {
        val gson: Gson

        val gsonBuilder = GsonBuilder().registerTypeAdapter(Date::class.java, CustomDateDeSerializer())
        // Only the primitive long type is registered, so boxed Long fields keep Gson's default
        // handling.
        gsonBuilder.registerTypeAdapter(Long::class.javaPrimitiveType, CustomTimeDeSerializer())
        gson = gsonBuilder.create()

        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        val customInterceptor = AuthorizationInterceptor()
        val httpClient = OkHttpCompatibility.enableTls12OnPreLollipop(OkHttpClient.Builder())
            .addInterceptor(customInterceptor)
            .addInterceptor(interceptor)
            .build()

        return Retrofit.Builder()
            .baseUrl(getUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClient).build()
    }
}
