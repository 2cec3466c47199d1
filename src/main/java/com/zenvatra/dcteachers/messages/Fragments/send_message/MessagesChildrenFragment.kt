/*
 * Shows the children as a multi-select card list in an embedded ChildrenSelectFragment, above a
 * selected-count label, a "select all" checkbox and a Next button. Selection callbacks store the
 * chosen ids and call loadData, which syncs the label, the button's enabled state and the
 * checkbox. Next passes the stored ids to the host's Listener. The host context must implement
 * both Listener and FragmentListener, or onAttach throws. On each resume the fragment reports its
 * tag to the feedback listener.
 */
package com.zenvatra.dcteachers.messages.Fragments.send_message

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.attendance.AttendanceObserver
import com.zenvatra.dcteachers.child.ChildrenSelectAdapter
import com.zenvatra.dcteachers.child.ChildrenSelectFragment
import com.zenvatra.dcteachers.main.BaseFragment
import com.zenvatra.dcteachers.messages.RxSection.MessageState
import com.zenvatra.dcteachers.messages.RxSection.MessagesEvent
import com.zenvatra.dcteachers.utils.FragmentListener

import io.reactivex.Observable

import kotlinx.android.synthetic.main.fragment_messages_children.*

import org.notests.rxfeedback.ObservableSchedulerContext

class MessagesChildrenFragment : BaseFragment(), ChildrenSelectFragment.Listener, AttendanceObserver {

    private lateinit var listener: Listener
    private var feedbackListener: FragmentListener<(ObservableSchedulerContext<MessageState>) -> Observable<MessagesEvent>>? = null
    /**
     * Empty until the first list-based selection callback; this exact list is what Next hands to
     * the host.
     */
    private var selectedChildIds = listOf<Int>()
    private lateinit var childrenSelectFragment: ChildrenSelectFragment

    interface Listener {
        fun addMessagesNextClicked(selectedChildIds: List<Int>)
    }

    companion object {
        fun newInstance() = MessagesChildrenFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Checks both host contracts up front, so a misconfigured activity fails at attach time rather
     * than on the first click.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement ${Listener::class.qualifiedName}")
        }
        (context as? FragmentListener<(ObservableSchedulerContext<MessageState>) -> Observable<MessagesEvent>>)?.let {
            feedbackListener = it
        } ?: throw RuntimeException("Activity must implement FragmentListener")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_messages_children, container, false)
        baseFragmentListener.setFragmentTitle(getString(R.string.screen_add_requests))
        return view
    }

    /**
     * Created here so the lateinit field is set before onViewCreated's click handler and loadData
     * read it; replace rather than add swaps out any child already in the container.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childrenSelectFragment = ChildrenSelectFragment.newInstance(
            ChildrenSelectAdapter.SelectionType.Multiple,
            ChildrenSelectAdapter.ViewMode.Card
        )
        childFragmentManager.beginTransaction()
            .replace(R.id.messagesChildrenContainer, childrenSelectFragment)
            .commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the flipped checkbox state to the child fragment; the resulting selection
        // callbacks then re-sync the checkbox through loadData.
        selectAllMessagesChildren.setOnClickListener {
            selectAllMessagesChildren.isChecked = !selectAllMessagesChildren.isChecked
            childrenSelectFragment.selectDeselectAll(selectAllMessagesChildren.isChecked)
        }

        messagesChildrenButtonNext.setOnClickListener {
            listener.addMessagesNextClicked(selectedChildIds)
        }
    }


    /**
     * Example: with 3 children loaded and 3 selected, the label shows "3", Next is enabled and
     * select-all is checked; with 0 loaded and 0 selected, the label shows "0", Next is disabled
     * and the isNotEmpty guard keeps 0 == 0 from checking the box.
     */
    private fun loadData() {
        selectedCountMessagesChildren.text = "${selectedChildIds.count()}"

        messagesChildrenButtonNext.isEnabled = !selectedChildIds.isEmpty()

        // "Select all" is checked only when every loaded child is selected
        selectAllMessagesChildren.isChecked = selectedChildIds.isNotEmpty() &&
                selectedChildIds.count() == childrenSelectFragment.children.count()
    }

    override fun onResume() {
        super.onResume()
        feedbackListener?.onFragmentResumed("tag_children_selection")
    }

    override fun onChildrenLoaded() {
        loadData()
    }

    /**
     * The single-id variant is ignored; only the list variant updates the stored selection.
     */
    override fun onChildrenSelectionChanged(childId: Int?) {
    }

    override fun onChildrenSelectionChanged(childIds: List<Int>) {
        selectedChildIds = childIds
        loadData()
    }

    /**
     * Attendance changes need no refresh here, while class-selection changes re-run loadData
     * below.
     */
    override fun attendanceStateChanged() {
    }

    override fun selectedClassesChanged() {
        loadData()
    }

}
