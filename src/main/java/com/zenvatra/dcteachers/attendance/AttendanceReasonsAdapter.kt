/*
 * Lists absence reasons as centred, checkable text rows and passes the tapped reason to the
 * caller's click listener. Each row's checked mark is copied from the reason's isSelected flag at
 * bind time. The adapter never changes that flag itself, so a row's mark only changes once the
 * caller updates the item and the row is bound again.
 */
package com.zenvatra.dcteachers.attendance

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.dto.AbsenceReasonDto

class AttendanceReasonsAdapter(
    private val allItems: List<AbsenceReasonDto>,
    private val clickListener: (AbsenceReasonDto) -> Unit
) : RecyclerView.Adapter<AttendanceReasonsAdapter.MyViewHolder>() {

    override fun getItemCount(): Int = allItems.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val infoItem = allItems[position]
        holder.tvItem.text = infoItem.absenceReasonEntity.description
        holder.tvItem.gravity = Gravity.CENTER
        // Tapping a row does not flip this; the value comes only from the item when the row is
        // bound.
        holder.tvItem.isChecked = infoItem.isSelected
        holder.bind(infoItem, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_grade, parent, false)
        return MyViewHolder(view)
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvItem: CheckedTextView = itemView.findViewById(R.id.tvItem)
        fun bind(infoItem: AbsenceReasonDto, clickListener: (AbsenceReasonDto) -> Unit) {
            // The click listener is set again on each bind, so a recycled holder reports the item
            // it currently shows.
            itemView.setOnClickListener { clickListener(infoItem) }
        }
    }
}
