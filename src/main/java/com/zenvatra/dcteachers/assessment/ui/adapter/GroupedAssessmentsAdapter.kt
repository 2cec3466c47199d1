/*
 * Renders a child's recorded assessments as cards and hands edit and delete taps to a Callback.
 * For each row, onBindViewHolder reads the category, subcategory, criteria name, grade, date,
 * location, comments and image from the ChildEvaluationCriteriaObject at that position. Every
 * optional field has an explicit empty branch. This matters because rows are recycled, and a
 * reused card would otherwise keep the text, color or image of the item it showed before. The row
 * layout is inflated with a LayoutInflater that is created once from the adapter's context.
 */
package com.zenvatra.dcteachers.assessment.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.assessment.model.ChildEvaluationCriteriaObject
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.ImageUtilities
import com.zenvatra.dcteachers.widget.DCRoundedTextView

class GroupedAssessmentsAdapter(val context: Context,
                                private val childEvaluations: List<ChildEvaluationCriteriaObject>,
                                private val callback: Callback): RecyclerView.Adapter<GroupedAssessmentsAdapter.ViewHolder>() {

    /**
     * Implemented by the host, which receives the exact item whose card was tapped.
     */
    interface Callback {
        fun onEditAssessmentClicked(childEvaluation: ChildEvaluationCriteriaObject)
        fun onDeleteAssessmentClicked(childEvaluation: ChildEvaluationCriteriaObject)
    }

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return childEvaluations.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = childEvaluations[position]
        holder.childAssessmentCardCategoryTextView.text = item.evaluationCriteria.rootCategory.alias
        holder.childAssessmentGradeTextView.text = item.option.abbreviation

        // Color.parseColor throws on a color string it cannot read. Any exception here gives both
        // the category and grade views the darker text color, so the two always match.
        try {
            val color = Color.parseColor(item.evaluationCriteria.rootCategory.color)

            holder.childAssessmentCardCategoryTextView.setTextColor(color)
            holder.childAssessmentGradeTextView.setTextColor(color)

        } catch(e: Exception) {
            val color = ContextCompat.getColor(context, R.color.textColorDarker)
            holder.childAssessmentCardCategoryTextView.setTextColor(color)
            holder.childAssessmentGradeTextView.setTextColor(color)
        }
        holder.childAssessmentCardSubCategoryTextView.text = item.evaluationCriteria.subCategory.name
        // A null date clears the field instead of leaving a recycled row's old date in place.
        if (item.evaluationDate != null) {
            holder.childAssessmentDateTextView.text = DateUtilities.getDateTimeFormatForDisplay(item.evaluationDate)
        } else {
            holder.childAssessmentDateTextView.text = null
        }
        // A location that is blank, such as only spaces, counts as missing. A real location is
        // wrapped in the assessment_location string resource.
        if (item.evaluationLocation != null && !item.evaluationLocation.isBlank()) {
            holder.childAssessmentCardLocationTextView.text = context.getString(R.string.assessment_location, item.evaluationLocation)
        } else {
            holder.childAssessmentCardLocationTextView.text = null
        }
        holder.childAssessmentCardDescriptionTextView.text = item.evaluationCriteria.name
        holder.childAssessmentCardNotesTextView.text = item.comments
        // A remote link takes priority over a local one. The local URI is used only when the link
        // is null or empty.
        if (item.link != null && item.link.isNotEmpty()) {
            holder.childAssessmentCardImageView.visibility = View.VISIBLE
            ImageUtilities.loadImageFromUrl(context, holder.childAssessmentCardImageView, item.link, ImageUtilities.ImageSize.LARGE)
        } else if (item.localLink != null && item.localLink.isNotEmpty()) {
            holder.childAssessmentCardImageView.visibility = View.VISIBLE
            ImageUtilities.loadImageFromUri(context, holder.childAssessmentCardImageView, item.localLink)
        } else {
            // GONE rather than INVISIBLE, so a card without an image takes up no space for it.
            holder.childAssessmentCardImageView.visibility = View.GONE
        }
        // Both listeners are replaced on every bind and capture the current item, so taps on a
        // recycled card report the assessment it now shows.
        holder.childAssessmentCardEdit.setOnClickListener {
            callback.onEditAssessmentClicked(item)
        }
        holder.childAssessmentCardDelete.setOnClickListener {
            callback.onDeleteAssessmentClicked(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = layoutInflater.inflate(R.layout.child_assessment_row, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {

        val childAssessmentCardCategoryTextView: TextView = view.findViewById(R.id.childAssessmentCardCategoryTextView)
        val childAssessmentCardSubCategoryTextView: TextView = view.findViewById(R.id.childAssessmentCardSubCategoryTextView)
        val childAssessmentDateTextView: TextView = view.findViewById(R.id.childAssessmentDateTextView)
        val childAssessmentCardLocationTextView: TextView = view.findViewById(R.id.childAssessmentCardLocationTextView)
        /**
         * The grade view is looked up as DCRoundedTextView but kept as a TextView, since binding
         * only sets its text and color.
         */
        val childAssessmentGradeTextView: TextView = view.findViewById<DCRoundedTextView>(R.id.childAssessmentGradeTextView)
        val childAssessmentCardDescriptionTextView: TextView = view.findViewById(R.id.childAssessmentCardDescriptionTextView)
        val childAssessmentCardNotesTextView: TextView = view.findViewById(R.id.childAssessmentCardNotesTextView)
        val childAssessmentCardImageView: ImageView = view.findViewById(R.id.childAssessmentCardImageView)
        /**
         * Edit and delete are RelativeLayout containers kept as plain Views, because only their
         * click listeners are used.
         */
        val childAssessmentCardEdit: View = view.findViewById<RelativeLayout>(R.id.childAssessmentCardEdit)
        val childAssessmentCardDelete: View = view.findViewById<RelativeLayout>(R.id.childAssessmentCardDelete)
    }
}
