/*
 * Collects a new message's title and text, shows a preview of the selected children, and offers a
 * send button, all driven by an RxFeedback loop owned by the host activity. bindUI maps
 * MessageState to the send button's visibility and enabled state and to the children preview, and
 * turns text edits and send clicks into MessagesEvent values. Each onResume hands bindUI to the
 * host via onAttachFeedbacks and keeps the returned Disposable; onPause disposes them all, so the
 * bindings live only between resume and pause.
 */
package com.zenvatra.dcteachers.messages.Fragments.send_message

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.messages.RxSection.MessageState
import com.zenvatra.dcteachers.messages.RxSection.MessagesEvent
import com.zenvatra.dcteachers.messages.RxSection.selectedChildrenViewModels
import com.zenvatra.dcteachers.messages.RxSection.sendButtonEnabled
import com.zenvatra.dcteachers.messages.RxSection.sendButtonVisible
import com.zenvatra.dcteachers.utils.FragmentListener
import com.zenvatra.dcteachers.utils.watchChanges
import com.zenvatra.dcteachers.utils.watchClicks

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.fragment_new_message_details.*

import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind

class NewMessageDetailsFragment : Fragment() {

    private var listener: FragmentListener<(ObservableSchedulerContext<MessageState>) -> Observable<MessagesEvent>>? = null


    /**
     * The lambda touches views, so it is only handed over in onResume, after onCreateView has
     * inflated them.
     */
    private val bindUI: (ObservableSchedulerContext<MessageState>) -> Observable<MessagesEvent> = bind { stateSource ->
        val state = stateSource.source

        // distinctUntilChanged means a view is updated only when its derived value changes, so
        // repeated states with the same enabled flag leave the button alone.
        val subscriptions: List<Disposable> = listOf(
            state.map { it.sendButtonVisible }
                .distinctUntilChanged()
                .subscribe(this::showSendButton),
            state.map { it.sendButtonEnabled }
                .distinctUntilChanged()
                .subscribe(this::enableSendButton),
            state.map { it.selectedChildrenViewModels }
                .distinctUntilChanged()
                .subscribe { viewModels ->
                    childrenPreview.clear()
                    // Clearing first makes the preview show exactly the current list instead of
                    // appending to the previous one.
                    childrenPreview.loadChildren(viewModels)
                }
        )

        // Each edit emits an event carrying the whole current text, not a delta.
        val events = listOf<Observable<MessagesEvent>>(
            watchChanges(etMessageTitle) { text ->
                MessagesEvent.EnteredNewMessageTitle(
                    text
                )
            },
            watchChanges(etMessageText) { text ->
                MessagesEvent.EnteredNewMessageText(
                    text
                )
            },
            watchClicks(sendButton) { MessagesEvent.ClickedSaveMessage }
        )
        Bindings(subscriptions, events)
    }

    /**
     * Filled in onResume and emptied in onPause, so repeated resume/pause cycles do not pile up
     * live subscriptions.
     */
    private val disposables = mutableListOf<Disposable>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_new_message_details, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? FragmentListener<(ObservableSchedulerContext<MessageState>) -> Observable<MessagesEvent>>)?.let {
            listener = it
        } ?: throw RuntimeException("Activity must implement FragmentListener")
    }

    override fun onPause() {
        super.onPause()
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        listener?.onFragmentResumed("tag_new_message_details")

        // Nothing is stored if there is no listener or it returns no Disposable.
        listener?.onAttachFeedbacks(bindUI)?.let {
            disposables.add(it)
        }
    }

    private fun enableSendButton(enable: Boolean) {
        sendButton.isEnabled = enable
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE, since it is assigned
     * straight to the view's visibility.
     */
    private fun showSendButton(visibility: Int) {
        sendButton.visibility = visibility
    }
}
