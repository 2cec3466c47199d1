/*
 * Shows each child evaluation record as an assessment card in a RecyclerView. onCreateViewHolder
 * inflates the row layout, and ViewHolder looks up the row's views once. onBindViewHolder takes
 * the first existing criteria evaluation of the record at that position and fills the card's text,
 * colour, notes and image from it. Edit and delete taps pass that same evaluation object to the
 * Callback given at construction, and the host handles them.
 */
package com.zenvatra.dcteachers.assessment.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.assessment.model.ChildEvaluationCriteriaObject
import com.zenvatra.dcteachers.assessment.model.ChildEvaluationDto
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.ImageUtilities
import com.zenvatra.dcteachers.utils.hide
import com.zenvatra.dcteachers.utils.show
import com.zenvatra.dcteachers.widget.DCRoundedTextView

class ChildAssessmentsAdapter(
    val context: Context,
    private val childEvaluations: List<ChildEvaluationDto>,
    private val callback: Callback
) : RecyclerView.Adapter<ChildAssessmentsAdapter.ViewHolder>() {

    /**
     * Created once from the adapter's context and reused for every row that onCreateViewHolder
     * inflates.
     */
    private val layoutInflater = LayoutInflater.from(context)

    override fun getItemCount() = childEvaluations.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val childEvaluationDto = childEvaluations[position]

        // Only the first value of existingChildEvaluations is used, in the map's iteration order,
        // and any later values are ignored. The local list on the next line shadows the adapter's
        // childEvaluations field inside this method.
        var childEvaluationCriteriaObject: ChildEvaluationCriteriaObject?
        val childEvaluations = childEvaluationDto.existingChildEvaluations.values.toList()
        if (childEvaluations.isEmpty()) {
            // A freshly built empty object lets the later safe calls read null fields, so the
            // grade, date, notes and image end up cleared or hidden.
            childEvaluationCriteriaObject = ChildEvaluationCriteriaObject()
            holder.llAssessmentOptions.hide()
        } else {
            childEvaluationCriteriaObject = childEvaluations[0]

            // The map's values may be null. A null first value also hides the options, and every
            // field read from it through safe calls then gives null.
            if (childEvaluationCriteriaObject == null) {
                holder.llAssessmentOptions.hide()
            } else {
                holder.llAssessmentOptions.show()
            }
        }

        holder.childAssessmentCardCategoryTextView.text =
            childEvaluationDto?.evaluationCriteria?.rootCategory?.alias

        holder.childAssessmentGradeTextView.text =
            childEvaluationCriteriaObject?.option?.abbreviation

        var colorInt: Int

        // If the category has no colour or its string can't be parsed, parseColor throws and the
        // catch falls back to textColorDarker. For example, "#FF8800" parses to 0xFFFF8800, and
        // both the category and the grade text get that colour.
        try {
            colorInt = Color.parseColor(childEvaluationDto?.evaluationCriteria?.rootCategory?.color)
            holder.childAssessmentCardCategoryTextView.setTextColor(colorInt)
            holder.childAssessmentGradeTextView.setTextColor(colorInt)
        } catch (exception: Exception) {
            colorInt = ContextCompat.getColor(context, R.color.textColorDarker)
            holder.childAssessmentCardCategoryTextView.setTextColor(colorInt)
            holder.childAssessmentGradeTextView.setTextColor(colorInt)
        }

        holder.childAssessmentCardSubCategoryTextView.text = childEvaluationDto?.evaluationCriteria?.subCategory?.name

        // Setting null in the else branch clears a date left over from the earlier item when this
        // view holder is recycled.
        if (childEvaluationCriteriaObject?.evaluationDate != null) {
            holder.childAssessmentDateTextView.text = DateUtilities.getDateTimeFormatForDisplay(childEvaluationCriteriaObject?.evaluationDate)
        } else {
            holder.childAssessmentDateTextView.text = null
        }

        // Blank locations are treated like null. Otherwise the location is put into the
        // assessment_location format string as its single argument.
        if (!childEvaluationDto.evaluationLocation.isNullOrBlank()) {
            holder.childAssessmentCardLocationTextView.text = context.getString(
                R.string.assessment_location,
                childEvaluationDto.evaluationLocation
            )
        } else {
            holder.childAssessmentCardLocationTextView.text = null
        }

        holder.childAssessmentCardDescriptionTextView.text = childEvaluationDto?.evaluationCriteria?.name

        // The notes view is hidden for null or empty comments, and its text is only set when it is
        // shown.
        if (childEvaluationCriteriaObject?.comments.isNullOrEmpty()) {
            holder.childAssessmentCardNotesTextView.hide()
        } else {
            holder.childAssessmentCardNotesTextView.show()
            holder.childAssessmentCardNotesTextView.text = childEvaluationCriteriaObject?.comments
        }

        // A remote link takes precedence over localLink. Visibility is set in every branch, so a
        // recycled row never keeps an image from another item.
        if (!childEvaluationCriteriaObject?.link.isNullOrEmpty()) {
            holder.childAssessmentCardImageView.visibility = View.VISIBLE
            ImageUtilities.loadImageFromUrl(
                context,
                holder.childAssessmentCardImageView,
                childEvaluationCriteriaObject?.link,
                ImageUtilities.ImageSize.LARGE
            )
        } else if (!childEvaluationCriteriaObject?.localLink.isNullOrEmpty()) {
            holder.childAssessmentCardImageView.visibility = View.VISIBLE

            ImageUtilities.loadImageFromUri(
                context,
                holder.childAssessmentCardImageView,
                childEvaluationCriteriaObject?.localLink
            )
        } else {
            holder.childAssessmentCardImageView.visibility = View.GONE
        }

        // The listeners are replaced on each bind. Each one captures the object chosen above for
        // this position, so a tap reports the evaluation the card currently shows.
        holder.childAssessmentCardEdit.setOnClickListener {
            callback.onEditAssessmentClicked(childEvaluationCriteriaObject!!)
        }

        holder.childAssessmentCardDelete.setOnClickListener {
            callback.onDeleteAssessmentClicked(childEvaluationCriteriaObject!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = layoutInflater.inflate(
            R.layout.child_assessment_row, parent, false
        )
        return ViewHolder(view)
    }

    /**
     * The row's views are looked up once, when the row is inflated, and not again on each bind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val llAssessmentOptions: LinearLayout = view.findViewById(R.id.llAssessmentOptions)
        val childAssessmentCardCategoryTextView: TextView =
            view.findViewById(R.id.childAssessmentCardCategoryTextView)
        val childAssessmentCardSubCategoryTextView: TextView =
            view.findViewById(R.id.childAssessmentCardSubCategoryTextView)
        val childAssessmentDateTextView: TextView =
            view.findViewById(R.id.childAssessmentDateTextView)
        val childAssessmentCardLocationTextView: TextView =
            view.findViewById(R.id.childAssessmentCardLocationTextView)
        val childAssessmentGradeTextView: TextView =
            view.findViewById<DCRoundedTextView>(R.id.childAssessmentGradeTextView)
        val childAssessmentCardDescriptionTextView: TextView =
            view.findViewById(R.id.childAssessmentCardDescriptionTextView)
        val childAssessmentCardNotesTextView: TextView =
            view.findViewById(R.id.childAssessmentCardNotesTextView)
        val childAssessmentCardImageView: ImageView =
            view.findViewById(R.id.childAssessmentCardImageView)
        val childAssessmentCardEdit: View =
            view.findViewById<RelativeLayout>(R.id.childAssessmentCardEdit)
        val childAssessmentCardDelete: View =
            view.findViewById<RelativeLayout>(R.id.childAssessmentCardDelete)
    }

    /**
     * Implemented by the host. The adapter only passes the tapped evaluation back and doesn't
     * change its own list.
     */
    interface Callback {
        fun onEditAssessmentClicked(childEvaluation: ChildEvaluationCriteriaObject)
        fun onDeleteAssessmentClicked(childEvaluation: ChildEvaluationCriteriaObject)
    }
}
