/*
 * Shows a list of child evaluations as selectable, expandable cards and writes the user's edits
 * straight back into the shared ChildEvaluationDto objects. Each bind reads the DTO's selected,
 * expanded and option flags to set up the card, then rebuilds the row of grade options from the
 * shared options list. Header and option clicks change the DTO and call notifyDataSetChanged, so
 * every row is rebound from the updated state. Text watchers are made once per ViewHolder and are
 * told the bound position on each bind, so typed comments and locations land in the DTO for that
 * row.
 */
package com.zenvatra.dcteachers.assessment.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.assessment.model.ChildEvaluationDto
import com.zenvatra.dcteachers.assessment.model.EvaluationCriteriaOptionObject
import java.util.ArrayList
import java.util.Locale

class AddAssessmentDetailsAdapter(
    private val context: Context,
    private val options: List<EvaluationCriteriaOptionObject>,
    private val childEvaluations: List<ChildEvaluationDto>,
    private val listener: Listener,
) : RecyclerView.Adapter<AddAssessmentDetailsAdapter.ViewHolder>() {

    interface Listener {
        fun assessmentSelectionChanged()
    }

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Used as a margin when a card is selected and as padding when it is not, so the content sits
     * the same distance from the card edge either way.
     */
    private var cardBorderWidth: Int =
            context.resources.getDimension(R.dimen.border_normal).toInt()

    override fun getItemCount(): Int {
        return childEvaluations.size
    }

    /**
     * If any card is selected, only the first selected card is expanded and the others keep their
     * expanded state. If none is selected, every card is cleared of both flags.
     */
    fun expandSingle() {
        childEvaluations.firstOrNull { it.isSelected }.let {
            if (it != null) {
                it.isExpanded = true
                this.notifyDataSetChanged()
            } else {
                childEvaluations.forEach { it ->
                    it.isSelected = false
                    it.isExpanded = false
                }
                this.notifyDataSetChanged()
            }
        }
    }

    fun collapseAll() {
        childEvaluations.forEach { evaluation ->
            evaluation.isExpanded = false
        }
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dto = childEvaluations[position]
        // This must run before the setText calls below. setText fires the text watchers, and they
        // have to write into this row's DTO and not into the row this holder showed before.
        holder.updatePosition(position)

        holder.addAssessmentCardHeader.setOnClickListener {
            dto.isSelected = !dto.isSelected
            // Expansion follows selection, so selecting a card opens it and deselecting closes it.
            dto.isExpanded = dto.isSelected
            // The whole list is rebound rather than one item, and the listener is told afterwards
            // so it reads the new selection.
            this.notifyDataSetChanged()
            listener.assessmentSelectionChanged()
        }

        if (dto.isExpanded)
            holder.addAssessmentCollapseExpandIcon.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp)
        else
            holder.addAssessmentCollapseExpandIcon.setImageResource(R.drawable.ic_keyboard_arrow_right_black_24dp)

        val params = holder.addAssessmentContainer.layoutParams as ViewGroup.MarginLayoutParams

        // Selected cards swap padding for margin of the same width. The inset stays
        // cardBorderWidth, and only the region the container's background covers changes.
        if (dto.isSelected) {
            params.setMargins(cardBorderWidth, cardBorderWidth, cardBorderWidth, cardBorderWidth)
            holder.addAssessmentContainer.setPadding(0, 0, 0, 0)
            holder.addAssessmentSelectedIcon.visibility = View.VISIBLE
        } else {
            params.setMargins(0, 0, 0, 0)
            holder.addAssessmentContainer.setPadding(cardBorderWidth, cardBorderWidth, cardBorderWidth, cardBorderWidth)
            holder.addAssessmentSelectedIcon.visibility = View.GONE
        }
        holder.addAssessmentExpandLayout.visibility = if (dto.isExpanded) View.VISIBLE else View.GONE

        holder.addAssessmentCardCategoryTextView.text = dto.evaluationCriteria.rootCategory.alias
        // A previous grade is shown only when there is exactly one existing evaluation. If that
        // evaluation has no option, the text is cleared so a recycled view doesn't keep an old
        // grade.
        if (dto.existingChildEvaluations.size == 1) {
            holder.addAssessmentGradeTextView.visibility = View.VISIBLE
            val previousOption = dto.existingChildEvaluations.entries.firstOrNull()?.value?.option
            if (previousOption != null) holder.addAssessmentGradeTextView.text = previousOption.abbreviation
            else holder.addAssessmentGradeTextView.text = ""
        } else {
            holder.addAssessmentGradeTextView.visibility = View.GONE
        }
        // Color.parseColor throws on a string it can't parse. In that case both texts fall back to
        // the app's default text color.
        try {
            val categoryColor = Color.parseColor(dto.evaluationCriteria.rootCategory.color)
            holder.addAssessmentCardCategoryTextView.setTextColor(categoryColor)
            holder.addAssessmentGradeTextView.setTextColor(categoryColor)
        } catch (ex: Exception) {
            val defaultCategoryColor = ContextCompat.getColor(context, R.color.textColorDarker)
            holder.addAssessmentCardCategoryTextView.setTextColor(defaultCategoryColor)
            holder.addAssessmentGradeTextView.setTextColor(defaultCategoryColor)
        }

        holder.addAssessmentCardSubCategoryTextView.text = dto.evaluationCriteria.subCategory.name
        holder.addAssessmentCardDescriptionTextView.text = dto.evaluationCriteria.name

        // Setting these texts triggers the text watchers, which write the same values back into
        // this DTO.
        holder.addAssessmentComments.setText(dto.comments)
        holder.addAssessmentLocation.setText(dto.evaluationLocation)

        // The option views are rebuilt on every bind, because recycled holders still hold the
        // previous row's views.
        holder.addAssessmentGradesContainer.removeAllViews()
        options.forEachIndexed { _, option ->
            val optionTextView = layoutInflater.inflate(
                    R.layout.selectable_text_view,
                    holder.addAssessmentGradesContainer,
                    false
            ) as CheckedTextView
            // For example, abbreviation "A" and title "Excellent" are joined through the
            // assessments_option_summary format string. Without a title, only the abbreviation is
            // shown.
            if (option.optionTitle != null)
                optionTextView.text = String.format(Locale.getDefault(), context.getString(R.string.assessments_option_summary), option.abbreviation, option.optionTitle)
            else
                optionTextView.text = option.abbreviation
            // The check is by id, so an option object equal in id but not the same instance still
            // counts as selected.
            optionTextView.isChecked = dto.option != null && dto.option?.id == option.id
            optionTextView.setOnClickListener {
                // Choosing an option only updates the DTO and rebinds, which moves the checked
                // mark. The listener is not notified.
                dto.option = option
                this.notifyDataSetChanged()
            }
            val gridLayoutParams = optionTextView.layoutParams as GridLayout.LayoutParams
            // Width 0 with weight 1 and FILL gives every option column an equal share of the grid
            // width.
            gridLayoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f)
            gridLayoutParams.width = 0
            optionTextView.layoutParams = gridLayoutParams
            holder.addAssessmentGradesContainer.addView(optionTextView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = layoutInflater.inflate(R.layout.add_assessment_item, parent, false)
        return ViewHolder(view, childEvaluations)
    }

    /**
     * The list is passed through only so the two text watchers can index into it by position.
     */
    class ViewHolder(view: View, childEvaluations: List<ChildEvaluationDto>) :
            RecyclerView.ViewHolder(view) {

        val addAssessmentContainer: View = view.findViewById(R.id.addAssessmentContainer)
        val addAssessmentCardHeader: View = view.findViewById(R.id.addAssessmentCardHeader)
        val addAssessmentCardCategoryTextView: TextView = view.findViewById(R.id.addAssessmentCardCategoryTextView)
        val addAssessmentCardSubCategoryTextView: TextView = view.findViewById(R.id.addAssessmentCardSubCategoryTextView)
        val addAssessmentGradeTextView: TextView = view.findViewById(R.id.addAssessmentGradeTextView)
        val addAssessmentCardDescriptionTextView: TextView = view.findViewById(R.id.addAssessmentCardDescriptionTextView)
        val addAssessmentExpandLayout: View = view.findViewById(R.id.addAssessmentExpandLayout)
        val addAssessmentGradesContainer: GridLayout = view.findViewById(R.id.addAssessmentGradesContainer)

        val addAssessmentLocation: EditText = view.findViewById(R.id.addAssessmentLocation)
        val addAssessmentComments: EditText = view.findViewById(R.id.addAssessmentComments)
        val addAssessmentSelectedIcon: View = view.findViewById(R.id.addAssessmentSelectedIcon)

        val addAssessmentCollapseExpand: View = view.findViewById(R.id.addAssessmentCollapseExpand)
        val addAssessmentCollapseExpandIcon: ImageView = view.findViewById(R.id.addAssessmentCollapseExpandIcon)

        /**
         * These watchers are kept so that updatePosition can point them at the row currently
         * bound.
         */
        private val listeners: MutableList<CustomEditTextListener> = ArrayList()

        init {
            val textListenerComments = CustomEditTextListener(TAG_EDIT_TEXT_COMMENTS, childEvaluations)
            addAssessmentComments.addTextChangedListener(textListenerComments)
            listeners.add(textListenerComments)

            val textListenerLocation = CustomEditTextListener(TAG_EDIT_TEXT_LOCATION, childEvaluations)
            addAssessmentLocation.addTextChangedListener(textListenerLocation)
            listeners.add(textListenerLocation)
        }

        fun updatePosition(position: Int) {
            listeners.forEach {
                it.updatePosition(position)
            }
        }
    }

    /**
     * One instance serves one EditText. The tag chooses which DTO field it writes, and the
     * position chooses which DTO.
     */
    class CustomEditTextListener(
            private val tag: Int,
            private val childEvaluations: List<ChildEvaluationDto>
    ) : TextWatcher {
        /**
         * The position stays 0 until the first bind, so text changes before that would go to the
         * first DTO.
         */
        private var position = 0

        override fun afterTextChanged(s: Editable) {
            // A tag matching neither constant writes nothing.
            when (tag) {
                TAG_EDIT_TEXT_COMMENTS -> childEvaluations[position].comments = s.toString()
                TAG_EDIT_TEXT_LOCATION -> childEvaluations[position].evaluationLocation = s.toString()
            }
        }

        fun updatePosition(position: Int) {
            this.position = position
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // Do nothing
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Do nothing
        }
    }

    /**
     * These tags choose which field a CustomEditTextListener writes to.
     */
    companion object {
        private const val TAG_EDIT_TEXT_COMMENTS = 0
        private const val TAG_EDIT_TEXT_LOCATION = 1
    }
}
