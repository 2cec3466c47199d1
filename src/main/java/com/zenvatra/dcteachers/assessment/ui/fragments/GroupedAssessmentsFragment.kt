/*
 * Lists one child's assessments from a single assessment group and lets the user delete them or
 * open them for editing. onCreate finds the child for today and a repository for the active
 * evaluation. onViewCreated prepares the thumbnail and a list adapter bound to the shared
 * childEvaluations list, then loadData fills that list. A delete goes through a confirmation
 * dialog, keeps the chosen row in selectedEvaluation until a button is pressed, and reloads the
 * list afterwards. Editing is never done here: the chosen entity ids go to the host through
 * Listener, which the host context must implement.
 */
package com.zenvatra.dcteachers.assessment.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.assessment.model.ChildEvaluationCriteriaObject
import com.zenvatra.dcteachers.assessment.model.ChildEvaluationSummaryObject
import com.zenvatra.dcteachers.assessment.repository.AssessmentBuilder
import com.zenvatra.dcteachers.assessment.repository.AssessmentRepository
import com.zenvatra.dcteachers.assessment.ui.adapter.GroupedAssessmentsAdapter
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.main.BaseFragment
import com.zenvatra.dcteachers.manager.AssessmentManager
import com.zenvatra.dcteachers.manager.ChildManager
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.DialogUtilities
import com.zenvatra.dcteachers.utils.ImageUtilities
import com.zenvatra.dcteachers.widget.DCAlertDialog

class GroupedAssessmentsFragment : BaseFragment(), GroupedAssessmentsAdapter.Callback,
    DCAlertDialog.Listener {

    private lateinit var child: ChildDto
    /**
     * The adapter keeps this same list instance, so a reload must clear and refill it in place
     * rather than replace it.
     */
    private val childEvaluations: MutableList<ChildEvaluationCriteriaObject> = mutableListOf()
    private lateinit var childAssessmentsAdapter: GroupedAssessmentsAdapter
    private lateinit var listener: Listener
    private var alertDialog: DCAlertDialog? = null
    /**
     * Set before the delete dialog can be answered, and read by the dialog callbacks to know which
     * row they act on.
     */
    private lateinit var selectedEvaluation: ChildEvaluationCriteriaObject
    private lateinit var groupIdentifier: String
    private lateinit var assessmentRepository: AssessmentRepository
    private var childEvaluation: ChildEvaluationSummaryObject? = null

    /**
     * Rebuilds the list from storage. The repository is given the current child, then turns that
     * child's entities in the group, grouped by criteria, into row objects.
     */
    private fun loadData() {

        assessmentRepository.setChild(child)
        childEvaluation = assessmentRepository.getChildEvaluationSummary()

        // This child's entities of the batch, keyed by their criteria id. Entities without criteria
        // all fall under a null key.
        val evaluations =
            AssessmentManager.getChildEvaluationCriteriaEntitiesByGroupIdentifier(groupIdentifier)
                .filter { it.childEntity?.id == child.childEntity.id }
                .groupBy {
                    it.evaluationCriteriaEntity?.id
                }

        // Clearing first makes a deleted entity disappear instead of staying next to the reloaded
        // rows.
        childEvaluations.clear()
        childEvaluations.addAll(assessmentRepository.getChildEvaluations(child, evaluations))

        // A full refresh is used because rows may have been added or removed.
        childAssessmentsAdapter.notifyDataSetChanged()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is Listener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement ${Listener::class.qualifiedName}")
        }
    }

    interface Listener {
        fun editChildAssessmentsClicked(childEvaluationCriteriaIds: List<Int>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            // A missing identifier still sets the lateinit field, so loadData does not throw on
            // it.
            groupIdentifier = getString(GROUP_IDENTIFIER) ?: ""
            val childId = getInt(ARG_CHILD_ID)

            child = ChildManager.getChild(DateUtilities.today(), childId)
        }

        // The repository exists only when an active evaluation is found, and loadData depends on
        // it, so this screen needs one.
        AssessmentManager.getActiveEvaluation()?.run {
            assessmentRepository = AssessmentBuilder.getRepository(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.grouped_child_assessments, container, false)

        baseFragmentListener.setFragmentTitle(getString(R.string.screen_assessments))

        return view
    }

    /**
     * This only shows the dialog. The delete itself waits for onPositiveButtonClicked with the
     * AssessmentDelete type.
     */
    override fun onDeleteAssessmentClicked(childEvaluation: ChildEvaluationCriteriaObject) {
        val alertDialog = DialogUtilities.showAlertDialog(
            this,
            DialogUtilities.AlertDialogType.AssessmentDelete
        )

        selectedEvaluation = childEvaluation
        this.alertDialog = alertDialog
    }

    /**
     * Editing a single row skips any dialog and passes just this entity's id.
     */
    override fun onEditAssessmentClicked(childEvaluation: ChildEvaluationCriteriaObject) {
        listener.editChildAssessmentsClicked(listOf(childEvaluation.id))
    }

    override fun onNegativeButtonClicked(dialogType: Int) {
        alertDialog?.dismiss()

        // dialogType arrives as the enum ordinal. For the group-edit dialog, the negative answer
        // limits editing to the selected assessment.
        if (dialogType == DialogUtilities.AlertDialogType.AssessmentEditGroup.ordinal) {
            listener.editChildAssessmentsClicked(listOf(selectedEvaluation.id))
        }
    }

    override fun onPositiveButtonClicked(dialogType: Int) {
        alertDialog?.dismiss()

        // After the delete, loadData queries the group again so the list matches storage.
        if (dialogType == DialogUtilities.AlertDialogType.AssessmentDelete.ordinal) {
            AssessmentManager.deleteChildEvaluationCriteria(selectedEvaluation.childEvaluationCriteriaEntity)

            loadData()
        } else if (dialogType == DialogUtilities.AlertDialogType.AssessmentEditGroup.ordinal) {
            // The positive answer to the group-edit dialog widens editing to every entity that
            // shares the selected entity's group, and passes all their ids.
            val evaluation =
                AssessmentManager.getChildEvaluationCriteriaEntitiesByGroupIdentifier(selectedEvaluation.childEvaluationCriteriaEntity)

            listener.editChildAssessmentsClicked(evaluation.map {
                it.id
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.childAssessmentsRecyclerView).run {
            setHasFixedSize(true)

            layoutManager = LinearLayoutManager(context)
        }

        // The adapter needs a Context, so it is created here. loadData below must run after it is
        // assigned, because loadData notifies it.
        context?.run fragmentContext@{
            requireView().findViewById<ImageView>(R.id.childSmallImageView).run {
                val croppedUrl = child.contact?.link

                ImageUtilities.loadImageFromUrl(
                    this@fragmentContext,
                    this,
                    croppedUrl,
                    ImageUtilities.ImageSize.THUMBNAIL,
                    child.alias
                )
            }

            childAssessmentsAdapter =
                GroupedAssessmentsAdapter(this, childEvaluations, this@GroupedAssessmentsFragment)
            requireView().findViewById<RecyclerView>(R.id.childAssessmentsRecyclerView).adapter =
                childAssessmentsAdapter
        }

        loadData()
    }

    override fun onNeutralButtonClicked(dialogType: Int) {
    }

    companion object {
        private const val GROUP_IDENTIFIER = "group_identifier"
        private const val ARG_CHILD_ID = "ARG_CHILD_ID"

        /**
         * Stores the group id and the child id under the keys that onCreate reads back.
         */
        fun newInstance(guid: String, childId: Int): GroupedAssessmentsFragment {
            val args = Bundle()
            val fragment = GroupedAssessmentsFragment()
            args.putString(GROUP_IDENTIFIER, guid)
            args.putInt(ARG_CHILD_ID, childId)
            fragment.arguments = args
            return fragment
        }
    }
}
