/*
 * Lets the teacher pick one child for a new note and decides whether Next creates a note or edits
 * an existing one. A nested ChildrenSelectFragment reports a single selected id to
 * onChildrenSelectionChanged(Int?), which stores it and calls reloadData. reloadData enables Next,
 * looks up today's evaluation period and checks for a note for that child in it. The click handler
 * then sends either that note or the selected ids to the host activity's Listener, which onAttach
 * requires.
 */
package com.zenvatra.dcteachers.notes

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.child.ChildrenSelectAdapter
import com.zenvatra.dcteachers.child.ChildrenSelectFragment
import com.zenvatra.dcteachers.database.model.ChildEvaluationCommentEntity
import com.zenvatra.dcteachers.main.BaseFragment
import com.zenvatra.dcteachers.manager.EvaluationManager
import com.zenvatra.dcteachers.widget.DCSelectAll

class NoteChildrenFragment : BaseFragment(), ChildrenSelectFragment.Listener {

    companion object {
        fun newInstance(): NoteChildrenFragment {
            val args = Bundle()

            val fragment = NoteChildrenFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds at most one id, because the only callback that writes it wraps a single nullable id.
     */
    private var selectedChildIds: List<Int> = listOf()

    private lateinit var childrenSelectFragment: ChildrenSelectFragment
    private lateinit var listener: Listener
    /**
     * Set by reloadData when a note already exists for the child in the current period. The Next
     * click uses it to choose between editing and creating.
     */
    private var previousNote: ChildEvaluationCommentEntity? = null

    private fun reloadData() {
        // Cleared first so a note found for an earlier selection can't reach the edit path after
        // the selection changes.
        previousNote = null
        val nextEnabled = selectedChildIds.isNotEmpty()
        view!!.findViewById<Button>(R.id.requestChildrenButtonNext).isEnabled = nextEnabled

        // With no period for today the method stops here, leaving the button label as it was and
        // previousNote null, so Next follows the create path.
        val period = EvaluationManager.getAppropriateEvaluationPeriodForDateFinal() ?: return

        // An existing note for the selected child in the current period is edited instead of created
        val existingNotes = EvaluationManager.fetchEvaluations(selectedChildIds, listOf(period.id))

        // Only the first match is kept even if the fetch returns several notes.
        if (existingNotes.size != 0) {
            previousNote = existingNotes[0]
            view!!.findViewById<Button>(R.id.requestChildrenButtonNext).setText(R.string.edit)
        } else {
            view!!.findViewById<Button>(R.id.requestChildrenButtonNext).setText(R.string.create)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails fast when the hosting context doesn't implement Listener, so later clicks can rely
        // on it being set.
        listener = context as? Listener ?: throw RuntimeException("$context must implement ${Listener::class.qualifiedName}")
    }

    override fun onChildrenSelectionChanged(id: Int?) {
        // For example, selecting child 7 gives [7], while deselecting gives [] and reloadData then
        // disables Next.
        selectedChildIds = if (id != null) {
            listOf(id)
        } else {
            listOf()
        }
        reloadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Single selection in card mode fits the one-child list that selectedChildIds keeps.
        childrenSelectFragment = ChildrenSelectFragment.newInstance(ChildrenSelectAdapter.SelectionType.Single, ChildrenSelectAdapter.ViewMode.Card)
        val tx = childFragmentManager.beginTransaction()
        tx.replace(com.zenvatra.dckidling_teacher.R.id.requestChildrenContainer, childrenSelectFragment).commit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_request_children, container, false)

        baseFragmentListener.setFragmentTitle(getString(R.string.screen_add_note))

        //region Configure Selection Views
        view.findViewById<DCSelectAll>(R.id.selectAllRequestChildren).visibility = View.GONE
        // The selection count and select-all controls are hidden because only one child can be
        // chosen.
        view.findViewById<TextView>(R.id.selectedCountRequestChildren).visibility = View.GONE
        view.findViewById<TextView>(R.id.selectedLabel).visibility = View.GONE
        //endregion

        view.findViewById<Button>(R.id.requestChildrenButtonNext).isEnabled = false

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.requestChildrenButtonNext).setOnClickListener {
            // An existing note goes to the edit callback; otherwise the selected ids go to the
            // create callback.
            previousNote?.let {
                listener.addNotesNextClickedWithPreviousObject(it)
            } ?: run {
                listener.addNotesNextClicked(selectedChildIds)
            }
        }
    }

    interface Listener {
        fun addNotesNextClicked(selectedChildEvaChildIds: List<Int>)
        fun addNotesNextClickedWithPreviousObject(noteObject: ChildEvaluationCommentEntity)
    }

    /**
     * Left empty: only the single-id selection callback drives reloadData, and the list-based one
     * below does nothing.
     */
    override fun onChildrenLoaded() {
    }

    override fun onChildrenSelectionChanged(childIds: List<Int>) {

    }
}
