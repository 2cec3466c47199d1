/*
 * Shows a list of children in a RecyclerView, either as cards or as compact tiles, and lets the
 * user pick one child or several. Which children are picked is kept in the adapter as a list of
 * ids for multiple selection or a single nullable id for single selection. A tap on a row changes
 * that state, redraws every row and then reports the new selection to the listener. The layout
 * inflated in onCreateViewHolder and the holder cast in onBindViewHolder both follow viewMode, so
 * the two calls must see the same viewMode.
 */
package com.zenvatra.dcteachers.child

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.utils.Constants
import com.zenvatra.dcteachers.utils.ImageUtilities
import com.zenvatra.dcteachers.utils.invisible
import com.zenvatra.dcteachers.utils.show

class ChildrenSelectAdapter(val context: Context,
                            private val children: List<ChildDto>,
                            private val selectionType: SelectionType,
                            private val childrenSelectListener: ChildrenSelectFragment.Listener,
                            var viewMode: ViewMode) : RecyclerView.Adapter<ChildrenSelectAdapter.ViewHolderBase>() {

    /**
     * The ordinal of the current mode is returned as the item view type, so Card is type 0 and
     * Compact is type 1.
     */
    enum class ViewMode {
        Card,
        Compact
    }

    enum class SelectionType {
        Single,
        Multiple,
    }

    // Multiple selection
    private val selectedChildIds = mutableListOf<Int>()
    /**
     * Border size in pixels, truncated to Int. A selected card uses it as margin and an unselected
     * card as padding, so the card content keeps the same size in both states.
     */
    private var cardBorderWidth: Int
    /**
     * Loaded in onCreateViewHolder, so it is null until the first holder is created.
     */
    private var compactSelectedDrawable: Drawable? = null

    // Single selection
    private var selectedChildId: Int? = null

    init {
        cardBorderWidth = context.resources.getDimension(R.dimen.border_normal).toInt()
    }

    /**
     * Selection is matched on child.childEntity.id, not on the list position.
     */
    private fun isSelected(child: ChildDto): Boolean {
        return when (selectionType) {
            SelectionType.Multiple -> selectedChildIds.contains(child.childEntity.id)
            SelectionType.Single -> selectedChildId == child.childEntity.id
        }
    }

    private fun selectChild(child: ChildDto) {
        when (selectionType) {
            SelectionType.Multiple -> {
                // Toggles the id: with [3] selected, tapping child 3 gives [] and tapping child 5
                // gives [3, 5]. Because the list holds Int, remove drops the id by value, not by
                // index.
                if (!selectedChildIds.contains(child.childEntity.id)) {
                    selectedChildIds.add(child.childEntity.id)
                } else if (selectedChildIds.contains(child.childEntity.id)) {
                    selectedChildIds.remove(child.childEntity.id)
                }
            }
            // Tapping the selected child again keeps it selected; single selection has no way to
            // clear itself by tap.
            SelectionType.Single -> selectedChildId = child.childEntity.id
        }
    }

    override fun getItemCount(): Int {
        return children.size
    }

    override fun getItemViewType(position: Int): Int {
        return viewMode.ordinal
    }

    /**
     * Counts by walking the shown children, so selected ids that are not in the list are ignored.
     * With [2, 9] selected and children 1, 2 and 3 shown, the result is 1.
     */
    fun getSelectionCount(): Int {
        var count = 0
        for (item in children) {
            if (isSelected(item)) {
                count++
            }
        }
        return count
    }

    /**
     * Only valid for single selection; it throws for any other type. Unlike the list overload, it
     * does not call the listener.
     */
    fun setSelection(selectedChildId: Int?) {
        if (selectionType != SelectionType.Single) {
            throw RuntimeException("This call is not allowed with this selection type")
        }
        this.selectedChildId = selectedChildId
        notifyDataSetChanged()
    }

    /**
     * Only valid for multiple selection. It replaces the whole set, and the listener receives the
     * list that was passed in, because the parameter shadows the field.
     */
    fun setSelection(selectedChildIds: List<Int>) {
        if (selectionType != SelectionType.Multiple) {
            throw RuntimeException("This call is not allowed with this selection type")
        }
        this.selectedChildIds.clear()
        this.selectedChildIds.addAll(selectedChildIds)
        notifyDataSetChanged()

        childrenSelectListener.onChildrenSelectionChanged(selectedChildIds)
    }

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {

        val child = children[position]
        ImageUtilities.loadChildImageOntoView(context, holder.childImageView, child, ImageUtilities.ImageSize.THUMBNAIL, true)
        // The counter text is reset to "0" on every bind.
        holder.counterTextView.text = "0"
        if (isSelected(child)) {
            holder.childSelectedIcon.visibility = View.VISIBLE
        } else {
            holder.childSelectedIcon.visibility = View.GONE
        }
        // The listener is set again on each bind, so it always captures this row's current child.
        holder.childPickerContainer.setOnClickListener {
            selectChild(child)
            // Every row is redrawn, which clears the marker of a previously selected child in
            // single mode.
            notifyDataSetChanged()

            when (selectionType) {
                // The listener gets the adapter's own mutable list, so later taps change the list
                // it holds.
                SelectionType.Multiple -> childrenSelectListener.onChildrenSelectionChanged(selectedChildIds)
                SelectionType.Single -> childrenSelectListener.onChildrenSelectionChanged(selectedChildId)
            }
        }

        when (viewMode) {
            ViewMode.Card -> {
                // The item view type follows viewMode, so the holder always has this layout.
                holder as ViewHolderCard
                if (child.hasBirthdayToday()) holder.ivHasBirthday.show() else holder.ivHasBirthday.invisible()
                // The agenda and media icons are shown only when the child is available today and
                // the agenda or the tagging is still missing.
                if (child.isAvailableToday) {
                    if (child.hasAgendaFilled) holder.ivAgenda.invisible() else holder.ivAgenda.show()
                    if (child.isTagged) holder.ivMedia.invisible() else holder.ivMedia.show()
                } else {
                    holder.ivAgenda.invisible()
                    holder.ivMedia.invisible()
                }

                if (child.hasDueRequests()) holder.ivRequest.show() else holder.ivRequest.invisible()
                if (child.hasMedicalIssues()) holder.ivMedicalIssue.show() else holder.ivMedicalIssue.invisible()
                holder.childPickerNameTextView.text = child.contact?.fullName
                // Any status not listed below shows an empty string.
                holder.childPickerStatusTextView.text = when (child.attendanceStatus) {
                    Constants.ChildAbsenceStatus.UNKNOWN -> context.getString(R.string.unknown)
                    Constants.ChildAbsenceStatus.PRESENT -> context.getString(R.string.present)
                    Constants.ChildAbsenceStatus.ABSENT -> context.getString(R.string.absent)
                    Constants.ChildAbsenceStatus.OFF_SCHEDULE -> context.getString(R.string.off_schedule)
                    Constants.ChildAbsenceStatus.NOT_COMING -> context.getString(R.string.not_coming)
                    else -> ""
                }

                // The margin and the padding swap on each bind, because a recycled view keeps the
                // values from its last child.
                val layoutParams = holder.childPickerContainer.layoutParams as ViewGroup.MarginLayoutParams
                if (isSelected(child)) {
                    layoutParams.setMargins(cardBorderWidth, cardBorderWidth, cardBorderWidth, cardBorderWidth)
                    holder.childPickerContainer.setPadding(0, 0, 0, 0)
                } else {
                    layoutParams.setMargins(0, 0, 0, 0)
                    holder.childPickerContainer.setPadding(cardBorderWidth, cardBorderWidth, cardBorderWidth, cardBorderWidth)
                }
            }
            ViewMode.Compact -> {
                holder as ViewHolderCompact
                if (isSelected(child)) {
                    // The compact highlight is the frame drawable loaded at creation; a null
                    // background clears it.
                    holder.childPickerContainer.setBackground(compactSelectedDrawable)
                } else {
                    holder.childPickerContainer.setBackground(null)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        val inflater = LayoutInflater.from(context)
        // The drawable is fetched again for every holder that is created.
        compactSelectedDrawable = ContextCompat.getDrawable(context, R.drawable.rounded_image_frame_selected_border)

        // The layout is picked from viewMode rather than from the viewType argument.
        return when (viewMode) {
            ViewMode.Card -> {
                ViewHolderCard(inflater.inflate(R.layout.child_picker_card_layout, parent, false))
            }
            ViewMode.Compact -> {
                ViewHolderCompact(inflater.inflate(R.layout.child_picker_compact_layout, parent, false))
            }
        }
    }

    /**
     * Holds the views common to both layouts. Each subclass supplies the container and the
     * selection icon from its own view ids.
     */
    abstract class ViewHolderBase(view: View) : RecyclerView.ViewHolder(view) {
        val childImageView: ImageView
        val counterTextView: TextView
        abstract val childPickerContainer: View
        abstract val childSelectedIcon: View

        init {
            childImageView = view.findViewById(R.id.childImageView)
            counterTextView = view.findViewById(R.id.childCounter)
        }
    }

    class ViewHolderCard(view: View) : ViewHolderBase(view) {
        override val childPickerContainer: View = view.findViewById<RelativeLayout>(R.id.childPickerContainer)
        override val childSelectedIcon: View = view.findViewById<ImageView>(R.id.childPickerSelectedIcon)
        val childPickerNameTextView: TextView = view.findViewById<TextView>(R.id.childPickerNameTextView)
        val childPickerStatusTextView: TextView = view.findViewById<TextView>(R.id.childPickerStatusTextView)
        val ivHasBirthday: ImageView = view.findViewById<ImageView>(R.id.ivHasBirthday)
        val ivMedicalIssue: ImageView = view.findViewById<ImageView>(R.id.ivMedicalIssue)
        val ivMedia: ImageView = view.findViewById<ImageView>(R.id.ivMedia)
        val ivRequest: ImageView = view.findViewById<ImageView>(R.id.ivRequest)
        val ivAgenda: ImageView = view.findViewById<ImageView>(R.id.ivAgenda)
    }

    class ViewHolderCompact(view: View) : ViewHolderBase(view) {
        override val childPickerContainer: View = view.findViewById(R.id.childPickerCompactLayout)
        override val childSelectedIcon: View = view.findViewById<ImageView>(R.id.childPickerCompactSelectedIcon)
    }

}
