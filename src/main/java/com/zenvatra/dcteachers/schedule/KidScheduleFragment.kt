/*
 * Shows today's schedule of children from the selected classes in a WeekView, filtered by the
 * check-out time picked in a subscription selector. The host activity must implement
 * AttendanceObservable; it is captured in onAttach before onCreate reads its selected classes to
 * load the first child list. onViewCreated builds the selector and the week view. onResume
 * registers this fragment as an observer and reloads the children, and onPause unregisters it.
 * Every path ends in updateSchedules, which filters the current children and submits them to the
 * adapter.
 */
package com.zenvatra.dcteachers.schedule

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.alamkanak.weekview.WeekView
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.attendance.AttendanceObservable
import com.zenvatra.dcteachers.attendance.AttendanceObserver
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.main.BaseFragment
import com.zenvatra.dcteachers.manager.ChildManager
import com.zenvatra.dcteachers.selectors.TimeSelector.SubscriptionSelector
import com.zenvatra.dcteachers.utils.DateUtilities
import java.util.Calendar
import java.util.Date

class KidScheduleFragment : BaseFragment(), SubscriptionSelector.Callbacks, AttendanceObserver {

    private lateinit var children: List<ChildDto>
    private lateinit var attendanceObservable: AttendanceObservable
    lateinit var fragmentContext: Context

    private val kidScheduleAdapter = KidScheduleAdapter()
    private lateinit var weekView: WeekView

    /**
     * A value of 0L selects children without subscriptions; any other value is matched against a
     * first subscription's check-out time.
     */
    private var selectedCheckOut: Long? = 0L
    private var subscriptionsSelector: SubscriptionSelector? = null

    companion object {
        fun newInstance(context: Context): KidScheduleFragment {
            val args = Bundle()

            val fragment = KidScheduleFragment()
            fragment.arguments = args
            // fragmentContext is set only here; onViewCreated uses the attached context instead.
            fragment.fragmentContext = context

            return fragment
        }
    }

    /**
     * A child is kept only if isAvailableToday is true and either it has no subscriptions while 0L
     * is selected, or the first subscription's checkOutTime equals the selection. For example,
     * with 64800000 (18:00) selected, an available child whose first subscription ends at 64800000
     * is shown.
     */
    private fun updateSchedules() {
        val finalChildren = mutableListOf<ChildDto>()

        children.forEach {
            val shouldAdd = when (selectedCheckOut) {
                0L -> {
                    if (it.subscriptions.isEmpty()) {
                        it.isAvailableToday
                    } else {
                        false
                    }
                }
                else -> {
                    if (it.subscriptions.isNotEmpty() && it.subscriptions.first()?.checkOutTime == selectedCheckOut) {
                        it.isAvailableToday
                    } else {
                        false
                    }
                }
            }

            if (shouldAdd) {
                finalChildren.add(it)
            }
        }

        kidScheduleAdapter.submitList(finalChildren)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Failing here stops the fragment before onCreate and onResume, which both use
        // attendanceObservable.
        when (context) {
            is AttendanceObservable -> attendanceObservable = context
            else -> throw RuntimeException("$context must implement AttendanceObservable")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val today = DateUtilities.today()
        // The list must exist before onViewCreated, which hands it to the selector.
        children = ChildManager.getChildren(today, attendanceObservable.selectedClasses)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_kid_schedule, container, false)

        val title = getString(R.string.screen_schedule)
        baseFragmentListener.setFragmentTitle(title)

        return view
    }

    override fun onPause() {
        super.onPause()
        attendanceObservable.removeObserver(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloading right after registering picks up any class changes made while the fragment was
        // paused.
        attendanceObservable.registerObserver(this)
        selectedClassesChanged()
    }

    override fun onSelectionChanged(selectedTimes: List<Long>) {
        // Only the first selected time is used; single and at-least-one selection are set in
        // onViewCreated.
        val first = selectedTimes.first()
        selectedCheckOut = first

        updateSchedules()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.activity?.let {
            // The week view is looked up through the activity rather than this fragment's view.
            weekView = it.findViewById(R.id.weekView)
            weekView.setAdapter(kidScheduleAdapter)
        }

        context?.let {
            val selectorHolder = requireView().findViewById<ViewGroup>(R.id.kidSelectorHolder)
            subscriptionsSelector = SubscriptionSelector(it, children, selectorHolder)
            subscriptionsSelector?.forceSingleSelection()
            subscriptionsSelector?.forceAtLeastOneSelection()
            val selectorView = subscriptionsSelector?.view
            requireView().findViewById<LinearLayout>(R.id.kidSelectorHolder).addView(selectorView)
            // The callback is assigned before the initial selection at index 0.
            subscriptionsSelector?.callback = this
            subscriptionsSelector?.selectSubscriptionAtIndex(0)
        }

        val currentHour = DateUtilities.getCalendarForDate(Date()).get(Calendar.HOUR_OF_DAY)
        // Scrolls to the start of the current hour, e.g. 14:00 at 14:37.
        weekView.scrollToTime(currentHour, 0)

        // Both bounds are now, so the view cannot be moved off today; its hours are limited to 6
        // through 18.
        val minDate = Calendar.getInstance()
        val maxDate = Calendar.getInstance()

        weekView.setMinDate(minDate)
        weekView.setMaxDate(maxDate)
        weekView.setMinHour(6)
        weekView.setMaxHour(18)

        updateSchedules()
    }

    /**
     * Reloads today's children for the classes currently selected, replaces the stored list,
     * passes their child ids to the selector and filters again.
     */
    override fun selectedClassesChanged() {
        val selectedClasses = attendanceObservable.selectedClasses

        val selectedClassesChildren = selectedClasses.toMutableList()

        val today = DateUtilities.today()
        val selectedChildren = ChildManager.getChildren(today, selectedClassesChildren.toTypedArray())
        children = selectedChildren

        subscriptionsSelector?.setSubscriptions(selectedChildren.map { it.childEntity.childId })

        updateSchedules()
    }

    /**
     * Attendance changes do not alter the schedule.
     */
    override fun attendanceStateChanged() {
        // nothing to do
    }
}
