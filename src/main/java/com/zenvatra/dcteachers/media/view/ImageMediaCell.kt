/*
 * Shows an image item as a RecyclerView cell. getViewHolder inflates the album image layout.
 * bindViewHolder then fills that holder with the entity's image and forwards clicks on the card to
 * the caller's callback.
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

class ImageMediaCell(context: Context, media: AlbumMediaEntity) : BaseMediaCell(context, media) {

    override val cellType: CellType
        get() {
            return CellType.Image
        }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val albumImageItemView: View = view.findViewById<CardView>(R.id.albumImageItemView)
        val albumImageImageView: ImageView = view.findViewById(R.id.albumImageImageView)
    }

    /**
     * The holder must come from this class's getViewHolder, because any other holder type fails
     * the cast with ClassCastException. Rebinding a recycled holder replaces its previous click
     * listener.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, callback: () -> Unit) {
        val imageHolder = holder as ViewHolder
        imageHolder.albumImageItemView.setOnClickListener { callback() }
        ImageUtilities.loadImageOntoView(
            context,
            imageHolder.albumImageImageView,
            media,
            placeholder = ImageUtilities.ImagePlaceholder.IMAGE_HOLDER
        )
    }

    companion object {
        fun getViewHolder(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): RecyclerView.ViewHolder {
            // Passing parent with attachToRoot false gives the view the parent's layout params but
            // leaves attaching it to RecyclerView.
            val view =
                layoutInflater.inflate(R.layout.album_image_item, parent, false)
            return ViewHolder(view)
        }
    }
}
