package com.zenvatra.dcteachers.api.interceptors

import com.zenvatra.dcteachers.extensions.addDefaultHeaders
import okhttp3.Interceptor
import okhttp3.Response

/**
 * For the activation and token calls: adds the default headers (tenant, device GUID and type, app
 * version, device data) but no bearer token.
 */
class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request().addDefaultHeaders())
}
