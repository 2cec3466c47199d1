/*
 * Pairs a serverId with a key, both read from JSON by Gson; Kotlin callers may omit key.
 */
package com.zenvatra.dcteachers.api.models

import com.google.gson.annotations.SerializedName

data class Response(@SerializedName("serverId")
                    val serverId: String,
                    @SerializedName("key")
                    val key: String = "")
