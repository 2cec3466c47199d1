package com.zenvatra.dcteachers.api.services

import com.zenvatra.dcteachers.service.model.SyncGetResponseBody
import retrofit2.Call
import retrofit2.http.GET

/**
 * Pulls what changed since the "timestamp" header (everything when it is empty).
 */
interface SyncService {
    @GET("api/sync")
    fun getSyncData(): Call<SyncGetResponseBody>
}
