/*
 * Drives a collapsible attendance sheet whose behaviour, lists and adapters are all lateinit, so
 * setupBottomSheet must run before any other method. Sheet movement, tab changes, class selection
 * and attendance edits go out to the host through a Listener. loadData fetches today's children,
 * narrows them into selectedChildren by the class ids held in the classes adapter, and refreshes
 * the counters. Switching a child's attendance goes through changeAbsenceState, which writes
 * tracking and absence records and updates the counters. A student filter flag is stored in
 * default preferences, and toggling it reloads everything.
 */
package com.zenvatra.dcteachers.attendance

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvatra.dcteachers.BuildConfig
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.database.model.ClassEntity
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.manager.ChildManager
import com.zenvatra.dcteachers.manager.ClassManager
import com.zenvatra.dcteachers.manager.PresenceManager
import com.zenvatra.dcteachers.manager.SicknessManager
import com.zenvatra.dcteachers.manager.TrackingsManager
import com.zenvatra.dcteachers.utils.Constants
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.DeviceScreen
import com.zenvatra.dcteachers.utils.fastLog
import com.zenvatra.dcteachers.utils.PreferenceHelper
import com.zenvatra.dcteachers.utils.getDimen
import com.zenvatra.dcteachers.utils.hide
import com.zenvatra.dcteachers.utils.show
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.attendance_bottom_sheet.view.*
import java.util.Date

class AttendanceBottomSheet @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    /**
     * Host callbacks; the same instance also goes to the children adapter, which can raise
     * clickedChild.
     */
    interface Listener {
        fun sheetSliding(slideOffset: Float)
        fun sheetExpanded()
        fun sheetCollapsed()
        fun clickedChild(childId: Int)
        fun classSelectionChanged()
        fun attendanceStateChanged()
    }

    /**
     * Read from preferences in setupBottomSheet, where it defaults to true when nothing is saved,
     * then kept in step with the filter switch.
     */
    var filterStudent: Boolean = false

    private var callback: Listener? = null

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    private lateinit var children: List<ChildDto>

    /**
     * This list instance is handed to AttendanceChildrenAdapter, so it is cleared and refilled in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    private lateinit var selectedChildren: MutableList<ChildDto>

    private lateinit var childrenAdapter: AttendanceChildrenAdapter
    private lateinit var classesAdapter: AttendanceClassesAdapter

    private lateinit var classes: List<ClassEntity>

    /**
     * Returns true only when the state was actually changed, so a caller can tell whether the call
     * did anything.
     */
    fun collapseSheet(): Boolean {
        var hasConsumed = false
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            hasConsumed = true
        }
        return hasConsumed
    }

    fun expandSheet() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Needs both adapters, so it only works after setupBottomSheet, which also calls it as its
     * last step.
     */
    fun loadData() {
        val currentDay: Date = DateUtilities.today()
        children = ChildManager.getFilteredChildren(currentDay)
        loadAttendanceRecyclerView()
        loadCounters(currentDay)
    }

    fun setupBottomSheet(
        activity: Activity,
        callback: Listener
        , selectedClassIds: MutableList<Int>
    ) {
        // For this flavour the sick counter is hidden and the sheet height becomes screen height
        // minus action bar minus collapsed height, e.g. 1920 - 168 - 200 = 1552 px, truncated by
        // toInt.
        if (BuildConfig.FLAVOR == "kidling") {

            bottomSheetCounterSick.hide()
            textViewCounterSick.hide()
            attendanceBottomSheet.layoutParams.height =
                (DeviceScreen.getScreenHeight(activity) - DeviceScreen.getActionBarHeight() -
                        getDimen(R.dimen.bottom_sheet_collapsed_height)).toInt()
            attendanceBottomSheet.requestLayout()
        }
        this.callback = callback

        // BottomSheetBehavior.from throws if this view's layout params are not CoordinatorLayout
        // params carrying a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(this)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // Setting even a null listener marks the view clickable, so touches on the sheet are
        // consumed and do not reach views beneath it.
        attendanceBottomSheet.setOnClickListener(null)
        bottomSheetBehavior.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                callback.sheetSliding(slideOffset)
                // Maps offset 0 (collapsed) to 0° and 1 (expanded) to 180°; halfway, 0.5, gives
                // 90°.
                bottomSheetArrowImage.rotation = slideOffset * 180
            }

            // Every state other than collapsed, including dragging and settling, is reported as
            // sheetExpanded.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    callback.sheetCollapsed()

                } else {
                    callback.sheetExpanded()
                }
            }
        })

        // Toggles only between collapsed and expanded; taps while the sheet is dragging or
        // settling do nothing.
        bottomSheetArrowLayout.setOnClickListener {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        attendanceRecyclerView.setHasFixedSize(true)
        attendanceRecyclerView.layoutManager = LinearLayoutManager(attendanceRecyclerView.context)

        bottomSheetTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Tab 0 shows the children list and every other tab shows the classes list, and
            // reloading here applies any class selection made on the classes tab.
            override fun onTabSelected(tab: TabLayout.Tab) {
                //hide filterstudent if aula selected
                if (tab.position == 0) llStudentFilter.show() else llStudentFilter.hide()
                val currentDay: Date = DateUtilities.today()
                loadAttendanceRecyclerView()
                loadCounters(currentDay)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })

        filterStudent =
            PreferenceHelper.defaultPrefs(DaycareApplication.context).getBoolean("com.zenvatra.dcteachers.filter_student", true)
        if (filterStudent) {
            tvFilter.text = context.resources.getString(R.string.showing_today_kids)
            filterStudentSwitch.state = R.attr.state_on
        } else {
            tvFilter.text = context.resources.getString(R.string.showing_all_kids)
            filterStudentSwitch.state = R.attr.state_off
        }
        // Only the on and off states change the label and flag; any other state still saves the
        // unchanged flag, reloads and notifies the host.
        filterStudentSwitch.onStateChangedListener = { state ->
            when (state) {
                R.attr.state_on -> {
                    tvFilter.text = context.resources.getString(R.string.showing_today_kids)
                    filterStudent = true
                }
                R.attr.state_off -> {
                    tvFilter.text = context.resources.getString(R.string.showing_all_kids)
                    filterStudent = false
                }
            }
            PreferenceHelper.defaultPrefs(context).edit()
                .putBoolean("com.zenvatra.dcteachers.filter_student", filterStudent)
                .apply()
            loadData()
            callback.attendanceStateChanged()
        }

        classes = ClassManager.getAllClasses()

        // The adapter owns selectedClassIds; the list filter and the sick counter read the ids
        // back from it.
        classesAdapter = AttendanceClassesAdapter(classes, selectedClassIds, {
            callback.classSelectionChanged()
        })

        // Must exist before childrenAdapter is built, because the adapter receives this exact
        // list.
        selectedChildren = mutableListOf()

        childrenAdapter = AttendanceChildrenAdapter(context, selectedChildren, callback
            , { child, newState, childAbsenceStatus, reasonId ->
                changeAbsenceState(child, newState, childAbsenceStatus, reasonId)

            })

        loadData()
    }

    /**
     * Turns a switch state into a status and records it. Off keeps CHECKED_OUT (writing a
     * CHECK_OUT tracking) or ABSENT, and any other current status becomes UNKNOWN with no tracking
     * written. Neutral and unrecognised states write an UNKNOWN tracking. On writes CHECK_IN and
     * gives OFF_SCHEDULE for a child with notComing set, otherwise PRESENT. For example, a child
     * with notComing set who is switched on ends as OFF_SCHEDULE.
     */
    private fun changeAbsenceState(
        child: ChildDto, newState: Int,
        childAbsenceStatus: Constants.ChildAbsenceStatus, reasonId: Int?
    ) {
        val newStatus: Constants.ChildAbsenceStatus = when (newState) {
            R.attr.state_off -> {
                when (childAbsenceStatus) {
                    Constants.ChildAbsenceStatus.CHECKED_OUT -> {
                        TrackingsManager.addOrUpdateChildTracking(
                            child.childEntity.childId, Constants.ChildTrackingStatus.CHECK_OUT
                        )
                        Constants.ChildAbsenceStatus.CHECKED_OUT
                    }
                    Constants.ChildAbsenceStatus.ABSENT -> {
                        Constants.ChildAbsenceStatus.ABSENT
                    }
                    else -> {
                        Constants.ChildAbsenceStatus.UNKNOWN
                    }
                }
            }
            R.attr.state_neutral -> {
                TrackingsManager.addOrUpdateChildTracking(
                    child.childEntity.childId, Constants.ChildTrackingStatus.UNKNOWN
                )
                Constants.ChildAbsenceStatus.UNKNOWN
            }
            R.attr.state_on -> {
                TrackingsManager.addOrUpdateChildTracking(
                    child.childEntity.childId, Constants.ChildTrackingStatus.CHECK_IN
                )
                if (child.notComing) {
                    Constants.ChildAbsenceStatus.OFF_SCHEDULE
                } else {
                    Constants.ChildAbsenceStatus.PRESENT
                }
            }
            else -> {
                TrackingsManager.addOrUpdateChildTracking(
                    child.childEntity.childId, Constants.ChildTrackingStatus.UNKNOWN
                )
                Constants.ChildAbsenceStatus.UNKNOWN
            }
        }
        fastLog(
            this,
            "child " + child.contact?.fullName + " New Status: " + newStatus
        )

        fastLog(this, "ReasonId: $reasonId")

        // A CHECKED_OUT result is kept only through the tracking written above, so no absence
        // record is written for it.
        if (newStatus != Constants.ChildAbsenceStatus.CHECKED_OUT)
            PresenceManager.updateChildAbsence(child.childEntity.id, reasonId, newStatus, child.date )
        // Changing the DTO in place lets the counters below, which read selectedChildren, see the
        // new status without a reload.
        child.attendanceStatus = newStatus

        callback?.attendanceStateChanged()
        // Only the counters refresh here; the list is not re-notified.
        loadCounters(DateUtilities.today())
    }

    /**
     * The children list is rebuilt only on tab 0, keeping children whose class id is in the
     * selected ids; a child with no class entity never matches.
     */
    private fun loadAttendanceRecyclerView() {
        if (bottomSheetTabLayout.selectedTabPosition == 0) {
            attendanceRecyclerView.adapter = childrenAdapter
            selectedChildren.clear()
            selectedChildren.addAll(children.filter {
                classesAdapter.selectedClassIds.contains(it.classEntity?.id)
            })
            childrenAdapter.notifyDataSetChanged()
        } else {
            attendanceRecyclerView.adapter = classesAdapter
        }
    }

    /**
     * Present, absent and off-schedule counts come from selectedChildren. With statuses PRESENT,
     * ABSENT and OFF_SCHEDULE the absent and off-schedule counts are 1 each, while the present
     * count depends on isAvailableNow. The sick count is queried separately by day and selected
     * class ids.
     */
    private fun loadCounters(day: Date) {
        bottomSheetCounterPresent.text = selectedChildren.filter { it.isAvailableNow() }.size.toString()
        bottomSheetCounterAbsent.text =
            selectedChildren.filter { it.attendanceStatus == Constants.ChildAbsenceStatus.ABSENT }.size.toString()
        bottomSheetCounterOffSchedule.text =
            selectedChildren.filter { it.attendanceStatus == Constants.ChildAbsenceStatus.OFF_SCHEDULE }.size.toString()

        bottomSheetCounterSick.text = SicknessManager.getChildSicknessesByDay(
            day, classesAdapter.selectedClassIds.toTypedArray()
        ).size.toString()
    }
}
