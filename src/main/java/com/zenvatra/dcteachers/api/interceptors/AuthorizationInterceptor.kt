/*
 * Adds default and auth headers to each outgoing call and keeps the OAuth access token current
 * around it. Before sending, an expiry in the past triggers a synchronous refresh. After sending,
 * a 401 triggers one refresh and one retry. A failed refresh replaces the result with a locally
 * built 606 response. New tokens are stored through AccessTokenUtilities.
 */
package com.zenvatra.dcteachers.api.interceptors

import com.zenvatra.dcteachers.api.ApiUtils
import com.zenvatra.dcteachers.api.models.AccessToken
import com.zenvatra.dcteachers.extensions.addAuthHeaders
import com.zenvatra.dcteachers.extensions.addDefaultHeaders
import com.zenvatra.dcteachers.extensions.executeSync
import com.zenvatra.dcteachers.extensions.handleSpecialCases
import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.utils.AccessTokenUtilities
import com.zenvatra.dcteachers.utils.ActivationUtilities
import com.zenvatra.dcteachers.utils.PreferenceHelper
import com.zenvatra.dcteachers.utils.TimberUtils
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject

class AuthorizationInterceptor : Interceptor {
    /**
     * The retry happens at most once: if the retried call also returns 401, it passes through
     * handleSpecialCases like any other response.
     */
    override fun intercept(chain: Interceptor.Chain): Response? {
        if (didTokenExpire() && !refreshToken().isSuccessful) {
            return unauthorizedResponse(chain)
        }

        val response = performRequest(chain)
        if (didRequestFailBecauseTokenWasRejected(response)) {
            // The rejected response is closed before the chain proceeds again, so its body and
            // connection are released.
            response.close()
            if (refreshToken().isSuccessful) {
                val newResponse = performRequest(chain)
                TimberUtils.info("Intercepted Response: $newResponse")
                return newResponse.handleSpecialCases()
            } else {
                return unauthorizedResponse(chain)
            }
        } else {
            TimberUtils.info("Intercepted Response: $response")
            return response.handleSpecialCases()
        }
    }

    private fun didRequestFailBecauseTokenWasRejected(response: Response): Boolean {
        return response.code() == 401
    }

    private fun didTokenExpire(): Boolean {
        val preferences = PreferenceHelper.defaultPrefs(DaycareApplication.context)
        // A missing expiry reads as 0, so a device with none stored always counts as expired and
        // refreshes before its first call.
        val expirationDate = preferences.getLong("com.zenvatra.dcteachers.accesstokenexpirationdate", 0)
        return System.currentTimeMillis() > expirationDate
    }

    private fun refreshToken(): retrofit2.Response<AccessToken> {
        val response = ApiUtils().oAuthService.refreshToken(grantType = "EZ39MSZlyD5y1/XgbJ7DnI1zjr1q6tcyufdMEhX+oLQ=",
                clientSecret = "43Ao3xOmwv/9HkpkKn/4XZ/XEj1g/CKsi42YC1ieW5N/NOKgV4XCHinvuHiRqcikmkcSVah9WglpNt9B2px5Eb==",
                tenantId = ActivationUtilities.getTenantId(DaycareApplication.context),
                deviceGuid = ActivationUtilities.getDeviceGUID(DaycareApplication.context),
                refreshToken = this.getRefreshToken()).executeSync()
        // The response is returned whether or not it succeeded; only a success with a non-null
        // body replaces the stored token.
        if (response.isSuccessful) {
            val accessToken = response.body()
            if (accessToken != null) {
                AccessTokenUtilities.setAccessToken(DaycareApplication.context, accessToken)
            }
        }

        return response
    }

    private fun getRefreshToken(): String {
        // A missing refresh token falls back to an empty string instead of null.
        return PreferenceHelper.defaultPrefs(DaycareApplication.context).getString("com.zenvatra.dcteachers.refreshtoken", null) ?: ""
    }

    private fun performRequest(chain: Interceptor.Chain): Response {
        // Headers are added to chain.request() on every call, so a retry after a refresh builds
        // them again instead of reusing the first attempt's.
        val request = chain.request().addDefaultHeaders().addAuthHeaders()
        return chain.proceed(request)
    }

    private fun unauthorizedResponse(chain: Interceptor.Chain): Response {
        // The body is an empty JSON object, with status 606 and the original request attached; no
        // network call is made to build it.
        val body = JSONObject()
        val responseBody = ResponseBody.create(MediaType.parse("application/json"), body.toString())
        return Response.Builder()
                .code(606)
                .body(responseBody)
                .protocol(Protocol.HTTP_2)
                .message("Failed to authorize call")
                .request(chain.request())
                .build()
    }
}
