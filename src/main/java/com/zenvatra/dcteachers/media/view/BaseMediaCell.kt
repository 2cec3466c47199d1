/*
 * Base for a media item drawn as a RecyclerView cell. Each subclass binds its own holder, wires a
 * click callback and reports its CellType.
 */
package com.zenvatra.dcteachers.media.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.dcteachers.database.model.AlbumMediaEntity

abstract class BaseMediaCell(val context: Context, val media: AlbumMediaEntity) {

    enum class CellType {
        Add,
        Image,
        Video
    }

    abstract fun bindViewHolder(holder: RecyclerView.ViewHolder, callback: () -> Unit)

    abstract val cellType: CellType
}
