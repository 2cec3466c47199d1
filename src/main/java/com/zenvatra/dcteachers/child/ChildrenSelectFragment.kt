/*
 * Shows today's children as a searchable grid where the user picks one child or several, as set by
 * the selection type in the arguments. The host activity must be an AttendanceObservable: it
 * supplies the class selection and, while the fragment is resumed, calls back so the list reloads
 * when attendance or classes change. loadChildren does the main work. It fetches the children,
 * optionally keeps only those available now, applies the search text, re-applies the stored
 * selection and tells the parent fragment's Listener. The adapter holds the live selection, and
 * the fragment keeps a copy so that it survives reloads.
 */
package com.zenvatra.dcteachers.child

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.attendance.AttendanceObservable
import com.zenvatra.dcteachers.attendance.AttendanceObserver
import com.zenvatra.dcteachers.child.ChildrenSelectAdapter.SelectionType
import com.zenvatra.dcteachers.child.ChildrenSelectAdapter.ViewMode
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.main.BaseFragment
import com.zenvatra.dcteachers.manager.ChildManager
import com.zenvatra.dcteachers.utils.CommonUtilities
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.ViewUtilities
import com.zenvatra.dcteachers.utils.fastLog
import com.google.android.material.internal.CheckableImageButton

class ChildrenSelectFragment : BaseFragment(), AttendanceObserver, SearchView.OnQueryTextListener {

    /**
     * Built in onCreateView, so getSelected, setSelection, setClasses and selectDeselectAll work
     * only after the view has been created.
     */
    private lateinit var childrenAdapter: ChildrenSelectAdapter
    private lateinit var attendanceObservable: AttendanceObservable

    /**
     * Unfiltered result of the last load. filteredChildren is the subset the adapter actually
     * shows.
     */
    lateinit var children: List<ChildDto>
    /**
     * The adapter receives this same list object, so it is cleared and refilled in place rather
     * than replaced; otherwise the adapter would keep showing the old list.
     */
    private val filteredChildren: MutableList<ChildDto> = mutableListOf()

    private var presentOnly = false
    private lateinit var selectionType: SelectionType
    private lateinit var viewMode: ViewMode


    /**
     * Empty means "follow the observable's selected classes". A non-empty list is set through
     * setClasses and pins the fragment to those classes.
     */
    private var classIds: List<Int> = emptyList()

    private var noHeader = false
    private lateinit var listener: Listener

    /**
     * Copies of the last selection passed to setSelection, re-applied by loadChildren after each
     * reload. Which one is used depends on selectionType.
     */
    private var selectedChildId: Int? = null
    private val selectedChildIds = mutableListOf<Int>()
    /**
     * Ids read from the arguments in onCreate and applied once, right after the first load.
     */
    private var defaultSelectionList: List<Int> = emptyList()

    private fun filterChildren(query: String?) {
        filteredChildren.clear()
        filteredChildren.addAll(CommonUtilities.filterChildren(children, query))
    }

    /**
     * The count comes from the adapter, not from selectedChildIds, so it also reflects selections
     * made by tapping in the grid.
     */
    fun getSelected(): Int {
        fastLog(this, "count ${selectedChildIds.size}")
        return childrenAdapter.getSelectionCount()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must provide attendance data, or attaching fails at once. The listener
        // comes only from the parent fragment, and a parent that does not implement Listener also
        // fails here.
        if (context is AttendanceObservable) {
            attendanceObservable = context
            parentFragment?.let {
                if (it is Listener) {
                    listener = it
                } else {
                    throw RuntimeException("$context must implement ${Listener::class.qualifiedName}")
                }
            }
        } else {
            throw RuntimeException("$context must implement AttendanceObservable")
        }
    }

    // Explicitly set classes take precedence over the observable's current class selection
    private fun getClassIds(): Array<Int> {
        return if (classIds.isEmpty())
            attendanceObservable.selectedClasses
        else
            classIds.toTypedArray()
    }

    /**
     * Reads the arguments written by newInstance, so the fragment should be created through that
     * factory for selectionType and viewMode to be set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            presentOnly = it.getBoolean(ARG_PRESENT_ONLY)
            selectionType = it.getSerializable(ARG_SELECTION_TYPE) as SelectionType
            viewMode = it.getSerializable(ARG_VIEW_MODE) as ViewMode
            defaultSelectionList = (it.getIntArray(ARG_SELECTED_CHILDREN)?.toList()) ?: listOf()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_select_children, container, false)
        context?.let {
            childrenAdapter = ChildrenSelectAdapter(it, filteredChildren, selectionType, listener, viewMode)
            // At this point the fragment's view is not yet returned, so loadChildren finds no
            // SearchView and filters with a null query.
            loadChildren()
            // Default ids always go through the list overload of setSelection.
            if (!defaultSelectionList.isEmpty()) {
                setSelection(defaultSelectionList)
            }
        }
        return view
    }

    private fun getGridLayoutManager(): GridLayoutManager {
        // Card mode uses 3 columns and Compact uses 6. For example, 14 children take 5 rows in
        // Card mode and 3 rows in Compact mode.
        return when (childrenAdapter.viewMode) {
            ViewMode.Card -> {
                GridLayoutManager(context, 3)
            }
            ViewMode.Compact -> {
                GridLayoutManager(context, 6)
            }
        }
    }

    override fun attendanceStateChanged() {
        loadChildren()
    }

    override fun selectedClassesChanged() {
        // With explicit classes set, changes to the observable's class selection are ignored,
        // which matches the precedence in getClassIds.
        if (classIds.isEmpty())
            loadChildren()
    }

    private fun loadChildren() {
        val today = DateUtilities.today()
        // With presentOnly, the day's children are narrowed further to those whose isAvailableNow
        // is true.
        children = if (presentOnly) {
            ChildManager.getFilteredChildren(today, getClassIds())
                .filter { it.isAvailableNow() }
        } else {
            ChildManager.getFilteredChildren(today, getClassIds())
        }

        // Reuses whatever text is already in the search box, so a reload caused by an attendance
        // change keeps the user's search.
        val query = view?.findViewById<SearchView>(R.id.childrenSelectSearchView)?.query?.toString()
        filterChildren(query)
        childrenAdapter.notifyDataSetChanged()

        // The adapter's selection is overwritten with the fragment's stored copy, so any stored
        // selection applies again to the fresh list.
        when (selectionType) {
            SelectionType.Multiple -> childrenAdapter.setSelection(selectedChildIds)
            SelectionType.Single -> childrenAdapter.setSelection(selectedChildId)
            else -> {}
        }
        childrenAdapter.notifyDataSetChanged()
        // Fires on every reload, including the first one during onCreateView.
        listener.onChildrenLoaded()
    }


    override fun onResume() {
        super.onResume()
        // Registration lasts only from onResume to onPause, so attendance or class changes made
        // while paused do not trigger a reload.
        attendanceObservable.registerObserver(this)
        Log.wtf("!!!!!!!!!!!!!!!!", "!!!!!!!!!")
    }

    override fun onPause() {
        super.onPause()
        attendanceObservable.removeObserver(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.childrenSelectRecyclerView).apply {
            setHasFixedSize(true)
            // The layout manager depends on the adapter's view mode, so it must be set after
            // onCreateView has built the adapter.
            layoutManager = getGridLayoutManager()
            isNestedScrollingEnabled = false
        }
        context?.let {
            requireView().findViewById<RecyclerView>(R.id.childrenSelectRecyclerView).adapter =
                childrenAdapter
            ViewUtilities.setSearchViewFont(it, requireView().findViewById(R.id.childrenSelectSearchView), R.font.nunito)
        }
        requireView().findViewById<SearchView>(R.id.childrenSelectSearchView).setOnQueryTextListener(this)
        requireView().findViewById<CheckableImageButton>(R.id.childrenSelectViewMode).apply {
            isChecked = (childrenAdapter.viewMode == ViewMode.Compact)
        }
        // Toggles between Compact and Card, installs a layout manager with the matching column
        // count and sets the adapter again so the items are rebuilt for the new mode.
        requireView().findViewById<CheckableImageButton>(R.id.childrenSelectViewMode).setOnClickListener {
            requireView().findViewById<CheckableImageButton>(R.id.childrenSelectViewMode).toggle()
            childrenAdapter.viewMode = if (requireView().findViewById<CheckableImageButton>(R.id.childrenSelectViewMode).isChecked) {
                ViewMode.Compact
            } else {
                ViewMode.Card
            }
            requireView().findViewById<RecyclerView>(R.id.childrenSelectRecyclerView).layoutManager = getGridLayoutManager()
            requireView().findViewById<RecyclerView>(R.id.childrenSelectRecyclerView).adapter = childrenAdapter
        }
        // removeHeader has effect only if it is called before the view is created, because the
        // header is hidden only here.
        if (noHeader) {
            requireView().findViewById<LinearLayout>(R.id.selectChildrenHeader).visibility = View.GONE
        }
    }

    /**
     * Stores a copy of the ids for later reloads, then forwards them to the adapter. The adapter
     * must already exist.
     */
    fun setSelection(selectedChildIds: List<Int>) {
        this.selectedChildIds.clear()
        this.selectedChildIds.addAll(selectedChildIds)
        childrenAdapter.setSelection(selectedChildIds)
    }

    fun setSelection(selectedChildId: Int?) {
        this.selectedChildId = selectedChildId
        childrenAdapter.setSelection(selectedChildId)
    }

    /**
     * Returning false leaves submit handling to the SearchView, because filtering already happens
     * on every keystroke in onQueryTextChange.
     */
    override fun onQueryTextSubmit(newText: String?): Boolean {
        return false
    }

    /**
     * Filters the already-loaded children list, so typing never re-fetches from ChildManager.
     */
    override fun onQueryTextChange(query: String?): Boolean {
        filterChildren(query)
        childrenAdapter.notifyDataSetChanged()
        return true
    }

    interface Listener {
        fun onChildrenSelectionChanged(childId: Int?)
        fun onChildrenSelectionChanged(childIds: List<Int>)
        fun onChildrenLoaded()
    }

    companion object {
        private const val ARG_PRESENT_ONLY = "ARG_PRESENT_ONLY"
        private const val ARG_SELECTION_TYPE = "ARG_SELECTION_TYPE"
        private const val ARG_VIEW_MODE = "ARG_VIEW_MODE"
        private const val ARG_SELECTED_CHILDREN = "ARG_SELECTED_CHILDREN"

        /**
         * presentOnly is stored as a serializable Boolean but read back with getBoolean, so a null
         * value reads as false. The selected ids go into the same Bundle after it is attached as
         * arguments.
         */
        fun newInstance(
            selectionType: SelectionType,
            viewMode: ViewMode,
            selectedChildren: List<Int> = listOf(),
            presentOnly: Boolean? = false
        ): ChildrenSelectFragment {
            val args = Bundle().apply {
                putSerializable(ARG_PRESENT_ONLY, presentOnly)
                putSerializable(ARG_SELECTION_TYPE, selectionType)
                putSerializable(ARG_VIEW_MODE, viewMode)
            }
            return ChildrenSelectFragment().apply {
                arguments = args
                args.putIntArray(ARG_SELECTED_CHILDREN, selectedChildren.toIntArray())
            }
        }
    }

    fun removeHeader() {
        noHeader = true
    }

    /**
     * Also reloads right away, so this needs the adapter and listener that exist after
     * onCreateView.
     */
    fun setClasses(classIds: List<Int>) {
        this.classIds = classIds
        loadChildren()
    }

    /**
     * Works only in Multiple mode. "Select all" uses the unfiltered children, so it also selects
     * children hidden by the current search.
     */
    fun selectDeselectAll(selectAll: Boolean) {
        if (selectionType != SelectionType.Multiple)
            throw RuntimeException("This call is not allowed with this selection type")
        if (selectAll)
            childrenAdapter.setSelection(children.map { it.childEntity.id })
        else
            childrenAdapter.setSelection(listOf())
        childrenAdapter.notifyDataSetChanged()
    }
}
