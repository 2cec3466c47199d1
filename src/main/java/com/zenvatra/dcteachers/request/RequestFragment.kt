/*
 * Shows the requests of the children picked by the current filter, with a tab that picks which
 * requests are listed. The host's selected classes rebuild the filter in selectedClassesChanged,
 * which then runs loadChildren and then loadRequests to refill two lists that were handed to the
 * adapter once in onViewCreated. A row callback stores selectedRequest and opens a dialog. A
 * positive answer applies the action through RequestManager, reloads the requests and asks the
 * host to refresh its bottom sheet. The host activity must implement both AttendanceObservable and
 * Listener, and onViewCreated must build the lists and adapter before any load runs.
 */
package com.zenvatra.dcteachers.request

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.attendance.AttendanceObservable
import com.zenvatra.dcteachers.attendance.AttendanceObserver
import com.zenvatra.dcteachers.database.model.RequestEntity
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.emptyState.EmptyState
import com.zenvatra.dcteachers.filter.FilterActivity
import com.zenvatra.dcteachers.filter.components.FilterManager
import com.zenvatra.dcteachers.main.BaseFragment
import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.manager.ChildManager
import com.zenvatra.dcteachers.manager.RequestManager
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.DialogUtilities
import com.zenvatra.dcteachers.utils.WizardUtilities
import com.zenvatra.dcteachers.utils.getColor
import com.zenvatra.dcteachers.widget.DCActionsDialog
import com.zenvatra.dcteachers.widget.DCAlertDialog
import com.zenvatra.dcteachers.widget.DCRoundedButton
import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener
import com.elconfidencial.bubbleshowcase.BubbleShowCaseSequence
import com.google.android.material.tabs.TabLayout

/**
 * Acts as its own attendance observer, row-callback target and dialog listener, so every dialog
 * answer comes back through the override methods below.
 */
class RequestFragment : BaseFragment(), AttendanceObserver, RequestsAdapter.RequestsAdapterCallback, DCAlertDialog.Listener,
        DCActionsDialog.Listener {

    /**
     * Set in onAttach; this fragment is registered on it only between onResume and onPause.
     */
    private lateinit var attendanceObservable: AttendanceObservable
    /**
     * Created once in onViewCreated and given to the adapter; loads clear and refill this same
     * instance instead of assigning a new list.
     */
    private lateinit var requests: MutableList<RequestEntity>
    /**
     * Filled by loadChildren with today's children for the filtered ids; handed to the adapter
     * along with the requests.
     */
    private lateinit var children: MutableList<ChildDto>
    private lateinit var requestsAdapter: RequestsAdapter
    /**
     * Set by the row callbacks before a confirming dialog opens, and read when the positive button
     * is pressed.
     */
    private lateinit var selectedRequest: RequestEntity
    /**
     * Stays null if the fragment had no context in onViewCreated; calls go through ?. so that case
     * is skipped.
     */
    private var emptyState: EmptyState? = null
    /**
     * Holds the child filter data and the filter list; selectedClassesChanged rebuilds it and
     * onActivityResult updates it.
     */
    private val filterManager: FilterManager = FilterManager()
    /**
     * Kept so the button handlers can dismiss the dialog that is showing.
     */
    private var alertDialog: DCAlertDialog? = null
    private var actionsDialog: DCActionsDialog? = null
    /**
     * Set in onAttach from the host activity.
     */
    internal lateinit var listener: Listener

    /**
     * Callbacks the host activity must implement; onAttach throws if it does not.
     */
    interface Listener {
        fun addRequestsClicked()
        fun requestsRefreshBottomSheet()
        fun requestsPageWizardLoaded()
    }

    companion object {

        /**
         * Builds the fragment with an empty argument bundle.
         */
        fun newInstance(): RequestFragment {
            val args = Bundle()
            val fragment = RequestFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Only Delete is handled. It opens a confirm dialog, and the delete itself runs in
     * onPositiveButtonClicked using the request stored in onRequestMoreActions.
     */
    override fun onActionClicked(dialogAction: Int) {
        actionsDialog?.dismiss()
        if (dialogAction == DialogUtilities.DialogAction.Delete.ordinal) {
            alertDialog = DialogUtilities.showAlertDialog(this, DialogUtilities.AlertDialogType.RequestDelete)
        }
    }

    /**
     * Intentionally does nothing; the list reacts only to class changes and sync stops.
     */
    override fun attendanceStateChanged() {
    }

    /**
     * Acts only on an OK result that carries data from the filter screen. It merges the returned
     * filters, updates the button state, then reloads children and requests.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == AppCompatActivity.RESULT_OK && data != null) {
            if (requestCode == FilterActivity.REQUEST_CODE_FILTER) {
                filterManager.syncChanges(data.extras!!.get(FilterActivity.REQUEST_FILTER)!!)
                reloadFilterButton()
                loadData()
            }
        }
    }

    /**
     * Loads today's children for the filtered ids, then chains into loadRequests so both lists
     * come from the same filter.
     */
    private fun loadChildren() {
        val filter = filterManager.childFilterData
        val date = DateUtilities.today()
        children.clear()
        children.addAll(ChildManager.getChildren(date, childIds = filter.childrenIds.toTypedArray()))
        loadRequests()
    }

    private fun loadData() {
        loadChildren()
    }

    /**
     * Tab position 0 passes showCompleted = false and any later tab passes true; for example,
     * selecting tab 1 queries with true. It needs the view to exist, because requireView throws
     * otherwise.
     */
    private fun loadRequests() {
        val filter = filterManager.childFilterData
        val showCompleted = requireView().findViewById<TabLayout>(R.id.requestTabLayout).selectedTabPosition > 0
        requests.clear()
        // With no child ids the query is skipped, so the list stays empty and the empty state is
        // shown.
        if (filter.childrenIds.size > 0) {
            requests.addAll(RequestManager.getAllRequestsForChildren(filter.childrenIds.toTypedArray(), showCompleted).toList())
        }
        if (requests.size == 0) {
            emptyState?.attach()
        } else {
            emptyState?.detach()
        }
        requestsAdapter.notifyDataSetChanged()
    }

    /**
     * The button is active when any filter reports isFiltering.
     */
    private fun reloadFilterButton() {
        val filterButton = requireView().findViewById<DCRoundedButton>(R.id.buttonFilterRequest)
        filterManager.filters.forEach { if (it.isFiltering) {
            filterButton.isActivated = true
            // forEach takes an inline lambda, so this return leaves reloadFilterButton itself and
            // skips the false assignment below.
            return
        } }
        filterButton.isActivated = false
    }

    /**
     * Sends a copy of the current filters to FilterActivity; the answer arrives in
     * onActivityResult under REQUEST_CODE_FILTER.
     */
    private fun showFilterView() {
        val filters = filterManager.filters
        startActivityForResult(FilterActivity.getIntent(context = DaycareApplication.context, filters = ArrayList(filters)),
                FilterActivity.REQUEST_CODE_FILTER)
    }

    /**
     * Only asks for confirmation; the request is completed in onPositiveButtonClicked.
     */
    override fun onRequestComplete(request: RequestEntity) {
        selectedRequest = request
        alertDialog = DialogUtilities.showAlertDialog(this, DialogUtilities.AlertDialogType.RequestComplete)
    }

    /**
     * When canRemind is false, a reminder-too-early dialog opens instead and selectedRequest keeps
     * its previous value.
     */
    override fun onRequestReminder(request: RequestEntity) {
        if (request.canRemind()) {
            selectedRequest = request
            alertDialog = DialogUtilities.showAlertDialog(this, DialogUtilities.AlertDialogType.RequestRemind)
        } else {
            alertDialog = DialogUtilities.showAlertDialog(this, DialogUtilities.AlertDialogType.RequestReminderEarly)
        }
    }

    /**
     * Anchors the actions menu to the row's view and offers only Delete.
     */
    override fun onRequestMoreActions(request: RequestEntity, view: View) {
        selectedRequest = request
        actionsDialog = DialogUtilities.showActionsDialog(this, view, listOf(DialogUtilities.DialogAction.Delete))
    }

    /**
     * Neutral answers are ignored for every dialog type.
     */
    override fun onNeutralButtonClicked(dialogType: Int) {
    }

    override fun onNegativeButtonClicked(dialogType: Int) {
        alertDialog?.dismiss()
    }

    /**
     * Matches the dialog by the enum ordinal it was opened with. Complete, delete and remind each
     * reload only the requests afterwards.
     */
    override fun onPositiveButtonClicked(dialogType: Int) {
        alertDialog?.dismiss()
        if (dialogType == DialogUtilities.AlertDialogType.RequestComplete.ordinal) {
            RequestManager.completeRequest(selectedRequest)
            loadRequests()
        } else if (dialogType == DialogUtilities.AlertDialogType.RequestDelete.ordinal) {
            RequestManager.deleteRequest(selectedRequest)
            loadRequests()
        } else if (dialogType == DialogUtilities.AlertDialogType.RequestRemind.ordinal) {
            RequestManager.sendRequestReminder(selectedRequest)
            loadRequests()
        }
        // Runs on every positive answer, including dialog types that trigger no action above.
        listener.requestsRefreshBottomSheet()
    }

    /**
     * Fails fast if the host lacks either interface, so the lateinit fields are set before any
     * later callback.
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

    /**
     * Also sets the screen title through the base fragment's listener.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_request, container, false)
        baseFragmentListener.setFragmentTitle(getString(R.string.screen_requests))
        return view
    }

    /**
     * The lists must be created before the adapter and before selectedClassesChanged runs the
     * first load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requests = ArrayList()
        children = ArrayList()

        // Switching tabs reloads only the requests; the children list stays as it is.
        requireView().findViewById<TabLayout>(R.id.requestTabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                loadRequests()
            }
        })
        // The filter button starts inactive until reloadFilterButton checks the filters.
        with(requireView().findViewById<DCRoundedButton>(R.id.buttonFilterRequest)) {
            isActivated = false
            setOnClickListener { showFilterView() }
        }
        requireView().findViewById<DCRoundedButton>(R.id.buttonAddRequest).setOnClickListener { listener.addRequestsClicked() }
        with(requireView().findViewById<RecyclerView>(R.id.requestRecyclerView)) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // Shadows the RecyclerView's context with the fragment's, which can be null, so the
            // adapter and empty state are built only when it is present.
            val context = this@RequestFragment.context
            if (context != null) {
                requestsAdapter = RequestsAdapter(context, requests, children, this@RequestFragment)
                adapter = requestsAdapter
                emptyState = EmptyState(EmptyState.Companion.StateType.Requests, context, requireView().findViewById(R.id.rootView))
            }
        }
        // Builds the filter from the current classes and runs the first load.
        selectedClassesChanged()

        // Show the requests page tour when wizards are enabled and this page's tour is due
        if (WizardUtilities.showWizardsDialog() == 1
            && WizardUtilities.showRequestsPageWizard()) {
            // Posts the tour to the view's message queue so it starts after this setup has
            // returned.
            view.post { loadWizard() }
        }
    }

    /**
     * Builds one tour step. A null isArrowTop keeps the library's default arrow, and isLast marks
     * the final step.
     */
    private fun generateShowCase(title: String, description: String, isArrowTop: Boolean?, isLast: Boolean = false, v: View? = null): BubbleShowCaseBuilder {
        val activity = activity ?: requireActivity()
        val showCase = BubbleShowCaseBuilder(activity)
            .title(title)
            .description(description)
            .backgroundColor(getColor(R.color.colorPrimary))
            .textColor(getColor(R.color.white))
            .listener(object : BubbleShowCaseListener {
                // The close icon ends the whole sequence and notifies the host, without recording
                // the tour as shown.
                override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                    WizardUtilities.stopTour()
                    bubbleShowCase.finishSequence()
                    listener.requestsPageWizardLoaded()
                }
                // Dismissing the dim, the bubble or the target behaves the same way; only the last
                // step records the tour as shown and notifies the host.
                override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.dismiss()
                    if (isLast) {
                        WizardUtilities.requestsPageWizardShown()
                        listener.requestsPageWizardLoaded()
                    }
                }
                override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.dismiss()
                    if (isLast) {
                        WizardUtilities.requestsPageWizardShown()
                        listener.requestsPageWizardLoaded()
                    }
                }
                override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.dismiss()
                    if (isLast) {
                        WizardUtilities.requestsPageWizardShown()
                        listener.requestsPageWizardLoaded()
                    }
                }
            })
        if (isArrowTop != null) showCase.arrowPosition(if (isArrowTop) BubbleShowCase.ArrowPosition.TOP else BubbleShowCase.ArrowPosition.BOTTOM)
        if (v != null) {
            showCase.targetView(v)
        }
        return showCase
    }

    /**
     * The tour has three or four steps. Any exception is printed and no tour is shown.
     */
    private fun loadWizard() {
        try {
            val filter = generateShowCase(getString(R.string.wizard_filter_title), getString(R.string.wizard_filter_description), true, v = requireView().findViewById(R.id.buttonFilterRequest))
            val addRequest = generateShowCase(getString(R.string.wizard_add_request_title), getString(R.string.wizard_add_request_description), true, v = requireView().findViewById(R.id.buttonAddRequest))
            // With at least one request, a fourth step targets the first visible row and becomes
            // the last step. With no requests, the tab step is marked last instead.
            if (requests.isNotEmpty()) {
                val requestType = generateShowCase(getString(R.string.wizard_request_tab_title), getString(R.string.wizard_request_tab_description), true, v = requireView().findViewById(R.id.requestTabLayout))
                val request = generateShowCase(getString(R.string.wizard_request_item_title), getString(R.string.wizard_request_item_description), false, true, v = requireView().findViewById<RecyclerView>(R.id.requestRecyclerView).getChildAt(0))
                val sequence = BubbleShowCaseSequence()
                sequence.addShowCase(filter)
                        .addShowCase(addRequest)
                        .addShowCase(requestType)
                        .addShowCase(request)
                        .show()

            } else {
                val requestType = generateShowCase(getString(R.string.wizard_request_tab_title), getString(R.string.wizard_request_tab_description), true, true, v = requireView().findViewById(R.id.requestTabLayout))
                val sequence = BubbleShowCaseSequence()
                sequence.addShowCase(filter)
                        .addShowCase(addRequest)
                        .addShowCase(requestType)
                        .show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Observes attendance changes only while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        attendanceObservable.registerObserver(this)
    }

    override fun onPause() {
        super.onPause()
        attendanceObservable.removeObserver(this)
    }

    /**
     * Clears the filters, then sets the child filter to every child id in the selected classes.
     * The class filter receives the classes as both of its lists. Both are set only when a context
     * exists, and the lists and button state are then reloaded.
     */
    override fun selectedClassesChanged() {
        val classes = attendanceObservable.selectedClasses.toMutableList()
        filterManager.clear()
        context?.let {
            filterManager.implementChildFilterData(it, classes, ChildManager.getChildIds(classIds = classes.toTypedArray()).toMutableList())
        }
        context?.let {
            filterManager.implementClassFilterData(it, classes, classes)
        }
        loadChildren()
        reloadFilterButton()
    }

    /**
     * Reloads after the base class has handled the sync stop, so the list shows the synced data.
     */
    override fun syncStopped() {
        super.syncStopped()
        loadData()
    }
}
