/*
 * Gson fills the list of extension strings, and modifyDate stays a raw String without being
 * parsed.
 */
package com.zenvatra.dcteachers.database.model

import com.google.gson.annotations.SerializedName

data class VideoExtension(

    @SerializedName("extensions")
    var extensions: List<String>,

    @SerializedName("modifyDate")
    var modifyDate: String
)
