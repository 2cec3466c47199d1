/*
 * Base for a full-size media detail screen. Each subclass inflates its own layout into a given
 * ViewGroup and fills it from the AlbumMediaEntity.
 */
package com.zenvatra.dcteachers.media.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvatra.dcteachers.database.model.AlbumMediaEntity

abstract class BaseMediaView(
    val context: Context,
    val layoutInflater: LayoutInflater,
    val media: AlbumMediaEntity
) {
    abstract fun getView(viewGroup: ViewGroup): View?
}
