/*
 * Shows the teacher's sent messages in a searchable list, driven by an RxFeedback loop that the
 * host activity owns. onAttach requires the host to be a FragmentListener. Each onResume registers
 * the bindUI feedback with that host, keeps the returned disposable, then sets up the RecyclerView
 * and empty-state helper. onPause disposes everything. Inside the feedback, slices of MessageState
 * are pushed to the views, while search typing, clear taps and item taps flow back as
 * MessagesEvent values.
 */
package com.zenvatra.dcteachers.messages.Fragments.messages

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.emptyState.EmptyState
import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.messages.Adapters.SentMessagesAdapter
import com.zenvatra.dcteachers.messages.RxSection.MessageState
import com.zenvatra.dcteachers.messages.RxSection.MessagesEvent
import com.zenvatra.dcteachers.messages.RxSection.TeacherMessageViewModel
import com.zenvatra.dcteachers.messages.RxSection.attachEmptyView
import com.zenvatra.dcteachers.messages.RxSection.buttonClearVisible
import com.zenvatra.dcteachers.messages.RxSection.searchIconVisible
import com.zenvatra.dcteachers.messages.RxSection.sentMessagesViewModels
import com.zenvatra.dcteachers.utils.FragmentListener
import com.zenvatra.dcteachers.utils.watchChanges
import com.zenvatra.dcteachers.utils.watchClicks
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind

class SentMessagesFragment : Fragment() {

    /**
     * Set in onAttach; its function type matches the shape of bindUI, so bindUI can be passed to
     * onAttachFeedbacks.
     */
    private var listener: FragmentListener<(ObservableSchedulerContext<MessageState>) -> Observable<MessagesEvent>>? = null
    private var emptyState: EmptyState? = null
    /**
     * Filled in onResume and emptied in onPause, so repeated resume/pause cycles never leave two
     * feedback subscriptions running.
     */
    private val disposables = mutableListOf<Disposable>()
    private var adapter = SentMessagesAdapter()

    private val bindUI = bind<MessageState, MessagesEvent> { state ->

        val states = state.source

        // distinctUntilChanged on each slice means a view is touched only when its own value
        // changes. A state that differs only in search text, for example, does not re-submit the
        // list.
        val subscriptions = listOf(

            states
                .map { it.sentMessagesViewModels }
                .distinctUntilChanged()
                .subscribe { updateList(it) },

            states
                .map { it.attachEmptyView }
                .distinctUntilChanged()
                .subscribe { attachEmptyState(it) },

            states
                .map { it.searchIconVisible }
                .distinctUntilChanged()
                .subscribe { showSearch(it) },

            states
                .map { it.buttonClearVisible }
                .distinctUntilChanged()
                .subscribe {
                    // buttonClearVisible is already an Int visibility constant, so it is assigned
                    // directly.
                    requireView().findViewById<ImageButton>(R.id.button_clear).visibility = it
                }
        )

        // RxFeedback merges these event streams into the loop that produces the next MessageState.
        return@bind Bindings(
            subscriptions = subscriptions,
            events = listOf(
                requireView().findViewById<EditText>(R.id.edittext_search)
                    .watchChanges { MessagesEvent.SearchedMessages(it) },

                requireView().findViewById<View>(R.id.button_clear)
                    .watchClicks { MessagesEvent.ClearSearchClicked },

                adapter.clicks().map { MessagesEvent.ClickedMessage(it) }
            )
        )
    }

    /**
     * Does nothing while emptyState is still null, before loadData has created it.
     */
    private fun attachEmptyState(it: Boolean) {
        if (it) {
            emptyState?.attach()
        } else {
            emptyState?.detach()
        }
    }

    private fun loadData() {
        // Runs on every resume, so the layout manager, adapter and EmptyState are rebuilt each
        // time; the same adapter instance is reused, keeping its items.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewMessages).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewMessages).adapter = adapter
        // Get empty state handler
        emptyState = EmptyState(EmptyState.Companion.StateType.Messages, DaycareApplication.context, view?.findViewById<ViewGroup>(R.id.rootView))
    }

    /**
     * Receives a View visibility constant. Showing the search icon also empties the search field.
     */
    private fun showSearch(it: Int) {
        requireView().findViewById<ImageView>(R.id.iv_search).visibility = it
        if (it == View.VISIBLE) {
            requireView().findViewById<EditText>(R.id.edittext_search).setText("")
        }
    }

    private fun updateList(messagesViewModels: List<TeacherMessageViewModel>) {
        adapter.update(messagesViewModels)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the raw FragmentListener type can be checked at runtime. The lambda type argument
        // is erased, hence the unchecked cast.
        if (context is FragmentListener<*>) {
            @Suppress("UNCHECKED_CAST")
            listener = context as FragmentListener<(ObservableSchedulerContext<MessageState>) -> Observable<MessagesEvent>>
        } else {
            // Fails fast on attach instead of leaving listener null.
            throw RuntimeException("Activity must implement FragmentListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_messages, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Each disposable is disposed before clear(), so no subscription outlives the paused view.
        for (disposable in disposables) {
            disposable.dispose()
        }
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // The tag tells the host which message tab is now in front.
        listener?.onFragmentResumed("tag_sent_messages")
        // If onAttachFeedbacks returns null, nothing is stored and onPause has nothing to dispose
        // for this resume.
        listener?.onAttachFeedbacks(bindUI)?.let { disposables.add(it) }
        loadData()
    }
}
