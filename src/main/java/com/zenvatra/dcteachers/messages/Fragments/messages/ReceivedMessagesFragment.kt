/*
 * Shows received messages in a list with a search field, driven by a feedback loop that the host
 * activity runs. On each resume the fragment passes bindUI to the activity's FragmentListener,
 * keeps the returned Disposable, and then sets up the RecyclerView and the empty-state view.
 * bindUI turns each MessageState into list contents, empty-state attachment and search and clear
 * visibility, and turns text edits, clear taps and row clicks into MessagesEvent values. onPause
 * disposes everything, so each resume starts a fresh binding.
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
import com.zenvatra.dcteachers.messages.Adapters.ReceivedMessagesAdapter
import com.zenvatra.dcteachers.messages.RxSection.MessageState
import com.zenvatra.dcteachers.messages.RxSection.MessagesEvent
import com.zenvatra.dcteachers.messages.RxSection.ParentMessageViewModel
import com.zenvatra.dcteachers.messages.RxSection.attachEmptyView
import com.zenvatra.dcteachers.messages.RxSection.buttonClearVisible
import com.zenvatra.dcteachers.messages.RxSection.receivedMessagesViewModels
import com.zenvatra.dcteachers.messages.RxSection.searchIconVisible
import com.zenvatra.dcteachers.utils.FragmentListener
import com.zenvatra.dcteachers.utils.watchChanges
import com.zenvatra.dcteachers.utils.watchClicks

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind

class ReceivedMessagesFragment : Fragment() {

    /**
     * Set in onAttach from the host context and null before that, so onResume calls it with ?. and
     * binds nothing if it is absent.
     */
    private var listener: FragmentListener<(ObservableSchedulerContext<MessageState>) -> Observable<MessagesEvent>>? = null
    private var adapter = ReceivedMessagesAdapter()
    /**
     * Holds the Disposable from each resume; onPause empties it so earlier bindings stop running.
     */
    private val disposables = mutableListOf<Disposable>()
    private var emptyState: EmptyState? = null

    private val bindUI =
        bind<MessageState, MessagesEvent> { state ->

            val source = state.source
            // Each stream uses distinctUntilChanged, so the view is touched only when that derived
            // value changes; for example, repeated states with an equal list do not call
            // updateList again.
            Bindings(
                subscriptions = listOf(
                    source.map { it.receivedMessagesViewModels }
                        .distinctUntilChanged()
                        .subscribe { updateList(it) },
                    source.map { it.attachEmptyView }
                        .distinctUntilChanged()
                        .subscribe {
                            attachEmptyState(it)
                        },
                    source.map {
                        it.searchIconVisible
                    }.distinctUntilChanged()
                        .subscribe {
                            showSearch(it)
                        },
                    source.map {
                        it.buttonClearVisible
                    }.distinctUntilChanged()
                        .subscribe {
                            // The Int from buttonClearVisible is assigned as-is, so it must be a
                            // View visibility constant.
                            requireView().findViewById<ImageButton>(R.id.button_clear)
                                .visibility = it
                        }
                ),
                events = listOf(
                    requireView().findViewById<EditText>(R.id.edittext_search)
                        .watchChanges { MessagesEvent.SearchedMessages(it)

                        },
                    requireView().findViewById<View>(R.id.button_clear)
                        .watchClicks {
                            MessagesEvent.ClearSearchClicked
                        },
                    adapter.clicks().map { MessagesEvent.ClickedMessage(it) }
                )
            )
        }

    /**
     * Does nothing while emptyState is null, which is the case until loadData has run.
     */
    private fun attachEmptyState(it: Boolean) {
        if (it)
            emptyState?.attach()
        else emptyState?.detach()
    }

    /**
     * Runs on every resume, so the adapter is reattached and a new EmptyState replaces the
     * previous one each time.
     */
    private fun loadData() {

        requireView().findViewById<RecyclerView>(R.id.recyclerViewMessages).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewMessages).adapter = adapter

        emptyState =
            EmptyState(
                EmptyState.Companion.StateType.Messages,
                DaycareApplication.context,
                view?.findViewById<ViewGroup>(R.id.rootView)
            )
    }

    /**
     * Takes a View visibility constant; when the icon becomes VISIBLE, the search text is reset to
     * an empty string.
     */
    private fun showSearch(it: Int) {
        requireView().findViewById<ImageView>(R.id.iv_search).visibility = it
        if(it == View.VISIBLE)
            requireView().findViewById<EditText>(R.id.edittext_search).setText("")
    }

    private fun updateList(messagesViewModels: List<ParentMessageViewModel>) {

        // An empty list attaches the empty-state view, but the adapter is still updated so that
        // old rows are removed.
        if (messagesViewModels.isEmpty()) {
            attachEmptyState(true)
        } else {
            attachEmptyState(false)
        }
        adapter.update(messagesViewModels)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The type argument cannot be checked at runtime, so only the raw interface is tested
        // here, and the cast below is unchecked.
        if (context !is FragmentListener<*>) {
            throw RuntimeException("Activity must implement FragmentListener")
        }

        listener = context as FragmentListener<(ObservableSchedulerContext<MessageState>) -> Observable<MessagesEvent>>?

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_messages, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Disposing on pause stops the feedback loop while the fragment is not visible.
        for (disposable in disposables)
            disposable.dispose()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        listener?.onFragmentResumed("tag_received_messages")
        // bindUI reads views through requireView(), so it is handed over here, after onCreateView
        // has created the view.
        val disposable = listener?.onAttachFeedbacks(bindUI)
        if(disposable!=null)
            disposables.add(disposable)
        loadData()
    }
}
