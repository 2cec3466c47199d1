/*
 * Hands out Retrofit service proxies for the activation, OAuth, sync and tenant APIs, with a new
 * proxy made on each getter call. Activation and OAuth share the cached OAuthClient instance and
 * tenant uses TenantClient, so those keep the URL read on first use; sync is the exception, as
 * noted below.
 */
package com.zenvatra.dcteachers.api

import com.zenvatra.dcteachers.api.clients.OAuthClient
import com.zenvatra.dcteachers.api.clients.TenantClient
import com.zenvatra.dcteachers.api.clients.SyncClient
import com.zenvatra.dcteachers.api.services.ActivationService
import com.zenvatra.dcteachers.api.services.OAuthService
import com.zenvatra.dcteachers.api.services.SyncService
import com.zenvatra.dcteachers.api.services.TenantService

class ApiUtils {
    val activationService: ActivationService
        get() = OAuthClient.getRetrofitInstance().create(ActivationService::class.java)

    val oAuthService: OAuthService
        get() = OAuthClient.getRetrofitInstance().create(OAuthService::class.java)

    val syncService: SyncService
        get() {
            // A new SyncClient each time, so nothing is cached. Every access builds a new OkHttp
            // client and re-reads the URL.
            val client = SyncClient()
            return client.getRetrofitInstance().create(SyncService::class.java)
        }

    val tenantService: TenantService
        get() = TenantClient.getRetrofitInstance().create(TenantService::class.java)
}
