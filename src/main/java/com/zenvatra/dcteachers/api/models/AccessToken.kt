/*
 * Holds an OAuth token reply parsed by Gson, mapping snake_case JSON keys onto its four fields.
 */
package com.zenvatra.dcteachers.api.models

import com.google.gson.annotations.SerializedName

data class AccessToken(
      @SerializedName("access_token")
      val accessToken: String,
      @SerializedName("token_type")
      val tokenType: String,
      @SerializedName("expires_in")
      val expiresIn: Long,
      @SerializedName("refresh_token")
      val refreshToken: String)
