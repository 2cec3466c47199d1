/*
 * Adapter for a `RecyclerView` of request items, where each row can be selected, expanded to show
 * a notes field, and edited. Row clicks change `isSelected` and `isExpanded` on the shared
 * `requestItems` list, rebind every row, and notify `listener`. Each `ViewHolder` owns one
 * `TextWatcher` that writes typed notes back into the same list. Because holders are recycled,
 * binding must first point the watcher at the row's current position.
 */
package com.zenvatra.dcteachers.request

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.dto.RequestItemDto
import kotlinx.android.synthetic.main.request_item.view.*

class RequestItemsAdapter(val context: Context, val requestItems: MutableList<RequestItemDto>, private val listener: Listener) : RecyclerView.Adapter<RequestItemsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return requestItems.count()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val requestItem = requestItems[position]

        // Must run before `setText` below. Setting the text fires the watcher, which writes into
        // `requestItems[position]`. With the old position it would copy this row's notes onto the
        // previously bound item.
        holder.updatePosition(position)
        holder.requestItemName.text = requestItem.requestItem.requestItem
        holder.requestItemPickerContainer.setOnClickListener {
            // Tapping the row toggles selection and always collapses it. `notifyDataSetChanged`
            // rebinds all rows so backgrounds and icons match the new flags.
            requestItem.isSelected = !requestItem.isSelected
            requestItem.isExpanded = false
            this.notifyDataSetChanged()
            listener.requestItemSelectionChanged()
        }
        holder.requestItemCollapseExpand.setOnClickListener {
            // Expanding or collapsing through the arrow always leaves the item selected. For
            // example, tapping the arrow on an unselected, collapsed item makes it selected and
            // expanded.
            requestItem.isExpanded = !requestItem.isExpanded
            requestItem.isSelected = true
            this.notifyDataSetChanged()
            listener.requestItemSelectionChanged()
        }
        if (requestItem.isExpanded) {
            holder.requestItemCollapseExpandIcon.setImageResource(R.drawable.icon_collapse_small)
        } else {
            holder.requestItemCollapseExpandIcon.setImageResource(R.drawable.icon_expand_small)
        }
        if (requestItem.isSelected) {
            holder.requestItemPickerContainer.background = ContextCompat.getDrawable(context, R.drawable.request_item_rounded_corners)
            holder.requestItemSelectedIcon.visibility = View.VISIBLE
        } else {
            holder.requestItemPickerContainer.background = null
            holder.requestItemSelectedIcon.visibility = View.GONE
        }
        holder.requestItemExpandLayout.visibility = if (requestItem.isExpanded) View.VISIBLE else View.GONE
        // This call itself triggers `CustomEditTextListener.onTextChanged` with the item's own
        // comments.
        holder.requestItemNotes.setText(requestItem.comments)
        // `setClipToOutline` exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            holder.requestItemCardView.setClipToOutline(false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = this.context
        val inflater = LayoutInflater.from(context)
        val contactView: View
        contactView = inflater.inflate(R.layout.request_item, parent, false)
        return ViewHolder(contactView, requestItems)
    }

    // Caches the row's views and registers its notes watcher once, at creation. The watcher then
    // stays attached through recycling, and only its position changes.
    class ViewHolder(view: View, requestItems: MutableList<RequestItemDto>) : RecyclerView.ViewHolder(view) {
        val requestItemCardView: CardView = view.requestItemCardView
        val requestItemPickerContainer: View = view.requestItemPickerContainer
        val requestItemName: TextView = view.requestItemName
        val requestItemCollapseExpand: View = view.requestItemCollapseExpand
        val requestItemCollapseExpandIcon: ImageView = view.requestItemCollapseExpandIcon
        val requestItemSelectedIcon: View = view.requestItemSelectedIcon
        val requestItemExpandLayout: View = view.requestItemExpandLayout
        val requestItemNotes: EditText = view.requestItemNotes
        private val listener: CustomEditTextListener = CustomEditTextListener(requestItems)

        init {
            requestItemNotes.addTextChangedListener(listener)
        }

        fun updatePosition(position: Int) {
            listener.updatePosition(position)
        }

    }

    interface Listener {
        fun requestItemSelectionChanged()
    }

    // Holds the adapter's list itself, so edits land in the same objects the adapter binds from.
    // `position` starts at 0 until the first bind.
    class CustomEditTextListener(private val requestItems: MutableList<RequestItemDto>) : TextWatcher {
        private var position: Int = 0

        fun updatePosition(position: Int) {
            this.position = position
        }

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            // Every text change overwrites the whole `comments` string of the item at the current
            // position. This requires that index to still exist in the list.
            requestItems[position].comments = charSequence.toString()

        }

        override fun afterTextChanged(editable: Editable) {

        }

    }
}
