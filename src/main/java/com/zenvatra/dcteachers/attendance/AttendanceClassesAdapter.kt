/*
 * Shows one row per class with its thumbnail, name and a switch whose state mirrors whether the
 * class id is in the shared, mutable selectedClassIds list. Toggling a switch adds or removes that
 * id in place, calls onClassSelectionChanged, and then rebinds the row whose "only selected class"
 * status changed. That row is rebound so that fixate is called again with showDisabled true when
 * exactly one class stays selected.
 */
package com.zenvatra.dcteachers.attendance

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
import com.zenvatra.dcteachers.widget.DCSwitch

class AttendanceClassesAdapter(private val classes: List<ClassEntity>, var selectedClassIds: MutableList<Int>,
                               private val onClassSelectionChanged : () -> Unit) : RecyclerView.Adapter<AttendanceClassesAdapter.ViewHolder>() {
    /**
     * Assigned in onCreateViewHolder and read in onBindViewHolder; RecyclerView creates a holder
     * before binding it, so it is set before the image load uses it.
     */
    private lateinit var context: Context

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val attendanceClassImageView: ImageView = view.findViewById(R.id.attendanceClassImageView)
        val attendanceClassName: TextView = view.findViewById(R.id.attendanceClassName)
        val attendanceClassSwitch: DCSwitch = view.findViewById(R.id.attendanceClassSwitch)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context

        val view = LayoutInflater.from(context)
            .inflate(R.layout.class_attendance_row_layout, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentClass = classes[position]

        ImageUtilities.loadImageFromUrl(
            context,
            holder.attendanceClassImageView,
            currentClass.link,
            ImageUtilities.ImageSize.THUMBNAIL,
            currentClass.alias)

        holder.attendanceClassName.text = currentClass.className

        if (selectedClassIds.contains(currentClass.id)) {
            // showDisabled is true only when this class is the single selected one.
            holder.attendanceClassSwitch.fixate(
                showDisabled = selectedClassIds.size == 1,
                stateOn = R.attr.state_on)
        }
        else {
            holder.attendanceClassSwitch.fixate(false, R.attr.state_off)
        }

        // The listener is replaced on every bind, so a recycled holder acts on the class now at
        // this position.
        holder.attendanceClassSwitch.setOnStateChangedListener { state ->
            // capture selectedClassIds BEFORE it is changed
            val before = selectedClassIds.toMutableList()

            if (state == R.attr.state_on && !selectedClassIds.contains(currentClass.id)) {
                selectedClassIds.add(currentClass.id)
            }
            else if (state == R.attr.state_off && selectedClassIds.contains(currentClass.id)){
                selectedClassIds.remove(currentClass.id)
            }

            onClassSelectionChanged.invoke()

            // Example: selected [3], user turns on 5; before is [3] and the list is now [3, 5], so
            // the first branch is skipped and the second rebinds class 3's row, letting it lose
            // the disabled look. Turning 5 off again leaves [3], so the first branch rebinds class
            // 3's row.
            if (selectedClassIds.size == 1) {
                notifyItemChanged(classes.indexOfFirst { selectedClassIds.contains(it.id) })
            }
            else if (before.size == 1) {
                notifyItemChanged(classes.indexOfFirst { before.contains(it.id) })
            }
        }
    }

    override fun getItemCount() = classes.size
}
