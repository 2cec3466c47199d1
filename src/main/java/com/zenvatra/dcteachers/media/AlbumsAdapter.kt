/*
 * Shows an "add" tile followed by one card per album in a RecyclerView, and forwards taps to an
 * AlbumsAdapterCallback. The add tile always sits at position 0, so adapter positions run one
 * ahead of indexes into albums. getItemViewType picks the tile kind by position,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills in the card's title,
 * date and thumbnail and wires its click listeners. The adapter keeps a reference to the list it
 * is given, so the owner must change that same list and then notify the adapter.
 */
package com.zenvatra.dcteachers.media

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.database.model.AlbumEntity
import com.zenvatra.dcteachers.manager.MediaManager
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.ImageUtilities

class AlbumsAdapter(
        val context: Context,
        private val albums: List<AlbumEntity>,
        private val callback: AlbumsAdapterCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ordinals double as the integer view types RecyclerView works with, so reordering these
     * constants changes the values that getItemViewType returns.
     */
    enum class ViewType {
        Add, Album
    }

    class ViewHolderAlbum(view: View): RecyclerView.ViewHolder(view) {
        val albumItemView: View = view.findViewById(R.id.albumItemView)
        val albumItemImageView: ImageView = view.findViewById(R.id.albumItemImageView)
        val albumItemNameTextView: TextView = view.findViewById(R.id.albumItemNameTextView)
        val albumItemDateTextView: TextView = view.findViewById(R.id.albumItemDateTextView)
        val albumItemMore: View = view.findViewById(R.id.albumItemMore)
        val albumItemMoreIcon: View = view.findViewById(R.id.albumItemMoreIcon)
    }

    class ViewHolderAdd(view: View): RecyclerView.ViewHolder(view) {
        val albumItemAddCardView: View = view.findViewById(R.id.albumItemAddCardView)
    }

    override fun getItemCount(): Int {
        // One extra slot holds the add tile, so an empty album list still shows one item.
        return albums.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) ViewType.Add.ordinal else ViewType.Album.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == ViewType.Add.ordinal) {
            val viewHolderAdd = holder as ViewHolderAdd

            viewHolderAdd.albumItemAddCardView.setOnClickListener {
                callback.onAddAlbumClicked()
            }
        }
        else if (holder.itemViewType == ViewType.Album.ordinal) {
            // Skips past the add tile: position 1 maps to albums[0], and position 3 maps to
            // albums[2].
            val album = albums[position - 1]
            val viewHolderAlbum = holder as ViewHolderAlbum

            viewHolderAlbum.albumItemNameTextView.text = album.title
            viewHolderAlbum.albumItemDateTextView.text =
                    String.format(context.getString(R.string.added_on),
                            DateUtilities.getMonthDayYearFormatForDisplay(album.albumDate))

            // The more-icon view is passed along with the album, so the callback receives the view
            // that was tapped.
            viewHolderAlbum.albumItemMore.setOnClickListener {callback.onRequestMoreActions(album, viewHolderAlbum.albumItemMoreIcon)  }

            viewHolderAlbum.albumItemView.setOnClickListener {
                callback.onAlbumClicked(album)
            }

            // If the first lookup finds no thumbnail media, a second lookup with false is tried; a
            // null from both is still handed to the image loader, which shows the placeholder.
            val mediaEntity = MediaManager.getMediaEntityForThumbnail(album)
                    ?: MediaManager.getMediaEntityForThumbnail(album, false)

            ImageUtilities.loadImageOntoView(context, viewHolderAlbum.albumItemImageView, mediaEntity,
                    placeholder = ImageUtilities.ImagePlaceholder.IMAGE_HOLDER)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val viewHolder: RecyclerView.ViewHolder

        if (viewType == ViewType.Add.ordinal) {
            val view = inflater.inflate(R.layout.album_add_item, parent, false)
            viewHolder = ViewHolderAdd(view)
        }
        else {
            val view = inflater.inflate(R.layout.album_item, parent, false)
            viewHolder = ViewHolderAlbum(view)
        }

        return viewHolder
    }

    /**
     * Implemented by the owner to receive taps; onRequestMoreActions also receives the more-icon
     * view.
     */
    interface AlbumsAdapterCallback {
        fun onAddAlbumClicked()
        fun onAlbumClicked(album: AlbumEntity)
        fun onRequestMoreActions(album: AlbumEntity, view: View)
    }
}
