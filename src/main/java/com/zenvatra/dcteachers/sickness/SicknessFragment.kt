/*
 * Lists sickness records for children in the classes the host activity has selected, with add,
 * edit, delete, filtering and an optional guided tour. The host context must implement both
 * AttendanceObservable and the nested Listener, and onAttach throws if it does not. A class change
 * clears and rebuilds the FilterManager, then loadData runs loadChildren and then loadRequests,
 * which refill the same two list instances the adapter holds. Filter edits go out to
 * FilterActivity and come back through onActivityResult. A delete is confirmed through a
 * DCAlertDialog whose positive button acts on the record stored by onSicknessDelete.
 */
package com.zenvatra.dcteachers.sickness

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.attendance.AttendanceObservable
import com.zenvatra.dcteachers.attendance.AttendanceObserver
import com.zenvatra.dcteachers.database.model.ChildSicknessEntity
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.emptyState.EmptyState
import com.zenvatra.dcteachers.filter.FilterActivity
import com.zenvatra.dcteachers.filter.components.FilterManager
import com.zenvatra.dcteachers.main.BaseFragment
import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.manager.ChildManager
import com.zenvatra.dcteachers.manager.SicknessManager
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.DialogUtilities
import com.zenvatra.dcteachers.utils.getColor
import com.zenvatra.dcteachers.utils.WizardUtilities
import com.zenvatra.dcteachers.widget.DCAlertDialog
import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener
import com.elconfidencial.bubbleshowcase.BubbleShowCaseSequence
import kotlinx.android.synthetic.main.fragment_sickness.*

class SicknessFragment : BaseFragment(), AttendanceObserver, SicknessesAdapter.SicknessesAdapterCallback, DCAlertDialog.Listener {


    companion object {
        /**
         * Creates the fragment with an empty arguments Bundle, so it reads no launch parameters.
         */
        fun newInstance(): SicknessFragment {
            val args = Bundle()
            val fragment = SicknessFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Taken from the host context in onAttach; it supplies the selected classes and this
    // fragment's observer registration.
    private lateinit var attendanceObservable: AttendanceObservable
    internal lateinit var listener: SicknessFragment.Listener
    private lateinit var sicknessesAdapter: SicknessesAdapter
    // Filled in place by loadRequests and never reassigned after onViewCreated, because the
    // adapter keeps this same instance.
    private lateinit var childSicknesses: MutableList<ChildSicknessEntity>
    private lateinit var children: MutableList<ChildDto>
    // Set only in onSicknessDelete and read in onPositiveButtonClicked for the delete dialog type.
    // Reading it before a delete was requested would throw, because it is lateinit.
    private lateinit var selectedSickness : ChildSicknessEntity
    // Shared filter state read by loadChildren, loadRequests, reloadFilterButton and
    // showFilterView, and replaced from FilterActivity's result.
    private val filterManager = FilterManager()
    // The dialog last shown by onSicknessDelete; either dialog button dismisses it.
    private var alertDialog: DCAlertDialog? = null
    // Stays null if no context exists in onViewCreated, and the ?. calls then skip the empty-state
    // view.
    private var emptyState: EmptyState? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_sickness, container, false)

        val title = getString(R.string.screen_sicknesses)
        (baseFragmentListener).setFragmentTitle(title)


        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            emptyState = EmptyState(EmptyState.Companion.StateType.Medical, it, rootView)
        }

        // Both lists must exist before the adapter is built below, because the adapter is handed
        // these exact instances.
        childSicknesses = ArrayList()
        children = ArrayList()

        buttonAddSickness.setOnClickListener {
            listener.addSicknessesClicked()
        }


        // Starts inactive; reloadFilterButton later sets it to match the actual filters.
        buttonFilterSickness.setActivated(false)
        buttonFilterSickness.setOnClickListener {
            showFilterView()
        }


        sicknessRecyclerView.setHasFixedSize(true)
        sicknessRecyclerView.layoutManager = LinearLayoutManager(sicknessRecyclerView.context)

        // The adapter is created only when a context is present and shares the lists that the load
        // methods clear and refill.
        context?.let {
            sicknessesAdapter = SicknessesAdapter(it, childSicknesses, children, this)
            sicknessRecyclerView.adapter = sicknessesAdapter
        }

        // selectedClassesChanged seeds the filters and loads data here, so childSicknesses is
        // already populated when loadWizard decides how many tour steps to show.
        listener.sicknessRefreshBottomSheet()
        selectedClassesChanged()

        if (WizardUtilities.showWizardsDialog() == 1) {
            if (WizardUtilities.showSicknessesPageWizard()) {
                // Posting defers the tour until after layout, so buttonAddSickness and the first
                // recycler row exist as targets.
                view.post { loadWizard() }
            }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        val fragment = context

        // onAttach runs before onViewCreated, so attendanceObservable and listener are set before
        // any use. A host that lacks either interface fails immediately with a RuntimeException.
        if (fragment is AttendanceObservable) {
            attendanceObservable = fragment
        } else {
            throw RuntimeException("$context must implement AttendanceObservable")
        }

        if (fragment is Listener) {
            listener = fragment
        } else {
            throw RuntimeException("$context must implement ${Listener::class.qualifiedName}")
        }
    }


    // Any filters the user chose in FilterActivity are discarded. The child filter is rebuilt from
    // all child ids in the selected classes, and the class filter gets the selected classes as
    // both arguments.
    override fun selectedClassesChanged() {
        val selectedClasses = attendanceObservable.selectedClasses.toMutableList()
        filterManager.clear()
        context?.let { filterManager.implementChildFilterData(it, selectedClasses, ChildManager.getChildIds(selectedClasses.toTypedArray()).toMutableList()) }
        context?.let { filterManager.implementClassFilterData(it,  selectedClasses, selectedClasses) }
        loadData() // Update view to show changes
        reloadFilterButton()
    }

    // No-op: attendance changes do not affect the sickness list.
    override fun attendanceStateChanged() {

    }

    override fun syncStopped() {
        super.syncStopped()

        // Reloads after sync stops so records fetched by the sync appear.
        loadData()
    }


    override fun onSicknessEdit(childSickness: ChildSicknessEntity) {
        listener.editSicknessClicked(childSickness)
    }

    // Builds one tour bubble. A null isArrowTop keeps the library's default arrow, and a null view
    // leaves it without a target. Dismissing via the background, the bubble or the target marks
    // the wizard shown and notifies the listener only when isLast is true. The close icon stops
    // the whole tour and notifies the listener from any step.
    private fun generateShowCase(title: String, text: String, isArrowTop: Boolean?, isLast: Boolean = false, view: View? = null) : BubbleShowCaseBuilder {
        // activity!! throws if the fragment is detached; loadWizard's try/catch absorbs that.
        val showCaseBuilder = BubbleShowCaseBuilder(activity!!)//Mandatory: Activity instance.
                .title(title) //Any title for the bubble view.
                .description(text) //Optional : Any descroption fot the bubble view.
                .backgroundColor(getColor(R.color.colorPrimary))
                .textColor(getColor(R.color.white))
                .listener(object : BubbleShowCaseListener {
                    override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                        bubbleShowCase.dismiss()
                        if (isLast) {
                            WizardUtilities.sicknessesPageWizardShown()
                            listener.sicknessesPageWizardLoaded()
                        }
                    }

                    override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                        bubbleShowCase.dismiss()
                        if (isLast) {
                            WizardUtilities.sicknessesPageWizardShown()
                            listener.sicknessesPageWizardLoaded()
                        }
                    }

                    override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                        bubbleShowCase.dismiss()
                        if (isLast) {
                            WizardUtilities.sicknessesPageWizardShown()
                            listener.sicknessesPageWizardLoaded()
                        }
                    }

                    override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                        WizardUtilities.stopTour()
                        bubbleShowCase.finishSequence()
                        listener.sicknessesPageWizardLoaded()
                    }
                })

        if (isArrowTop != null) {
            showCaseBuilder.arrowPosition(if (isArrowTop) BubbleShowCase.ArrowPosition.TOP else BubbleShowCase.ArrowPosition.BOTTOM)
        }

        view?.let {
            showCaseBuilder.targetView(view)//View to point out.
        }

        return showCaseBuilder
    }

    // Always loads children first, because loadChildren calls loadRequests itself.
    private fun loadData() {
        loadChildren()
    }

    private fun loadChildren() {
        val childFilterData = filterManager.childFilterData
        // Child data is loaded for today's date; the sickness query below takes no date.
        val date = DateUtilities.today()

        children.clear()

        // With no filtered child ids, the query is skipped and children stays empty.
        if (childFilterData.childrenIds.size > 0) {
            children.addAll(ChildManager.getChildren(date, childIds = childFilterData.childrenIds.toTypedArray()))
        }

        loadRequests()
    }

    private fun loadRequests() {
        val childFilterData = filterManager.childFilterData

        childSicknesses.clear()
        // Same guard: no ids means no query, an empty list and the empty-state view attached.
        if (childFilterData.childrenIds.size > 0) {
            childSicknesses.addAll(SicknessManager.getChildSicknesses(childFilterData.childrenIds.toTypedArray()).toList())
        }

        if (childSicknesses.isEmpty()) {
            emptyState?.attach()
        } else {
            emptyState?.detach()
        }

        // A full refresh is needed because both lists were cleared and refilled in place.
        sicknessesAdapter.notifyDataSetChanged()
    }

    private fun loadWizard() {
        try {
            // With at least one sickness the tour has two steps, the add button and then the first
            // visible row (getChildAt(0)); otherwise the add button alone is marked last. If that
            // row is not laid out yet, the target is null and the bubble shows without a target.
            if (childSicknesses.isNotEmpty()) {
                val showCase1 = generateShowCase(getString(R.string.wizard_add_sickness_title), getString(R.string.wizard_add_sickness_description), true, view = buttonAddSickness)
                val showCase2 = generateShowCase(getString(R.string.wizard_sickness_item_title), getString(R.string.wizard_sickness_item_description), false, isLast = true, view = sicknessRecyclerView.getChildAt(0))
                BubbleShowCaseSequence()
                        .addShowCase(showCase1)
                        .addShowCase(showCase2)
                        .show()
            } else {
                val showCase1 = generateShowCase(getString(R.string.wizard_add_sickness_title), getString(R.string.wizard_add_sickness_description), true, isLast = true, view = buttonAddSickness)
                BubbleShowCaseSequence()
                        .addShowCase(showCase1)
                        .show()
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun showFilterView() {
        val filters = filterManager.filters
        // Passes a copy of the current filters; the edited set returns through onActivityResult
        // with REQUEST_CODE_FILTER.
        startActivityForResult(FilterActivity.getIntent(DaycareApplication.context, ArrayList(filters)), FilterActivity.REQUEST_CODE_FILTER)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Acts only on an OK result with data for the filter request. The extras!! and get(...)!!
        // throw if the filter payload is missing.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (requestCode == FilterActivity.REQUEST_CODE_FILTER) {
                    filterManager.syncChanges(data.extras!!.get(FilterActivity.REQUEST_FILTER)!!)
                    reloadFilterButton()
                    loadData()
                }
            }
        }
    }

    override fun onNeutralButtonClicked(dialogType: Int) {

    }

    override fun onNegativeButtonClicked(dialogType: Int) {
        alertDialog?.dismiss()
    }

    override fun onPositiveButtonClicked(dialogType: Int) {
        alertDialog?.dismiss()

        // dialogType arrives as an Int and is matched against the enum ordinal. After the delete,
        // the list reloads and the host refreshes its bottom sheet.
        if (dialogType == DialogUtilities.AlertDialogType.SicknessDelete.ordinal) {
            SicknessManager.deleteSickness(selectedSickness)
            loadData()
            listener.sicknessRefreshBottomSheet()
        }
    }

    override fun onSicknessDelete(childSickness: ChildSicknessEntity) {
        selectedSickness = childSickness
        alertDialog = DialogUtilities.showAlertDialog(this, DialogUtilities.AlertDialogType.SicknessDelete)
    }

    // For example, filters with isFiltering [false, true] activate the button. The return inside
    // forEach leaves the whole function because the lambda is inline, so the final deactivation
    // runs only when no filter is filtering.
    private fun reloadFilterButton() {
        filterManager.filters.forEach {
            if (it.isFiltering) {
                buttonFilterSickness.setActivated(true)
                return
            }
        }

        buttonFilterSickness.setActivated(false)
    }

    override fun onPause() {
        super.onPause()
        // Stops class-change callbacks while paused; onResume registers again but does not itself
        // reload.
        attendanceObservable.removeObserver(this)
    }

    override fun onResume() {
        super.onResume()
        attendanceObservable.registerObserver(this)
    }

    // Contract the host activity must implement; onAttach enforces it.
    interface Listener {
        fun addSicknessesClicked()
        fun editSicknessClicked(childSickness: ChildSicknessEntity)
        fun sicknessRefreshBottomSheet()
        fun sicknessesPageWizardLoaded()
    }
}
