/*
 * Supplies a RecyclerView with an add cell at position 0, followed by one cell per media item. The
 * view type is the ordinal of BaseMediaCell.CellType. Add holders are built here, and all other
 * holders are built by MediaCellFactory and bound by each cell's own bindViewHolder. Clicks go
 * back to the owner through AlbumMediaAdapterCallback. The list is held by reference, so the
 * owner's changes appear after it calls notifyDataSetChanged.
 */
package com.zenvatra.dcteachers.media

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.media.view.BaseMediaCell
import com.zenvatra.dcteachers.media.view.MediaCellFactory

class AlbumMediaAdapter(val context: Context, private val medias: List<BaseMediaCell>, private val callback: AlbumMediaAdapterCallback): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Position 0 is the "add" cell, so media items are shifted by one
    private fun getMedia(position: Int) = medias[position - 1]

    /**
     * An empty list still yields one item, the add cell.
     */
    override fun getItemCount(): Int = medias.size + 1

    /**
     * Position 0 gives Add.ordinal; position 3 gives the cellType ordinal of medias[2].
     */
    override fun getItemViewType(position: Int): Int =
            (if (position == 0) BaseMediaCell.CellType.Add else getMedia(position).cellType).ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branches on the holder's view type rather than on position, matching the type chosen in
        // getItemViewType.
        if (holder.itemViewType == BaseMediaCell.CellType.Add.ordinal) {
            (holder as ViewHolderAdd).apply {
                // The listener is set again on every bind; it only forwards to the callback.
                mediaItemAddCardView.setOnClickListener {
                    callback.onAddMediaClicked()
                }
            }
        } else {
            getMedia(position).also { media ->
                media.bindViewHolder(holder) {
                    callback.onMediaClicked(media)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == BaseMediaCell.CellType.Add.ordinal) {
            val view = inflater.inflate(R.layout.album_media_add_item, parent, false)
            ViewHolderAdd(view)
        } else {
            // Any non-Add ordinal goes to the factory, which must return a holder that the
            // matching cell's bindViewHolder accepts.
            MediaCellFactory.getMediaCellViewHolder(inflater, parent, viewType)
        }
    }

    class ViewHolderAdd(view: View) : RecyclerView.ViewHolder(view) {
        val mediaItemAddCardView: View = view.findViewById<CardView>(R.id.mediaItemAddCardView)
    }

    interface AlbumMediaAdapterCallback {
        fun onAddMediaClicked()
        fun onMediaClicked(media: BaseMediaCell)
    }
}
