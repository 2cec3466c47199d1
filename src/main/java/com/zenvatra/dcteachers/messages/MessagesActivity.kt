/*
 * Hosts the messages screens in one container and drives them with an RxFeedback loop. Events from
 * fragments and from the activity's eventsSubject are reduced by MessageEventReducer into
 * MessageState. Feedback functions then read that state. UI bindings push the loader visibility,
 * back button and toolbar title to the views. A route binding swaps fragments. React feedbacks
 * load messages from MessagesManager or add teacher and reply messages, and send result events
 * back into the loop. Fragment callbacks for resume and child selection are turned into events
 * rather than handled directly.
 */
package com.zenvatra.dcteachers.messages

import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.attendance.AttendanceObservable
import com.zenvatra.dcteachers.attendance.AttendanceObserver
import com.zenvatra.dcteachers.main.BaseFragment
import com.zenvatra.dcteachers.manager.MessagesManager
import com.zenvatra.dcteachers.messages.Fragments.message_details.MessageDetailsFragment
import com.zenvatra.dcteachers.messages.Fragments.messages.MessagesFragment
import com.zenvatra.dcteachers.messages.Fragments.send_message.MessagesChildrenFragment
import com.zenvatra.dcteachers.messages.Fragments.send_message.NewMessageDetailsFragment
import com.zenvatra.dcteachers.messages.RxSection.MessageEventReducer
import com.zenvatra.dcteachers.messages.RxSection.MessageState
import com.zenvatra.dcteachers.messages.RxSection.MessageState.Route
import com.zenvatra.dcteachers.messages.RxSection.MessagesEvent
import com.zenvatra.dcteachers.messages.RxSection.addReplyMessage
import com.zenvatra.dcteachers.messages.RxSection.addTeacherMessage
import com.zenvatra.dcteachers.messages.RxSection.loaderVisibility
import com.zenvatra.dcteachers.messages.RxSection.setFragmentTitle
import com.zenvatra.dcteachers.messages.RxSection.isBackButtonVisible
import com.zenvatra.dcteachers.messages.RxSection.populateData
import com.zenvatra.dcteachers.service.SyncService.SyncServiceInvoker
import com.zenvatra.dcteachers.utils.Result
import com.zenvatra.dcteachers.utils.ViewUtilities
import com.zenvatra.dcteachers.utils.collectNotNull
import com.zenvatra.dcteachers.utils.crashLog
import io.reactivex.Observable
import org.notests.rxfeedback.Bindings
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.Optional
import org.notests.rxfeedback.bind
import org.notests.rxfeedback.react

class MessagesActivity : BaseRxActivity<MessageState, MessagesEvent>(), BaseFragment.Listener,
    MessagesChildrenFragment.Listener, AttendanceObservable {

    companion object {
        const val TAG_MESSAGES = "tag_messages"
        const val TAG_MESSAGE_DETAILS = "tag_message_details"
        const val TAG_CHILDREN_SELECTION = "tag_children_selection"
        const val TAG_NEW_MESSAGE_DETAILS = "tag_new_message_details"
        const val TAG_MESSAGES_TEMPLATES = "tag_messages_templates"

        const val TAG_SENT_MESSAGES = "tag_sent_messages"
        const val TAG_RECEIVED_MESSAGES = "tag_received_messages"
    }

    /**
     * Returns a new empty array on every read, so this screen reports no selected classes.
     */
    override val selectedClasses: Array<Int>
        get() {
            return arrayOf()
        }

    /**
     * Observers are only added and removed here. Nothing in this class iterates or notifies them.
     */
    private var attendanceObservers: MutableList<AttendanceObserver> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar: Toolbar = findViewById(R.id.customToolbar)
        setSupportActionBar(toolbar)
        // Uses replace rather than a back-stack push, so MessagesFragment becomes the root screen
        // that Route.Messages later returns to by popping everything.
        showMessages()
    }

    override fun setFragmentName(name: String) {}

    override fun setFragmentTitle(title: String) {}

    override fun onFragmentResumed(fragmentTag: String) {
        // Each fragment reports its tag when it resumes, so the state learns which screen is
        // visible. For example, pressing back to the list emits Navigated(TAG_MESSAGES).
        eventsSubject.onNext(MessagesEvent.Navigated(fragmentTag))
    }

    override fun updateSyncVisibility(visible: Boolean) {
        super.updateSyncVisibility(visible)
    }

    /**
     * init clears route to None, so bindRoutes, which skips empty routes, has no route to act on
     * when the system starts.
     */
    override fun onCreateSystem() = createSystem(
        initialState = MessageState(),
        init = { it?.route = Optional.None() },
        eventReducer = MessageEventReducer::reduce,
        bindUI(),
        bindRoutes(),
        bindEventsSubject(),
        populateData(),
        addReplyMessageFeedback(),
        addTeacherMessageFeedback(),
        saveState()
    )

    /**
     * Each projection goes through distinctUntilChanged, so a view is touched only when its own
     * field changes, not on every state emission. This binding contributes subscriptions only and
     * emits no events.
     */
    private fun bindUI(): (ObservableSchedulerContext<MessageState>) -> Observable<MessagesEvent> = bind { state ->
        val loaderVisibility = state.source.map { it.loaderVisibility }.distinctUntilChanged()
            .subscribe { visibility: Int ->
                val progressBar: ProgressBar = findViewById(R.id.pbLoading)
                progressBar.visibility = visibility
            }
        val backButtonVisibility = state.source.map { it.isBackButtonVisible }.distinctUntilChanged()
            .subscribe { isVisible: Boolean ->
                setBackButtonVisible(isVisible)
            }
        // The state holds a fragment tag, not display text. setActionBarTitle maps it to a string
        // resource.
        val fragmentTitle = state.source.map { it.setFragmentTitle }.distinctUntilChanged()
            .subscribe { fragmentTag: String ->
                setActionBarTitle(fragmentTag)
            }
        Bindings(
            subscriptions = listOf(
                loaderVisibility,
                backButtonVisibility,
                fragmentTitle
            ),
            events = emptyList()
        )
    }

    /**
     * collectNotNull drops None routes. Every non-empty route emitted by the state triggers one
     * navigation.
     */
    private fun bindRoutes(): (ObservableSchedulerContext<MessageState>) -> Observable<MessagesEvent> = bind { state ->
        val routes = state.source
            .map { it.route }
            .collectNotNull()
            .subscribe {
                gotoRoute(it)
            }
        Bindings(
            subscriptions = listOf(routes), events = emptyList()
        )
    }

    /**
     * react runs the effect whenever the query state.populateData() yields a value. The effect
     * reads parent, reply and teacher messages, converts each to its DTO, sorts each list newest
     * first, and emits one PopulatedData event.
     */
    private fun populateData(): (ObservableSchedulerContext<MessageState>) -> Observable<MessagesEvent> =
        react(query = { state ->
            state.populateData()
        }, effects = {
            Observable.create<MessagesEvent> { obs ->
                /**Messages from highest to lowest date*/
                val parentMessages =
                    MessagesManager.getParentMessages().map { it.toParentMessageDto() }
                        .sortedByDescending { it.messageDate }

                val replyMessages =
                    MessagesManager.getReplyMessages().map { it.toReplyMessageDto() }
                        .sortedByDescending { it.messageDate }

                val teacherMessages =
                    MessagesManager.getTeacherMessages().map { it.toTeacherMessageDto() }
                        .sortedByDescending { it.messageDate }

                val messagesData = MessageState.MessageData(
                    parentMessages, teacherMessages, replyMessages
                )
                obs.onNext(MessagesEvent.PopulatedData(messagesData))
            }.doOnError {
                // On failure the error is logged, and PopulatedData with an empty MessageData is
                // emitted instead, so the loop still receives a data event.
                crashLog("ErrorDialog", it)
            }.onErrorReturn { MessagesEvent.PopulatedData(MessageState.MessageData()) }
        })

    /**
     * The effect receives the query's value and takes the selected children ids, title and text
     * from it.
     */
    private fun addTeacherMessageFeedback(): (ObservableSchedulerContext<MessageState>) -> Observable<MessagesEvent> =
        react(query = { state ->
            state.addTeacherMessage()
        }, effects = {
            val childrenIds = it.childrenIds
            val messageTitle = it.messageTitle
            val messageText = it.messageText
            MessagesManager.addTeacherMessage(
                childrenIds, messageTitle, messageText
            )
            Observable.create<MessagesEvent> { obs ->
                obs.onNext(
                    MessagesEvent.AddMessagesResultReceived(Result.Success(Unit))
                )
            }
        })

    /**
     * The manager reports success through a Boolean callback. true becomes Success and false
     * becomes Failure(Error()).
     */
    private fun addReplyMessageFeedback(): (ObservableSchedulerContext<MessageState>) -> Observable<MessagesEvent> =
        react(query = { state ->
            state.addReplyMessage()
        }, effects = {
            var result: MessagesEvent? = null

            MessagesManager.addReplyMessage(it) {
                result = if (it) {
                    MessagesEvent.AddMessagesResultReceived(Result.Success(Unit))
                } else {
                    MessagesEvent.AddMessagesResultReceived(Result.Failure(Error()))
                }
            }

            Observable.create<MessagesEvent> { obs ->
                obs.onNext(result!!)
            }
        })

    /**
     * Translates a route into fragment-manager work. Routes not listed in the when are ignored.
     */
    private fun gotoRoute(route: MessageState.Route) {
        when (route) {
            Route.Messages -> {
                ViewUtilities.hideKeyboardFrom(this)
                // Popping every pushed fragment leaves the root MessagesFragment. The keyboard is
                // hidden first, because a text field from a compose screen may have had focus.
                popAllFragment()
            }
            // Calls the superclass directly, so this activity's own back handling is skipped.
            Route.Back -> super.onBackPressed()
            Route.Exit -> {
                // A sync is requested before finish() so pending message changes are pushed when
                // the screen closes.
                SyncServiceInvoker(this).syncNow()
                finish()
            }
            Route.NewMessageDetails -> {
                // Unlike the other two pushes, this passes addToBackStack = false.
                pushFragment(
                    NewMessageDetailsFragment(),
                    R.id.mainContainer,
                    TAG_NEW_MESSAGE_DETAILS,
                    addToBackStack = false
                )
            }
            // Hides the keyboard before opening the details of a message.
            Route.MessageDetails -> {
                ViewUtilities.hideKeyboardFrom(this)
                pushFragment(
                    MessageDetailsFragment(),
                    R.id.mainContainer,
                    TAG_MESSAGE_DETAILS,
                    addToBackStack = true
                )
            }
            Route.ChildrenSelection -> {
                pushFragment(
                    MessagesChildrenFragment(),
                    R.id.mainContainer,
                    TAG_CHILDREN_SELECTION,
                    addToBackStack = true
                )
            }
            else -> {}
        }
    }

    /**
     * Only the list and details tags set a title. Any other tag leaves the previous title in
     * place.
     */
    private fun setActionBarTitle(tag: String) {
        when (tag) {
            TAG_MESSAGES -> {
                supportActionBar?.title = resources.getString(R.string.messages)
            }
            TAG_MESSAGE_DETAILS -> {
                supportActionBar?.title = resources.getString(R.string.message_details)
            }
        }
    }

    private fun showMessages() {
        val fragment = MessagesFragment()
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.mainContainer, fragment, TAG_MESSAGES)
            commit()
        }
    }

    /**
     * Forwards the selected child ids from the selection screen into the loop as a
     * SelectedChildren event. The reducer decides the next route.
     */
    override fun addMessagesNextClicked(selectedChildIds: List<Int>) {
        eventsSubject.onNext(MessagesEvent.SelectedChildren(selectedChildIds))
    }

    /**
     * Duplicates are allowed, since a MutableList does not check. remove deletes only the first
     * matching entry.
     */
    override fun registerObserver(attendanceObserver: AttendanceObserver) {
        this.attendanceObservers.add(attendanceObserver)
    }

    override fun removeObserver(attendanceObserver: AttendanceObserver) {
        this.attendanceObservers.remove(attendanceObserver)
    }
}
