/*
 * Maps media entities to cell objects and maps cell-type ints to view holders. These are the two
 * steps a RecyclerView adapter needs to create and bind media cells.
 */
package com.zenvatra.dcteachers.media.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.dcteachers.database.model.AlbumMediaEntity

object MediaCellFactory {

    fun getMediaCell(context: Context, media: AlbumMediaEntity): BaseMediaCell? {
        val mediaType = media.mediaType

        // The match is exact and case-sensitive, so "image" or any other value returns null.
        return when {
            mediaType == "Image" -> {
                ImageMediaCell(context, media
                )
            }
            mediaType == "Video" -> {
                VideoMediaCell(context, media
                )
            }
            else -> {
                null
            }
        }
    }

    fun getMediaCellViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, cellType: Int): RecyclerView.ViewHolder {
        // The int is matched against CellType ordinals, Image 1 and Video 2. Add, ordinal 0, and
        // any other int throw. Reordering the enum changes which int picks which holder.
        return when(cellType) {
            BaseMediaCell.CellType.Image.ordinal -> ImageMediaCell.getViewHolder(layoutInflater, parent)
            BaseMediaCell.CellType.Video.ordinal -> VideoMediaCell.getViewHolder(layoutInflater, parent)
            else -> throw Exception("Unsupported cellType $cellType")
        }
    }
}
