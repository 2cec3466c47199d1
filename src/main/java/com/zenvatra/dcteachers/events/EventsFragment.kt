/*
 * Shows the activities of the classes picked on the host screen for a date chosen in a date
 * selector, and can run a short bubble tour over the screen. onAttach takes an
 * AttendanceObservable and a Listener from the host activity, and onViewCreated sets up the date
 * selector, the list and the empty state before the first load. loadEvents refills the events list
 * that the adapter is built on, and it runs again when the date changes, when the selected classes
 * change while the fragment is resumed, and when a sync stops. Taps on list items reach the host
 * as event ids.
 */
package com.zenvatra.dcteachers.events

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.attendance.AttendanceObservable
import com.zenvatra.dcteachers.attendance.AttendanceObserver
import com.zenvatra.dcteachers.database.model.ActivityEntity
import com.zenvatra.dcteachers.emptyState.EmptyState
import com.zenvatra.dcteachers.main.EmptyStateFragment
import com.zenvatra.dcteachers.manager.ActivityManager
import com.zenvatra.dcteachers.manager.ClassManager
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.WizardUtilities
import com.zenvatra.dcteachers.utils.getColor
import com.zenvatra.dcteachers.widget.DCDateSelector
import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener
import com.elconfidencial.bubbleshowcase.BubbleShowCaseSequence

import java.util.Calendar
import java.util.Date

class EventsFragment : EmptyStateFragment(), AttendanceObserver, EventsAdapter.Callback {

    private lateinit var attendanceObservable: AttendanceObservable
    private lateinit var activitiesAdapter: EventsAdapter

    /**
     * Set by newInstance and again by onAttach, which runs later, so the attached host activity is
     * the listener that is used.
     */
    lateinit var listener: Listener

    private var currentDate: Calendar = DateUtilities.getCalendar()
    /**
     * Handed to EventsAdapter in onViewCreated; loadEvents only clears and refills this instance
     * and then notifies the adapter.
     */
    private val events = mutableListOf<ActivityEntity>()

    interface Listener {
        fun eventItemClicked(eventId: Int)
        fun eventsPageWizardLoaded()
    }

    companion object {
        fun newInstance(activity: Listener): EventsFragment {
            val args = Bundle()
            val fragment = EventsFragment()
            fragment.arguments = args
            fragment.listener = activity
            return fragment
        }
    }

    /**
     * A null isArrowTop leaves the builder's arrow position unset, and a null view leaves it
     * without a target view. Only a bubble built with isLast records the events wizard as shown
     * and notifies the listener when it is dismissed.
     */
    private fun generateShowCase(
        title: String,
        text: String,
        isArrowTop: Boolean?,
        isLast: Boolean = false,
        view: View? = null
    ): BubbleShowCaseBuilder {
        val builder = BubbleShowCaseBuilder(requireActivity())
            .title(title)
            .description(text)
            .backgroundColor(getColor(R.color.colorPrimary))
            .textColor(getColor(R.color.white))
            .listener(object : BubbleShowCaseListener {
                override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.dismiss()
                    if (isLast) {
                        WizardUtilities.eventsPageWizardShown()
                        listener.eventsPageWizardLoaded()
                    }
                }

                override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.dismiss()
                    if (isLast) {
                        WizardUtilities.eventsPageWizardShown()
                        listener.eventsPageWizardLoaded()
                    }
                }

                override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.dismiss()
                    if (isLast) {
                        WizardUtilities.eventsPageWizardShown()
                        listener.eventsPageWizardLoaded()
                    }
                }

                // The close icon ends the whole tour rather than just this page, and it notifies
                // the listener whether or not this bubble is the last one.
                override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                    WizardUtilities.stopTour()
                    bubbleShowCase.finishSequence()
                    listener.eventsPageWizardLoaded()
                }
            })

        if (isArrowTop != null) {
            builder.arrowPosition(if (isArrowTop) BubbleShowCase.ArrowPosition.TOP else BubbleShowCase.ArrowPosition.BOTTOM)
        }
        if (view != null) {
            builder.targetView(view)
        }
        return builder
    }

    /**
     * Needs attendanceObservable and activitiesAdapter to be set already, so it can only run after
     * onAttach and after onViewCreated has created the adapter.
     */
    private fun loadEvents() {
        // First, get the selected classes
        val selectedClasses = (attendanceObservable.selectedClasses).toList()
        val classes = ClassManager.getClasses(selectedClasses.toTypedArray())

        // Then, collect their class ids
        val classIds = classes.map { it.classId }

        // Find all activities of those classes for the current date
        val eventsForClasses = ActivityManager.findActivitiesForCalendarDate(currentDate, classIds)
        events.clear()
        // Sorted by startDate in ascending order, so the earliest activity is listed first.
        events.addAll(eventsForClasses.sortedBy {
            it.startDate
        })
        activitiesAdapter.notifyDataSetChanged()

        showEmptyStateIfNecessary(events)
    }

    /**
     * The second bubble points at the list's first child row, so the two-step tour runs only when
     * there are events. With an empty list the date bubble is marked last, so dismissing it still
     * records the wizard as shown. Any exception, including one from the !! on a missing view, is
     * printed and no tour appears.
     */
    private fun loadWizard() {
        try {
            // Create showcases
            // First, for date selector
            var showCase: BubbleShowCaseBuilder = if (events.isNotEmpty()) {
                generateShowCase(
                    getString(R.string.wizard_date_title),
                    getString(R.string.wizard_date_description),
                    true,
                    view = view?.findViewById(R.id.dateSelector)
                )
            } else {
                generateShowCase(
                    getString(R.string.wizard_date_title),
                    getString(R.string.wizard_date_description),
                    true,
                    isLast = true,
                    view = view?.findViewById(R.id.dateSelector)
                )
            }
            if (events.isNotEmpty()) {
                // Second, for events item
                val secondShowcase: BubbleShowCaseBuilder = generateShowCase(
                    getString(R.string.wizard_events_item_title),
                    getString(R.string.wizard_events_item_description),
                    isLast = true,
                    isArrowTop = null,
                    view = view?.findViewById<RecyclerView>(R.id.recyclerView)!!.getChildAt(0)
                )

                BubbleShowCaseSequence()
                    .addShowCase(showCase)
                    .addShowCase(secondShowcase).show()
            } else {
                BubbleShowCaseSequence()
                    .addShowCase(showCase).show()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host must implement both interfaces; otherwise attaching fails straight away with a
        // RuntimeException that names the context.
        if (context !is AttendanceObservable) {
            throw RuntimeException("$context must implement AttendanceObservable")
        }
        attendanceObservable = context

        if (context !is EventsFragment.Listener) {
            throw RuntimeException("$context must implement ${EventsFragment.Listener::class.qualifiedName}")
        }
        listener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_events, container, false)

        // The screen title is set again each time the view is inflated.
        baseFragmentListener.setFragmentTitle(getString(R.string.screen_events))

        return view
    }

    override fun onEventClicked(eventId: Int) {
        listener.eventItemClicked(eventId)
    }

    override fun onPause() {
        super.onPause()
        // Observing stops while paused, so class changes made during that time do not trigger a
        // reload here.
        attendanceObservable.removeObserver(this)
    }

    override fun onResume() {
        super.onResume()
        // Registering on each resume is paired with the removal in onPause, so the fragment
        // observes only while it is in the foreground.
        attendanceObservable.registerObserver(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows the selected date as an abbreviated month and year.
        requireView().findViewById<DCDateSelector>(R.id.dateSelector)
            .dateFormat = "MMM yyyy"
        requireView().findViewById<DCDateSelector>(R.id.dateSelector)
            .step = 2
        requireView().findViewById<DCDateSelector>(R.id.dateSelector)
            .preferedUppercasingText = true
        // Starts on today. Each later selection becomes currentDate and reloads the list, so the
        // shown events always match the selector.
        requireView().findViewById<DCDateSelector>(R.id.dateSelector)
            .setDate(DateUtilities.today(), null, null) { selectedDate: Date ->
                currentDate = DateUtilities.getCalendar(selectedDate)
                loadEvents()
            }

        // Each row gets full width in a vertical list.
        with(requireView().findViewById<RecyclerView>(R.id.recyclerView)) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
        }

        context?.let {
            // The adapter gets the same events list that loadEvents refills, and it passes item
            // taps back to onEventClicked.
            activitiesAdapter = EventsAdapter(it, events, this)
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = activitiesAdapter
            initializeEmptyState(
                EmptyState.Companion.StateType.Events,
                it,
                requireView().findViewById(R.id.rootView)
            )
        }

        // The first load uses currentDate, which is set to the current calendar when the fragment
        // is created.
        loadEvents()

        // Show the events page wizard if enabled
        if (WizardUtilities.showWizardsDialog() == 1 && WizardUtilities.showEventsPageWizard()) {
            // Posting delays the tour until the view has had a chance to lay out, so getChildAt(0)
            // can find a row to point at.
            view.post { loadWizard() }
        }
    }

    override fun selectedClassesChanged() {
        loadEvents()
    }

    /**
     * Attendance state has no effect on which activities are listed, so nothing is reloaded here.
     */
    override fun attendanceStateChanged() {}

    override fun syncStopped() {
        super.syncStopped()
        // Reloads after a sync so the list reflects any activities the sync stored.
        loadEvents()
    }
}
