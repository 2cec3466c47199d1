/*
 * Picks the detail-view class for an entity by its mediaType string. Anything other than exactly
 * "Image" or "Video" returns null, so callers must handle null.
 */
package com.zenvatra.dcteachers.media.view

import android.content.Context
import android.view.LayoutInflater
import com.zenvatra.dcteachers.database.model.AlbumMediaEntity

object MediaViewFactory {

    fun getMediaView(context: Context, layoutInflater: LayoutInflater, media: AlbumMediaEntity): BaseMediaView? {
        val mediaType = media.mediaType
        return when {
            mediaType == "Image" -> {
                ImageMediaView(context, layoutInflater, media
                )
            }
            mediaType == "Video" -> {
                VideoMediaView(context, layoutInflater, media
                )
            }
            else -> {
                null
            }
        }
    }
}
