/*
 * Shows the children of the currently selected classes in a grid section, with the chosen child
 * ids kept in childFilterData.childrenIds. getSectionView must run first because it builds every
 * lateinit view the other methods touch. Class changes arrive through classSelectionChanged. It
 * reloads today's children for each selected class into allChildObjects and adds the children of
 * newly added classes to the selection. It then drops selected ids that no longer belong to any
 * selected class. Tapping the section toggles focus, which shows or hides the grid and action bar
 * and rebuilds the adapter. isFiltering is recomputed after every change to the selection.
 */
package com.zenvatra.dcteachers.filter.components.child

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.GridLayout
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.filter.components.DCFilter
import com.zenvatra.dcteachers.filter.components.classes.ClassSelectionObserver
import com.zenvatra.dcteachers.filter.components.filterData.ChildFilterData
import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.manager.ChildManager
import com.zenvatra.dcteachers.utils.DateUtilities
import java.util.Locale

class ChildSelector(filterData: ChildFilterData) : DCFilter(filterData) , ClassSelectionObserver {

    private lateinit var textView : TextView
    private lateinit var sectionView : View
    private lateinit var gridViewAdapter : ChildGridAdapter
    private lateinit var gridView : GridView
    /**
     * True while the grid is expanded; setFocused will not set this while the filter is disabled.
     */
    private var focused = false
    private lateinit var actionBar : LinearLayoutCompat
    /**
     * stores the objects corresponding to the currently selected filter classes id
     */
    private val allChildObjects : MutableList<ChildDto> = mutableListOf()
    private var spinnerBackgroundDeselected : Drawable? = null
    private var spinnerBackgroundSelected : Drawable? = null

    private fun buildView(context: Context, viewGroup: ViewGroup?) {
        val inflater = LayoutInflater.from(context)
        // With a non-null viewGroup, inflate attaches the layout to it and returns viewGroup
        // itself, so later lookups search that whole parent.
        sectionView = inflater.inflate(R.layout.grid_selector_filter, viewGroup)

        spinnerBackgroundDeselected = ContextCompat.getDrawable(context, R.drawable.spinner_background)
        spinnerBackgroundSelected = ContextCompat.getDrawable(context, R.drawable.spinner_background_selected)

        textView = sectionView.findViewById(R.id.textView)
        actionBar = sectionView.findViewById(R.id.actionBarLinearLayout)
        actionBar.visibility = View.GONE

        gridView = sectionView.findViewById(R.id.gridView)
        // The id is the child entity id supplied by ChildGridAdapter.getItemId, so a tap toggles
        // by id: tapping child 42 twice adds 42 and then removes it.
        gridView.onItemClickListener = AdapterView.OnItemClickListener{ _ : AdapterView<*>?, _ : View?, _ : Int, id : Long ->
            val idAsInt = id.toInt()
            if(!childFilterData.childrenIds.contains(idAsInt)) {
                childFilterData.childrenIds.add( idAsInt )
            } else {
                childFilterData.childrenIds.remove( idAsInt )
            }
            gridViewAdapter.notifyDataSetChanged()
            refreshSelectedCount(DaycareApplication.context)
        }
    }


    private val childFilterData : ChildFilterData
        get() = filterData as ChildFilterData

    /**
     * Sets enabled to false before collapsing, so later taps on the section cannot focus it again
     * until a class is selected.
     */
    private fun disableFilter() {
        enabled = false
        val context = DaycareApplication.context
        setFocused(context, false)
        textView.setText(R.string.disabled_child_filter_text)
        textView.setTextColor(ContextCompat.getColor(context, R.color.textColorDark))

    }


    /**
     * Runs whenever the class filter changes, and the filter stays enabled only while at least one
     * class is selected.
     */
    override fun classSelectionChanged(updatedSelectedClasses: List<Int>, classId: Int, operation: ClassSelectionObserver.Operation) {
        this.enabled = updatedSelectedClasses.size > 0

        // Keeps the previous list object; classesIds gets a fresh copy, so clearing this one below
        // does not touch the new selection.
        val oldSelectedClassesId = childFilterData.classesIds
        childFilterData.classesIds = updatedSelectedClasses.toMutableList()

        if(!enabled) {
            disableFilter()
            allChildObjects.clear()
            childFilterData.childrenIds.clear()
            gridView.invalidate()
        } else {
            allChildObjects.clear()
            if(operation == ClassSelectionObserver.Operation.Batch) {
                // For a batch change, an empty old list makes every selected class count as new,
                // so all of their children get selected.
                oldSelectedClassesId.clear()
            }

            val allIds = mutableListOf<Int>()
            val allNewIds = mutableListOf<Int>()
            updatedSelectedClasses.forEach {  classId ->

                val isNewClass = oldSelectedClassesId.contains(classId) == false

                // Children are fetched one class at a time for today's date, and allChildObjects
                // is filled from scratch on every change.
                val children = ChildManager.getChildren(DateUtilities.today(), arrayOf(classId))
                val childrenIds = children.map { it.childEntity.id }
                allChildObjects.addAll(children)
                allIds.addAll(childrenIds)
                // Only children of newly added classes are auto-selected, without duplicates.
                // Going from classes [1] to [1,2] with Added appends class 2's children and leaves
                // the class 1 choices as they were.
                if(isNewClass) {
                    // if operation == added that means after we have added the class to the filter
                    // then also add the contacts of this class to the children selection filter
                    if(operation == ClassSelectionObserver.Operation.Added || operation == ClassSelectionObserver.Operation.Batch) {
                        for( childId in childrenIds) {
                            if(!childFilterData.childrenIds.contains(childId)) {
                                childFilterData.childrenIds.add(childId)
                            }
                        }
                    }
                }
            }

            // Keeps only selected ids that belong to a currently selected class, in their existing
            // order. Removing class 2 drops its children's ids.
            var oneOneRelationships = mutableListOf<Int>()
            for (child in childFilterData.childrenIds) {
                if(allIds.contains(child)) {
                    oneOneRelationships.add(child)
                }
            }

            childFilterData.childrenIds = oneOneRelationships

            refreshFilterState()
            refreshSelectedCount(DaycareApplication.context)
            // A collapsed grid is not rebuilt here; setFocused(true) reloads it when the section
            // is opened.
            if(focused) {
                reloadAdapter()
            }
        }

    }

    /**
     * Writes the selected count into the section label and recomputes isFiltering, so every
     * selection change should end with this call.
     */
    private fun refreshSelectedCount(context : Context) {
        val selectedCount = childFilterData.childrenIds.size
        val text = String.format(Locale.getDefault(), context.getString(R.string.number_of_selected), selectedCount)
        textView.text = text
        refreshFilterState()
    }

    /**
     * Builds the sectionView and wires up its buttons and click handling.
     */
    override fun getSectionView(context: Context, root: ViewGroup?): View {
        buildView(context, root)
        // The buttons are looked up as nullable, so a layout without them skips the wiring instead
        // of failing.
        sectionView.findViewById<AppCompatButton?>(R.id.selectAllButton)?.setOnClickListener {
            selectAllChildren()
        }

        sectionView.findViewById<AppCompatButton?>(R.id.deselectAllButton)?.setOnClickListener {
            deselectAllChildren()
        }

        sectionView.setOnClickListener {
            setFocused(context, !focused)
        }
        sectionView.findViewById<GridLayout>(R.id.gridLayout).visibility = View.GONE
        setFocused(context, false)
        refreshFilterState()

        // With no classes selected yet, the section starts out showing the disabled text.
        if(childFilterData.classesIds.size == 0) {
            disableFilter()
        }
        return sectionView
    }


    /**
     * The filter counts as active only when the selection differs in size from the visible
     * children. For example, 10 shown and 10 selected gives false, while 9 selected gives true, as
     * does an empty selection with children shown.
     */
    override fun refreshFilterState(  ) {
        filterData.isFiltering = childFilterData.childrenIds.size != allChildObjects.size

    }

    override fun sectionTextViewClicked(context: Context) {
        // Toggles focus through the same click listener registered in getSectionView.
        sectionView.callOnClick()
    }

    override fun resetFilter(context: Context) {
    }

    override fun viewWillAppear(context: Context, viewReadyCallback: () -> Unit) {
        // Rebuilds the grid before calling viewReadyCallback, which runs synchronously.
        reloadAdapter()
        viewReadyCallback()
    }

    private fun setFocused(context: Context, focused : Boolean) {
        // A disabled filter can still be collapsed but never expanded.
        if(focused == true && enabled == false) {
            return
        }

        this.focused = focused
        val view = sectionView.findViewById<View>(R.id.selectionLineId)
        if(focused) {
            // Reloads before showing the grid so it reflects the current class and selection
            // lists.
            reloadAdapter()
            actionBar.visibility = View.VISIBLE
            gridView.visibility = View.VISIBLE
            spinnerBackgroundSelected?.let {
                view.background = it
            }
            textView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        } else {
            actionBar.visibility = View.GONE
            gridView.visibility = View.GONE
            spinnerBackgroundDeselected?.let {
                view.background = it
            }
            textView.setTextColor(ContextCompat.getColor(context, R.color.textColorDark))

        }
        setElevated(focused, context)

    }

    private fun deselectAllChildren() {
        // Clears the ids but keeps allChildObjects, so isFiltering turns true whenever children
        // are shown.
        childFilterData.childrenIds.clear()
        gridViewAdapter.notifyDataSetChanged()
        refreshSelectedCount(DaycareApplication.context)
    }

    private fun selectAllChildren() {
        // Clearing first prevents duplicate ids before every visible child id is added back.
        childFilterData.childrenIds.clear()
        allChildObjects.forEach {
            childFilterData.childrenIds.add(it.childEntity.id)
        }
        gridViewAdapter.notifyDataSetChanged()
        refreshSelectedCount(DaycareApplication.context)
    }

    private fun reloadAdapter() {
        val context = DaycareApplication.context
        // A new adapter is built each time over allChildObjects and the current childrenIds list
        // object, which classSelectionChanged replaces.
        gridViewAdapter = ChildGridAdapter(context, allChildObjects, childFilterData.childrenIds)
        gridView.setAdapter(gridViewAdapter)
    }
}
