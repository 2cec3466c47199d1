/*
 * Builds the teacher dashboard from the children, classes, requests and schedules of the classes
 * that the host activity marks as selected, and runs a step-by-step guided tour over its cards.
 * The host context must implement both Listener and AttendanceObservable; onAttach stores it in
 * both roles, and every card tap is passed to Listener. loadData is the single refresh path: it
 * reloads the children list first, then rebinds every card, and it runs on view creation, on
 * attendance, class and sync changes, and on reload. The fragment registers as an attendance
 * observer only between onResume and onPause. The tour is a chain of bubbles driven by
 * WizardUtilities flags, where each bubble either re-enters loadWizard or hands off to a Listener
 * screen.
 */
package dashboard

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.cardview.widget.CardView
import com.zenvatra.dcteachers.AppRater.AppRater
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.attendance.AttendanceBottomSheet
import com.zenvatra.dcteachers.attendance.AttendanceObservable
import com.zenvatra.dcteachers.attendance.AttendanceObserver
import com.zenvatra.dcteachers.dashboard.BirthdayDateSelectorDashboardCard
import com.zenvatra.dcteachers.database.model.ClassEntity
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.main.BaseFragment
import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.manager.ChildManager
import com.zenvatra.dcteachers.manager.ClassManager
import com.zenvatra.dcteachers.manager.RequestManager
import com.zenvatra.dcteachers.manager.ScheduleManager
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.DialogUtilities
import com.zenvatra.dcteachers.utils.DialogUtilities.AlertDialogType
import com.zenvatra.dcteachers.utils.fastLog
import com.zenvatra.dcteachers.utils.getColor
import com.zenvatra.dcteachers.utils.hide
import com.zenvatra.dcteachers.utils.show
import com.zenvatra.dcteachers.utils.WizardUtilities
import com.zenvatra.dcteachers.widget.DCAlertDialog
import com.zenvatra.dcteachers.widget.DCClassSelector
import com.zenvatra.dcteachers.widget.DCDateSelector
import com.zenvatra.dcteachers.widget.DCRoundedButton
import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener
import io.realm.RealmResults
import java.util.Date
import java.util.Locale

/**
 * Also implements DCAlertDialog.Listener, so the rating and tour intro dialogs report their button
 * presses back here by dialog type.
 */
class DashboardFragment :
    BaseFragment(),
    AttendanceObserver,
    DCAlertDialog.Listener {

    /**
     * Callbacks the hosting context must provide; onAttach throws if it does not implement this
     * interface.
     */
    interface Listener {
        fun untaggedMediaClicked()
        fun libraryMediaClicked()
        fun sicknessesCardClicked()
        fun eventsCardClicked()
        fun agendaCardClicked()
        /**
         * footer is true when the tap lands on the assessments card's footer and false when it
         * lands on the card body or comes from the tour bubble.
         */
        fun assessmentsCardClicked(footer: Boolean)
        /**
         * date is the birthday selector's current date at tap time, not necessarily today.
         */
        fun birthdaysCardClicked(date: Date)
        fun requestsCardClicked()
        fun showClassScheduleButtonClicked()
        fun showKidScheduleButtonClicked()
        fun settingsClicked()
        fun refreshBottomSheet()
    }

    // Attributes
    private lateinit var listener: Listener
    /**
     * Day used to load children and to seed the birthday selector; set to today in onViewCreated
     * and again in reload.
     */
    private lateinit var date: Date
    /**
     * Host context seen as the attendance source; it supplies selectedClasses for every query and
     * receives observer registration.
     */
    private lateinit var attendanceObservable: AttendanceObservable
    /**
     * Children for date and the selected classes, replaced on every loadData; the media, daily
     * report, birthday and attendance figures are all derived from it.
     */
    private lateinit var children: List<ChildDto>
    /**
     * Replaced on every bindBirthdaysCard; the card tap handler and the birthdays tour step read
     * its date at tap time.
     */
    private lateinit var dateSelector: BirthdayDateSelectorDashboardCard
    /**
     * Holds the tour intro dialog so the dialog button handlers can dismiss it; stays null until
     * showWizardDialog runs.
     */
    private var alertDialog: DCAlertDialog? = null

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle; nothing is read from it later in
         * this class.
         */
        fun newInstance(): DashboardFragment {
            val args = Bundle()
            val fragment = DashboardFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // region Lifecycle
    override fun onAttach(context: Context) {
        // Both checks must pass before any lifecycle method uses listener or attendanceObservable;
        // a host missing either interface fails here with a RuntimeException instead of failing
        // later on an uninitialised lateinit field.
        super.onAttach(context)

        if (context is Listener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement " + Listener::class.qualifiedName)
        }

        if (context is AttendanceObservable) {
            attendanceObservable = context
        } else {
            throw RuntimeException("$context must implement AttendanceObservable")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only inflates and sets the screen title; binding waits for onViewCreated, where the view
        // returned here is available through view.
        val view = inflater.inflate(R.layout.fragment_dashboard, container, false)

        baseFragmentListener.setFragmentTitle(getString(R.string.screen_dashboard))

        return view
    }

    override fun onResume() {
        super.onResume()

        // Paired with removeObserver in onPause, so attendance callbacks, and the loadData calls
        // they trigger, only arrive while the fragment is resumed.
        attendanceObservable.registerObserver(this)

        // A result of 0 shows the tour intro dialog after a 200 ms delay; any other value skips
        // the dialog and calls loadWizard directly, which does nothing unless the dashboard tour
        // is still pending.
        if (WizardUtilities.showWizardsDialog() == 0) {
            Handler().postDelayed(
                {
                    showWizardDialog()
                },
                200
            )
        } else {
            loadWizard()
        }
    }

    override fun onPause() {
        super.onPause()
        fastLog("Dashboard onPause")

        attendanceObservable.removeObserver(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // date must be set before loadData, because loadChildren and bindBirthdaysCard read it.
        date = DateUtilities.today()
        loadData()
    }
    // endregion

    // region DCAlertDialog.Listener
    override fun onPositiveButtonClicked(
        dialogType: Int
    ) {
        // dialogType carries an AlertDialogType ordinal, so each branch matches one dialog kind;
        // rating actions need the main activity and are skipped when it is null.
        if (dialogType == AlertDialogType.RateApplication.ordinal) {
            DaycareApplication.mainActivity?.let {
                AppRater.SharedRater.rateApp(it)
            }
        } else if (dialogType == AlertDialogType.Wizard.ordinal) {
            // Accepting the intro dialog records 1 through wizardsDialogShown and starts the tour
            // only if the dashboard steps are still pending.
            alertDialog?.dismiss()
            WizardUtilities.wizardsDialogShown(1)
            if (WizardUtilities.showDashboardWizard()) {
                loadWizard()
            }
        }
    }

    override fun onNeutralButtonClicked(
        dialogType: Int
    ) {
        // Only the rating dialog reacts to the neutral button; the tour dialog ignores it.
        if (dialogType == AlertDialogType.RateApplication.ordinal) {
            DaycareApplication.mainActivity?.let {
                AppRater.SharedRater.noCheck(it)
            }
        }
    }

    override fun onNegativeButtonClicked(
        dialogType: Int
    ) {
        if (dialogType == AlertDialogType.RateApplication.ordinal) {
            DaycareApplication.mainActivity?.let {
                AppRater.SharedRater.rateAppLater(it)
            }
        } else if (dialogType == AlertDialogType.Wizard.ordinal) {
            // Declining the intro dialog records 2 and calls stopTour, so the tour steps are not
            // started from here.
            alertDialog?.dismiss()
            WizardUtilities.wizardsDialogShown(2)
            WizardUtilities.stopTour()
        }
    }
    // endregion

    // region AttendanceObserver
    override fun attendanceStateChanged() {
        // Any attendance change can alter who is available or tagged, so the whole dashboard is
        // reloaded rather than a single card.
        loadData()
    }
    // endregion

    override fun selectedClassesChanged() {
        loadData()
    }

    override fun syncStopped() {
        // Calls the base handler first, then reloads so the cards show the data the sync just
        // stored.
        super.syncStopped()
        loadData()
    }

    // region Load Data
    fun loadChildren() {
        // Queries children for the current date across all selected classes; loadData must call
        // this before binding, because the card binders read children.
        children = ChildManager.getChildren(date, attendanceObservable.selectedClasses)
    }

    /**
     * Order matters: loadChildren runs first because the media, daily report, birthday and
     * attendance bindings read children, and the class selector is bound last because its first
     * class triggers updateAttendanceLabels. Every step uses view!!, so this must only run while
     * the fragment has a view.
     */
    fun loadData() {
        loadChildren()

        bindRequestsCard()
        updateDailyReportCard()
        bindMediaCards()
        bindEventsCard()
        bindMedicalCard()
        bindAssessmentsCard()
        bindBirthdaysCard(date)
        bindAgendaCard()
        refreshBottomSheet()

        // Dynamic classes
        val realmResults = ClassManager.getClasses(attendanceObservable.selectedClasses)
        bindClassSelector(realmResults)
    }
    // endregion

    // region Class Dynamic Children
    private fun bindClassSelector(realmResults: RealmResults<ClassEntity>) {
        // With no classes the schedule and attendance labels are left untouched and keep whatever
        // values they showed before.
        if (realmResults.size > 0) {
            // The first class is bound right away so the section is filled before the user picks
            // anything; a null element at index 0 skips that binding.
            realmResults[0]?.let {
                bindClassSchedule(it)
                updateAttendanceLabels(it)
            }

            // Selecting another class in the selector rebinds both the schedule and the attendance
            // labels for that class.
            view!!.findViewById<DCClassSelector>(R.id.cardViewScheduleClassSelector).setClasses(realmResults) {
                bindClassSchedule(it)
                updateAttendanceLabels(it)
            }
        }
    }

    private fun bindClassSchedule(currentClass: ClassEntity) {
        // Both lookups use only the class id; either can come back null and each is handled on its
        // own.
        val currentSchedule = ScheduleManager.getCurrentClassSchedule(currentClass.id)
        val nextSchedule = ScheduleManager.getNextClassSchedule(currentClass.id)

        if (currentSchedule != null) {
            // Start times are formatted with the UTC formatter into a localized template; the
            // activity text is null when the schedule has no activity entity.
            view!!.findViewById<TextView>(R.id.scheduleCurrentTimeLabel).text =
                String.format(
                    Locale.getDefault(),
                    getString(R.string.class_schedule_current_time_text),
                    DateUtilities.getFormattedTimeUTC(currentSchedule.startTime)
                )
            view!!.findViewById<TextView>(R.id.scheduleCurrentActivityLabel).text = currentSchedule.classScheduleActivityEntity?.description
        } else {
            // With no current schedule the time label shows the empty-state string and the
            // activity label is cleared, so text from a previously selected class does not remain.
            view!!.findViewById<TextView>(R.id.scheduleCurrentTimeLabel).text = getString(R.string.class_schedule_current_time_empty)
            view!!.findViewById<TextView>(R.id.scheduleCurrentActivityLabel).text = null
        }

        if (nextSchedule != null) {
            view!!.findViewById<TextView>(R.id.scheduleNextTimeLabel).text =
                String.format(
                    Locale.getDefault(),
                    getString(R.string.class_schedule_next_time_text),
                    DateUtilities.getFormattedTimeUTC(nextSchedule.startTime)
                )
            view!!.findViewById<TextView>(R.id.scheduleNextActivityLabel).text = nextSchedule.classScheduleActivityEntity?.description
        } else {
            // Same empty-state handling for the next slot, independent of whether a current
            // schedule exists.
            view!!.findViewById<TextView>(R.id.scheduleNextTimeLabel).text = getString(R.string.class_schedule_next_time_empty)
            view!!.findViewById<TextView>(R.id.scheduleNextActivityLabel).text = null
        }

        // Click listeners are set again on every bind; they only forward to the Listener and do
        // not depend on the class.
        view!!.findViewById<TextView>(R.id.viewClassScheduleButton).setOnClickListener {
            listener.showClassScheduleButtonClicked()
        }
        view!!.findViewById<TextView>(R.id.viewKidsScheduleButton).setOnClickListener {
            listener.showKidScheduleButtonClicked()
        }
    }

    private fun bindMediaCards() {
        // Counts children available today that are not yet tagged; for example, four children
        // available today with one tagged shows 3.
        view!!.findViewById<TextView>(R.id.cardViewMediaCount).text =
            children.filter { it.isAvailableToday && !it.isTagged }.size.toString()
        view!!.findViewById<RelativeLayout>(R.id.cardViewMediaUntagged).setOnClickListener {
            listener.untaggedMediaClicked()
        }

        view!!.findViewById<RelativeLayout>(R.id.cardViewMediaLibrary).setOnClickListener {
            listener.libraryMediaClicked()
        }
    }

    private fun bindMedicalCard() {
        view!!.findViewById<CardView>(R.id.cardViewMedical).setOnClickListener {
            listener.sicknessesCardClicked()
        }
    }

    private fun bindEventsCard() {
        view!!.findViewById<CardView>(R.id.cardViewEvents).setOnClickListener {
            listener.eventsCardClicked()
        }
    }

    private fun bindAgendaCard() {
        view!!.findViewById<LinearLayout>(R.id.cardViewAgenda).setOnClickListener {
            listener.agendaCardClicked()
        }
    }

    private fun bindAssessmentsCard() {
        view!!.findViewById<CardView>(R.id.cardViewAssessments).setOnClickListener {
            listener.assessmentsCardClicked(false)
        }
        // The footer is looked up inside the assessments card so a footer tap sends true while a
        // tap on the rest of the card sends false.
        view!!.findViewById<CardView>(R.id.cardViewAssessments).findViewById<RelativeLayout>(R.id.cardFooter).setOnClickListener {
            listener.assessmentsCardClicked(true)
        }
    }

    private fun bindRequestsCard() {
        // Shows the open request count for the selected classes as a plain number.
        view!!.findViewById<TextView>(R.id.cardViewRequestsCount).text =
            RequestManager.getOpenRequestsCount(attendanceObservable.selectedClasses).toString()
        view!!.findViewById<CardView>(R.id.cardViewRequests).setOnClickListener {
            listener.requestsCardClicked()
        }
    }

    private fun updateDailyReportCard() {
        val readyForSubmit = "brandflavor" == "brandflavor"
        if (readyForSubmit) {
            // One branch enlarges the bottom label and hides the mid label and count; the other
            // sets the bottom label to the small font and shows both.
            view!!.findViewById<TextView>(R.id.cardViewDailyReportBottomLabel).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(R.dimen.font_larger).toFloat()
            )
            view!!.findViewById<View>(R.id.cardViewDailyReportMidLabel).visibility = View.GONE
            view!!.findViewById<View>(R.id.cardViewDailyReportCount).visibility = View.GONE
        } else {
            view!!.findViewById<TextView>(R.id.cardViewDailyReportBottomLabel).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(R.dimen.font_small).toFloat()
            )
            view!!.findViewById<View>(R.id.cardViewDailyReportMidLabel).visibility = View.VISIBLE
            view!!.findViewById<View>(R.id.cardViewDailyReportCount).visibility = View.VISIBLE
        }
        // Written in both branches, even while hidden; counts children available today whose
        // agenda is not filled, e.g. five available with two filled gives 3.
        view!!.findViewById<TextView>(R.id.cardViewDailyReportCount).text =
            children.count { it.isAvailableToday && !it.hasAgendaFilled }.toString()
    }

    private fun updateAttendanceLabels(currentClass: ClassEntity) {
        // One timestamp is taken up front so every subscription lookup below uses the same moment.
        val now = DateUtilities.getTimeNowInMillis()

        // Only children of the given class who are available now take part in either the check-in
        // or the check-out figure.
        val currentClassChildren = children
            .filter { it.classEntity?.id == currentClass.id && it.isAvailableNow() }

        // Earliest upcoming check-in and earliest check-out of a current subscription; children
        // without such a subscription are dropped, and an empty list yields null.
        val nextCheckIn = currentClassChildren
            .mapNotNull { it.getNextActiveSubscription(now)?.checkInTime }
            .minOrNull()
        val nextCheckOut = currentClassChildren
            .mapNotNull { it.getCurrentActiveSubscription(now)?.checkOutTime }
            .minOrNull()

        // The count is the number of children sharing that earliest time: next check-ins at t1, t2
        // and t1 with t1 earliest show t1 and a count of 2.
        if (nextCheckIn != null) {
            view!!.findViewById<TextView>(R.id.attendanceCurrentTimeLabel).text =
                String.format(
                    Locale.getDefault(),
                    getString(R.string.attendance_in_time_text),
                    DateUtilities.getFormattedTimeUTC(nextCheckIn)
                )
            view!!.findViewById<TextView>(R.id.attendanceCurrentCountLabel).text =
                currentClassChildren.filter {
                    it.getNextActiveSubscription(now)?.checkInTime == nextCheckIn
                }.size.toString()
            view!!.findViewById<TextView>(R.id.attendanceCurrentKidsLabel).visibility = View.VISIBLE
        } else {
            // Without any upcoming check-in the time shows the empty-state string, the count is
            // cleared and the kids label is hidden.
            view!!.findViewById<TextView>(R.id.attendanceCurrentTimeLabel).text = getString(R.string.class_schedule_current_time_empty)
            view!!.findViewById<TextView>(R.id.attendanceCurrentCountLabel).text = null
            view!!.findViewById<TextView>(R.id.attendanceCurrentKidsLabel).visibility = View.GONE
        }

        if (nextCheckOut != null) {
            view!!.findViewById<TextView>(R.id.attendanceNextTimeLabel).text =
                String.format(
                    Locale.getDefault(),
                    getString(R.string.attendance_out_time_text),
                    DateUtilities.getFormattedTimeUTC(nextCheckOut)
                )
            // Same counting for check-outs: only children whose current subscription ends at
            // exactly the earliest check-out time are counted.
            view!!.findViewById<TextView>(R.id.attendanceNextCountLabel).text =
                currentClassChildren.filter {
                    it.getCurrentActiveSubscription(now)?.checkOutTime == nextCheckOut
                }.size.toString()
            view!!.findViewById<TextView>(R.id.attendanceNextKidsLabel).visibility = View.VISIBLE
        } else {
            // Without any current subscription with a check-out the check-out group is emptied the
            // same way.
            view!!.findViewById<TextView>(R.id.attendanceNextTimeLabel).text = getString(R.string.class_schedule_next_time_empty)
            view!!.findViewById<TextView>(R.id.attendanceNextCountLabel).text = null
            view!!.findViewById<TextView>(R.id.attendanceNextKidsLabel).visibility = View.GONE
        }
    }
    // endregion

    private fun bindBirthdaysCard(date: Date) {
        // Birthdays are reduced through getDateMonth and sorted before they reach the selector,
        // which reports the count through the callback into the birthdays count label.
        val birthdays = children.map { DateUtilities.getDateMonth(it.birthday) }.sorted()
        // A new selector object replaces the previous one on each load, starting at the given
        // date; the card tap reads the selector's date at tap time.
        dateSelector = BirthdayDateSelectorDashboardCard(
            birthdays,
            view?.findViewById<DCDateSelector>(R.id.cardViewBirthdaysDateSelector)!!,
            false,
            date
        ) { count ->
            view!!.findViewById<TextView>(R.id.cardViewBirthdaysCount).text = count.toString()
        }

        dateSelector.startHandling(true)
        view!!.findViewById<CardView>(R.id.cardViewBirthdays).setOnClickListener {
            listener.birthdaysCardClicked(dateSelector.date)
        }
    }

    // region Others
    fun refreshBottomSheet() {
        // Forwards to the host, which owns the attendance bottom sheet; loadData calls it so the
        // sheet is rebuilt along with the cards.
        listener.refreshBottomSheet()
    }

    fun reload() {
        // After a 300 ms delay, resets date to today before reloading, so a reload after midnight
        // moves to the new day.
        Handler().postDelayed(
            {
                date = DateUtilities.today()
                loadData()
            },
            300
        )
    }

    private fun buildBubbleShowCase(
        title: String,
        description: String,
        arrowTop: Boolean?,
        targetView: View?
    ): BubbleShowCaseBuilder {
        // All tour bubbles share the primary colour background and white text.
        val builder = BubbleShowCaseBuilder(requireActivity())
            .title(title)
            .description(description)
            .backgroundColor(getColor(R.color.colorPrimary))
            .textColor(getColor(R.color.white))

        // A null arrowTop leaves the arrow position as the builder sets it, true places the arrow
        // at the top and false at the bottom; a null target gives a bubble not anchored to any
        // view.
        if (arrowTop != null) {
            builder.arrowPosition(if (arrowTop) BubbleShowCase.ArrowPosition.TOP else BubbleShowCase.ArrowPosition.BOTTOM)
        }
        if (targetView != null) {
            builder.targetView(targetView)
        }

        return builder
    }

    private fun showWizardDialog() {
        // Keeps the returned dialog so the positive and negative handlers can dismiss it.
        alertDialog = DialogUtilities.showAlertDialog(this, AlertDialogType.Wizard)
    }

    private fun scrollToBottom() {
        // Scrolls by the ScrollView's own bottom coordinate to bring the lower cards into view.
        view!!.findViewById<ScrollView>(R.id.scroll).smoothScrollTo(0, view!!.findViewById<ScrollView>(R.id.scroll).bottom)
    }

    /**
     * Shows only the first pending tour step, in a fixed order from bottom sheet to end step, or
     * marks the dashboard tour shown when none is pending. Bubble, target and dimmed background
     * taps mark the step shown and then either call loadWizard again for the next step or open the
     * matching screen through the Listener, which stops the chain there. The close icon calls
     * stopTour and ends the chain. Any exception is printed, not rethrown.
     */
    fun loadWizard() {
        try {
            if (WizardUtilities.showDashboardWizard()) {
                // Returns quietly when the fragment is not attached, since the steps look up views
                // in the activity.
                val activity = activity ?: return
                if (WizardUtilities.showBottomSheetWizard()) {
                    val sheet = activity.findViewById<AttendanceBottomSheet>(com.zenvatra.dckidling_teacher.R.id.attendanceBottomSheet)
                    // The sheet is expanded and the background view shown so the bubble explains
                    // the opened sheet; every handler of this step hides the background and
                    // collapses the sheet again.
                    sheet.expandSheet()
                    val bg = activity.findViewById<View>(R.id.view)
                    bg.show()
                    buildBubbleShowCase(
                        getString(R.string.wizard_bottomsheet_title),
                        getString(R.string.wizard_bottomsheet_description),
                        null,
                        null
                    ).listener(object : BubbleShowCaseListener {
                        override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                            bg.hide()
                            sheet.collapseSheet()
                            WizardUtilities.bottomSheetWizardShown()
                            bubbleShowCase.finishSequence()
                            loadWizard()
                        }

                        override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                            bg.hide()
                            sheet.collapseSheet()
                            WizardUtilities.bottomSheetWizardShown()
                            bubbleShowCase.dismiss()
                            loadWizard()
                        }

                        override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                            bg.hide()
                            sheet.collapseSheet()
                            WizardUtilities.stopTour()
                            sheet.collapseSheet()
                            bubbleShowCase.finishSequence()
                        }

                        override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                            bg.hide()
                            sheet.collapseSheet()
                            WizardUtilities.bottomSheetWizardShown()
                            bubbleShowCase.finishSequence()
                            loadWizard()
                        }
                    }).show()
                } else if (WizardUtilities.showSettingsWizard()) {
                    fastLog("load showSettingsWizard")
                    // The settings button lives in the activity, so it is found there rather than
                    // in the fragment view.
                    val target = activity.findViewById<AppCompatImageButton>(com.zenvatra.dckidling_teacher.R.id.settingButton)
                    buildBubbleShowCase(
                        getString(R.string.wizard_settings_title),
                        getString(R.string.wizard_settings_description),
                        true,
                        target
                    ).listener(object : BubbleShowCaseListener {
                        override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.settingsWizardShown()
                            bubbleShowCase.dismiss()
                            loadWizard()
                        }

                        override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.settingsWizardShown()
                            bubbleShowCase.dismiss()
                            loadWizard()
                        }

                        override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.stopTour()
                            bubbleShowCase.dismiss()
                        }

                        override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.settingsWizardShown()
                            bubbleShowCase.dismiss()
                            loadWizard()
                        }
                    }).show()
                } else if (WizardUtilities.showScheduleWizard()) {
                    fastLog("load showScheduleWizard")
                    // This step and the requests, birthdays, sicknesses, events and assessments
                    // steps open their screen on a tap instead of calling loadWizard again.
                    buildBubbleShowCase(
                        getString(R.string.wizard_schedule_title),
                        getString(R.string.wizard_schedule_description),
                        true,
                        view?.findViewById(R.id.cardViewSchedule)
                    ).listener(object : BubbleShowCaseListener {
                        override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.scheduleWizardShown()
                            listener.showClassScheduleButtonClicked()
                            bubbleShowCase.dismiss()
                        }

                        override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.scheduleWizardShown()
                            listener.showClassScheduleButtonClicked()
                            bubbleShowCase.dismiss()
                        }

                        override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.stopTour()
                            bubbleShowCase.dismiss()
                        }

                        override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.scheduleWizardShown()
                            listener.showClassScheduleButtonClicked()
                            bubbleShowCase.dismiss()
                        }
                    }).show()
                } else if (WizardUtilities.showAgendaWizard()) {
                    fastLog("load showAgendaWizard")
                    buildBubbleShowCase(
                        getString(R.string.wizard_agenda_title),
                        getString(R.string.wizard_agenda_description),
                        true,
                        view?.findViewById(R.id.cardViewDailyReport)
                    ).listener(object : BubbleShowCaseListener {
                        override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.agendaWizardShown()
                            bubbleShowCase.dismiss()
                            loadWizard()
                        }

                        override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.agendaWizardShown()
                            bubbleShowCase.dismiss()
                            loadWizard()
                        }

                        override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.stopTour()
                            bubbleShowCase.dismiss()
                        }

                        override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.agendaWizardShown()
                            bubbleShowCase.dismiss()
                            loadWizard()
                        }
                    }).show()
                } else if (WizardUtilities.showRequestsWizard()) {
                    fastLog("load showRequestsWizard")
                    buildBubbleShowCase(
                        getString(R.string.wizard_requests_title),
                        getString(R.string.wizard_requests_description),
                        true,
                        view?.findViewById(R.id.cardViewRequests)
                    ).listener(object : BubbleShowCaseListener {
                        override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.requestsWizardShown()
                            bubbleShowCase.dismiss()
                            listener.requestsCardClicked()
                        }

                        override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.requestsWizardShown()
                            bubbleShowCase.dismiss()
                            listener.requestsCardClicked()
                        }

                        override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.stopTour()
                            bubbleShowCase.dismiss()
                        }

                        override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.requestsWizardShown()
                            bubbleShowCase.dismiss()
                            listener.requestsCardClicked()
                        }
                    }).show()
                } else if (WizardUtilities.showMediaWizard()) {
                    fastLog("load showMediaWizard")
                    // The media card is near the bottom, so the scroll is posted 10 ms ahead and
                    // the bubble uses a bottom arrow to point from below.
                    view!!.findViewById<ScrollView>(R.id.scroll).postDelayed(
                        { scrollToBottom() },
                        10
                    )
                    buildBubbleShowCase(
                        getString(R.string.wizard_media_title),
                        getString(R.string.wizard_media_description),
                        false,
                        view?.findViewById(R.id.cardViewMedia)
                    ).listener(object : BubbleShowCaseListener {
                        override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.mediaWizardShown()
                            bubbleShowCase.dismiss()
                            loadWizard()
                        }

                        override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.mediaWizardShown()
                            bubbleShowCase.dismiss()
                            loadWizard()
                        }

                        override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.stopTour()
                            bubbleShowCase.dismiss()
                        }

                        override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.mediaWizardShown()
                            bubbleShowCase.dismiss()
                            loadWizard()
                        }
                    }).show()
                } else if (WizardUtilities.showBirthdaysWizard()) {
                    fastLog("load showBirthdaysWizard")
                    buildBubbleShowCase(
                        getString(R.string.wizard_birthday_title),
                        getString(R.string.wizard_birthday_description),
                        false,
                        view?.findViewById(R.id.cardViewBirthdays)
                    ).listener(object : BubbleShowCaseListener {
                        override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.birthdaysWizardShown()
                            bubbleShowCase.dismiss()
                            // Passes the current birthday selector's date; bindBirthdaysCard has
                            // already run in onViewCreated, so dateSelector is set by this point.
                            listener.birthdaysCardClicked(dateSelector.date)
                        }

                        override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.birthdaysWizardShown()
                            bubbleShowCase.dismiss()
                            listener.birthdaysCardClicked(dateSelector.date)
                        }

                        override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.stopTour()
                            bubbleShowCase.dismiss()
                        }

                        override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.birthdaysWizardShown()
                            bubbleShowCase.dismiss()
                            listener.birthdaysCardClicked(dateSelector.date)
                        }
                    }).show()
                } else if (WizardUtilities.showSicknessesWizard()) {
                    fastLog("load showSicknessesWizard")
                    buildBubbleShowCase(
                        getString(R.string.wizard_medical_title),
                        getString(R.string.wizard_medical_description),
                        false,
                        view?.findViewById(R.id.cardViewMedical)
                    ).listener(object : BubbleShowCaseListener {
                        override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.sicknessesWizardShown()
                            bubbleShowCase.dismiss()
                            listener.sicknessesCardClicked()
                        }

                        override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.sicknessesWizardShown()
                            bubbleShowCase.dismiss()
                            listener.sicknessesCardClicked()
                        }

                        override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.stopTour()
                            bubbleShowCase.dismiss()
                        }

                        override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.sicknessesWizardShown()
                            bubbleShowCase.dismiss()
                            listener.sicknessesCardClicked()
                        }
                    }).show()
                } else if (WizardUtilities.showEventsWizard()) {
                    fastLog("load showEventsWizard")
                    buildBubbleShowCase(
                        getString(R.string.wizard_events_title),
                        getString(R.string.wizard_events_description),
                        false,
                        view?.findViewById(R.id.cardViewEvents)
                    ).listener(object : BubbleShowCaseListener {
                        override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.eventsWizardShown()
                            bubbleShowCase.dismiss()
                            listener.eventsCardClicked()
                        }

                        override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.eventsWizardShown()
                            bubbleShowCase.dismiss()
                            listener.eventsCardClicked()
                        }

                        override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.stopTour()
                            bubbleShowCase.dismiss()
                        }

                        override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.eventsWizardShown()
                            bubbleShowCase.dismiss()
                            listener.eventsCardClicked()
                        }
                    }).show()
                } else if (WizardUtilities.showAssessmentsWizard()) {
                    fastLog("load showAssessmentsWizard")
                    buildBubbleShowCase(
                        getString(R.string.wizard_assessments_title),
                        getString(R.string.wizard_assessments_description),
                        false,
                        view?.findViewById(R.id.cardViewAssessments)
                    ).listener(object : BubbleShowCaseListener {
                        override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.assessmentsWizardShown()
                            bubbleShowCase.dismiss()
                            // The tour always opens assessments as a card body tap, not a footer
                            // tap.
                            listener.assessmentsCardClicked(false)
                        }

                        override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.assessmentsWizardShown()
                            bubbleShowCase.dismiss()
                            listener.assessmentsCardClicked(false)
                        }

                        override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.stopTour()
                            bubbleShowCase.dismiss()
                        }

                        override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.assessmentsWizardShown()
                            bubbleShowCase.dismiss()
                            listener.assessmentsCardClicked(false)
                        }
                    }).show()
                } else if (WizardUtilities.showSyncWizard()) {
                    fastLog("load showSyncWizard")
                    // The sync button is another activity view, found the same way as the settings
                    // button.
                    val target = activity.findViewById<DCRoundedButton>(com.zenvatra.dckidling_teacher.R.id.syncButton)
                    buildBubbleShowCase(
                        getString(R.string.wizard_sync_title),
                        getString(R.string.wizard_sync_description),
                        true,
                        target
                    ).listener(object : BubbleShowCaseListener {
                        override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.syncWizardShown()
                            bubbleShowCase.dismiss()
                            loadWizard()
                        }

                        override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.syncWizardShown()
                            bubbleShowCase.dismiss()
                            loadWizard()
                        }

                        override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.stopTour()
                            bubbleShowCase.dismiss()
                        }

                        override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.syncWizardShown()
                            bubbleShowCase.dismiss()
                            loadWizard()
                        }
                    }).show()
                } else if (WizardUtilities.showEndWizard()) {
                    fastLog("load showEndWizard")
                    // Final step with no target and no arrow setting; its taps mark it shown and
                    // call loadWizard once more, reaching the branch that marks the dashboard tour
                    // shown.
                    buildBubbleShowCase(
                        getString(R.string.wizard_end_title),
                        getString(R.string.wizard_end_description),
                        null,
                        null
                    ).listener(object : BubbleShowCaseListener {
                        override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.endWizardShown()
                            bubbleShowCase.dismiss()
                            loadWizard()
                        }

                        override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.endWizardShown()
                            bubbleShowCase.dismiss()
                            loadWizard()
                        }

                        override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.stopTour()
                            bubbleShowCase.dismiss()
                        }

                        override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.endWizardShown()
                            bubbleShowCase.dismiss()
                            loadWizard()
                        }
                    }).show()
                } else {
                    fastLog("dashboardWizardShown")
                    // Reached only when every step check above is false, including when all steps
                    // were marked shown along the chain.
                    WizardUtilities.dashboardWizardShown()
                }
            }
        } catch (e: Exception) {
            // Errors from view lookups or showing bubbles are logged so the tour can fail without
            // crashing the dashboard.
            e.printStackTrace()
        }
    }
    // endregion
}
