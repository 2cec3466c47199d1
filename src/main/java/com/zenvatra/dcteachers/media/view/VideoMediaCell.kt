/*
 * Shows a video item as a RecyclerView cell. getViewHolder inflates the album video layout.
 * bindViewHolder loads a small preview from the entity's link and local link and forwards card
 * clicks to the callback.
 */
package com.zenvatra.dcteachers.media.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.database.model.AlbumMediaEntity
import com.zenvatra.dcteachers.utils.ImageUtilities

class VideoMediaCell(context: Context, media: AlbumMediaEntity) : BaseMediaCell(context, media) {

    override val cellType: CellType
        get() {
            return CellType.Video
        }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val albumVideoItemView: View = view.findViewById<CardView>(R.id.albumVideoItemView)
        val albumVideoImageView: ImageView = view.findViewById(R.id.albumVideoImageView)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, callback: () -> Unit) {
        // Only holders created by getViewHolder below pass this cast; others throw
        // ClassCastException.
        val videoHolder = holder as ViewHolder
        videoHolder.albumVideoItemView.setOnClickListener { callback() }
        ImageUtilities.loadMediaImageSmall(context, videoHolder.albumVideoImageView, media.link, media.localLink, true, media.isSynced)
    }

    companion object {
        fun getViewHolder(
            layoutInflater: LayoutInflater,
            rootParentView: ViewGroup
        ): RecyclerView.ViewHolder {
            // attachToRoot false takes layout params from rootParentView but leaves adding the
            // view to RecyclerView.
            val view =
                layoutInflater.inflate(R.layout.album_video_item, rootParentView, false)
            return ViewHolder(view)
        }
    }
}
