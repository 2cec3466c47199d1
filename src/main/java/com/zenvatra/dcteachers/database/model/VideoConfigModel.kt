/*
 * Gson maps the allowedExtensionsForUploadedFile and videoEnabled JSON keys onto these fields, the
 * first as a nested VideoExtension.
 */
package com.zenvatra.dcteachers.database.model

import com.google.gson.annotations.SerializedName

data class VideoConfigModel(

    @SerializedName("allowedExtensionsForUploadedFile")
    var allowedExtensionsForUploadedFile: VideoExtension,

    @SerializedName("videoEnabled")
    var videoEnabled: Boolean
)
