/*
 * Edits the comments and location shared by a set of child evaluation criteria entities and saves
 * them together. onCreate unpacks the parcelled edit object, loads the entities by its ids and
 * works out the distinct children they belong to. onViewCreated shows those children, the photo
 * state and the first entity's text, then wires the save button. Saving needs non-empty comments,
 * writes the same values to every loaded entity through AssessmentManager and then hands control
 * to the host through Listener, which the host context must implement or attaching fails.
 */
package com.zenvatra.dcteachers.assessment.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.assessment.model.AssessmentObject
import com.zenvatra.dcteachers.database.model.ChildEvaluationCriteriaEntity
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.main.BaseFragment
import com.zenvatra.dcteachers.manager.AssessmentManager
import com.zenvatra.dcteachers.manager.ChildManager
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.DialogUtilities
import com.zenvatra.dcteachers.widget.DCAlertDialog
import com.zenvatra.dcteachers.widget.DCChildrenListPreview
import java.util.Date

class EditAssessmentDetailsFragment : BaseFragment(), DCAlertDialog.Listener {

    /**
     * Filled from the arguments in onCreate and read again in onViewCreated for its imagePath, so
     * the fragment must be built through newInstance.
     */
    private lateinit var editAssessmentObject: AssessmentObject.EditAssessmentObject
    private lateinit var listener: Listener
    private var selectedChildren: List<ChildDto> = listOf()
    private var alertDialog: DCAlertDialog? = null
    /**
     * Every entity here is edited together on save, and only the first one fills the text fields.
     */
    private var childEvaluationCriterias: List<ChildEvaluationCriteriaEntity> = listOf()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is Listener) {
            listener = context
        } else {
            // Failing at attach time means listener is always set before the save button can call
            // it.
            throw RuntimeException("$context must implement ${Listener::class.qualifiedName}")
        }
    }

    interface Listener {
        fun assessmentsEdited()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            editAssessmentObject =
                getParcelable(ARG_EDIT_ASSESSMENT_OBJECT)!!
            childEvaluationCriterias =
                AssessmentManager.getChildEvaluationCriteriaEntitiesByIds(editAssessmentObject.childEvaluationCriteriaIds)
            // Children come from the entities' own child references, so ids [3, 3, 5] become [3,
            // 5], and entities with no child are skipped.
            selectedChildren = ChildManager.getChildren(
                DateUtilities.today(),
                childIds = childEvaluationCriterias.mapNotNull { it.childEntity?.id }
                    .distinct().toTypedArray()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_edit_assessment, container, false)

        baseFragmentListener.setFragmentTitle(getString(R.string.screen_edit_assessments))

        return view
    }

    /**
     * The only dialog this screen opens is the missing-comments alert, so both buttons just close
     * it and leave the form as typed.
     */
    override fun onNegativeButtonClicked(dialogType: Int) {
        alertDialog?.dismiss()
    }

    override fun onPositiveButtonClicked(dialogType: Int) {
        alertDialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<DCChildrenListPreview>(R.id.editAssessmentChildrenPreview)
            .loadChildren(selectedChildren)

        // Only whether an image path exists is shown, and the path itself is passed on unchanged
        // when saving.
        if (editAssessmentObject.imagePath == null) {
            requireView().findViewById<TextView>(R.id.editAssessmentPhotoAttached)
                .text = getString(R.string.no_photo_attached)
        } else {
            requireView().findViewById<TextView>(R.id.editAssessmentPhotoAttached)
                .text = getString(R.string.photo_attached)
        }

        // first() throws on an empty list, so at least one id must resolve to an entity; that
        // entity's comments and location fill the form for the whole set.
        val firstEvaluation = childEvaluationCriterias.first()
        requireView().findViewById<AppCompatEditText>(R.id.editAssessmentComments)
            .setText(firstEvaluation.comments)
        requireView().findViewById<AppCompatEditText>(R.id.editAssessmentLocation)
            .setText(firstEvaluation.evaluationLocation)

        requireView().findViewById<Button>(R.id.editAssessmentButtonSave).setOnClickListener {
            val commentsText =
                requireView().findViewById<AppCompatEditText>(R.id.editAssessmentComments).text.toString()
            val locationText =
                requireView().findViewById<AppCompatEditText>(R.id.editAssessmentLocation).text.toString()

            // Only comments are required, and an empty location is saved as it is. The dialog is
            // kept so the button callbacks can dismiss it.
            if (commentsText.isEmpty()) {
                alertDialog = DialogUtilities.showAlertDialog(
                    this,
                    DialogUtilities.AlertDialogType.AssessmentCommentsMissing
                )
            } else {
                // The evaluation date is reset to the moment of saving rather than kept from the
                // entities.
                AssessmentManager.editChildEvaluations(
                    entities = childEvaluationCriterias,
                    comments = commentsText,
                    evaluationLocation = locationText,
                    evaluationDate = Date(),
                    localLink = editAssessmentObject.imagePath
                )

                // What happens after saving is left to the host, because the fragment does nothing
                // further itself.
                listener.assessmentsEdited()
            }
        }
    }

    override fun onNeutralButtonClicked(dialogType: Int) {

    }

    companion object {
        private const val ARG_EDIT_ASSESSMENT_OBJECT: String = "ARG_EDIT_ASSESSMENT_OBJECT"

        /**
         * Stores the edit object as a parcelable under the key that onCreate reads back; a
         * fragment created any other way leaves editAssessmentObject unset.
         */
        fun newInstance(editAssessmentObject: AssessmentObject.EditAssessmentObject): EditAssessmentDetailsFragment {
            val args = Bundle()
            val fragment = EditAssessmentDetailsFragment()
            args.putParcelable(
                ARG_EDIT_ASSESSMENT_OBJECT,
                editAssessmentObject
            )
            fragment.arguments = args
            return fragment
        }
    }
}
