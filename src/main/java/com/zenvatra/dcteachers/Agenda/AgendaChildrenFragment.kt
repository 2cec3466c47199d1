/*
 * Hosts a multi-select child picker as a nested fragment and mirrors its selection in this
 * screen's count label, Next button and select-all box. The picker reports each new selection as a
 * list of ids, which is stored and then drives loadData. Tapping Next hands the stored ids to the
 * host activity, which onAttach checks implements Listener before onCreate builds the picker.
 */
package com.zenvatra.dcteachers.Agenda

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
import com.zenvatra.dcteachers.main.BaseFragment
import com.zenvatra.dcteachers.widget.DCSelectAll

class AgendaChildrenFragment : BaseFragment()
, ChildrenSelectFragment.Listener
{

    // Implemented by the host activity, which receives the chosen child ids when Next is tapped.
    interface Listener {
        fun editAgendaNextClicked(selectedChildIds: List<Int>)
    }

    private lateinit var listener: Listener
    private lateinit var childrenSelectFragment: ChildrenSelectFragment
    // Starts empty, so after loading the count reads 0 and Next stays disabled until the picker
    // reports a selection.
    private var selectedChildIds: List<Int> = listOf()

    companion object {
        fun newInstance(): AgendaChildrenFragment {
            val args = Bundle()

            val fragment = AgendaChildrenFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built in onCreate, before the view exists, so the select-all handler in onViewCreated
        // can always reach it.
        childrenSelectFragment = ChildrenSelectFragment.newInstance(ChildrenSelectAdapter.SelectionType.Multiple, ChildrenSelectAdapter.ViewMode.Card,listOf(), true)

        childFragmentManager
                .beginTransaction()
                .replace(
                        com.zenvatra.dckidling_teacher.R.id.requestChildrenContainer,
                        childrenSelectFragment)
                .commit()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throwing here surfaces a wrong host at attach time rather than on the first Next click.
        if (context is Listener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement ${AgendaChildrenFragment.Listener::class.qualifiedName}")
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_agenda_children, container, false)
        val title = getString(R.string.screen_agenda)
        baseFragmentListener.setFragmentTitle(title)
        return view

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<DCSelectAll>(R.id.selectAllRequestChildren).setOnClickListener {
            // The box flips its own checked state first, and that new state tells the picker
            // whether to select or clear every child.
            view.findViewById<DCSelectAll>(R.id.selectAllRequestChildren).isChecked = !view.findViewById<DCSelectAll>(R.id.selectAllRequestChildren).isChecked
            childrenSelectFragment.selectDeselectAll(view.findViewById<DCSelectAll>(R.id.selectAllRequestChildren).isChecked)
        }

        view.findViewById<Button>(R.id.requestChildrenButtonNext).setOnClickListener {
            // Sends the last list the picker reported; loadData keeps the button disabled while
            // that list is empty.
            listener.editAgendaNextClicked(selectedChildIds)
        }
    }

    private fun loadData() {
        view!!.findViewById<TextView>(R.id.selectedCountRequestChildren).text = "${selectedChildIds.size}"

        view!!.findViewById<Button>(R.id.requestChildrenButtonNext).isEnabled = !selectedChildIds.isEmpty()
        // Checked only when the selection is non-empty and covers every loaded child: 3 of 3
        // checks it, 2 of 3 clears it, and 0 of 0 stays unchecked.
        view!!.findViewById<DCSelectAll>(R.id.selectAllRequestChildren).isChecked =
                !selectedChildIds.isEmpty() && selectedChildIds.size == childrenSelectFragment.children.size
    }

    override fun onChildrenLoaded() {
        loadData()
    }

    // The single-id callback is ignored; only the list callback updates the stored selection.
    override fun onChildrenSelectionChanged(childId: Int?) {
        // Do nothing
    }

    override fun onChildrenSelectionChanged(childIds: List<Int>) {
        selectedChildIds = childIds
        loadData()
    }
}
