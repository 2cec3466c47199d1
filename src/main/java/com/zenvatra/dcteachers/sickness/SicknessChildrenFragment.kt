/*
 * Lets the user pick exactly one child as the first step of adding a sickness, then passes that
 * child's id to the host. onCreate embeds a ChildrenSelectFragment in single-selection card mode.
 * Its single-id callback stores the id and re-runs loadData, which enables the Next button only
 * while an id is held. The Next click forwards the id through the Listener that onAttach requires
 * the host context to implement.
 */
package com.zenvatra.dcteachers.sickness

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.child.ChildrenSelectAdapter
import com.zenvatra.dcteachers.child.ChildrenSelectFragment
import com.zenvatra.dcteachers.main.BaseFragment

class SicknessChildrenFragment : BaseFragment(), ChildrenSelectFragment.Listener {

    private lateinit var listener: Listener
    private lateinit var childrenSelectFragment: ChildrenSelectFragment
    /**
     * Stays null until the embedded selector reports a child, and returns to null if it reports no
     * selection.
     */
    private var selectedChildId: Int? = null

    companion object {
        fun newInstance(): SicknessChildrenFragment {
            val bundle = Bundle()
            return SicknessChildrenFragment().apply {
                arguments = bundle
            }
        }
    }

    interface Listener {
        fun addSicknessesNextClicked(selectedChildId: Int)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching fails with a RuntimeException when the host does not implement Listener, so
        // later listener calls can rely on it being set.
        if (context !is Listener) {
            throw RuntimeException(context.toString() + " must implement " + Listener::class.qualifiedName)
        }
        this.listener = context
    }

    override fun onChildrenLoaded() {

    }

    override fun onChildrenSelectionChanged(childIds: List<Int>) {

    }

    /**
     * The id must be stored before loadData, because loadData reads it to decide whether Next is
     * enabled.
     */
    override fun onChildrenSelectionChanged(childId: Int?) {
        this.selectedChildId = childId
        loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The container id must exist in the layout inflated in onCreateView, since the
        // transaction places the selector into it.
        childrenSelectFragment = ChildrenSelectFragment.newInstance(ChildrenSelectAdapter.SelectionType.Single, ChildrenSelectAdapter.ViewMode.Card)
        val t = childFragmentManager.beginTransaction()
        t.replace(R.id.sicknessChildrenContainer, childrenSelectFragment).commit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_sickness_children, container, false)

        val title = getString(R.string.screen_add_sickness)
        baseFragmentListener.setFragmentTitle(title)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On first display selectedChildId is still null, so this call leaves Next disabled until
        // a child is chosen.
        loadData()

        requireView().findViewById<Button>(R.id.sicknessChildrenButtonNext).setOnClickListener {
            // A tap with no child selected does nothing.
            selectedChildId?.let { id ->
                listener.addSicknessesNextClicked(id)
            }
        }
    }

    private fun loadData() {
        val nextButton = requireView().findViewById<Button>(R.id.sicknessChildrenButtonNext)

        // For example, selecting the child with id 12 enables the button, and a null selection
        // disables it again.
        nextButton.isEnabled = selectedChildId != null
    }
}
