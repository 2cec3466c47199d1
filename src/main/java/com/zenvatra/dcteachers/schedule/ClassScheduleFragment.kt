/*
 * Shows the current week's timetable for one chosen class in a WeekView, with a class picker above
 * it and an optional two-step guided tour. The host activity must supply the shared class
 * selection (AttendanceObservable) and a Listener, and onAttach enforces both. Picker changes and
 * shared-selection changes both end in updateEvents, which filters ScheduleManager's schedules and
 * hands them to the adapter. Taps on an event return through the adapter and open a
 * ScheduleDialogFragment.
 */
package com.zenvatra.dcteachers.schedule

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.alamkanak.weekview.WeekView
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.attendance.AttendanceObservable
import com.zenvatra.dcteachers.attendance.AttendanceObserver
import com.zenvatra.dcteachers.database.model.ClassScheduleEntity
import com.zenvatra.dcteachers.main.BaseFragment
import com.zenvatra.dcteachers.manager.ScheduleManager
import com.zenvatra.dcteachers.selectors.ClassSelector.ClassSelector
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.WizardUtilities
import com.zenvatra.dcteachers.utils.fastLog
import com.zenvatra.dcteachers.utils.getColor
import com.zenvatra.dcteachers.widget.ScheduleDialogFragment
import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener
import com.elconfidencial.bubbleshowcase.BubbleShowCaseSequence
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ClassScheduleFragment : BaseFragment(), ClassSelector.Callbacks, AttendanceObserver,
    ClassScheduleAdapter.OnEventClickedListener {
    /**
     * Assigned in onAttach. Observer registration follows onResume and onPause, so updates arrive
     * only while the screen is in the foreground.
     */
    private lateinit var attendanceObservable: AttendanceObservable
    lateinit var fragmentContext: Context
    private lateinit var weekView: WeekView
    private var classSelector: ClassSelector? = null
    /**
     * -1 means no class has been picked yet, and updateEvents then keeps only events whose classId
     * is -1.
     */
    private var selectedClassId: Int = -1
    /**
     * Built at construction with this fragment as its click listener, so it already exists when
     * onViewCreated attaches it to the WeekView.
     */
    private val weeksAdapter = ClassScheduleAdapter(this)
    lateinit var listener: Listener

    companion object {
        fun newInstance(context: Context): ClassScheduleFragment {
            val args = Bundle()
            val fragment = ClassScheduleFragment()
            fragment.arguments = args
            // fragmentContext is set only here; onViewCreated uses the attached context instead.
            fragment.fragmentContext = context
            return fragment
        }
    }

    /**
     * Builds one tour bubble. A null isArrowTop leaves the arrow at the library default, and a
     * null view gives the bubble no target. Tapping the target, the bubble or the dimmed
     * background dismisses it. Only the bubble flagged isLast also records the tour as shown and
     * notifies the listener. The close button on any bubble calls stopTour, ends the sequence and
     * notifies the listener, but does not call schedulePageWizardShown.
     */
    private fun generateShowCase(
        title: String,
        description: String,
        isArrowTop: Boolean?,
        isLast: Boolean = false,
        view: View? = null
    ): BubbleShowCaseBuilder {
        val bubbleShowCaseBuilder = BubbleShowCaseBuilder(requireActivity())
            .title(title)
            .description(description)
            .backgroundColor(getColor(R.color.colorPrimary))
            .textColor(getColor(R.color.white))
            .listener(object : BubbleShowCaseListener {
                override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                    //Called when the user click on targetView
                    bubbleShowCase.dismiss()
                    if (isLast) {
                        WizardUtilities.schedulePageWizardShown()
                        listener.schedulePageWizardLoaded()
                    }
                }

                override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                    //Called when the user click on bubbleView
                    bubbleShowCase.dismiss()
                    if (isLast) {
                        WizardUtilities.schedulePageWizardShown()
                        listener.schedulePageWizardLoaded()
                    }
                }

                override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                    WizardUtilities.stopTour()
                    bubbleShowCase.finishSequence()
                    listener.schedulePageWizardLoaded()
                }

                override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.dismiss()
                    if (isLast) {
                        WizardUtilities.schedulePageWizardShown()
                        listener.schedulePageWizardLoaded()
                    }
                }
            })

        isArrowTop?.let {
            bubbleShowCaseBuilder.arrowPosition(
                if (isArrowTop) BubbleShowCase.ArrowPosition.TOP else BubbleShowCase.ArrowPosition.BOTTOM  //Bubble arrow position
            )
        }

        view?.let {
            bubbleShowCaseBuilder.targetView(it)
        }

        return bubbleShowCaseBuilder
    }

    /**
     * Chains the class-picker bubble and then the week-view bubble, marking the second as last.
     * Any exception while building or showing the sequence is printed, and the screen carries on
     * without the tour.
     */
    private fun loadWizard() {
        try {
            val bubbleShowCase = generateShowCase(
                getString(R.string.wizard_classes_filter_title),
                getString(R.string.wizard_classes_filter_description),
                true,
                false,
                view?.findViewById<View>(R.id.classSelectorHolder)
            )
            val bubbleShowCase2 = generateShowCase(
                getString(R.string.wizard_weekview_title),
                getString(R.string.wizard_weekview_description),
                false,
                true,
                weekView
            )
            val bubbleShowCaseSequence = BubbleShowCaseSequence()
                .addShowCase(bubbleShowCase)
                .addShowCase(bubbleShowCase2)

            bubbleShowCaseSequence.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both host interfaces are required. A context lacking either one makes attachment fail with a
     * RuntimeException that names it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AttendanceObservable) {
            attendanceObservable = context
        } else {
            throw RuntimeException("$context must implement AttendanceObservable")
        }
        if (context is Listener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement ${Listener::class.qualifiedName}")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_schedule, container, false)
        baseFragmentListener.setFragmentTitle(getString(R.string.screen_schedule))
        return view
    }

    /**
     * Start and end are worked out the same way as in the adapter, including the fallback to the
     * current time, so the dialog matches the drawn event. The end is formatted as time only, for
     * example "10:30", so the text reads as a start date-time followed by an end time on that same
     * day.
     */
    override fun onEventClicked(data: ClassScheduleEntity) {
        val startTime = Calendar.getInstance()
        startTime.time =
            data.scheduleStartDate?.let { DateUtilities.toWeekViewEntityDate(it) } ?: Date()


        val endTime = Calendar.getInstance()
        endTime.time = data.scheduleEndDate?.let { DateUtilities.toWeekViewEntityDate(it) } ?: Date()

        val start = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.GERMANY).format(startTime.time)
        val end = SimpleDateFormat("HH:mm", Locale.GERMANY).format(endTime.time)

        val dialog = ScheduleDialogFragment.newInstance(
            data.classScheduleActivityEntity?.description ?: "",
            data.activityDetail ?: "",
            "$start - $end"
        )
        // Added through the child fragment manager, so the dialog is tied to this fragment's
        // lifecycle.
        childFragmentManager.beginTransaction().add(dialog, ScheduleDialogFragment.TAG)
            .commit()
    }


    override fun onPause() {
        super.onPause()

        // Stops shared-selection updates while the screen is paused; onResume registers again.
        attendanceObservable.removeObserver(this)
    }

    override fun onResume() {
        super.onResume()
        attendanceObservable.registerObserver(this)
        // Pulls the current shared selection straight away, because changes made while paused were
        // not observed.
        selectedClassesChanged()
    }

    override fun onSelectionChanged(selectedClasses: List<Int>) {
        // The picker is forced to single selection, so the first id is taken as the class to show.
        // first() needs the list to be non-empty.
        selectedClassId = selectedClasses.first()
        updateEvents()
    }

    /**
     * Passes the host's selected class ids to the picker and refreshes the events. Before
     * onViewCreated, classSelector is still null, so only the refresh happens.
     */
    override fun selectedClassesChanged() {
        val ids = attendanceObservable.selectedClasses.toMutableList()
        fastLog(this, "SELECTED CLASSES ARE ==> $ids")
        classSelector?.setClasses(ids)
        updateEvents()
    }

    override fun attendanceStateChanged() {
        // Nothing to do here
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Get a reference for the week view in the layout.
        activity?.let {
            // Looked up from the activity rather than from this fragment's view, so the id must
            // resolve in the activity's hierarchy.
            weekView = it.findViewById(R.id.weekView)
            weekView.setAdapter(weeksAdapter)
        }

        context?.let {
            requireView().findViewById<ViewGroup>(R.id.classSelectorHolder)!!.let { parent ->
                classSelector =
                    ClassSelector(it, parent)
                classSelector?.let { selector ->
                    selector.forceSingleSelection()
                    selector.forceAtLeastOneSelection()
                    selector.getView().also { view ->
                        requireView().findViewById<LinearLayout>(R.id.classSelectorHolder)
                            .addView(view)
                    }
                    // The callback is set before index 0 is selected. If selecting notifies the
                    // callback, this first choice then reaches onSelectionChanged and sets
                    // selectedClassId.
                    selector.callback = this
                    selector.selectClassAtIndex(0)
                }
            }
        }

        // Whether the screen has the normal size class
        val isNormalSizeScreen =
            resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_NORMAL

        // Normal-size screens show four days and scroll sideways. Every other size class shows all
        // seven days, with horizontal scrolling turned off.
        if (isNormalSizeScreen) {
            // On normal-sized screens, we show four days.
            weekView.numberOfVisibleDays = 4
            weekView.isHorizontalScrollingEnabled = true
        } else {
            weekView.numberOfVisibleDays = 7
            weekView.isHorizontalScrollingEnabled = false
        }


        // Scroll to current hour
        val now: Calendar = DateUtilities.getCalendarForDate(Date())
        // Only the hour is used, so at 14:37 the view scrolls to 14:00.
        weekView.scrollToTime(now.get(Calendar.HOUR_OF_DAY), 0)

        // Bounds paging to the week from DateUtilities.getWeekStart to getWeekEnd.
        weekView.setMinDate(DateUtilities.getCalendarForDate(DateUtilities.getWeekStart()))
        weekView.setMaxDate(DateUtilities.getCalendarForDate(DateUtilities.getWeekEnd()))
        //Set the week view to only show 6am to 6pm events
        weekView.setMinHour(6)
        weekView.setMaxHour(18)

        //Populate the week view with the selected class's events.
        updateEvents()

        // The tour starts only when showWizardsDialog returns exactly 1 and the schedule-page tour
        // is still due. It runs last because its second bubble targets weekView.
        if (WizardUtilities.showWizardsDialog() == 1 && WizardUtilities.showSchedulePageWizard()) {
            loadWizard()
        }
    }

    /**
     * Walks every schedule from ScheduleManager and keeps those whose classId equals
     * selectedClassId and which are not flagged deleted. Example: with selectedClassId 3,
     * schedules for class 3, class 3 (deleted) and class 5 leave one event. The result replaces
     * whatever the adapter showed before.
     */
    private fun updateEvents() {
        val schedule = ScheduleManager.getSchedules().toMutableList()
        val filteredSchedule = mutableListOf<ClassScheduleEntity>()

        schedule.forEach { event ->
            if (selectedClassId == event.classId && !event.deleted) {
                filteredSchedule.add(event)
            }
        }
        weeksAdapter.submitList(filteredSchedule)
    }

    /**
     * Called when the schedule tour ends, either after its last bubble or when it is closed early.
     */
    interface Listener {
        fun schedulePageWizardLoaded()
    }
}
