/*
 * Shows a list of grade options as checkable rows and reports taps back to the caller.
 * onCreateViewHolder inflates a row, onBindViewHolder fills in its text and checked state from the
 * option at that position, and bind attaches a click listener that passes that same option to
 * clickListener. The adapter keeps no selection of its own: the check mark comes only from each
 * option's selected flag, so the caller has to change those flags and refresh the adapter before
 * the mark moves.
 */
package com.zenvatra.dcteachers.assessment.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.assessment.model.EvaluationCriteriaOptionObject
import java.util.Locale

class GradesRecyclerAdapter(private val context: Context,
                            private val allItems: List<EvaluationCriteriaOptionObject>,
                            val clickListener: (EvaluationCriteriaOptionObject) -> Unit) : RecyclerView.Adapter<GradesRecyclerAdapter.MyViewHolder>() {


    override fun getItemCount(): Int {
        return allItems.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val infoItem = allItems[position]

        // Without a title only the abbreviation is shown; with one, both go into the summary
        // format string as abbreviation then title.
        if (infoItem.optionTitle != null) {
            holder.tvItem.text = String.format(Locale.getDefault(), context.getString(R.string.assessments_option_summary), infoItem.abbreviation, infoItem.optionTitle)
        } else {
            holder.tvItem.text = infoItem.abbreviation
        }
        holder.tvItem.isChecked = infoItem.selected
        holder.bind(allItems[position], clickListener)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_grade, parent, false)
        return MyViewHolder(itemView)
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvItem = itemView.findViewById<CheckedTextView>(R.id.tvItem)

        /**
         * The listener is set again on every bind, so a recycled row reports its current option
         * and not the one it showed before.
         */
        fun bind(infoItem: EvaluationCriteriaOptionObject, clickListener: (EvaluationCriteriaOptionObject) -> Unit) {
            //assign listener to root view
            itemView.setOnClickListener { clickListener(infoItem) }
        }
    }
}
