/*
 * Binds one RecyclerView card per key of a map whose values are lists of child evaluation entries.
 * The header of each card (grade, date, location, notes, image) comes from the first existing
 * evaluation of the first entry in that key's list. Below the header, one criteria line is
 * inflated for each entry in the list. The edit and delete buttons hand that same first evaluation
 * object to the Callback. Card order is the map's key iteration order, recomputed on every bind.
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

/**
 * The adapter reads the map directly and does not observe it, so the host must call a notify
 * method after changing the map. The map's iteration order must also stay stable between
 * getItemCount and the binds.
 */
class ChildAssessmentsAdapterV2(
    val context: Context,
    private val childEvaluationsMap: Map<String, List<ChildEvaluationDto>>,
    private val callback: Callback
) : RecyclerView.Adapter<ChildAssessmentsAdapterV2.ViewHolder>() {

    /**
     * Created once from the constructor context and reused both for row views and for every
     * criteria line inflated during binding.
     */
    private val layoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        // Counts keys, not evaluations: a map with two keys holding three entries and one entry
        // gives two cards.
        return childEvaluationsMap.keys.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val keys = childEvaluationsMap.keys
        // The position indexes a list of keys built anew on each bind. With keys A and B in
        // iteration order, position 1 binds B's list.
        val assessment = childEvaluationsMap[keys.toList()[position]]

        // An empty list sets nothing on the holder and returns straight away.
        if (assessment.isNullOrEmpty())
            return
        else if (assessment.size == 1) {

            // Single-entry card: its header and its only criteria line both come from this entry.
            val evaluation = assessment[0]

            // existingChildEvaluations is a map, and only its first value in iteration order is
            // shown. An empty map hides the options area and falls back to a newly constructed
            // ChildEvaluationCriteriaObject.
            val existingChildEvaluation = evaluation.existingChildEvaluations.values.toList()
            val assessmentOption = if (existingChildEvaluation.isNotEmpty()) {
                val evaluationCriteraObj = existingChildEvaluation[0]
                if (evaluationCriteraObj != null) holder.llAssessmentOptions.show() else holder.llAssessmentOptions.hide()
                evaluationCriteraObj
            } else {
                holder.llAssessmentOptions.hide()
                ChildEvaluationCriteriaObject()
            }
            // A null option or abbreviation sets the text to null, which clears any grade left
            // from a previously bound card.
            holder.childAssessmentGradeTextView.text = assessmentOption?.option?.abbreviation
            // The date is formatted only when present; otherwise the text is set to null, which
            // also clears a recycled value.
            holder.childAssessmentDateTextView.text =
                assessmentOption?.evaluationDate?.let { DateUtilities.getDateTimeFormatForDisplay(it) }

            // A blank location is cleared rather than left alone, because the holder may still
            // show the location of an earlier card.
            if (!assessmentOption?.evaluationLocation.isNullOrBlank())
                holder.childAssessmentCardLocationTextView.text =
                    context.getString(R.string.assessment_location, assessmentOption?.evaluationLocation)
            else holder.childAssessmentCardLocationTextView.text = null
            // Notes are hidden when null or empty; otherwise the view is made visible again before
            // the text is set, since a recycled holder may have hidden it.
            if (assessmentOption?.comments.isNullOrEmpty())
                holder.childAssessmentCardNotesTextView.hide()
            else {
                holder.childAssessmentCardNotesTextView.show()
                holder.childAssessmentCardNotesTextView.text = assessmentOption?.comments
            }
            // The remote link takes priority over the local one. With both set, the URL is loaded
            // at LARGE size; with only localLink, the URI is loaded; with neither, the image is
            // GONE.
            if (assessmentOption?.link.isNullOrEmpty()
                    .not()
            ) {
                holder.childAssessmentCardImageView.visibility = View.VISIBLE
                ImageUtilities.loadImageFromUrl(
                    context,
                    holder.childAssessmentCardImageView,
                    assessmentOption?.link,
                    ImageUtilities.ImageSize.LARGE
                )
            } else if (assessmentOption?.localLink.isNullOrEmpty()
                    .not()
            ) {
                holder.childAssessmentCardImageView.visibility = View.VISIBLE
                ImageUtilities.loadImageFromUri(
                    context,
                    holder.childAssessmentCardImageView,
                    assessmentOption?.localLink
                )
            } else {
                holder.childAssessmentCardImageView.visibility = View.GONE
            }
            // Recycled holders keep the criteria lines of the card they showed before, so these
            // must be cleared or lines would pile up on each bind.
            holder.llAssessmentChildren.removeAllViews()
            // Inflated against the container with attachToRoot false, so it gets the container's
            // layout params but is only attached by the explicit addView below.
            val inflatedLayout = layoutInflater.inflate(R.layout.item_criteria, holder.llAssessmentChildren,false) as LinearLayout
            val tvDescription =
                inflatedLayout.findViewById<TextView>(com.zenvatra.dckidling_teacher.R.id.childAssessmentCardDescriptionTextView)
            val tvCategory =
                inflatedLayout.findViewById<TextView>(com.zenvatra.dckidling_teacher.R.id.childAssessmentCardCategoryTextView)
            val tvSubCategory =
                inflatedLayout.findViewById<TextView>(com.zenvatra.dckidling_teacher.R.id.childAssessmentCardSubCategoryTextView)
            // The criteria line shows the criteria name, the root category alias and the
            // subcategory name.
            val ev = evaluation.evaluationCriteria
            tvDescription.text = ev.name
            tvCategory.text = ev.rootCategory.alias
            tvSubCategory.text = ev.subCategory.name
            // Color.parseColor throws on a string it cannot parse. Any exception here falls back
            // to textColorDarker, and in both cases the category text and the grade get the same
            // colour.
            try {
                val color: Int = Color.parseColor(evaluation.evaluationCriteria.rootCategory.color)
                tvCategory.setTextColor(color)
                holder.childAssessmentGradeTextView.setTextColor(color)
            } catch (e: Exception) {
                val color = ContextCompat.getColor(context, R.color.textColorDarker)
                tvCategory.setTextColor(color)
                holder.childAssessmentGradeTextView.setTextColor(color)
            }

            holder.llAssessmentChildren.addView(inflatedLayout)
            // Listeners are replaced on every bind, so each one captures the assessmentOption of
            // the current card.
            holder.childAssessmentCardEdit.setOnClickListener {
                this.callback.onEditAssessmentClicked(assessmentOption!!)
            }
            holder.childAssessmentCardDelete.setOnClickListener {
                this.callback.onDeleteAssessmentClicked(
                    assessmentOption!!
                )
            }
            // Ends the single-entry branch so the multi-entry code below is skipped.
            return
        } else {
            // Multi-entry card: only the first entry feeds the header fields, edit and delete,
            // while every entry gets its own criteria line.
            val firstAssessment = assessment[0]

            val existingChildEvaluation =
                firstAssessment.existingChildEvaluations.values.toList()
            val assessmentOption = if (existingChildEvaluation.isNotEmpty()) {
                val evaluationCriteraObj = existingChildEvaluation[0]

                if (evaluationCriteraObj != null) holder.llAssessmentOptions.show() else holder.llAssessmentOptions.hide()
                evaluationCriteraObj
            } else {
                holder.llAssessmentOptions.hide()
                ChildEvaluationCriteriaObject()
            }
            holder.childAssessmentGradeTextView.text = assessmentOption?.option?.abbreviation
            holder.childAssessmentDateTextView.text =
                assessmentOption?.evaluationDate?.let { DateUtilities.getDateTimeFormatForDisplay(it) }
            if (!assessmentOption?.evaluationLocation.isNullOrBlank())
                holder.childAssessmentCardLocationTextView.text =
                    context.getString(
                        R.string.assessment_location,
                        assessmentOption?.evaluationLocation
                    )
            else holder.childAssessmentCardLocationTextView.text = null
            if (assessmentOption?.comments.isNullOrEmpty())
                holder.childAssessmentCardNotesTextView.hide()
            else {
                holder.childAssessmentCardNotesTextView.show()
                holder.childAssessmentCardNotesTextView.text = assessmentOption?.comments
            }
            if (assessmentOption?.link.isNullOrEmpty().not()) {
                holder.childAssessmentCardImageView.visibility = View.VISIBLE
                ImageUtilities.loadImageFromUrl(
                    context,
                    holder.childAssessmentCardImageView,
                    assessmentOption?.link,
                    ImageUtilities.ImageSize.LARGE
                )
            } else if (assessmentOption?.localLink.isNullOrEmpty().not()) {
                holder.childAssessmentCardImageView.visibility = View.VISIBLE

                ImageUtilities.loadImageFromUri(
                    context,
                    holder.childAssessmentCardImageView,
                    assessmentOption?.localLink
                )
            } else {
                holder.childAssessmentCardImageView.visibility = View.GONE
            }
            // The grade colour is set here from the first entry.
            try {
                val color: Int =
                    Color.parseColor(firstAssessment.evaluationCriteria.rootCategory.color)
                holder.childAssessmentGradeTextView.setTextColor(color)
            } catch (e: Exception) {
                val color = ContextCompat.getColor(context, R.color.textColorDarker)
                holder.childAssessmentGradeTextView.setTextColor(color)
            }
            // Clears the criteria lines of a recycled holder before adding one line per entry, in
            // list order.
            holder.llAssessmentChildren.removeAllViews()
            // For a list of three entries, three item_criteria layouts are added, each coloured
            // independently, so one bad colour string affects only its own line.
            assessment.forEach { eval ->
                val inflatedLayout = layoutInflater.inflate(R.layout.item_criteria, holder.llAssessmentChildren,false) as LinearLayout
                val tvDescription =
                    inflatedLayout.findViewById<TextView>(com.zenvatra.dckidling_teacher.R.id.childAssessmentCardDescriptionTextView)
                val tvCategory =
                    inflatedLayout.findViewById<TextView>(com.zenvatra.dckidling_teacher.R.id.childAssessmentCardCategoryTextView)
                val tvSubCategory =
                    inflatedLayout.findViewById<TextView>(com.zenvatra.dckidling_teacher.R.id.childAssessmentCardSubCategoryTextView)
                val ev = eval.evaluationCriteria
                tvDescription.text = ev.name
                tvCategory.text = ev.rootCategory.alias
                tvSubCategory.text = ev.subCategory.name
                try {
                    // Every line's category colour comes from the root category of the entry
                    // being drawn.
                    val color: Int =
                        Color.parseColor(ev.rootCategory.color)
                    tvCategory.setTextColor(color)
                } catch (e: Exception) {
                    val color = ContextCompat.getColor(context, R.color.textColorDarker)
                    tvCategory.setTextColor(color)
                }

                holder.llAssessmentChildren.addView(inflatedLayout)
            }
            // Even with several entries on the card, edit and delete receive only the first
            // entry's evaluation.
            holder.childAssessmentCardEdit.setOnClickListener {
                this.callback.onEditAssessmentClicked(assessmentOption!!)
            }
            holder.childAssessmentCardDelete.setOnClickListener {
                this.callback.onDeleteAssessmentClicked(
                    assessmentOption!!
                )
            }
        }

    }

    /**
     * Inflates the card layout with attachToRoot false, as RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(layoutInflater.inflate(R.layout.child_assessment_row_v2, parent, false))
    }

    /**
     * Looks up every child view once per inflated card, so binds reuse these references instead of
     * searching the hierarchy each time.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val llAssessmentOptions: LinearLayout = view.findViewById<LinearLayout>(R.id.llAssessmentOptions)
        /**
         * Container for the criteria lines; onBindViewHolder empties and refills it on every bind.
         */
        val llAssessmentChildren: LinearLayout = view.findViewById<LinearLayout>(R.id.item_child_criteria)
        val childAssessmentDateTextView: TextView =
            view.findViewById<TextView>(R.id.childAssessmentDateTextView)
        val childAssessmentCardLocationTextView: TextView =
            view.findViewById<TextView>(R.id.childAssessmentCardLocationTextView)
        /**
         * Found as DCRoundedTextView but held as TextView, since binding only sets its text and
         * text colour.
         */
        val childAssessmentGradeTextView: TextView =
            view.findViewById<DCRoundedTextView>(R.id.childAssessmentGradeTextView)
        val childAssessmentCardNotesTextView: TextView =
            view.findViewById<TextView>(R.id.childAssessmentCardNotesTextView)
        val childAssessmentCardImageView: ImageView =
            view.findViewById<ImageView>(R.id.childAssessmentCardImageView)
        /**
         * Held as plain View because binding only attaches click listeners to it.
         */
        val childAssessmentCardEdit: View = view.findViewById<RelativeLayout>(R.id.childAssessmentCardEdit)
        val childAssessmentCardDelete: View =
            view.findViewById<RelativeLayout>(R.id.childAssessmentCardDelete)
    }

    /**
     * Implemented by the host to act on edit and delete taps; both methods receive the evaluation
     * object shown in the card header.
     */
    interface Callback {
        fun onEditAssessmentClicked(childEvaluation: ChildEvaluationCriteriaObject)
        fun onDeleteAssessmentClicked(childEvaluation: ChildEvaluationCriteriaObject)
    }
}
