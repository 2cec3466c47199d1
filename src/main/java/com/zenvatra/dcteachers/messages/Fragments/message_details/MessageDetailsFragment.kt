/*
 * Shows one message and its replies by plugging this screen into an RxFeedback loop run by the
 * host activity. On resume, the fragment gives bindUI to the listener. bindUI maps slices of
 * MessageState onto views and turns reply typing and save clicks into MessagesEvent values sent
 * back into the loop. The Disposable returned for that binding is kept in disposables and released
 * on pause, so each resume/pause pair attaches and detaches the UI once. onAttach must find a
 * FragmentListener first, or the fragment throws.
 */
package com.zenvatra.dcteachers.messages.Fragments.message_details

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.messages.Adapters.RepliedMessagesAdapter
import com.zenvatra.dcteachers.messages.RxSection.MessageState
import com.zenvatra.dcteachers.messages.RxSection.MessagesEvent
import com.zenvatra.dcteachers.messages.RxSection.ReplyMessageViewModel
import com.zenvatra.dcteachers.messages.RxSection.messageDetails
import com.zenvatra.dcteachers.messages.RxSection.repliesViewModels
import com.zenvatra.dcteachers.messages.RxSection.saveButtonEnabled
import com.zenvatra.dcteachers.messages.RxSection.isRepliesSectionVisible
import com.zenvatra.dcteachers.messages.RxSection.isReplySectionVisible
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.FragmentListener
import com.zenvatra.dcteachers.utils.watchChanges
import com.zenvatra.dcteachers.utils.watchClicks
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Date
import kotlinx.android.synthetic.main.fragment_message_details.*
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.bind

class MessageDetailsFragment : Fragment() {
    private var listener: FragmentListener<((ObservableSchedulerContext<MessageState>) -> Observable<MessagesEvent>)>? = null
    private val disposables = arrayListOf<Disposable>()
    private var repliesAdapter: RepliedMessagesAdapter = RepliedMessagesAdapter()
    /**
     * Each state slice goes through distinctUntilChanged, so a view is touched only when its own
     * slice changes, not on every state emission. The synthetic view properties need the view to
     * exist, which holds because this is attached from onResume, after onCreateView.
     */
    private val bindUI: (ObservableSchedulerContext<MessageState>) -> Observable<MessagesEvent> = bind { stateSource ->
        val state = stateSource.source
        val subscriptions = listOf(
            state.map { it.messageDetails }.distinctUntilChanged()
                .subscribe { setMessageDetails(it) },
            state.map { it.isReplySectionVisible }.distinctUntilChanged()
                .subscribe { visibility -> llReplySection.visibility = visibility },
            state.map { it.isRepliesSectionVisible }.distinctUntilChanged()
                .subscribe { visibility -> llReplies.visibility = visibility },
            state.map { it.repliesViewModels }.distinctUntilChanged()
                .subscribe { updateList(it) },
            state.map { it.saveButtonEnabled }.distinctUntilChanged()
                .subscribe { enabled -> saveButton.isEnabled = enabled }
        )
        // These are the screen's only inputs to the loop: each text change becomes EnteredReply
        // carrying the new text, and each click becomes SaveReplyClicked.
        val events = listOf<Observable<MessagesEvent>>(
            replyEditText.watchChanges { MessagesEvent.EnteredReply(it) },
            saveButton.watchClicks { MessagesEvent.SaveReplyClicked }
        )
        Bindings(subscriptions, events)
    }

    /**
     * Runs on every resume, reassigning the same adapter instance, so replies already held by
     * repliesAdapter remain after a pause/resume.
     */
    private fun loadData() {
        val layoutManager = LinearLayoutManager(DaycareApplication.context)
        rvReplies.layoutManager = layoutManager
        rvReplies.adapter = repliesAdapter
    }

    /**
     * The Triple is title, HTML body and date. A null title clears tvTitle, while a null body
     * skips loading and leaves the WebView's earlier content. The body is loaded as UTF-8
     * text/html with no base URL, JavaScript off and zoom allowed.
     */
    private fun setMessageDetails(messagePayLoad: Triple<String?, String?, Date>) {
        val (messageTitle, messageBody, messageDateTime) = messagePayLoad
        tvTitle.text = messageTitle
        tvDate.text = DateUtilities.getDateWithFormat(messageDateTime, "HH:mm a EEE, dd MMM yyyy")
        wvText.settings.javaScriptEnabled = false
        wvText.setBackgroundColor(Color.TRANSPARENT)
        wvText.settings.builtInZoomControls = true
        wvText.settings.setSupportZoom(true)
        messageBody?.let { wvText.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null) }
    }

    private fun updateList(messagesViewModels: List<ReplyMessageViewModel>) {
        repliesAdapter.update(messagesViewModels)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Generic type arguments are erased at runtime, so only FragmentListener itself is
        // checked; the cast to the event-function type is unchecked.
        if (context is FragmentListener<*>) {
            listener =
                    (context as FragmentListener<((ObservableSchedulerContext<MessageState>) -> Observable<MessagesEvent>)>?)
        } else {
            throw RuntimeException("Activity must implement FragmentListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_message_details, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Disposing ends both the view subscriptions and the event streams of this binding;
        // clearing keeps already-disposed entries from piling up across resumes.
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        listener?.onFragmentResumed("tag_message_details")
        // A null result, from a missing listener or a null Disposable, is not stored, so nothing
        // is disposed for it on pause.
        listener?.onAttachFeedbacks(bindUI)?.let { disposables.add(it) }
        loadData()
    }

}
