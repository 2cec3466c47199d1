/*
 * Provides a screen for writing one text note, either for several children at once or by editing a
 * stored note. The fragment's arguments choose the mode: an int array of child ids gives new-note
 * mode, which resolves the current evaluation period and, on save, adds one note per selected
 * child. Without that array the fragment is in edit mode: it fetches the stored note by id and
 * rewrites its text on save. The host context must implement Listener, which onAttach checks. Both
 * modes take children from ChildManager's list filtered by today and show them in the preview
 * widget, and saving or a failed load pops the back stack.
 */
package com.zenvatra.dcteachers.notes

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.database.model.ChildEvaluationCommentEntity
import com.zenvatra.dcteachers.database.model.EvaluationPeriodEntity
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.main.BaseFragment
import com.zenvatra.dcteachers.manager.ChildManager
import com.zenvatra.dcteachers.manager.EvaluationManager
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.ViewUtilities
import com.zenvatra.dcteachers.widget.DCChildrenListPreview

import timber.log.Timber

class AddNoteDetailsFragment : BaseFragment() {

    interface Listener {
        fun assessmentsAdded()
    }

    private var listener:Listener? = null
    private var  selectedChildren:List<ChildDto> = emptyList()
    /**
     * Set by loadAsNewNote only when exactly one period matches today, or by loadFromPreviousNote
     * from the stored note's period.
     */
    private lateinit var period:EvaluationPeriodEntity
    /**
     * Non-null only in edit mode, and its presence makes save update the note instead of adding
     * new ones.
     */
    private var previousNoteObject: ChildEvaluationCommentEntity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that lacks Listener makes attaching fail at once.
        if (context is Listener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement " + Listener::class.qualifiedName)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val viewResult = inflater.inflate(R.layout.add_note_fragment, container, false)
        baseFragmentListener.setFragmentTitle(getString(R.string.screen_add_note))
        return viewResult
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewIsReady()
    }

    /**
     * The click handlers are wired before the arguments are read, so the buttons are set up even
     * when there are no arguments and the method returns early.
     */
    private fun viewIsReady() {

        requireView().findViewById<Button>(R.id.resetButton).setOnClickListener {
            requireView().findViewById<AppCompatEditText>(R.id.comments).setText("")
        }

        requireView().findViewById<Button>(R.id.saveButton).setOnClickListener {
            addOrUpdateNote()
        }

        val arguments  = this.arguments ?: return
        val childIds = arguments.getIntArray(ARGS_CHILDREN_IDS)

        // The child-id array is missing when newEditInstance built the fragment, so the note id is
        // read instead (Bundle's getInt gives 0 if that key is also absent).
        if (childIds == null) {
            val noteId = arguments.getInt(ARGS_PREVIOUS_NOTE_ID)
            loadFromPreviousNote(noteId)
        } else {
            loadTargetChildren(childIds.toList())
            loadAsNewNote()
        }
    }

    private fun addOrUpdateNote() {
        val comment  = requireView().findViewById<AppCompatEditText>(R.id.comments).text.toString()
        // Only an exactly empty string is rejected, so text made only of spaces is saved.
        if (comment == "") {
            Toast.makeText(context,getString(R.string.comment_empty),Toast.LENGTH_SHORT).show()
        } else {
            val previousNoteObject = this.previousNoteObject

            if (previousNoteObject != null) {
                EvaluationManager.updateNoteObjectWithNewComment(
                        noteObject = previousNoteObject,
                        comment = comment
                )
            } else {
                // The same comment is stored once per child, so three selected children give three
                // notes sharing one period.
                for (child in selectedChildren) {
                    EvaluationManager.addEvaluationNote(
                            childId = child.childEntity.id,
                            period = period,
                            comments = comment
                    )
                }

            }
            fragmentManager?.popBackStack()
        }

        // This runs whether or not a save happened, so the keyboard also closes after the
        // empty-comment toast.
        view?.let {
            ViewUtilities.hideKeyboard(it)
        }
    }

    private fun loadAsNewNote() {
        val results = EvaluationManager.getAppropriateEvaluationPeriodForDate()
        // With zero or several matching periods, period stays unassigned and the label is left as
        // it was.
        if (results.size != 1) return
        results[0]?.let { period = it }
        requireView().findViewById<AppCompatEditText>(R.id.trimesterLabel).setText(period.name)
    }

    private fun loadFromPreviousNote(noteId:Int) {
        val previousNoteObject = EvaluationManager.fetchEvaluationWithId(noteId)
        this.previousNoteObject = previousNoteObject
        if (previousNoteObject == null) {
            loadingIssues("Note not found")
            return
        }

        // A note belongs to one child, so the preview shows at most one entry, and a missing child
        // entity is looked up as id 0.
        loadTargetChildren(listOf(previousNoteObject.childEntity?.id ?: 0))

        val period = previousNoteObject.evaluationCommentEntity?.evaluationPeriodEntity
        if(period == null) {
            loadingIssues("Period not found")
        } else {
            this.period = period
            requireView().findViewById<AppCompatEditText>(R.id.trimesterLabel).setText(period.name)
        }

        // The text and the Update label are still filled in after a failed period lookup has
        // already requested the pop.
        requireView().findViewById<AppCompatEditText>(R.id.comments).setText(previousNoteObject.text)
        requireView().findViewById<Button>(R.id.saveButton).setText(R.string.update)


    }


    private fun loadingIssues(reason:String) {
        Timber.i("[Loading Issues $reason")
        fragmentManager?.popBackStack()
    }

    private fun loadTargetChildren(ids: List<Int>) {
        val allChildren = ChildManager.getFilteredChildren(DateUtilities.today())
        // Only children in today's filtered list are kept, in that list's order, and ids not found
        // there are dropped without notice.
        this.selectedChildren = allChildren.filter { dto ->
            ids.any{
                it == dto.childEntity.id
            }
        }
        requireView().findViewById<DCChildrenListPreview>(R.id.childrenPreview).loadChildren(selectedChildren)
    }

    companion object {

        private const val ARGS_CHILDREN_IDS = "ARGS_CHILDREN_IDS"
        private const val ARGS_PREVIOUS_NOTE_ID = "ARGS_PREVIOUS_NOTE_ID"

        /**
         * Expects childEntity.id values, since those are what loadTargetChildren matches on.
         */
        fun newInstance(childrenIds: List<Int>): AddNoteDetailsFragment {
            val args = Bundle()
            val fragment = AddNoteDetailsFragment()
            args.putIntArray(ARGS_CHILDREN_IDS, childrenIds.toIntArray())
            fragment.arguments = args
            return fragment
        }

        /**
         * Only the note id goes into the arguments, so edit mode reloads the note through
         * EvaluationManager rather than using this object.
         */
        fun newEditInstance(noteObject: ChildEvaluationCommentEntity): AddNoteDetailsFragment {
            val args = Bundle()
            val fragment = AddNoteDetailsFragment()
            args.putInt(ARGS_PREVIOUS_NOTE_ID,noteObject.id)
            fragment.arguments = args
            return fragment
        }
    }
}
