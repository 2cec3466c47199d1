/*
 * RecyclerView adapter that shows one card per child evaluation summary in the given list.
 * onCreateViewHolder inflates a card row, and ViewHolder looks up its views once. onBindViewHolder
 * then fills those views from the entry at the bound position and rebuilds that card's
 * per-category rows on each bind. A tap on a card passes that card's entry to the Callback.
 */
package com.zenvatra.dcteachers.assessment.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.assessment.model.ChildEvaluationSummaryObject
import com.zenvatra.dcteachers.utils.ImageUtilities
import java.util.Locale

class AssessmentsAdapter(
    val context: Context,
    private val childEvaluations: List<ChildEvaluationSummaryObject>,
    private val callback: Callback
) : RecyclerView.Adapter<AssessmentsAdapter.ViewHolder>() {
    /**
     * Created once from the context and reused for both card rows and category rows.
     */
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount() = childEvaluations.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val childEvaluation = childEvaluations[position]
        val child = childEvaluation.child

        ImageUtilities.loadChildImageOntoView(context, holder.childImageView, child, ImageUtilities.ImageSize.THUMBNAIL, true)
        // Number of assessments still open for this child
        holder.counterTextView.text = (childEvaluation.total - childEvaluation.finished).toString()
        // If the child has no contact, the text is set to null, which shows as empty.
        holder.childNameTextView.text = child.contact?.fullName
        // The string resource's placeholders take finished first, then total, so a child with 2 of
        // 5 done passes 2 and 5 in that order.
        holder.assessmentCardSummaryTextView.text = String.format(
            Locale.getDefault(),
            context.getString(R.string.assessments_completed_summary),
            childEvaluation.finished,
            childEvaluation.total
        )
        // Grade entries are joined by a non-breaking space, so the text does not wrap between
        // entries; an empty grades list gives an empty string.
        holder.assessmentCardSummaryGradesTextView.text = childEvaluation.grades.joinToString(separator = "\u00A0") { grade ->
            String.format(
                Locale.getDefault(),
                context.getString(R.string.assessments_grades_summary),
                grade.option.abbreviation,
                grade.total
            )
        }
        // Holders are recycled, so without this the category rows of a previously bound child
        // would pile up under the new ones.
        holder.assessmentCardDetailsContainer.removeAllViews()
        for (category in childEvaluation.categories) {
            // attachToRoot is false, so the row is returned detached with the container's layout
            // params and is added explicitly below.
            val categoryView = layoutInflater.inflate(R.layout.assessment_category_summary_row, holder.assessmentCardDetailsContainer, false)
            val titleTextView = categoryView.findViewById<TextView>(R.id.assessmentCategoryTitleTextView)
            val summaryTextView = categoryView.findViewById<TextView>(R.id.assessmentCategorySummaryTextView)
            titleTextView.text = category.category.name
            summaryTextView.text = String.format(
                Locale.getDefault(),
                context.getString(R.string.category_completed_summary),
                category.finished,
                category.total
            )
            holder.assessmentCardDetailsContainer.addView(categoryView)
        }

        // The listener is reset on every bind so a recycled card reports its current entry, not a
        // stale one.
        holder.assessmentCardContainer.setOnClickListener { callback.onAssessmentClicked(childEvaluation) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = layoutInflater.inflate(R.layout.assessment_row, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val childImageView: ImageView = view.findViewById(R.id.childImageView)
        val counterTextView: TextView = view.findViewById(R.id.childCounter)
        val childNameTextView: TextView = view.findViewById(R.id.childIconNameTextView)
        val assessmentCardSummaryTextView: TextView = view.findViewById(R.id.assessmentCardSummaryTextView)
        val assessmentCardSummaryGradesTextView: TextView = view.findViewById(R.id.assessmentCardSummaryGradesTextView)
        val assessmentCardDetailsContainer: ViewGroup = view.findViewById<LinearLayout>(R.id.assessmentCardDetailsContainer)
        val assessmentCardContainer: View = view.findViewById<CardView>(R.id.assessmentCardContainer)
    }

    /**
     * Implemented by the host screen to react when a child's assessment card is tapped.
     */
    interface Callback {
        fun onAssessmentClicked(childEvaluation: ChildEvaluationSummaryObject)
    }
}
