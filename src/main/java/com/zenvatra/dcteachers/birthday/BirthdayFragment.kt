/*
 * Shows the children of the selected classes whose birthdays fall in a chosen month, as a list
 * ordered by month and day. selectedClassesChanged loads the children into allChildren.
 * reFilterChildren then copies the matching ones into filteredChildren, notifies the adapter and
 * updates the empty state. The month selector callback and tab changes both re-run that filter,
 * and scrollToDate moves the selector and the list together. onViewCreated must create
 * birthdayAdapter before calling selectedClassesChanged, because every refilter notifies that
 * adapter. An optional two-step guided tour can follow.
 */
package com.zenvatra.dcteachers.birthday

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
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.emptyState.EmptyState
import com.zenvatra.dcteachers.main.BaseFragment
import com.zenvatra.dcteachers.main.EmptyStateFragment
import com.zenvatra.dcteachers.manager.ChildManager
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.getColor
import com.zenvatra.dcteachers.utils.WizardUtilities
import com.zenvatra.dcteachers.widget.DCDateSelector
import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener
import com.elconfidencial.bubbleshowcase.BubbleShowCaseSequence
import com.google.android.material.tabs.TabLayout

import java.util.Calendar
import java.util.Date

class BirthdayFragment : EmptyStateFragment(), AttendanceObserver {

    /**
     * Implemented by the host activity and called when the tour ends, either from the close icon
     * or when the last bubble is dismissed.
     */
    interface BirthdayListener {
        fun birthdaysPageWizardLoaded()
    }

    private lateinit var attendanceObservable: AttendanceObservable
    private lateinit var listener: BaseFragment.Listener
    private lateinit var birhtdayListener: BirthdayListener
    private lateinit var birthdayAdapter: BirthdayAdapter

    /**
     * Holds the selected date; only its month and day of month are read when filtering and when
     * finding the nearest birthday.
     */
    private var calendar = DateUtilities.getCalendar()
    private var date = DateUtilities.today()

    /**
     * While this is true, the tab branches in reFilterChildren never narrow the result, so every
     * tab shows the whole selected month.
     */
    private val tabDisabled = true

    private var allChildren = listOf<ChildDto>()
    /**
     * Cleared and refilled in place rather than reassigned, so it stays the same list object that
     * was passed to BirthdayAdapter.
     */
    private var filteredChildren = mutableListOf<ChildDto>()

    /**
     * Builds one tour bubble. A null isArrowTop leaves the arrow position unset, and a null view
     * leaves no target. Only a bubble built with isLast records the wizard as shown when it is
     * dismissed by target, background or bubble click. The close icon stops the whole tour and
     * notifies the listener whatever the bubble's position.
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

                override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.dismiss()
                    if (isLast) {
                        WizardUtilities.birthdaysPageWizardShown()
                        birhtdayListener.birthdaysPageWizardLoaded()
                    }
                }

                override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                    WizardUtilities.stopTour()
                    bubbleShowCase.finishSequence()
                    birhtdayListener.birthdaysPageWizardLoaded()
                }

                override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.dismiss()
                    if (isLast) {
                        WizardUtilities.birthdaysPageWizardShown()
                        birhtdayListener.birthdaysPageWizardLoaded()
                    }
                }

                override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.dismiss()
                    if (isLast) {
                        WizardUtilities.birthdaysPageWizardShown()
                        birhtdayListener.birthdaysPageWizardLoaded()
                    }
                }
            })
        isArrowTop?.let { builder.arrowPosition(if (it) BubbleShowCase.ArrowPosition.TOP else BubbleShowCase.ArrowPosition.BOTTOM) }
        view?.let { builder.targetView(it) }
        return builder
    }

    /**
     * With the selected date on 10 March and birthdays on 5, 12 and 20 March in allChildren, this
     * returns the 12 March birth date, year included. It returns null when no birthday in that
     * month is on or after the selected day.
     */
    private fun getNearestBirthDate(): Date? {
        // Children whose birthday falls in the selected month, on or after the selected day
        val children = allChildren.filter {
            // Returns the first match in allChildren order, which selectedClassesChanged sorts by
            // month and day.
            it.birthday != null && DateUtilities.getCalendar(it.birthday).get(Calendar.MONTH) == calendar.get(
                Calendar.MONTH
            ) && DateUtilities.getCalendar(it.birthday)
                .get(Calendar.DAY_OF_MONTH) >= calendar.get(Calendar.DAY_OF_MONTH)
        }
        if (children.isNotEmpty()) return children.first().birthday
        return null
    }

    /**
     * Runs the date selector bubble first and then the list bubble; only the second is marked
     * last. Any exception is printed and swallowed, so a tour failure does not interrupt view
     * setup.
     */
    private fun loadWizard() {
        try {
            val dateSelectorCase = generateShowCase(
                getString(R.string.wizard_date_title),
                getString(R.string.wizard_date_description),
                true,
                view = view?.findViewById(R.id.dateSelector)
            )

            val contentCase = generateShowCase(
                getString(R.string.wizard_birthdays_title),
                getString(R.string.wizard_birthdays_description),
                null,
                true,
                view?.findViewById(R.id.recyclerView)
            )
            BubbleShowCaseSequence().addShowCase(dateSelectorCase).addShowCase(contentCase).show();
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps the children whose birthday month equals the selected month, regardless of year or
     * day. For example, with March selected, birthdays on 3 March and 1 April leave only the 3
     * March child. It calls requireView, so it may only run while the view exists.
     */
    private fun reFilterChildren() {
        filteredChildren.clear()
        filteredChildren.addAll(allChildren.filter {
            var show = false
            if (it.birthday != null) {
                val calendar = DateUtilities.getCalendar(it.birthday)
                show = this.calendar.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                // Tab 0 would keep only the same day, tab 1 the same week of month, and other tabs
                // only position 3. Each branch applies only when tabDisabled is false.
                if (requireView().findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition == 0) {
                    if (!tabDisabled) show =
                        show && this.calendar.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)
                } else if (requireView().findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition == 1) {
                    if (!tabDisabled) show =
                        show && this.calendar.get(Calendar.WEEK_OF_MONTH) == calendar.get(Calendar.WEEK_OF_MONTH)
                } else {
                    if (!tabDisabled) show =
                        show && requireView().findViewById<TabLayout>(R.id.tabLayout).selectedTabPosition == 3
                }

            }
            show
        })
        birthdayAdapter.notifyDataSetChanged()
        showEmptyStateIfNecessary(filteredChildren)
    }

    private fun scrollToDate(date: Date) {
        // The day is read from the argument before this.calendar is replaced below, so the scroll
        // target uses the requested day.
        val currentDay = DateUtilities.getCalendar(date).get(Calendar.DAY_OF_MONTH)
        requireView().findViewById<DCDateSelector>(R.id.dateSelector)
            .setDate(date, DateUtilities.today())
        // The calendar takes the passed date's own year, but filtering compares only month and day
        // fields.
        this.calendar = DateUtilities.getCalendar(date)
        reFilterChildren()
        // Scrolls to the first listed child whose day of month is on or after the selected date's
        // day. If no child qualifies, the list is not scrolled.
        filteredChildren.forEachIndexed { index, child ->
            child.birthday?.let {
                val day = DateUtilities.getCalendar(it).get(Calendar.DAY_OF_MONTH)
                if (day >= currentDay) {
                    requireView().findViewById<RecyclerView>(R.id.recyclerView)
                        .scrollToPosition(index)
                    return
                }
            }
        }
    }

    private fun scrollToNearestBirthday() {
        // Does nothing, and leaves the list unscrolled, when no birthday remains in the selected
        // month on or after the selected day.
        getNearestBirthDate()?.let {
            scrollToDate(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host context must implement all three interfaces. A failed cast throws a
        // RuntimeException naming the context, so the fragment fails at attach time rather than
        // later.
        attendanceObservable =
            context as? AttendanceObservable ?: throw RuntimeException(
                "$context must implement AttendanceObservable"
            )

        listener =
            context as? BaseFragment.Listener
                ?: throw RuntimeException("$context must implement ${BaseFragment.Listener::class.qualifiedName}")

        birhtdayListener =
            context as? BirthdayListener
                ?: throw RuntimeException("$context must implement ${BirthdayListener::class.qualifiedName}")

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, which stays the fragment manager's job.
        val fragment = inflater.inflate(R.layout.fragment_birthdays, container, false)

        baseFragmentListener.setFragmentTitle(getString(R.string.screen_birthdays))

        return fragment
    }

    override fun onPause() {
        super.onPause()

        // Paired with registration in onResume, so the fragment is registered as an observer only
        // while resumed.
        attendanceObservable.removeObserver(this)
    }

    override fun onResume() {
        super.onResume()
        attendanceObservable.registerObserver(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the birthdate string written by newInstance. Without it the screen opens on today.
        this.date =
            if (arguments?.getString("birthdate") != null) DateUtilities.getDateFromString(
                arguments?.getString(
                    "birthdate"
                )!!
            ) else DateUtilities.today()
        this.calendar = DateUtilities.getCalendar(this.date)

        // Any newly selected tab triggers a refilter; reselecting the current tab does nothing.
        requireView().findViewById<TabLayout>(R.id.tabLayout)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    reFilterChildren()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}

            })

        context?.let {
            // Receives filteredChildren itself, which reFilterChildren later clears and refills.
            birthdayAdapter = BirthdayAdapter(it, filteredChildren)
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = birthdayAdapter
            val stateType = EmptyState.Companion.StateType.Birthdays
            initializeEmptyState(
                stateType,
                it,
                requireView().findViewById<ViewGroup>(R.id.rootView)
            )
        }
        birthdayAdapter.notifyDataSetChanged()
        // Sets up the selector to show only months, with "MMMM" giving the full month name,
        // uppercased.
        requireView().findViewById<DCDateSelector>(R.id.dateSelector).dateFormat = "MMMM"
        requireView().findViewById<DCDateSelector>(R.id.dateSelector).step = 2
        requireView().findViewById<DCDateSelector>(R.id.dateSelector)
            .enablePrevAndNextAlways = true
        requireView().findViewById<DCDateSelector>(R.id.dateSelector)
            .preferedUppercasingText = true
        requireView().findViewById<DCDateSelector>(R.id.dateSelector)
            .setShowDayDateForSelector(true)
        requireView().findViewById<DCDateSelector>(R.id.dateSelector).setShowOnlyMonthFormat(true)
        // When the user picks another date, the list is refiltered for its month without
        // scrolling; only scrollToDate moves the list.
        requireView().findViewById<DCDateSelector>(R.id.dateSelector).setDate(
            this.date,
            null,
            null
        ) {
            this.calendar = DateUtilities.getCalendar(it)
            reFilterChildren()
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
        }

        // Loads the children only after the adapter exists, then scrolls to the first birthday on
        // or after the start date. Afterwards the tour may run, but only when showWizardsDialog
        // returns 1 and the birthdays-page wizard is still due.
        selectedClassesChanged()
        scrollToNearestBirthday()

        //WIZARD
        if (WizardUtilities.showWizardsDialog() == 1 && WizardUtilities.showBirthdaysPageWizard()) loadWizard()
    }

    /**
     * Queries children for today and the currently selected classes.
     */
    override fun selectedClassesChanged() {
        // Children without a birth date are dropped, so the list holds only dated children by month
        // and day, whatever the year.
        this.allChildren =
            ChildManager.getChildren(DateUtilities.today(), attendanceObservable.selectedClasses.toMutableList().toTypedArray()).sortedBy { it.birthday?.let { d -> DateUtilities.getDateWithFormat(d, "MMdd") } }
                .filter {
                    it.contact?.birthDate != null
                }
        reFilterChildren()
    }

    /**
     * Attendance changes need no action here; only class selection changes reload the list.
     */
    override fun attendanceStateChanged() {

    }

    companion object {
        /**
         * A given date is stored as a string in "MMM d yyyy - HH:mm" format, which onViewCreated
         * parses with getDateFromString. A null date leaves the bundle empty, so the screen starts
         * on today.
         */
        fun newInstance(date: Date? = null): BirthdayFragment {
            val args = Bundle().also {
                date?.let { birthDate ->
                    it.putString(
                        "birthdate",
                        DateUtilities.getDateWithFormat(birthDate, "MMM d yyyy - HH:mm")
                    )
                }
            }
            val instance = BirthdayFragment()
            instance.arguments = args
            return instance
        }
    }
}
