/*
 * Binds a list of image tiles, each showing a picture or initials, an optional title and a
 * selection marker. The data and the selection state come from subclasses through the abstract
 * hooks. onCreateViewHolder inflates one tile layout, and onBindViewHolder asks the hooks about
 * that position and fills the tile. A tap on a tile forwards its position to callback.
 */
package com.zenvatra.dcteachers.selectors

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.utils.ImageUtilities
import com.zenvatra.dcteachers.utils.hide
import com.zenvatra.dcteachers.utils.show

abstract class RecyclerGridAdapter(val context: Context) : RecyclerView.Adapter<RecyclerGridAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.childImageView)
        val textView: TextView = view.findViewById<AppCompatTextView>(R.id.displayNameTextView)
        val selectorIndicator: View = view.findViewById(R.id.childPickerCompactLayout)
    }

    interface onClick {
        fun itemClickedAtPosition(position: Int)
    }

    var callback: onClick? = null

    abstract fun isSelectedAtPosition(position: Int): Boolean

    abstract fun getTitleAtPosition(position: Int) : String?

    abstract fun getImageAtPosition(position: Int) : String?

    abstract fun getInitialsAtPosition(position: Int) : String

    /**
     * Passed straight to the image loader along with the initials; its effect is decided there.
     */
    abstract fun isFontSizeSet() : Boolean

    private fun toggleSelectionInCell(cell : ViewHolder, selection : Boolean){
        if(selection) {
            cell.selectorIndicator.visibility = View.VISIBLE
        } else {
            cell.selectorIndicator.visibility = View.GONE
        }
    }

    override fun onBindViewHolder(holder: RecyclerGridAdapter.ViewHolder, position: Int) {
        val imageUrl = getImageAtPosition(position)
        val name = getTitleAtPosition(position)
        val initials = getInitialsAtPosition(position)
        val selected = isSelectedAtPosition(position)
        val isFontSizeSet = isFontSizeSet()

        val imageView = holder.imageView
        // Clearing both the drawable and the resource first stops a recycled tile from keeping the
        // previous item's image.
        imageView.setImageDrawable(null)
        imageView.setImageResource(0)
        ImageUtilities.loadImageFromUrl(context, imageView, imageUrl,
                ImageUtilities.ImageSize.THUMBNAIL, initials, isFontSizeSet)

        // Hiding the title on null or empty text stops tiles without names from showing a blank
        // label.
        if(name.isNullOrEmpty()) {
            holder.textView.hide()
        } else {
            holder.textView.show()
            holder.textView.text = name
        }

        toggleSelectionInCell(holder, selected)
        // The listener captures this bind's position. ClassSelector calls notifyDataSetChanged
        // after each change, which rebinds the tiles with current positions.
        holder.itemView.setOnClickListener { callback?.itemClickedAtPosition(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : RecyclerGridAdapter.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.class_selector_view,
                parent, false)
        return ViewHolder(view)
    }
}
