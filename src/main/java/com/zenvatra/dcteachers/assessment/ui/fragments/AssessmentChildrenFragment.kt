package com.zenvatra.dcteachers.assessment.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.assessment.model.AssessmentObject.AddAssessmentObject
import com.zenvatra.dcteachers.assessment.repository.AssessmentBuilder
import com.zenvatra.dcteachers.assessment.repository.AssessmentRepository
import com.zenvatra.dcteachers.child.ChildrenSelectAdapter
import com.zenvatra.dcteachers.child.ChildrenSelectFragment
import com.zenvatra.dcteachers.main.BaseFragment
import com.zenvatra.dcteachers.manager.AssessmentManager
import com.zenvatra.dcteachers.utils.DialogUtilities
import com.zenvatra.dcteachers.utils.DialogUtilities.AlertDialogType
import com.zenvatra.dcteachers.widget.DCAlertDialog
import com.zenvatra.dcteachers.widget.DCSelectAll

/**
 * Shows list of children
 */
class AssessmentChildrenFragment : BaseFragment(), ChildrenSelectFragment.Listener,
    DCAlertDialog.Listener {

    private lateinit var listener: Listener
    private lateinit var childrenSelectFragment: ChildrenSelectFragment
    private lateinit var assessmentRepository: AssessmentRepository
    private lateinit var addAssessmentObject: AddAssessmentObject
    /**
     * Starting empty keeps Next disabled and the count at 0 until the first selection callback.
     */
    private var selectedChildIds: List<Int> = emptyList()
    /**
     * This holds the last dialog shown, so the button callbacks can dismiss it. It stays null
     * until Next finds a child that is not allowed.
     */
    private var alertDialog: DCAlertDialog? = null

    companion object {
        private const val ARG_ADD_ASSESSMENT_OBJECT = "ARG_ADD_ASSESSMENT_OBJECT"

        /**
         * Factory method to build a new instance of this class.
         *
         * @param addAssessmentObject Assessment the children are selected for.
         * @return A new instance of AssessmentChildrenFragment.
         */
        fun newInstance(addAssessmentObject: AddAssessmentObject): AssessmentChildrenFragment =
            with(Bundle()) {
                val assessmentChildrenFragment = AssessmentChildrenFragment()
                putParcelable(ARG_ADD_ASSESSMENT_OBJECT, addAssessmentObject)
                assessmentChildrenFragment.arguments = this
                assessmentChildrenFragment
            }
    }

    /**
     * Listener interface contains callback to return result of assessment children selection.
     */
    fun interface Listener {
        fun assessmentChildrenSelected(addAssessmentObject: AddAssessmentObject)
    }


    /**
     * This refreshes the count, the Next state and the select-all state from selectedChildIds. It
     * calls requireView, so it must only run while this fragment's view exists.
     */
    private fun loadData() {
        requireView().findViewById<TextView>(R.id.selectedCountAssessmentChildren)
            .apply {
                text = selectedChildIds.size.toString()
            }
        requireView().findViewById<Button>(R.id.assessmentChildrenButtonNext).apply {
            isEnabled = selectedChildIds.isNotEmpty()
        }
        requireView().findViewById<DCSelectAll>(R.id.selectAllAssessmentChildren).apply {
            // The isNotEmpty check matters when there are no children at all. Then 0 == 0, but
            // select-all must stay unchecked.
            isChecked = selectedChildIds.isNotEmpty() && selectedChildIds.size == childrenSelectFragment.children.size
        }
    }

    /**
     * Called when this fragment is attached to its context.
     *
     * @param context - Instance of our parent interface to report back to our parent.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement ${Listener::class.qualifiedName}")
        }
    }

    /**
     * loadData compares the selection size with children.size, so it relies on the list fragment's
     * children being loaded at this point.
     */
    override fun onChildrenLoaded() {
        loadData()
        assessmentRepository.apply {
            setChildren(childrenSelectFragment.children)
        }
    }

    /**
     * Called when there is change of selection on the page.
     */
    override fun onChildrenSelectionChanged(childIds: List<Int>) {
        // The given list replaces the previous selection wholesale, and it is not merged.
        selectedChildIds = childIds
        loadData()
    }


    /**
     * Called on creation on fragment for one time creations.
     *
     * @param savedInstanceState State bundle for this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            addAssessmentObject = getParcelable(ARG_ADD_ASSESSMENT_OBJECT)!!
        }
        // The repository is assigned only when an active evaluation exists at creation.
        // onChildrenLoaded and the Next button read it, and they throw if it was never set.
        AssessmentManager.getActiveEvaluation()?.apply {
            assessmentRepository = AssessmentBuilder.getRepository(this)
        }
        // Initialize the main content fragment.
        childrenSelectFragment = ChildrenSelectFragment.newInstance(
            ChildrenSelectAdapter.SelectionType.Multiple, ChildrenSelectAdapter.ViewMode.Card
        ).also {
            // The list fragment is hosted in this fragment's child manager, inside the layout
            // container. Its load and selection callbacks lead into loadData, which needs this
            // fragment's view.
            childFragmentManager.apply {
                beginTransaction()
                    .replace(
                        R.id.assessmentChildrenContainer,
                        it
                    )
                    .commit()
            }
        }
    }

    /**
     * Creates our view and sets the screen title.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        inflater.inflate(R.layout.fragment_add_assessment_children, container, false).also {
            baseFragmentListener.setFragmentTitle(getString(R.string.screen_add_assessments))
        }

    /**
     * This callback calls by alertDialog, when user press negative button.
     * @param dialogType Defines for which dialog negative callback called.
     */
    override fun onNegativeButtonClicked(dialogType: Int) {
        alertDialog?.dismiss()
    }

    /**
     * This callback calls by alertDialog, when user press neutral button.
     */
    override fun onNeutralButtonClicked(dialogType: Int) {
    }

    /**
     * This callback calls by alertDialog, when user press positive button.
     */
    override fun onPositiveButtonClicked(dialogType: Int) {
        alertDialog?.dismiss()
        if (dialogType == AlertDialogType.AssessmentBirthDateKidsMissing.ordinal) {
            alertDialog?.dismiss()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<DCSelectAll>(R.id.selectAllAssessmentChildren).apply {
            setOnClickListener {
                requireView().findViewById<DCSelectAll>(R.id.selectAllAssessmentChildren)
                    .apply {
                        // The box is toggled first and its new state is then read back. That means
                        // selectDeselectAll always receives the toggled value.
                        isChecked =
                            !requireView().findViewById<DCSelectAll>(R.id.selectAllAssessmentChildren).isChecked
                    }
                childrenSelectFragment.selectDeselectAll(
                    requireView().findViewById<DCSelectAll>(
                        R.id.selectAllAssessmentChildren
                    ).isChecked
                )
            }
        }
        requireView().findViewById<Button>(R.id.assessmentChildrenButtonNext).apply {
            setOnClickListener {
                // If any selected child fails allowEvaluationForChild, only the dialog is shown.
                // childIds is written and the listener is called only when every selected child
                // passes.
                if (selectedChildIds.any {
                        !assessmentRepository.allowEvaluationForChild(it)
                    }) {
                    alertDialog = DialogUtilities.showAlertDialog(
                        this@AssessmentChildrenFragment,
                        AlertDialogType.AssessmentBirthDateKidsMissing
                    )
                } else {
                    addAssessmentObject.childIds = selectedChildIds
                    listener.assessmentChildrenSelected(addAssessmentObject)
                }

            }
        }
    }

    /**
     * Unimplemented method of ChildrenSelectFragment listener.
     */
    override fun onChildrenSelectionChanged(childId: Int?) {
    }
}
