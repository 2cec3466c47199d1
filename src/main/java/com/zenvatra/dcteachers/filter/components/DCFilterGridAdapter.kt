/*
 * Adapter for a grid of photo cells, each with a caption and a selection mark. Subclasses supply
 * each position's image URL, title, initials and selected state through the abstract methods.
 * getView reads these values, loads the image through ImageUtilities with the initials passed
 * along, and toggleSelectionInCell shows or hides the selected icon and border. getItemId is left
 * to subclasses, since BaseAdapter does not implement it.
 */
package com.zenvatra.dcteachers.filter.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zenvatra.dckidling_teacher.R
import com.zenvatra.dcteachers.utils.ImageUtilities

abstract class DCFilterGridAdapter(val context: Context, val list: List<Any>, val selectedIds: List<Int>) : BaseAdapter() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    abstract fun isSelectedAtPosition(position: Int) : Boolean
    abstract fun getTitleAtPosition(position: Int) : String?
    abstract fun getImageAtPosition(position: Int) : String?
    abstract fun getInitialsAtPosition(position: Int) : String

    override fun getCount(): Int = list.size
    override fun getItem(position: Int): Any = list[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Recycled cells are reused, and child_filter is inflated only when convertView is null.
        val view = convertView ?: layoutInflater.inflate(com.zenvatra.dcteachers.R.layout.child_filter, parent, false)
        val photoURL = getImageAtPosition(position)
        val title = getTitleAtPosition(position)
        val initials = getInitialsAtPosition(position)
        val isSelected = isSelectedAtPosition(position)
        val childImageView = view.findViewById<ImageView>(R.id.childImageView)
        // Both image sources are cleared first, so a recycled cell does not keep the previous
        // item's image while the new one loads.
        childImageView.setImageDrawable(null)
        childImageView.setImageResource(0)
        ImageUtilities.loadImageFromUrl(context, childImageView, photoURL, ImageUtilities.ImageSize.THUMBNAIL, initials)

        // Looked up as nullable, so a layout without displayNameTextView gets no caption and does
        // not fail.
        val displayNameTextView = view.findViewById<AppCompatTextView?>(R.id.displayNameTextView)
        displayNameTextView?.text = title
        toggleSelectionInCell(view, isSelected)
        return view
    }

    private fun toggleSelectionInCell(cell: View, selected: Boolean) {
        val selectedIconImageView = cell.findViewById<ImageView>(R.id.childPickerCompactSelectedIcon)
        val layout = cell.findViewById<View>(R.id.childPickerCompactLayout)
        val drawable = ContextCompat.getDrawable(context , com.zenvatra.dcteachers.R.drawable.rounded_image_frame_selected_border)
        // Each branch sets both the icon visibility and the border, so a recycled cell never keeps
        // the previous item's selection look.
        if (selected) {
            selectedIconImageView.visibility = View.VISIBLE
            layout.background = drawable
        } else {
            selectedIconImageView.visibility = View.GONE
            layout.background = null
        }
    }
}
