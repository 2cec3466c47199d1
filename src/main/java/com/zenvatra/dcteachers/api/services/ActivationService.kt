package com.zenvatra.dcteachers.api.services

import com.zenvatra.dcteachers.api.models.ActivationModel
import retrofit2.Call
import retrofit2.http.POST

/**
 * Activates the device GUID of the scanned QR code. The tenant and the GUID travel in the default
 * headers (TenantIdentifier, deviceGuid) added by AuthInterceptor.
 */
interface ActivationService {
    @POST("api/activation/activate")
    fun activateDevice(): Call<ActivationModel>
}
