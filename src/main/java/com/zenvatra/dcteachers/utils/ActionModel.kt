/*
 * Holds a title, type and value, mapped by Gson from JSON fields of those names.
 */
package com.zenvatra.dcteachers.utils

import com.google.gson.annotations.SerializedName

data class ActionModel(
        @SerializedName("title")
        val title: String,

        @SerializedName("type")
        val type: String,

        @SerializedName("value")
        val value: String

)
