/*
 * Lists a teacher's notes (child evaluation comments), filtered by child and evaluation period
 * through a FilterManager. The host context must supply attendance data and a Listener. This
 * fragment registers as an attendance observer only while resumed. Each change in the selected
 * classes rebuilds every filter and then reloads children and notes. Results from FilterActivity
 * and the end of a sync reload the same data. The add button gets a click handler only when
 * exactly one evaluation period matches today. Tapping a note passes it to the host for editing.
 */
package com.zenvatra.dcteachers.notes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.attendance.AttendanceObservable
import com.zenvatra.dcteachers.attendance.AttendanceObserver
import com.zenvatra.dcteachers.database.model.ChildEvaluationCommentEntity
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.emptyState.EmptyState
import com.zenvatra.dcteachers.filter.FilterActivity
import com.zenvatra.dcteachers.filter.components.FilterManager
import com.zenvatra.dcteachers.filter.components.filterData.ChildFilterData
import com.zenvatra.dcteachers.filter.components.selectable.SelectableItemOption
import com.zenvatra.dcteachers.main.BaseFragment
import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.manager.ChildManager
import com.zenvatra.dcteachers.manager.EvaluationManager
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.widget.DCRoundedButton
import timber.log.Timber

class NoteFragment : BaseFragment(), AttendanceObserver, NoteAdapter.OnItemClickListener {
    /**
     * Stays null if no context was available when the view was created, so every use goes through
     * a null-safe call.
     */
    private var emptyState: EmptyState? = null

    companion object {
        fun newInstance(): NoteFragment {
            val bundle = Bundle()
            val fragment = NoteFragment()
            fragment.arguments = bundle
            return fragment
        }

    }
    interface Listener {
        fun addNoteClicked()
        fun editNoteClicked(noteObject: ChildEvaluationCommentEntity)
    }

    private lateinit var attendanceObservable: AttendanceObservable
    private lateinit var listener: Listener

    /**
     * Cleared and refilled in place rather than reassigned, and the adapter is built from this
     * same list object, so loadNotes ends by notifying the adapter.
     */
    private lateinit var notes: MutableList<ChildEvaluationCommentEntity>
    private lateinit var children: MutableList<ChildDto>

    private val filterManager = FilterManager()

    private var noteAdapter: NoteAdapter? = null

    //region Filter Management
    private fun loadNotes() {
        // The child filter supplies which children to show, and the selectable filter supplies
        // which evaluation periods are ticked.
        val childFilter: ChildFilterData = filterManager.childFilterData

        val filterdData = filterManager.selectableFilterData
        val filterdOptions = filterdData.options

        val selecteditems : ArrayList<SelectableItemOption> = ArrayList()
        for (item in filterdOptions){
            if(item.selected){
                selecteditems.add(item)
            }
        }


        // For example, with three periods and two left ticked in the filter screen, this list
        // holds the ids of those two.
        val evaluationPeriodIds: MutableList<Int> = mutableListOf()

        for (item in selecteditems){
            evaluationPeriodIds.add(item.id)
        }

// Only show evaluations if a child and evalPeriod is selected
        notes.clear()
        // If either list is empty the fetch is skipped and notes stays empty, which shows the
        // empty state below.
        if (childFilter.childrenIds.count() > 0 && evaluationPeriodIds.count() > 0){
            val fetchedNotes = EvaluationManager.fetchEvaluations(childFilter.childrenIds, evaluationPeriodIds)
            notes.addAll(fetchedNotes.toList())
        }

        noteAdapter?.notifyDataSetChanged()

        // Swaps the empty state and the list so only one of them is visible.
        if (notes.count() == 0){
            emptyState?.attach()
            view!!.findViewById<RecyclerView>(R.id.requestRecyclerView).visibility = View.GONE

        } else {
            emptyState?.detach()
            view!!.findViewById<RecyclerView>(R.id.requestRecyclerView).visibility = View.VISIBLE

        }
    }

    /**
     * Refreshes the children for today, limited to the filtered child ids, before the notes so
     * both lists reflect the same filter.
     */
    private fun loadChildren() {
        var filterData = filterManager.childFilterData
        val today = DateUtilities.today()

        children.clear()
        children.addAll(ChildManager.getChildren(date = today, null,filterData.childrenIds.toTypedArray()))

        loadNotes()
    }

    private fun reloadFilterButton() {
        val filters = filterManager.filters

        // Reset first, then turned on if any one filter reports that it is filtering.
        view!!.findViewById<DCRoundedButton>(R.id.buttonFilterRequest).isActivated = false
        // Note: We can have child selection and not be filtering since we select all by default
        for (filter in filters) {
            if (filter.isFiltering) {
                view!!.findViewById<DCRoundedButton>(R.id.buttonFilterRequest).isActivated = true
                break
            }
        }
    }

    private fun showFilterView() {
        val filters = filterManager.filters

        // Sends a new list built from the current filters. The edited result comes back through
        // onActivityResult under REQUEST_CODE_FILTER.
        startActivityForResult(FilterActivity.getIntent(DaycareApplication.context, ArrayList(filters)), FilterActivity.REQUEST_CODE_FILTER)
    }
    //endregion

    //region Activity LifeCycle
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results and results without data are ignored, and request codes other than the
        // filter one are ignored too.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                FilterActivity.REQUEST_CODE_FILTER -> {
                    // Both force unwraps throw if the result lacks the filter extra.
                    val filterData = data.extras!![FilterActivity.REQUEST_FILTER]!!
                    // Filters are synced before the button and data are reloaded, so both read the
                    // updated state.
                    filterManager.syncChanges(filterData)
                    reloadFilterButton()
                    loadData()
                }
                else -> {}
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Both casts fail fast so the lateinit fields are set before any lifecycle method uses
        // them.
        attendanceObservable = context as? AttendanceObservable ?: throw RuntimeException("$context must implement AttendanceObservable")
        listener = context as? Listener ?: throw RuntimeException("$context must implement ${Listener::class.qualifiedName}")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_notes, container, false)

        baseFragmentListener.setFragmentTitle(getString(R.string.screen_notes))

        return view
    }

    override fun onPause() {
        super.onPause()

        // Paired with registration in onResume, so class changes are only delivered while this
        // fragment is resumed.
        attendanceObservable.removeObserver(this)
    }

    override fun onResume() {
        super.onResume()

        attendanceObservable.registerObserver(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = getContext()
        if (context != null) {
            val type = EmptyState.Companion.StateType.Notes
            val root = view!!.findViewById<ViewGroup>(R.id.root_view)
            emptyState = EmptyState(type, context, root)
        }
        // Must be initialized before selectedClassesChanged runs below, because loadChildren and
        // loadNotes clear these lateinit lists.
        notes = mutableListOf()
        children = mutableListOf()

        view!!.findViewById<DCRoundedButton>(R.id.buttonFilterRequest).isActivated = false
        view!!.findViewById<DCRoundedButton>(R.id.buttonFilterRequest).setOnClickListener {
            showFilterView()
        }

        // Adding is allowed only when exactly one period matches today. With none or several, the
        // button is dimmed and no click handler is set.
        val periodsThatProduceCards = EvaluationManager.getAppropriateEvaluationPeriodForDate()
        if (periodsThatProduceCards.count() != 1) {
            view!!.findViewById<DCRoundedButton>(R.id.buttonAddRequest).alpha = 0.3f
            Timber.w("Adding a note failed since there are multiple/none periods that match today. Periods $periodsThatProduceCards")
        } else {
            view!!.findViewById<DCRoundedButton>(R.id.buttonAddRequest).setOnClickListener {
                listener.addNoteClicked()
            }
        }

        view!!.findViewById<RecyclerView>(R.id.requestRecyclerView).apply {
            setHasFixedSize(true)

            layoutManager = LinearLayoutManager(this.context)

            // Builds the filters and loads data before the adapter exists, so notifyDataSetChanged
            // is skipped here. The adapter created below starts from the already filled lists.
            selectedClassesChanged()
        }

        val appContext = getContext()

        if (appContext != null) {
            // Built only when a context is available, which leaves noteAdapter null otherwise.
            // That is why it is accessed with safe calls.
            noteAdapter = NoteAdapter(context = appContext, notes = notes, children = children)
            view!!.findViewById<RecyclerView>(R.id.requestRecyclerView).adapter = noteAdapter
            noteAdapter?.listener = this
        }
    }
    //endregion

    //region Card Interaction
    override fun onItemClick(noteObject: ChildEvaluationCommentEntity, position: Int) {
        // Passes the tapped note to the host for editing.
        listener.editNoteClicked(noteObject)
    }
    //endregion

    //region Observers
    override fun attendanceStateChanged() {}

    override fun selectedClassesChanged() {
        // Reads the class selection from the observable host each time, so the filters follow its
        // current state.
        val classIds = attendanceObservable.selectedClasses.toMutableList()
        // Clears all filters so the ones built below start from the new class selection.
        filterManager.clear()

        val appContext = getContext()
        if (appContext != null) {
            // Every child of the selected classes is passed as the initially chosen set.
            val childIds = ChildManager.getChildIds(classIds.toTypedArray())
            filterManager.implementChildFilterData(appContext, classIds, childIds.toMutableList())
        }

        val dcContext = getContext()
        if (dcContext != null) {
            filterManager.implementClassFilterData(dcContext, classIds, classIds)
        }

        val preselectedEvaluationPeriod = EvaluationManager.getAppropriateEvaluationPeriodForDateFinal()
        val existingPeriods = EvaluationManager.getAllEvaluationPeriods()
        // Every known period starts ticked, so by default notes from all periods are shown.
        val allPeriods = existingPeriods.map {
            SelectableItemOption(id = it.id, name = it.name, selected = true)
        }

        val finalContext = getContext()

        if (finalContext != null) {
            val periodIds = allPeriods.map {
                it.id
            }
            // Registers the periods as a selectable filter and passes every period id again as a
            // separate list.
            filterManager.implementSelectableFilterData(finalContext, allPeriods, "Period", true, periodIds)
        }

        // Data is loaded before the filter button is refreshed. Both read the filters built just
        // above.
        loadChildren()
        reloadFilterButton()
    }

    //endregion

    override fun syncStopped() {
        super.syncStopped()
        // Reloads after a sync stops so notes and children changed by the sync are shown.
        loadData()
    }

    //region Private Helpers
    private fun loadData() {
        // Reloads children, which in turn reloads notes.
        loadChildren()
    }
    //endregion
}
