/*
 * Shows a multi-select list of children and passes the chosen child ids to the host activity when
 * Next is pressed. A nested `ChildrenSelectFragment` owns the list and reports each selection
 * change back through `onChildrenSelectionChanged`. `loadData` then updates the counter, the Next
 * button and the select-all box from `selectedChildIds`. Attendance callbacks also trigger this
 * refresh.
 */
package com.zenvatra.dcteachers.request

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.attendance.AttendanceObserver
import com.zenvatra.dcteachers.child.ChildrenSelectAdapter
import com.zenvatra.dcteachers.child.ChildrenSelectFragment
import com.zenvatra.dcteachers.main.BaseFragment
import com.zenvatra.dcteachers.widget.DCSelectAll

class RequestChildrenFragment : BaseFragment(), ChildrenSelectFragment.Listener, AttendanceObserver {
    interface Listener {
        fun addRequestsNextClicked(selectedChildIds: List<Int>)
    }

    private lateinit var listener: Listener
    private lateinit var childrenSelectFragment: ChildrenSelectFragment
    private var selectedChildIds = listOf<Int>()

    /**
     * Needs the view to exist, because `requireView` throws otherwise. Select-all is checked only
     * for a full, non-empty selection: 3 of 3 children gives checked, 2 of 3 gives unchecked, and
     * 0 of 0 gives unchecked.
     */
    private fun loadData() {
        requireView().findViewById<TextView>(R.id.selectedCountRequestChildren).text = selectedChildIds.size.toString()
        requireView().findViewById<Button>(R.id.requestChildrenButtonNext).isEnabled = selectedChildIds.isNotEmpty()
        requireView().findViewById<DCSelectAll>(R.id.selectAllRequestChildren).isChecked = selectedChildIds.isNotEmpty() && (selectedChildIds.size == childrenSelectFragment.children.size)
    }

    companion object {
        fun newInstance(): RequestChildrenFragment {
            val args = Bundle()
            val fragment = RequestChildrenFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The host activity must implement `Listener`, or attaching throws a `RuntimeException`.
     * `listener` is only assigned here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is Listener) {
            throw RuntimeException("$context must implement ${Listener::class.qualifiedName}")
        }
        listener = context
    }

    override fun onChildrenLoaded() {
        loadData()
    }

    override fun onChildrenSelectionChanged(childId: Int?) {
        // Not used
    }

    override fun onChildrenSelectionChanged(childIds: List<Int>) {
        // Replaces the whole list with the child fragment's current selection rather than merging
        // into it.
        selectedChildIds = childIds
        loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in `onCreate` so the field is set before the click handlers and `loadData` use
        // it.
        childrenSelectFragment = ChildrenSelectFragment.newInstance(ChildrenSelectAdapter.SelectionType.Multiple, ChildrenSelectAdapter.ViewMode.Card)
        childFragmentManager.beginTransaction().replace(com.zenvatra.dckidling_teacher.R.id.requestChildrenContainer, childrenSelectFragment).commit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_request_children, container, false)
        val title = getString(R.string.screen_add_requests);
        baseFragmentListener.setFragmentTitle(title)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<DCSelectAll>(R.id.selectAllRequestChildren).setOnClickListener {
            val selectAll = requireView().findViewById<DCSelectAll>(R.id.selectAllRequestChildren)
            // Flips its own state first and then asks the child list to match. `loadData` later
            // recomputes the box from the real counts.
            selectAll.isChecked = !selectAll.isChecked
            childrenSelectFragment.selectDeselectAll(selectAll.isChecked)
        }
        requireView().findViewById<Button>(R.id.requestChildrenButtonNext).setOnClickListener {
            // Sends whatever selection was last reported, which may be empty only if the button
            // was enabled some other way.
            listener.addRequestsNextClicked(selectedChildIds)
        }
    }

    override fun selectedClassesChanged() {
       loadData()
    }

    override fun attendanceStateChanged() {
        // Not used
    }
}
