/*
 * Builds the detail view for an image. It inflates the image layout into the caller's ViewGroup,
 * loads the picture and shows the album title.
 */
package com.zenvatra.dcteachers.media.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.database.model.AlbumMediaEntity
import com.zenvatra.dcteachers.utils.ImageUtilities

class ImageMediaView(
    context: Context,
    layoutInflater: LayoutInflater,
    media: AlbumMediaEntity
) : BaseMediaView(context, layoutInflater, media) {
    override fun getView(viewGroup: ViewGroup): View? {
        // When inflate gets a non-null root and no attachToRoot argument, it attaches the layout
        // and returns the root itself. So mediaView is viewGroup, and the lookups below search all
        // of it.
        val mediaView = layoutInflater.inflate(R.layout.media_image_view, viewGroup)
        val imageDetailsImageView = mediaView.findViewById<View>(R.id.imageDetailsImageView) as ImageView
        val mediaDetailsAlbumTitle = mediaView.findViewById<View>(R.id.mediaDetailsAlbumTitle) as TextView
        with(media) {
            ImageUtilities.loadMediaImageLarge(context, imageDetailsImageView, mediaLink, mediaLink, false, this.isSynced)
            mediaDetailsAlbumTitle.text = albumEntity?.title
        }

        return mediaView
    }
}
