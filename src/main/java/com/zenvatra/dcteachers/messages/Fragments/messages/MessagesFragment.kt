/*
 * Shows the messages screen as a header card, a received/sent tab layout and an add button, driven
 * by a feedback loop. On each resume the host activity, which must implement FragmentListener,
 * receives the bindUI feedback and returns a Disposable that onPause disposes. The state stream
 * selects the tab, sets the header count and header visibility, while tab changes and add-button
 * clicks flow back as events. The tab content is swapped into tabContainer through pushFragment.
 */
package com.zenvatra.dcteachers.messages.Fragments.messages

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.messages.RxSection.MessageState
import com.zenvatra.dcteachers.messages.RxSection.MessagesEvent
import com.zenvatra.dcteachers.messages.RxSection.cardViewHeaderVisibility
import com.zenvatra.dcteachers.messages.RxSection.getMessagesCounts
import com.zenvatra.dcteachers.messages.RxSection.selectReceivedTab
import com.zenvatra.dcteachers.utils.FragmentListener
import com.zenvatra.dcteachers.utils.tabChanged
import com.zenvatra.dcteachers.utils.watchClicks

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.fragment_messages_main.*

import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.bind

class MessagesFragment : Fragment() {

    /**
     * Collects the Disposables returned on each resume; onPause disposes and empties it, so every
     * resume starts with no live bindings.
     */
    private val disposables = arrayListOf<Disposable>()
    private var listener : FragmentListener<(ObservableSchedulerContext<MessageState>) -> Observable<MessagesEvent>>? = null

    private fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
        beginTransaction().func().commit()
    }

    /**
     * Tab index 0 means received and 1 means sent; each call builds a new child fragment and
     * replaces tabContainer without using the back stack.
     */
    private fun selectTab(received: Boolean){
        if (received){
            tabLayout.getTabAt(0)?.select()
            pushFragment(ReceivedMessagesFragment(), R.id.tabContainer, "tag_received_messages", false)
        } else {
            tabLayout.getTabAt(1)?.select()
            pushFragment(SentMessagesFragment(), R.id.tabContainer, "tag_sent_messages", false)
        }
    }

    private fun setHeader(it: Int) {
        // The count is appended with no separator, so a count of 3 gives the resource text
        // followed directly by "3".
        tvMessages.text = getString(R.string.messages) + it
    }

    // Binds state changes to the views and turns tab changes and add-button clicks into events
    private val bindUI = bind<MessageState, MessagesEvent> { state ->

        val subscriptions = listOf(
            state.source.map { it.selectReceivedTab }
                .distinctUntilChanged()
                .subscribe {
                    // Because of distinctUntilChanged, the child fragment is only recreated when
                    // the received/sent flag actually flips.
                    selectTab(it)
                },

            state.source.map { it.getMessagesCounts() }
                .distinctUntilChanged()
                .subscribe {
                    setHeader(it)
                },

            state.source.map { it.cardViewHeaderVisibility }
                .distinctUntilChanged()
                .subscribe {
                    // The value is assigned straight to visibility, so it must be a View
                    // visibility constant.
                    cardViewHeader.visibility = it
                }
        )

        val events = listOf<Observable<MessagesEvent>>(
            tabLayout.tabChanged().map { MessagesEvent.TabChanged(it) },
            buttonAddMessage.watchClicks { MessagesEvent.ClickedAddMessage }

        )

        Bindings(subscriptions, events)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The is-check cannot see the type argument, so only the raw interface is verified and the
        // cast on the next line is unchecked.
        if(context is FragmentListener<*>) {
            this.listener = context as FragmentListener<(ObservableSchedulerContext<MessageState>) -> Observable<MessagesEvent>>
        } else {
            throw RuntimeException("Activity must implement FragmentListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View? {
        return inflater.inflate(R.layout.fragment_messages_main, container, false)
    }

    override fun onPause() {
        super.onPause()
        for (disposable in disposables) {
            disposable.dispose()
        }
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // The tag is reported to the host before attaching; a null Disposable from the host is
        // simply not stored.
        listener?.onFragmentResumed("tag_messages")
        listener?.onAttachFeedbacks(*arrayOf(bindUI))?.let { disposables.add(it) }
    }

    fun pushFragment(fragment: Fragment, frameId: Int, fragmentTag: String, addToBackStack : Boolean = true, backStackName : String = ""){
        // The child fragment manager hosts the tab content, so it is tied to this fragment's
        // lifecycle.
        childFragmentManager.beginTransaction().run {
            // Both branches replace the container's content under the tag; only this one also
            // records the transaction, under backStackName, which defaults to an empty string.
            if (addToBackStack)
                replace(frameId, fragment, fragmentTag)
                    .addToBackStack(backStackName)
            else
                replace(frameId, fragment, fragmentTag)

            // commit schedules the transaction rather than running it immediately.
            commit()
        }
    }
}
