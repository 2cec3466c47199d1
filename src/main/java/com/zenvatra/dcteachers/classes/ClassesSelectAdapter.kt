/*
 * Shows classes as picker cards and tracks which ones are chosen, either one class id or a list of
 * ids, depending on the SelectionType fixed at construction. A tap changes the selection, redraws
 * all cards and reports the new selection to the ClassesSelectListener. The setSelection overloads
 * set the selection from outside and throw when their argument shape does not match the mode. A
 * selected card shows an icon and moves cardBorderWidth from padding to margin; onCreateViewHolder
 * reads that width from resources, so it is set before any card is bound.
 */
package com.zenvatra.dcteachers.classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.database.model.ClassEntity
import com.zenvatra.dcteachers.utils.ImageUtilities

class ClassesSelectAdapter(
    val context: Context,
    private val classes: List<ClassEntity>,
    private val selectionType: SelectionType,
    private val classesSelectListener: ClassesSelectListener
) :
    RecyclerView.Adapter<ClassesSelectAdapter.ViewHolder>() {

    enum class SelectionType {
        Single, Multiple
    }

    /**
     * Used only in Multiple mode and kept in tap order; a tap hands the listener this live list
     * itself, so later taps change what the listener holds.
     */
    private val selectedClassIds: MutableList<Int> = mutableListOf()
    /**
     * Used only in Single mode; null means no class is chosen.
     */
    private var selectedClassId: Int? = null

    /**
     * Stays zero until the first onCreateViewHolder reads the border dimension in pixels.
     */
    private var cardBorderWidth: Int = 0

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val classPickerContainer: View = view.findViewById(R.id.classPickerContainer)
        val classPickerSelectedIcon: View = view.findViewById(R.id.classPickerSelectedIcon)
        val classPickerNameTextView: TextView = view.findViewById(R.id.classPickerNameTextView)
        val classPickerClassImageView: ImageView = view.findViewById(R.id.classPickerClassImageView)
    }

    override fun getItemCount(): Int = classes.size

    /**
     * For example, in Single mode with selectedClassId 7, only the class with id 7 counts as
     * selected.
     */
    private fun isSelected(classEntity: ClassEntity) =
        when (selectionType) {
            SelectionType.Multiple -> selectedClassIds.contains(classEntity.id)
            SelectionType.Single -> selectedClassId == classEntity.id
        }

    private fun selectClass(classEntity: ClassEntity) {
        when (selectionType) {
            SelectionType.Multiple -> {
                // Multiple mode toggles the class: tapping class 4 with [2] selected gives [2, 4],
                // and tapping it again gives [2].
                if (!selectedClassIds.contains(classEntity.id)) {
                    selectedClassIds.add(classEntity.id)
                } else if (selectedClassIds.contains(classEntity.id)) {
                    selectedClassIds.remove(classEntity.id)
                }
            }

            SelectionType.Single -> {
                // Single mode only replaces the id, so tapping the class that is already chosen
                // leaves it chosen.
                selectedClassId = classEntity.id
            }
        }
    }

    /**
     * Copies the ids into the adapter's own list, but the listener receives the caller's list,
     * because the parameter shadows the field.
     */
    fun setSelection(selectedClassIds: List<Int>) {
        if (selectionType != SelectionType.Multiple) {
            throw RuntimeException(
                "This call is not allowed with this selection type"
            )
        }
        this.selectedClassIds.clear()
        this.selectedClassIds.addAll(selectedClassIds)
        notifyDataSetChanged()
        classesSelectListener.onClassesSelectionChanged(selectedClassIds)
    }

    /**
     * Unlike the list overload, this one does not notify the listener.
     */
    fun setSelection(selectedClassId: Int?) {
        if (selectionType != SelectionType.Single) {
            throw RuntimeException(
                "This call is not allowed with this selection type"
            )
        }
        this.selectedClassId = selectedClassId
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Get element from the dataset at this position and replace the contents of the view with that element
        val item = classes[position]
        ImageUtilities.loadImageFromUrl(
            context,
            holder.classPickerClassImageView,
            item.link,
            ImageUtilities.ImageSize.THUMBNAIL,
            item.alias
        )
        if (isSelected(item)) {
            holder.classPickerSelectedIcon.visibility = View.VISIBLE
        } else {
            holder.classPickerSelectedIcon.visibility = View.GONE
        }
        holder.classPickerContainer.setOnClickListener {
            // The selection changes first, then every card redraws, so in Single mode the
            // previously chosen card also loses its highlight.
            selectClass(item)
            notifyDataSetChanged()
            when (selectionType) {
                SelectionType.Multiple -> classesSelectListener.onClassesSelectionChanged(
                    selectedClassIds
                )
                SelectionType.Single -> classesSelectListener.onClassesSelectionChanged(
                    selectedClassId
                )
            }
        }
        holder.classPickerNameTextView.text = item.className
        (holder.classPickerContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
            if (isSelected(item)) {
                this.setMargins(
                    cardBorderWidth,
                    cardBorderWidth,
                    cardBorderWidth,
                    cardBorderWidth
                )
                holder.classPickerContainer.setPadding(0, 0, 0, 0)
            } else {
                this.setMargins(0, 0, 0, 0)
                holder.classPickerContainer.setPadding(
                    cardBorderWidth,
                    cardBorderWidth,
                    cardBorderWidth,
                    cardBorderWidth
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(context)
            .inflate(R.layout.class_picker_card_layout, parent, false)
        // Runs on every inflation, which guarantees cardBorderWidth is set before the first bind
        // uses it.
        cardBorderWidth = context.resources.getDimension(R.dimen.border_normal).toInt()
        return ViewHolder(view)
    }
}
