/*
 * Builds a collapsible filter section for picking classes from a grid, keeping the choice in
 * classFilterData.classesIds, which is changed in place. A header click toggles focus, showing or
 * hiding the grid and the action bar. Every change, whether a grid tap or select or deselect all,
 * updates the list, redraws the grid, notifies observers, rewrites the count text and recomputes
 * isFiltering. getSectionView must run before viewWillAppear, resetFilter or
 * sectionTextViewClicked, since they use views it sets up.
 */
package com.zenvatra.dcteachers.filter.components.classes

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.filter.components.DCFilter
import com.zenvatra.dcteachers.filter.components.filterData.ClassFilterData
import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.manager.ClassManager

import java.util.Locale

@Suppress("UNCHECKED_CAST", "UNUSED")
class ClassSelector(filterData: ClassFilterData, override var observers: MutableList<ClassSelectionObserver> = mutableListOf()) :
    DCFilter(filterData), ClassSelectionObservable {
    /**
     * Stays null until viewWillAppear creates it, so earlier notifyDataSetChanged calls are
     * skipped.
     */
    private var gridViewAdapter: ClassGridAdapter? = null
    /**
     * Loaded once at construction from ClassManager for classesOptions; its size counts as
     * everything selected in refreshFilterState.
     */
    private val selectableClassObjects: MutableList<ClassDto> =
        ClassManager.getClasses(*filterData.classesOptions.toTypedArray())
            .map { ClassDto(it) } as MutableList<ClassDto>
    private lateinit var textView: TextView

    private lateinit var sectionView: View
    private lateinit var gridView: GridView
    private var spinnerBackgroundDeselected: Drawable? = null
    private var spinnerBackgroundSelected: Drawable? = null
    private var focused = false
    private lateinit var actionBar: LinearLayoutCompat
    /**
     * With a non-null parent, inflate attaches the layout and returns the parent, so sectionView
     * and the lookups below use the parent.
     */
    private fun buildView(context: Context, gridViewParent: ViewGroup?) {
        sectionView = LayoutInflater.from(context).inflate(R.layout.grid_selector_filter, gridViewParent)
        gridView = sectionView.findViewById(R.id.gridView)
        spinnerBackgroundDeselected = ContextCompat.getDrawable(context, R.drawable.spinner_background)
        spinnerBackgroundSelected = ContextCompat.getDrawable(context, R.drawable.spinner_background_selected)

        textView = sectionView.findViewById(R.id.textView)
        actionBar = sectionView.findViewById(com.zenvatra.dckidling_teacher.R.id.actionBarLinearLayout)
        actionBar.visibility = View.GONE

        // Both buttons are read as nullable, so a layout without one just gets no listener.
        val selectAll: AppCompatButton? = sectionView.findViewById(R.id.selectAllButton)
        selectAll?.setOnClickListener {
            selectAllClasses(context)
        }

        val deselectAll: AppCompatButton? = sectionView.findViewById(R.id.deselectAllButton)

        deselectAll?.setOnClickListener {
            deselectAllClasses(context)
        }

        // Toggle the clicked class in the selection
        gridView.setOnItemClickListener { _, _, position, id ->
            val intId = id.toInt()
            // id comes from ClassGridAdapter.getItemId, the class entity id. Example: with
            // selection [3, 5], tapping class 5 removes it, leaving [3], and sends Removed with 5.
            // The list changes before notifying so observers see the new state.
            if (!classFilterData.classesIds.contains(intId)) {
                classFilterData.classesIds.add(intId)
                notifyObserversThatClassHasBeenAdded(intId)
            } else {
                classFilterData.classesIds.remove(intId)
                notifyObserversThatClassHasBeenRemoved(intId)
            }
            gridViewAdapter?.notifyDataSetChanged()
            // Uses the application context and throws if it is null.
            val application = DaycareApplication.context
            refreshSelectedCount(application!!)
            refreshFilterState()
        }

        refreshSelectedCount(context)
    }

    /**
     * Clears everything and sends one Batch event; isFiltering turns true unless there are no
     * selectable classes.
     */
    private fun deselectAllClasses(context: Context) {
        classFilterData.classesIds.clear()
        gridViewAdapter?.notifyDataSetChanged()
        notifyObserversThatClassAre()
        refreshSelectedCount(context)
        refreshFilterState()
    }

    private fun selectAllClasses(context: Context) {
        // Clearing first keeps ids from being added twice, so when class ids are distinct the
        // count matches the selectable list and isFiltering becomes false.
        classFilterData.classesIds.clear()
        selectableClassObjects.forEach { classFilterData.classesIds.add(it.classEntity.id) }
        gridViewAdapter?.notifyDataSetChanged()
        notifyObserversThatClassAre()
        refreshSelectedCount(context)
        refreshFilterState()
    }

    override fun refreshFilterState() {
        // Compares counts only: with 4 selectable classes and 3 selected it is true, while 4
        // selected gives false.
        filterData.isFiltering = (classFilterData.classesIds.size != selectableClassObjects.size)
    }

    private fun notifyObserversThatClassHasBeenAdded(classId: Int) {
        classSelectionChanged(classFilterData.classesIds, classId, ClassSelectionObserver.Operation.Added)
    }

    private fun notifyObserversThatClassHasBeenRemoved(classId: Int) {
        classSelectionChanged(classFilterData.classesIds, classId, ClassSelectionObserver.Operation.Removed)
    }

    private fun notifyObserversThatClassAre() {
        // A Batch event carries -1 because no single class is involved.
        classSelectionChanged(classFilterData.classesIds, -1, ClassSelectionObserver.Operation.Batch)
    }

    private fun notifyObserversOnStart() {
        classSelectionChanged(classFilterData.classesIds, -1, ClassSelectionObserver.Operation.Startup)
    }

    private fun refreshSelectedCount(context: Context) {
        // The count fills the format argument of the number_of_selected string, using the default
        // locale.
        val text =
            String.format(Locale.getDefault(), context.getString(R.string.number_of_selected), classFilterData.classesIds.size)

        textView.text = text
    }

    override fun sectionTextViewClicked(context: Context) {
        // Runs the header click listener set in getSectionView, which toggles focus.
        sectionView.callOnClick()
    }

    override fun viewWillAppear(context: Context, viewReadyCallback: () -> Unit) {
        // The adapter is rebuilt before the callback so the grid is ready when the caller
        // continues.
        reloadAdapter()
        viewReadyCallback()
    }

    private fun reloadAdapter() {
        gridViewAdapter = ClassGridAdapter(
            DaycareApplication.context!!,
            selectableClassObjects,
            classFilterData.classesIds
        )
        gridView.adapter = gridViewAdapter
        gridView.invalidate()
    }

    private val classFilterData: ClassFilterData
        get() = filterData as ClassFilterData

    override fun addObservers(observers: List<ClassSelectionObserver>) {
        super<ClassSelectionObservable>.addObservers(observers)
        // Startup goes to every registered observer, not just the new ones, once per call.
        notifyObserversOnStart()
    }


    override fun resetFilter(context: Context) {
        selectAllClasses(context)
    }


    override fun getSectionView(context: Context, parent: ViewGroup?): View {
        buildView(context, parent)
        sectionView.setOnClickListener {
            setFocused(context, sectionView, gridView, !focused)
        }
        // Starts collapsed and sets isFiltering for the current selection before returning.
        setFocused(context, sectionView, gridView, false)
        refreshFilterState()
        return sectionView
    }

    /**
     * Shows the grid and action bar only while focused, swapping the line background and text
     * color; a missing drawable leaves the background as it was.
     */
    private fun setFocused(context: Context, sectionView: View, expandableLayout: GridView, focused: Boolean) {
        this.focused = focused
        val line: View = sectionView.findViewById(R.id.selectionLineId)
        if (focused) {
            actionBar.visibility = View.VISIBLE
            expandableLayout.visibility = View.VISIBLE
            if (spinnerBackgroundSelected != null) {
                line.background = spinnerBackgroundSelected
            }
            textView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        } else {
            expandableLayout.visibility = View.GONE
            actionBar.visibility = View.GONE
            if (spinnerBackgroundDeselected != null) {
                line.background = spinnerBackgroundDeselected
            }
            textView.setTextColor(ContextCompat.getColor(context, R.color.textColorDark))
        }
        setElevated(focused, context)
    }
}
