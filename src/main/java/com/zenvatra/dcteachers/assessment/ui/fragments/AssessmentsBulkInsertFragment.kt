/*
 * Lets a teacher give one grade, one location and one comment to several children across the
 * evaluations held in MainActivity.childEvals, then saves them in bulk. onCreate copies those
 * evaluations into the companion's childEvaluations, loads the chosen children and the active
 * evaluation's grade options, and builds the grade grid adapter. onViewCreated fills the form from
 * the evaluations and wires the save button. Saving writes the form text into every evaluation,
 * checks that a grade and comments are present, and then drops child ids whose new grade fails the
 * repository's lower-grade check, asking first when only some are dropped. Accepted entries go to
 * AssessmentManager under one shared UUID, and the host Listener is told.
 */
package com.zenvatra.dcteachers.assessment.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.assessment.model.AssessmentObject
import com.zenvatra.dcteachers.assessment.model.ChildEvaluationDto
import com.zenvatra.dcteachers.assessment.model.EvaluationCriteriaOptionObject
import com.zenvatra.dcteachers.assessment.repository.AssessmentBuilder
import com.zenvatra.dcteachers.assessment.repository.AssessmentRepository
import com.zenvatra.dcteachers.assessment.ui.adapter.GradesRecyclerAdapter
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.main.BaseFragment
import com.zenvatra.dcteachers.main.MainActivity
import com.zenvatra.dcteachers.manager.AssessmentManager
import com.zenvatra.dcteachers.manager.ChildManager
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.DialogUtilities
import com.zenvatra.dcteachers.utils.show
import com.zenvatra.dcteachers.widget.DCAlertDialog

import java.util.Date
import java.util.UUID

/**
 * Implements DCAlertDialog.Listener so that the validation dialogs it opens report their button
 * presses back here, keyed by the dialog type's ordinal.
 */
class AssessmentsBulkInsertFragment : BaseFragment(), DCAlertDialog.Listener {

    /**
     * The host activity must implement this. bulkAssessmentsAdded is called once after a save,
     * whether or not every entry was stored.
     */
    interface Listener {
        fun bulkAssessmentsAdded()
    }

    private lateinit var listener: Listener
    private lateinit var addAssessmentObject: AssessmentObject.AddAssessmentObject
    private var selectedChildren: List<ChildDto> = listOf()
    private lateinit var assessmentRepository: AssessmentRepository
    /**
     * Holds the partly validated evaluations between the "some lower grade" dialog and its
     * positive button, which saves exactly this list.
     */
    private var evaluationsToBeAdded: List<Pair<ChildEvaluationDto, List<Int>>> = listOf()
    private var alertDialog: DCAlertDialog? = null
    private lateinit var adapter: GradesRecyclerAdapter
    private lateinit var options: List<EvaluationCriteriaOptionObject>

    override fun onNegativeButtonClicked(dialogType: Int) {
        alertDialog?.dismiss()
    }

    /**
     * Only AssessmentSomeLowerGrade acts on confirmation. Any other dialog type is simply
     * dismissed.
     */
    override fun onPositiveButtonClicked(dialogType: Int) {
        alertDialog?.dismiss()
        when (dialogType) {
            DialogUtilities.AlertDialogType.AssessmentSomeLowerGrade.ordinal -> {
                alertDialog?.dismiss()
                addAssessments(evaluationsToBeAdded)
            }
        }
    }

    override fun onNeutralButtonClicked(dialogType: Int) {
    }

    companion object {
        private const val ARG_ADD_ASSESSMENT_OBJECT = "ARG_ADD_ASSESSMENT_OBJECT"

        /**
         * The object is stored as a Parcelable argument, and onCreate reads it back with !!, so
         * the fragment must be made through this factory.
         */
        fun newInstance(addAssessmentObject: AssessmentObject.AddAssessmentObject) =
                AssessmentsBulkInsertFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(ARG_ADD_ASSESSMENT_OBJECT, addAssessmentObject)
                    }
                }

        /**
         * Companion state, so it is shared by every instance. Each evaluation is paired with the
         * child ids it applies to, and onCreate overwrites it from MainActivity.childEvals.
         */
        var childEvaluations: List<Pair<ChildEvaluationDto, List<Int>>> = listOf()
    }

    /**
     * Fails fast with a RuntimeException when the host context does not implement Listener,
     * because addAssessments calls listener without a check.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) {
            listener = context
        } else {
            throw RuntimeException(
                    "${context} must implement ${Listener::class.qualifiedName}"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childEvaluations = MainActivity.childEvals
        arguments?.let {
            addAssessmentObject = it.getParcelable(ARG_ADD_ASSESSMENT_OBJECT)!!
            // Looks the children up by the ids carried in the argument, using today's date.
            // validateAssessments hands these to the repository.
            selectedChildren = ChildManager.getChildren(DateUtilities.today(), childIds = addAssessmentObject.childIds.toTypedArray())
        }
        AssessmentManager.getActiveEvaluation()?.let {
            assessmentRepository = AssessmentBuilder.getRepository(it)
            options = assessmentRepository.evaluationOptions?.options ?: listOf()
        }
        // Preselect the grade already chosen for the first evaluation
        val selectedOptions = childEvaluations.map { it.first.option }
        val firstOption = selectedOptions.first()
        options.forEach {
            if (it.id == firstOption?.id) {
                it.selected = true
            }
        }
        context?.let {
            adapter = GradesRecyclerAdapter(it, options) { item ->
                onItemClicked(item)
            }
        }
    }

    /**
     * Keeps exactly one option selected. The tapped option becomes the grade of every evaluation,
     * so one tap regrades the whole batch.
     */
    private fun onItemClicked(item: EvaluationCriteriaOptionObject) {
        options.forEach {
            it.selected = false
        }
        item.selected = true
        adapter.notifyDataSetChanged()
        childEvaluations.forEach {
            it.first.option = item
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_add_assessments, container, false)
        baseFragmentListener.setFragmentTitle(getString(R.string.screen_add_assessments))
        return view
    }

    /**
     * The grade is checked before the comments, so only the first problem found is shown. An empty
     * comment field counts as missing because the save handler stores the field text as "".
     */
    private fun validateAssessmentDetails(evaluations: List<ChildEvaluationDto>): Boolean {
        if (evaluations.any { it.option == null }) {
            alertDialog = DialogUtilities
                    .showAlertDialog(this
                            , DialogUtilities.AlertDialogType.AssessmentGradeMissing)
            return false
        }
        if (evaluations.any { it.comments.isNullOrEmpty() }) {
            alertDialog = DialogUtilities
                    .showAlertDialog(this, DialogUtilities.AlertDialogType.AssessmentCommentsMissing)
            return false
        }
        return true
    }

    private fun validateAssessments(evaluations: List<ChildEvaluationDto>) {
        // Same lower-grade rule as a single save: each child keeps a criterion only when the new
        // grade weighs at least as much as its latest one.
        assessmentRepository.setChildren(selectedChildren)
        // For each evaluation, only the child ids that pass validateChildEvaluation are kept, and
        // evaluations left with no ids are dropped. Example: ([1,2]) and ([3]) with only children
        // 1 and 3 passing give ([1]) and ([3]).
        val validated = childEvaluations.mapNotNull { (evaluation, childIds) ->
            childIds.filter { assessmentRepository.validateChildEvaluation(it, evaluation) }.takeIf { it.isNotEmpty() }?.let { evaluation to it }
        }
        when {
            validated.isEmpty() -> alertDialog = DialogUtilities.showAlertDialog(this, DialogUtilities.AlertDialogType.AssessmentAllLowerGrade)
            // All child ids passed when the kept count equals the original count, so the batch is
            // saved at once. In the example, 2 kept of 3 falls to the else branch.
            validated.sumOf { it.second.size } == childEvaluations.sumOf { it.second.size } -> addAssessments(validated)
            else -> {
                evaluationsToBeAdded = validated
                alertDialog = DialogUtilities.showAlertDialog(this, DialogUtilities.AlertDialogType.AssessmentSomeLowerGrade)
            }
        }
    }

    private fun addAssessments(childEvaluations: List<Pair<ChildEvaluationDto, List<Int>>>) {
        // One id is generated per save and passed with every call, so all the evaluations stored
        // together share it.
        val uuid = UUID.randomUUID().toString()
        childEvaluations.forEach {
            val (childEvaluationDto, childIds) = it
            val optionId = childEvaluationDto.option?.id
            val comments = childEvaluationDto.comments
            val evaluationLocation = childEvaluationDto.evaluationLocation
            // Entries without an option, comments or location are skipped without any message,
            // while the listener below is still called.
            if (optionId != null && comments != null && evaluationLocation != null) {
                AssessmentManager.addChildEvaluations(
                        listOf(childEvaluationDto.evaluationCriteria.id),
                        optionId, childIds, comments, evaluationLocation, Date(),
                        addAssessmentObject.imagePath,
                        uuid
                )
            }
        }
        listener.bulkAssessmentsAdded()
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The repository is fetched again here, and validateAssessments relies on it when save is
        // pressed.
        AssessmentManager.getActiveEvaluation()?.let {
            assessmentRepository = AssessmentBuilder.getRepository(it)
        }
        requireView().findViewById<RecyclerView>(R.id.rvGrades).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rvGrades).layoutManager =
                GridLayoutManager(context, 2)
        // When several evaluations carry a location or comments, each later non-empty value
        // overwrites the field, so the last one is what the form shows.
        childEvaluations.forEach {
            val childEvaluations = it.first
            childEvaluations.option?.let { evaluationCriteriaOptionObject ->
                options.forEach {
                    if (it.id == evaluationCriteriaOptionObject.id) {
                        it.selected = true
                    }
                }
            }
            childEvaluations.evaluationLocation.let { location ->
                if (location.isNullOrEmpty().not()) {
                    requireView().findViewById<AppCompatEditText>(R.id.addAssessmentsLocation)
                            .setText(location)
                }
            }
            childEvaluations.comments?.let { comments ->
                if (comments.isNotEmpty()) {
                    requireView().findViewById<AppCompatEditText>(R.id.addAssessmentComments)
                            .setText(comments)
                }
            }
        }
        requireView().findViewById<Button>(R.id.addAssessmentButtonSave).show()
        // The save chain runs in order: copy the form into the evaluations, check for a missing
        // grade or comments, then run the lower-grade check, which either saves or opens a dialog.
        requireView().findViewById<Button>(R.id.addAssessmentButtonSave).setOnClickListener {
            val evaluations = childEvaluations.map { it.first }
            // There is a single location field and a single comment field, so every evaluation
            // receives the same text, replacing any value it had.
            evaluations.forEach {
                it.evaluationLocation =
                        requireView().findViewById<AppCompatEditText>(R.id.addAssessmentsLocation).text.toString()
                it.comments =
                        requireView().findViewById<AppCompatEditText>(R.id.addAssessmentComments).text.toString()
            }
            if (validateAssessmentDetails(evaluations)) {
                validateAssessments(evaluations)
            }
        }
    }
}
