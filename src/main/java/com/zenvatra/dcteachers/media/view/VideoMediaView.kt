/*
 * Builds the detail view for a video. It inflates the video layout into the caller's ViewGroup,
 * loads a large preview from the link and local link, and shows the album title.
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

class VideoMediaView(
    context: Context,
    layoutInflater: LayoutInflater,
    media: AlbumMediaEntity
) : BaseMediaView(context, layoutInflater, media) {
    override fun getView(viewGroup: ViewGroup): View? {
        // inflate with a root and no attachToRoot flag attaches the layout and returns viewGroup
        // itself, and that is what getView hands back.
        val mediaView = layoutInflater.inflate(R.layout.media_video_view, viewGroup)
        val videoDetailsImageView = mediaView.findViewById<View>(R.id.videoDetailsImageView) as ImageView
        val mediaDetailsAlbumTitle = mediaView.findViewById<View>(R.id.mediaDetailsAlbumTitle) as TextView

        with(media) {
            ImageUtilities.loadMediaImageLarge(context, videoDetailsImageView, link, localLink, true, this.isSynced)
            mediaDetailsAlbumTitle.text = albumEntity?.title
        }

        return mediaView
    }
}
