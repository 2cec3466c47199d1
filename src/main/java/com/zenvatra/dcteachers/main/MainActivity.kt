/*
 * Hosts every teacher screen in one container and turns each fragment's listener callback into a
 * navigation step. Screens are swapped through addFragment, which replaces the container, can push
 * a named back stack entry and records the new screen in currentFragment; that field drives the
 * action bar, back handling and home button. Named entries let popFragments unwind a whole wizard
 * at once, while popToHome and popAllFragments return to the dashboard. An attendance bottom sheet
 * shares the selected class IDs and buffers class and attendance changes, which reach the
 * registered observers only when the sheet collapses. Lifecycle methods save and restore the class
 * selection and current fragment, and manage a connectivity subscription and an orientation sensor
 * on larger screens.
 */
package com.zenvatra.dcteachers.main

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.zenvatra.dcteachers.Agenda.AgendaChildrenFragment
import com.zenvatra.dcteachers.Agenda.AgendaFragment
import com.zenvatra.dcteachers.AppRater.AppRater
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.assessment.model.AssessmentObject
import com.zenvatra.dcteachers.assessment.model.AssessmentObject.AddAssessmentObject
import com.zenvatra.dcteachers.assessment.model.AssessmentObject.EditAssessmentObject
import com.zenvatra.dcteachers.assessment.model.ChildEvaluationDto
import com.zenvatra.dcteachers.assessment.model.ChildEvaluationSummaryObject
import com.zenvatra.dcteachers.assessment.ui.fragments.AddAssessmentDetailsFragment
import com.zenvatra.dcteachers.assessment.ui.fragments.AddAssessmentImageFragment
import com.zenvatra.dcteachers.assessment.ui.fragments.AssessmentChildrenFragment
import com.zenvatra.dcteachers.assessment.ui.fragments.AssessmentFragment
import com.zenvatra.dcteachers.assessment.ui.fragments.AssessmentsBulkInsertFragment
import com.zenvatra.dcteachers.assessment.ui.fragments.ChildAssessmentsFragment
import com.zenvatra.dcteachers.assessment.ui.fragments.EditAssessmentDetailsFragment
import com.zenvatra.dcteachers.assessment.ui.fragments.GroupedAssessmentsFragment
import com.zenvatra.dcteachers.attendance.AttendanceBottomSheet
import com.zenvatra.dcteachers.attendance.AttendanceObservable
import com.zenvatra.dcteachers.attendance.AttendanceObserver
import com.zenvatra.dcteachers.birthday.BirthdayFragment
import com.zenvatra.dcteachers.child.ChildProfileFragment
import com.zenvatra.dcteachers.database.model.AlbumEntity
import com.zenvatra.dcteachers.database.model.AlbumMediaEntity
import com.zenvatra.dcteachers.database.model.ChildEvaluationCommentEntity
import com.zenvatra.dcteachers.database.model.ChildSicknessEntity
import com.zenvatra.dcteachers.events.EventChildrenAttendance
import com.zenvatra.dcteachers.events.EventDetailFragment
import com.zenvatra.dcteachers.events.EventsFragment
import com.zenvatra.dcteachers.manager.ClassManager
import com.zenvatra.dcteachers.media.AddAlbumFragment
import com.zenvatra.dcteachers.media.AlbumFragment
import com.zenvatra.dcteachers.media.AlbumsFragment
import com.zenvatra.dcteachers.media.MediaDetailsFragment
import com.zenvatra.dcteachers.media.MediaMainFragment
import com.zenvatra.dcteachers.media.MediaMainFragment.Tab
import com.zenvatra.dcteachers.messages.MessagesActivity
import com.zenvatra.dcteachers.notes.AddNoteDetailsFragment
import com.zenvatra.dcteachers.notes.NoteChildrenFragment
import com.zenvatra.dcteachers.notes.NoteFragment
import com.zenvatra.dcteachers.request.RequestChildrenFragment
import com.zenvatra.dcteachers.request.RequestFragment
import com.zenvatra.dcteachers.request.RequestItemsFragment
import com.zenvatra.dcteachers.schedule.ClassScheduleFragment
import com.zenvatra.dcteachers.schedule.KidScheduleFragment
import com.zenvatra.dcteachers.service.SyncService.SyncJobStatus
import com.zenvatra.dcteachers.settings.SettingsActivity
import com.zenvatra.dcteachers.sickness.SicknessChildrenFragment
import com.zenvatra.dcteachers.sickness.SicknessDetailsFragment
import com.zenvatra.dcteachers.sickness.SicknessFragment
import com.zenvatra.dcteachers.utils.CommonUtilities
import com.zenvatra.dcteachers.utils.DeviceScreen
import com.zenvatra.dcteachers.utils.PreferenceHelper
import com.zenvatra.dcteachers.utils.PreferenceHelper.get
import com.zenvatra.dcteachers.utils.PreferenceHelper.set
import com.zenvatra.dcteachers.utils.debug
import com.zenvatra.dcteachers.utils.fastLog
import com.zenvatra.dcteachers.utils.hide
import com.zenvatra.dcteachers.utils.show
import com.zenvatra.dcteachers.utils.networkreceivers.RxReceivers
import com.zenvatra.dcteachers.utils.orientationSensor.sensors.Orientation
import com.zenvatra.dcteachers.utils.orientationSensor.utils.OrientationSensorInterface

import dashboard.DashboardFragment

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.Date

import timber.log.Timber

/**
 * Implements each screen's Listener interface, so every fragment reports user actions to this
 * activity and the activity decides which fragment comes next. It also acts as the
 * AttendanceObservable that fragments register with.
 */
class MainActivity : BaseActivity(),
    AttendanceObservable,
    AttendanceBottomSheet.Listener,
    DashboardFragment.Listener,
    RequestFragment.Listener,
    RequestChildrenFragment.Listener,
    RequestItemsFragment.Listener,
    SicknessFragment.Listener,
    SicknessChildrenFragment.Listener,
    SicknessDetailsFragment.Listener,
    AlbumsFragment.Listener,
    AlbumFragment.Listener,
    AddAlbumFragment.Listener,
    AssessmentFragment.Listener,
    ChildAssessmentsFragment.Listener,
    AddAssessmentImageFragment.Listener,
    AssessmentChildrenFragment.Listener,
    AddAssessmentDetailsFragment.Listener,
    AssessmentsBulkInsertFragment.Listener,
    EditAssessmentDetailsFragment.Listener,
    AddNoteDetailsFragment.Listener,
    NoteFragment.Listener,
    NoteChildrenFragment.Listener,
    GroupedAssessmentsFragment.Listener,
    MainBar.Listener,
    EventsFragment.Listener,
    EventDetailFragment.Listener,
    AgendaChildrenFragment.Listener,
    AgendaFragment.Listener,
    MediaDetailsFragment.Listener,
    ClassScheduleFragment.Listener,
    BirthdayFragment.BirthdayListener

{

    // Created in onCreate only after the first dashboard has been added, so the earlier calls
    // through mainBar?. do nothing; onCreate calls fragmentChanged again later to bring it in
    // sync.
    private var mainBar: MainBar? = null
    // Disposed in onStop and onResume; onResume then makes a fresh instance, because a disposed
    // CompositeDisposable disposes anything added to it straight away.
    private var compositeDisposable = CompositeDisposable()
    // The same list instance is handed to the bottom sheet in onCreate. classSelectionChanged
    // writes whatever it holds at that moment to preferences, and onSaveInstanceState puts it in
    // the bundle.
    private var selectedClassIds: MutableList<Int> = ArrayList()
    // Set by callbacks while the sheet is open, then read and cleared together in sheetCollapsed.
    private var classChanges = false
    private var attendanceChanges = false
    // Set in both branches of onCreate before any read. addFragment assigns it right after commit,
    // which runs later, so for a moment it can point to a fragment the container does not show
    // yet.
    private lateinit var currentFragment: BaseFragment
    // A plain list, so an observer registered twice is notified twice, and removal drops only the
    // first match.
    private var attendanceObservers: MutableList<AttendanceObserver> = ArrayList()

    // Kept so showUpdateDialog does not open a second update dialog while one is still showing.
    var updateAlertDialog: AlertDialog? = null
    // True from onCreate or onResume until onPause or onStop. showUpdateDialog checks it before
    // opening anything.
    var isActivityVisible = false

    // Looks the view up on every access, so it works only after setContentView in onCreate.
    val bottomSheet: AttendanceBottomSheet get() = findViewById(R.id.attendanceBottomSheet)

    // A false addToBackStack leaves no entry, so back cannot return to the replaced screen; the
    // dashboard is added this way so that it stays at the bottom. The backstack name groups
    // entries for popFragments.
    private fun addFragment(fragment: BaseFragment, addToBackStack: Boolean, fragmentBackStackName: String? = null) {
        var transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            .replace(R.id.mainContainer, fragment)
        if (addToBackStack) {
            transaction = transaction.addToBackStack(fragmentBackStackName)
        }
        transaction.commit()
        setCurrentFragment(fragment)
        refreshActionBar()
    }

    // If the Orientation constructor throws in onCreate, this stays unset. The reads in onResume
    // and onStop sit inside try blocks that catch Exception, which also covers that access.
    private lateinit var orientationSensor: Orientation
    // Reads what the container actually holds, unlike currentFragment, and throws if it is empty
    // or holds a fragment that is not a BaseFragment.
    private fun getCurrentFragment() : BaseFragment {
        val result =  supportFragmentManager.findFragmentById(R.id.mainContainer)
        if (result is BaseFragment) {
            return result
        } else {
            throw RuntimeException("Current Fragment is null")
        }
    }

    // Only on screens whose DeviceScreen.diagonalSize is above 5.0. The listener runs on back
    // stack changes only, so a dashboard added without an entry does not trigger it, and the home
    // button's agenda branch sets portrait itself.
    private fun loadRotationSettings() {
        if (DeviceScreen.diagonalSize(this) > 5.0) {
            supportFragmentManager.addOnBackStackChangedListener {
                // The last entry in the manager's fragment list decides: an agenda may rotate
                // freely, and every other screen is held in portrait.
                if (supportFragmentManager.fragments.last() is AgendaFragment) {
                    debug(this, "current is AgendaFragment")
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                } else {
                    debug(this, "current is SCREEN_ORIENTATION_PORTRAIT")
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        }
    }

    // Queues one popBackStack per entry; with three entries, three pops run and leave whatever was
    // added without an entry, which after onCreate is the dashboard.
    private fun popAllFragments() {
        supportFragmentManager.backStackEntryCount.takeIf { it > 0 }?.let {
            for (i in 1..it) {
                supportFragmentManager.popBackStack()
            }
        }
    }

    // Pops the run of top entries that share the top entry's name. With [ADD_REQUEST, ADD_REQUEST,
    // ADD_REQUEST] it pops the entries at indices 2 and 1 and stops, since index 0 is never
    // examined. With [X, Y, Z] only Z goes. Names are the only test, so a screen pushed under the
    // same name as the one above it is popped too.
    private fun popFragments() {
        var name: String? = null
        var done = false
        // popBackStack is queued rather than immediate, so the entries keep their indices during
        // the loop and counting last down walks them correctly.
        var last = supportFragmentManager.backStackEntryCount - 1
        while (!done && last > 0) {
            val entry: FragmentManager.BackStackEntry = supportFragmentManager.getBackStackEntryAt(last)
            val nextName = entry.name
            if (name == null || nextName == name) {
                name = nextName
                supportFragmentManager.popBackStack()
                // An unnamed entry ends the run of popped entries
                if (nextName == null) done = true
            } else {
                done = true
            }
            last--
        }
    }

    // Goes through onBackPressed once per back stack entry rather than popping directly, so every
    // step also refreshes currentFragment and the action bar. It stops once the dashboard shows.
    private fun popToHome() {
        var backStackCount = supportFragmentManager.backStackEntryCount
        // The count bound ends the loop even when a back press only collapses the bottom sheet and
        // currentFragment stays the same.
        while (backStackCount > 0 && currentFragment !is DashboardFragment) {
            onBackPressed()
            backStackCount--
        }
    }

    // The up arrow is hidden on the dashboard, which is the root, and shown on every other screen.
    private fun refreshActionBar() {
        if (currentFragment is DashboardFragment) {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            mainBar?.fragmentChanged(true)
        } else {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            mainBar?.fragmentChanged(false)
        }
    }

    // Commits one remove transaction per fragment the manager holds, not only the container's, and
    // leaves back stack entries as they are.
    private fun removeAllFragments() {
        for (f in supportFragmentManager.fragments) {
            supportFragmentManager.beginTransaction().remove(f).commit()
        }
    }

    private fun setCurrentFragment(fragment: BaseFragment) {
        currentFragment = fragment
        mainBar?.fragmentChanged(currentFragment is DashboardFragment)
    }

    // Builds a dialog from the shared popup layout with only the OK button visible. It cannot be
    // cancelled, so OK is the way to close it.
    private fun showNetDialog() {
        var dialog: AlertDialog? = null
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.popup_alert_dialog, null)
        builder.setCancelable(false)
        builder.setView(dialogView)
        val topBorder = dialogView.findViewById<View>(com.zenvatra.dckidling_teacher.R.id.alertDialogTopBorder)
        val dialogText = dialogView.findViewById<TextView>(com.zenvatra.dckidling_teacher.R.id.alertDialogText)
        val negativeButton = dialogView.findViewById<Button>(com.zenvatra.dckidling_teacher.R.id.alertDialogNegativeButton)
        val positiveButton = dialogView.findViewById<Button>(com.zenvatra.dckidling_teacher.R.id.alertDialogPositiveButton)
        val neutralButton = dialogView.findViewById<Button>(com.zenvatra.dckidling_teacher.R.id.alertDialogNeutralButton)
        topBorder.setBackgroundColor(ContextCompat.getColor(this, R.color.errorAlertDialogColor))
        neutralButton.visibility = View.GONE
        negativeButton.visibility = View.GONE
        dialogText.text = getString(R.string.no_net_error_message)
        positiveButton.text = getString(android.R.string.ok)
        positiveButton.setBackgroundColor(ContextCompat.getColor(this, R.color.errorAlertDialogColor))
        // The listener captures dialog before create assigns it; by the time the user can tap, the
        // variable holds the shown dialog.
        positiveButton.setOnClickListener {
            dialog?.dismiss()
        }
        dialog = builder.create()
        dialog?.show()
    }

    // Starts the assessment wizard with an empty AddAssessmentObject; because it has no child IDs,
    // assessmentImageSelected next sends the user to the children picker.
    override fun addAssessmentsClicked() {
        addFragment(
            AddAssessmentImageFragment.newInstance(AddAssessmentObject()),
            true,
            "ADD_ASSESSMENTS"
        )
    }

    // Presetting one child means assessmentImageSelected skips the children picker and goes
    // straight to the details step.
    override fun addChildAssessmentsClicked(childId: Int) {
        addFragment(
            AddAssessmentImageFragment.newInstance(AddAssessmentObject(childIds = listOf(childId))),
            true,
            "ADD_ASSESSMENTS"
        )
    }

    override fun addNoteClicked() {
        addFragment(NoteChildrenFragment.newInstance(), true, "ADD_NOTE")
    }

    // Both note steps are pushed under different names, so popFragments after the details step
    // removes only that step.
    override fun addNotesNextClicked(selectedChildEvaChildIds: List<Int>) {
        addFragment(AddNoteDetailsFragment.newInstance(selectedChildEvaChildIds), true, "ADD_NOTE_SELECT_CHILDREN")
    }

    // Reuses the edit path, so an existing comment opens in edit mode instead of creating a new
    // one.
    override fun addNotesNextClickedWithPreviousObject(noteObject: ChildEvaluationCommentEntity) {
        editNoteClicked(noteObject)
    }

    override fun addRequestsClicked() {
        addFragment(RequestChildrenFragment.newInstance(), true, "ADD_REQUEST")
    }

    // Uses the same name as the children step and as RequestFragment. After requestsSaved,
    // popFragments removes the items and children steps; RequestFragment survives when it sits at
    // index 0.
    override fun addRequestsNextClicked(selectedChildIds: List<Int>) {
        addFragment(RequestItemsFragment.newInstance(selectedChildIds), true, "ADD_REQUEST")
    }

    override fun addSicknessesClicked() {
        addFragment(SicknessChildrenFragment.newInstance(), true, "ADD_SICKNESS")
    }

    // With SicknessFragment pushed as ADD_REQUEST at index 0 and both wizard steps as
    // ADD_SICKNESS, sicknessSaved pops just the two wizard steps and shows the sickness list
    // again.
    override fun addSicknessesNextClicked(selectedChildId: Int) {
        addFragment(SicknessDetailsFragment.newInstance(selectedChildId), true, "ADD_SICKNESS")
    }

    // On screens larger than 5.0 the choice follows the portrait flag that the orientation sensor
    // keeps up to date: in portrait the children list comes first, in landscape the agenda opens
    // directly with no children selected. Smaller screens always show the children list.
    override fun agendaCardClicked() {
        if (DeviceScreen.diagonalSize(this) > 5.0) {
            if (DaycareApplication.isPortrait()) {
                addFragment(AgendaChildrenFragment.newInstance(), true, "AGENDA")
            } else {
                addFragment(AgendaFragment.newInstance(emptyList()), true, "AGENDA")
            }
        } else {
            addFragment(AgendaChildrenFragment.newInstance(), true, "AGENDA")
        }
    }

    override fun agendaRefreshBottomSheet() {
        bottomSheet.loadData()
        refreshActionBar()
    }

    // Unwinds the ADD_ALBUM run that led to the form, then opens the new album under the same
    // name, so a later popFragments clears it along with any other ADD_ALBUM screens below it.
    override fun albumAdded(album: AlbumEntity) {
        popFragments()
        addFragment(AlbumFragment.newInstance(album), true, "ADD_ALBUM")
        refreshActionBar()
    }

    override fun assessmentChildrenSelected(addAssessmentObject: AddAssessmentObject) {
        addFragment(
            AddAssessmentDetailsFragment.newInstance(addAssessmentObject.copy()),
            true,
            "ADD_ASSESSMENTS"
        )
    }

    override fun assessmentClicked(childEvaluation: ChildEvaluationSummaryObject) {
        addFragment(
            ChildAssessmentsFragment.newInstance(childEvaluation.child.childEntity.id),
            true,
            "CHILD_ASSESSMENTS"
        )
    }

    // Picks the step that follows the image: an add with no children goes to the children picker,
    // an add with children to the details form, and an edit to the edit form. Every step uses
    // ADD_ASSESSMENTS, so assessmentsAdded can unwind the whole wizard at once.
    override fun assessmentImageSelected(assessmentObject: AssessmentObject) {
        when (assessmentObject) {
            is AddAssessmentObject -> {
                if (assessmentObject.childIds.isEmpty()) {
                    addFragment(
                        AssessmentChildrenFragment.newInstance(assessmentObject.copy()),
                        true,
                        "ADD_ASSESSMENTS"
                    )
                } else {
                    addFragment(
                        AddAssessmentDetailsFragment.newInstance(assessmentObject.copy()),
                        true,
                        "ADD_ASSESSMENTS"
                    )
                }
            }
            is EditAssessmentObject -> {
                addFragment(
                    EditAssessmentDetailsFragment.newInstance(assessmentObject.copy()),
                    true,
                    "ADD_ASSESSMENTS"
                )
            }
        }
    }

    override fun assessmentsAdded() {
        popFragments()
        refreshActionBar()
    }

    // The footer opens the notes list, and the card body opens the assessment list.
    override fun assessmentsCardClicked(footer: Boolean) {
        if (footer) {
            addFragment(NoteFragment.newInstance(), true, "ADD_REQUEST")
        } else {
            addFragment(AssessmentFragment.newInstance(), true, "ADD_REQUEST")
        }
    }

    override fun assessmentsEdited() {
        popFragments()
    }

    // Only the assessment object goes to the fragment factory; the grouped evaluations are held in
    // the companion's childEvals, which outlives this activity instance.
    override fun assessmentsGrouped(
        addAssessmentObject: AddAssessmentObject,
        childEvaluations: List<Pair<ChildEvaluationDto, List<Int>>>
    ) {
        MainActivity.childEvals = childEvaluations
        addFragment(
            AssessmentsBulkInsertFragment.newInstance(addAssessmentObject.copy()),
            true,
            "GRUOP_ASSESSMENTS"
        )
    }

    override fun assessmentsPageWizardLoaded() {
        popToHome()
    }

    // Only sets a flag; observers hear about it when the sheet collapses.
    override fun attendanceStateChanged() {
        attendanceChanges = true
    }

    override fun birthdaysCardClicked(date: Date) {
        addFragment(BirthdayFragment.newInstance(date), true, "ADD_REQUEST")
    }

    override fun birthdaysPageWizardLoaded() {
        popToHome()
    }

    // Clears every back stack entry and then pushes the assessment list on top of the dashboard,
    // so back returns straight to the dashboard and not into the finished wizard.
    override fun bulkAssessmentsAdded() {
        popAllFragments()
        addFragment(AssessmentFragment.newInstance(), true, "ADD_REQUEST")
        refreshActionBar()
    }

    // Persists the selection at once under a preference key; observers are told only in
    // sheetCollapsed.
    override fun classSelectionChanged() {
        PreferenceHelper.defaultPrefs(this)["com.zenvatra.dcteachers.selectedclassids"] = selectedClassIds.toIntArray()
        classChanges = true
    }

    // Calls sheetCollapsed directly so that pending class or attendance changes reach observers
    // before the profile opens.
    override fun clickedChild(childId: Int) {
        bottomSheet.collapseSheet()
        sheetCollapsed()
        addFragment(ChildProfileFragment.newInstance(childId), true, "CHILD_PROFILE")
    }

    override fun connectivityButtonPressed() {
    }

    override fun editAgendaNextClicked(selectedChildIds: List<Int>) {
        addFragment(AgendaFragment.newInstance(selectedChildIds), true, "AGENDA")
    }

    override fun editChildAssessmentsClicked(childEvaluationCriteriaIds: List<Int>) {
        addFragment(
            AddAssessmentImageFragment.newInstance(
                EditAssessmentObject(childEvaluationCriteriaIds = childEvaluationCriteriaIds)
            ),
            true,
            "ADD_ASSESSMENTS"
        )
    }

    override fun editNoteClicked(noteObject: ChildEvaluationCommentEntity) {
        addFragment(AddNoteDetailsFragment.newEditInstance(noteObject), true, "EDIT_NOTE")
    }

    override fun editSicknessClicked(childSickness: ChildSicknessEntity) {
        addFragment(SicknessDetailsFragment.newInstance(childSickness), true, "EDIT_SICKNESS")
    }

    // The event screens receive this activity in their factories and are all pushed under
    // ADD_ASSESSMENTS.
    override fun eventEditChildrenPressed(eventId: Int) {
        addFragment(EventChildrenAttendance.newInstance(eventId, this), true, "ADD_ASSESSMENTS")
    }

    override fun eventItemClicked(eventId: Int) {
        addFragment(EventDetailFragment.newInstance(eventId, this), true, "ADD_ASSESSMENTS")
    }

    override fun eventsCardClicked() {
        addFragment(EventsFragment.newInstance(this), true, "ADD_ASSESSMENTS")
    }

    override fun eventsPageWizardLoaded() {
        popToHome()
    }

    // Returns a new array on each read, so callers cannot change selectedClassIds through it.
    override val selectedClasses: Array<Int>
        get() = selectedClassIds.toTypedArray()

    override fun goToAgendaChildren() {
        addFragment(AgendaChildrenFragment.newInstance(), true, "AGENDA")
    }

    override fun gotoGroupedAssessments(groupIdentifier: String, childId: Int) {
        addFragment(GroupedAssessmentsFragment.newInstance(groupIdentifier, childId), true, "GRUOPED_ASSESSMENTS")
    }

    override fun libraryMediaClicked() {
        addFragment(MediaMainFragment.newInstance(Tab.Albums), true, "ADD_REQUEST")
    }

    override fun mediaTagRefreshBottomSheet() {
        bottomSheet.loadData()
    }

    override fun messagesButtonPressed() {
        startActivity(Intent(this, MessagesActivity::class.java))
    }

    override fun onAddAlbumClicked() {
        addFragment(AddAlbumFragment.newInstance(), true, "ADD_ALBUM")
    }

    override fun onAlbumClicked(album: AlbumEntity) {
        addFragment(AlbumFragment.newInstance(album), true, "ADD_ALBUM")
    }

    override fun onAlbumMediaClicked(media: AlbumMediaEntity) {
        addFragment(MediaDetailsFragment.newInstance(media), true, "ADD_ALBUM")
    }

    // On the dashboard, back finishes the activity only when no sync job is running; otherwise it
    // does nothing. On any other screen, the first press collapses an open sheet, and if nothing
    // collapses the back stack is popped. Afterwards currentFragment is read again from the
    // container and the action bar updated.
    override fun onBackPressed() {
        if (currentFragment is DashboardFragment) {
            if (!SyncJobStatus.isJobRunning()) {
                finish()
            }
        } else {
            if (!bottomSheet.collapseSheet()) {
                if (currentFragment !is DashboardFragment) super.onBackPressed()
            }
            setCurrentFragment(getCurrentFragment())
            refreshActionBar()
        }
    }

    // The order matters: the layout must exist before bottomSheet is read, the class IDs must be
    // loaded before the sheet is set up, and the first addFragment runs while mainBar is still
    // null.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isActivityVisible = true

        try {
            // The sensor callback turns roll and pitch into a portrait flag on DaycareApplication,
            // which agendaCardClicked reads.
            orientationSensor = Orientation(applicationContext, object : OrientationSensorInterface {
                override fun orientation(azimuth: Double?, pitch: Double?, roll: Double?) {
                    val isPortrait = DeviceScreen.calculateOrientation(roll, pitch) == DeviceScreen.ORIENTATION_PORTRAIT
                    DaycareApplication.setPortrait(isPortrait)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById(R.id.customToolbar))
        setSupportActionBar(findViewById(R.id.customToolbar))

        if (savedInstanceState != null) {
            // After recreation the bundle supplies the IDs, and a missing array gives an empty
            // selection. On a fresh start the saved preference is used, or, when none exists,
            // every class ClassManager knows.
            selectedClassIds = savedInstanceState.getIntArray(SELECTED_CLASS_IDS)?.toMutableList() ?: ArrayList()
            // The fragment manager recreates its fragments itself; this only fetches the saved
            // reference so that currentFragment is set again.
            currentFragment = (supportFragmentManager.getFragment(savedInstanceState, CURRENT_FRAGMENT)) as BaseFragment
        } else {
            selectedClassIds = PreferenceHelper.defaultPrefs(this).get<IntArray>("com.zenvatra.dcteachers.selectedclassids")?.toMutableList()
                ?: ClassManager.getAllClasses().map { it.id }.toMutableList()

            currentFragment = DashboardFragment.newInstance()
            addFragment(currentFragment, false)
            mainBar?.fragmentChanged(currentFragment is DashboardFragment)
        }

        // Passes this activity as the sheet's context and its listener, together with the shared
        // class ID list.
        bottomSheet.setupBottomSheet(this, this, selectedClassIds)
        findViewById<View>(R.id.backgroundDimView).visibility = View.GONE
        // Tapping the dimmed background behind the open sheet collapses the sheet.
        findViewById<View>(R.id.backgroundDimView).setOnClickListener { bottomSheet.collapseSheet() }

        DaycareApplication.mainActivity = this
        mainBar = MainBar(DaycareApplication.context, findViewById(R.id.customToolbar), this)
        mainBar?.homeButton?.setOnClickListener {
            if (currentFragment !is AgendaFragment) {
                // Outside the agenda, home unwinds through onBackPressed until the dashboard
                // shows.
                popToHome()
            } else {
                // On the agenda, every fragment is removed and a new dashboard becomes the base,
                // again without a back stack entry, so it is held in portrait here.
                fastLog(this, "Agenda")
                removeAllFragments()
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                bottomSheet.loadData()
                currentFragment = DashboardFragment.newInstance()
                addFragment(currentFragment, false)
                if (currentFragment is DashboardFragment) {
                    (currentFragment as DashboardFragment).reload()
                }
                refreshActionBar()
            }
        }

        mainBar?.connectivityButton?.setOnClickListener {
            showNetDialog()
        }

        mainBar?.fragmentChanged(currentFragment is DashboardFragment)

        DaycareApplication.mainActivity = this

        // Delays registering the app launch with AppRater by 500 ms, running it on the main
        // looper.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            AppRater.SharedRater.registerAppLaunch(this, currentFragment)
        }, 500)

        loadRotationSettings()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.action_bar_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    // Returns to the dashboard, then after 2000 ms sets REACTIVATE_CODE with the QR data under
    // EXTRA_DATA, finishes, and starts LaunchActivity with the same intent.
    fun onDeviceReassign(qrCodeData: String) {
        popToHome()
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            val launchIntent = Intent(this, LaunchActivity::class.java)
            launchIntent.putExtra(EXTRA_DATA, qrCodeData)
            setResult(REACTIVATE_CODE, launchIntent)
            finish()
            startActivity(launchIntent)
        }, 2000)
    }

    // Returns to the dashboard, then after 2000 ms finishes with LOGOUT_CODE and an empty intent.
    fun onDeviceWipedAndDeactivated() {
        popToHome()
        Handler().postDelayed(Runnable {
            setResult(LOGOUT_CODE, Intent())
            finish()
        }, 2000)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves exactly like the system back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        isActivityVisible = false
    }

    override fun onResume() {
        super.onResume()
        isActivityVisible = true

        mainBar?.onResume()
        refreshActionBar()
        compositeDisposable.dispose()
        compositeDisposable = CompositeDisposable()
        // Shows the connectivity button while the device is offline and hides it once it is
        // connected again; the subscription lasts until onStop or the next onResume.
        RxReceivers.reachability(this).subscribe({ isConnected ->
            if (isConnected) {
                mainBar?.connectivityButton?.hide()
            } else {
                mainBar?.connectivityButton?.show()
            }
        }).addTo(compositeDisposable)

        try {
            // The sensor is switched on only for screens larger than 5.0 whose hardware supports
            // it, matching the rotation rule in loadRotationSettings.
            if (DeviceScreen.diagonalSize(this) > 5.0) {
                if (orientationSensor.isSupport) {
                    orientationSensor.init(1.0, 1.0, 1.0)
                    orientationSensor.on(0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        // Any error here is logged through Timber and super still runs, so a failure leaves the
        // bundle without these keys; onCreate then restores an empty class selection.
        try {
            savedInstanceState.putIntArray(SELECTED_CLASS_IDS, selectedClassIds.toIntArray())
            supportFragmentManager.putFragment(savedInstanceState, CURRENT_FRAGMENT, currentFragment)
            attendanceObservers.filterIsInstance<BaseFragment>()
        } catch (e: Throwable) {
            Timber.e(e)
        }
        super.onSaveInstanceState(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        mainBar?.onStart()
    }

    override fun onStop() {
        super.onStop()
        isActivityVisible = false

        mainBar?.onStop()

        // Stops the reachability updates; onResume creates a new composite before subscribing
        // again.
        compositeDisposable.dispose()

        try {
            if (orientationSensor.isSupport) {
                orientationSensor.off()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun refreshBottomSheet() {
        bottomSheet.loadData()
    }

    override fun registerObserver(attendanceObserver: AttendanceObserver) {
        attendanceObservers.add(attendanceObserver)
        Timber.i("attendanceObserver registered ${attendanceObserver.javaClass}, attendanceObservers size ${attendanceObservers.size}")
    }

    override fun removeObserver(attendanceObserver: AttendanceObserver) {
        attendanceObservers.remove(attendanceObserver)
        Timber.i("attendanceObserver removed ${attendanceObserver.javaClass}, attendanceObservers size ${attendanceObservers.size}")
    }

    override fun requestsCardClicked() {
        addFragment(RequestFragment.newInstance(), true, "ADD_REQUEST")
    }

    override fun requestsPageWizardLoaded() {
        popToHome()
    }

    override fun requestsRefreshBottomSheet() {
        bottomSheet.loadData()
    }

    override fun requestsSaved() {
        popFragments()
        refreshActionBar()
    }

    override fun schedulePageWizardLoaded() {
        popToHome()
    }

    override fun setFragmentName(name: String) {
    }

    override fun setFragmentTitle(title: String) {
        supportActionBar?.setTitle(title)
    }

    override fun settingButtonPressed() {
        val launchIntent = Intent(this, SettingsActivity::class.java)
        startActivity(launchIntent)
    }

    override fun settingsClicked() {
        settingButtonPressed()
    }

    // Class changes take precedence: with both flags set, observers receive only
    // selectedClassesChanged. Both flags are cleared afterwards, so each change is reported once.
    override fun sheetCollapsed() {
        findViewById<View>(R.id.backgroundDimView).visibility = View.GONE
        if (classChanges || attendanceChanges) {
            if (classChanges) {
                for (observer in attendanceObservers) {
                    observer.selectedClassesChanged()
                }
            } else if (attendanceChanges) {
                for (observer in attendanceObservers) {
                    observer.attendanceStateChanged()
                }
            }
            classChanges = false
            attendanceChanges = false
        }
    }

    override fun sheetExpanded() {
        findViewById<View>(R.id.backgroundDimView).visibility = View.VISIBLE
    }

    override fun sheetSliding(slideOffset: Float) {
        // Dims in step with the slide, up to 0.6: an offset of 0.5 gives alpha 0.3, and a fully
        // open sheet at 1.0 gives 0.6.
        findViewById<View>(R.id.backgroundDimView).alpha = slideOffset * .6f
    }

    override fun showClassScheduleButtonClicked() {
        addFragment(ClassScheduleFragment.newInstance(this), true, "ADD_ASSESSMENTS")
    }

    override fun showKidScheduleButtonClicked() {
        addFragment(KidScheduleFragment.newInstance(this), true, "KID_SCHEDULE")
    }

    // Opens only while the activity is visible and no update dialog is already showing. A null
    // message falls back to the force update text. The dialog cannot be cancelled and its other
    // buttons are hidden, so Update, which opens the store listing and then dismisses, is the only
    // way out.
    fun showUpdateDialog(updateMessage: String?) {

        if (this.isActivityVisible) {
            if (this.updateAlertDialog == null || !this.updateAlertDialog!!.isShowing) {
                val builder = AlertDialog.Builder(this@MainActivity)
                val inflater = layoutInflater
                val dialogView = inflater.inflate(R.layout.custom_alert_dialog, null)
                builder.setCancelable(false)
                builder.setView(dialogView)
                val topBorder = dialogView.findViewById<View>(com.zenvatra.dckidling_teacher.R.id.alertDialogTopBorder)
                val dialogIcon = dialogView.findViewById<ImageView>(com.zenvatra.dckidling_teacher.R.id.alertDialogIcon)
                val dialogText = dialogView.findViewById<TextView>(com.zenvatra.dckidling_teacher.R.id.alertDialogText)
                val negativeButton = dialogView.findViewById<Button>(com.zenvatra.dckidling_teacher.R.id.alertDialogNegativeButton)
                val positiveButton = dialogView.findViewById<Button>(com.zenvatra.dckidling_teacher.R.id.alertDialogPositiveButton)
                val neutralButton = dialogView.findViewById<Button>(com.zenvatra.dckidling_teacher.R.id.alertDialogNeutralButton)
                negativeButton.text = com.zenvatra.dcteachers.utils.getString(R.string.cancel)
                positiveButton.text = com.zenvatra.dcteachers.utils.getString(R.string.update)
                neutralButton.hide()
                negativeButton.hide()


                dialogIcon.setImageResource(R.drawable.dialog_error)
                if (updateMessage == null) {
                    dialogText.text = com.zenvatra.dcteachers.utils.getString(R.string.force_update_message)
                } else {
                    dialogText.text = updateMessage
                }

                topBorder.setBackgroundColor(ContextCompat.getColor(this@MainActivity, R.color.errorAlertDialogColor))
                positiveButton.setBackgroundColor(ContextCompat.getColor(this@MainActivity, R.color.errorAlertDialogColor))

                positiveButton.setOnClickListener {
                    CommonUtilities.browseAppInStore(this@MainActivity)
                    updateAlertDialog?.dismiss()
                }
                updateAlertDialog = builder.create()


                updateAlertDialog?.show()
            }


        }
    }

    override fun sicknessRefreshBottomSheet() {
        bottomSheet.loadData()
    }

    // Reloads the sheet before unwinding, so it reflects the saved sickness when the list shows
    // again.
    override fun sicknessSaved() {
        bottomSheet.loadData()
        popFragments()
        refreshActionBar()
    }

    override fun sicknessesCardClicked() {
        addFragment(SicknessFragment.newInstance(), true, "ADD_REQUEST")
    }

    override fun sicknessesPageWizardLoaded() {
        popToHome()
    }

    override fun untaggedMediaClicked() {
        addFragment(MediaMainFragment.newInstance(Tab.UntaggedMedia), true, "ADD_REQUEST")
    }

    override fun updateSyncVisibility(show: Boolean) {
        mainBar?.updateSyncVisibility(show)
    }
    override fun permissionsDenied() {
    }
    override fun permissionsGranted() {
    }

    // LOGOUT_CODE and REACTIVATE_CODE are the result codes set by the two device handlers, and
    // EXTRA_DATA is the key for the QR data. The two private keys name the saved instance state
    // entries.
    companion object {

        const val EXIT_CODE = 1007
        const val LOGOUT_CODE = 1005
        const val REACTIVATE_CODE = 1006
        const val EXTRA_DATA = "EXTRA_DATA"
        private const val SELECTED_CLASS_IDS = "SELECTED_CLASS_IDS"
        private const val CURRENT_FRAGMENT = "CURRENT_FRAGMENT"
        /**
         * Written by assessmentsGrouped; it lives in the companion, so it survives activity
         * recreation and keeps its last value until it is written again.
         */
        var childEvals = listOf<Pair<ChildEvaluationDto, List<Int>>>()
    }
}
