/*
 * Retrofit token calls: each returns a Call that sends nothing until it is executed or enqueued,
 * and every argument is form-url-encoded into the request body.
 */
package com.zenvatra.dcteachers.api.services

import com.zenvatra.dcteachers.api.models.AccessToken
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Both calls post a form to the same token endpoint; a refresh carries the refresh_token field.
 */
interface OAuthService {
    @FormUrlEncoded
    @POST("oauth/token")
    fun accessToken(@Field("grant_type") grantType: String,
                    @Field("client_secret") clientSecret: String,
                    @Field("tenant_id") tenantId: String,
                    @Field("device_guid") deviceGuid: String): Call<AccessToken>

    /**
     * Takes the same four fields as accessToken, in the same order, then the token; the caller
     * sets grantType.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun refreshToken(@Field("grant_type") grantType: String,
                     @Field("client_secret") clientSecret: String,
                     @Field("tenant_id") tenantId: String,
                     @Field("device_guid") deviceGuid: String,
                     @Field("refresh_token") refreshToken: String): Call<AccessToken>
}
