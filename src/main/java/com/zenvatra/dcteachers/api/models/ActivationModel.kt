/*
 * Holds the guid from an activation reply, empty when absent.
 */
package com.zenvatra.dcteachers.api.models

import com.google.gson.annotations.SerializedName

class ActivationModel {
    @SerializedName("guid")
    val guid: String = ""
}
