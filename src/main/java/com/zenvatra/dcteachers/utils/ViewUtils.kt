/*
 * Adds visibility shortcuts to View and resource lookups that read from the application context,
 * so they work without an Activity but resolve against the app's own resources and configuration.
 */
package com.zenvatra.dcteachers.utils

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.zenvatra.dcteachers.main.DaycareApplication

// region View Utilities
fun View.hide() {
    // GONE removes the view from layout, unlike invisible, which keeps its space.
    this.visibility = View.GONE
}
fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.show() {
    this.visibility = View.VISIBLE
}
// endregion

// region Utilities

fun getColor(@ColorRes id: Int) = ContextCompat.getColor(DaycareApplication.context, id)

fun getDimen(@DimenRes id: Int) = DaycareApplication.context.resources.getDimension(id)

fun getString(@StringRes id: Int): String = DaycareApplication.context.getString(id)

fun getString(@StringRes id: Int, vararg args: Any?): String = DaycareApplication.context.getString(id, *args)
// endregion
