/*
 * Builds a tappable list of classes and reports the chosen class ids through Callbacks. The
 * selector owns two mutable lists, the displayed ClassDto items and the selected ids, and hands
 * those same list objects to ClassSelectorAdapter. Every change is therefore made in place and
 * followed by notifyDataSetChanged. Taps arrive from the adapter through itemClickedAtPosition and
 * go into classSelected, which applies the single-selection and at-least-one rules. The force
 * methods only affect later taps, so they belong before the user interacts.
 */
package com.zenvatra.dcteachers.selectors.ClassSelector

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.database.model.ClassEntity
import com.zenvatra.dcteachers.filter.components.classes.ClassDto
import com.zenvatra.dcteachers.manager.ClassManager
import com.zenvatra.dcteachers.selectors.RecyclerGridAdapter
import io.realm.RealmResults

class ClassSelector(context: Context, parent: ViewGroup) : RecyclerGridAdapter.onClick {

    /*
    *   Callbacks
    * */

    interface Callbacks {
        /**
         * Receives the selector's own live list rather than a copy, so its contents change with
         * later taps.
         */
        fun onSelectionChanged(selectedClasses : List<Int>)
    }

    private val baseView : View
    private val recycler: RecyclerView
    private val classes: RealmResults<ClassEntity>
    private var singleSelection = false
    private var atLeastOneSelection = false
    private val selectedClasses: MutableList<Int>

    /*
    *   Associate this class with callbacks
    */
    var callback: Callbacks? = null
    /**
     * Shared by reference with the adapter, so it must be changed in place; assigning a new list
     * would leave the adapter showing the old one.
     */
    private var selectableClassObjects: MutableList<ClassDto>


    private val layoutInflater: LayoutInflater


    override fun itemClickedAtPosition(position: Int) {
        classSelected(position)
    }

    /**
     *  Detect selection and forward the result back. Also update the selected class ids
     */
    private fun classSelected(index: Int) {
        // Example with atLeastOneSelection set: if the selection is [7], tapping class 7 leaves
        // [7], while [7, 9] becomes [9]. With singleSelection set, tapping 9 while [7] is selected
        // gives [9].
        val classObject = selectableClassObjects[index]
        if (selectedClasses.contains(classObject.classEntity.classId)) {
            if(!atLeastOneSelection || selectedClasses.size != 1)
                selectedClasses.remove(classObject.classEntity.classId)
        } else {
            if(singleSelection)
                selectedClasses.clear()
            selectedClasses.add(classObject.classEntity.classId)
        }
        recycler.adapter?.notifyDataSetChanged()
        callback?.onSelectionChanged(selectedClasses)
    }

    /*
    *   Prevent the last selected class from being deselected
    */
    fun forceAtLeastOneSelection() {
        atLeastOneSelection = true
    }

    /*
    *   Allow user to only select single class at a time
    */
    fun forceSingleSelection() {
        singleSelection = true
    }

    /*
    *   Retrieve the entire view
    */
    fun getView() : View {
        return baseView
    }

    /*
    *   Select a class at a specific position
    */
    fun selectClassAtIndex(index: Int) {
        classSelected(index)
    }

    /*
    *   Provide a set of classes from which the user can select
    */
    fun setClasses(classesIds: List<Int>) {
        // Unselect all classes
        selectedClasses.clear()
        // Clear selectable classes
        selectableClassObjects.clear()

        // The selection was cleared above, so selecting index 0 below always adds that class. This
        // needs at least one class to resolve from classesIds.
        selectableClassObjects.addAll(
                ClassManager.getClasses(*classesIds.toTypedArray())
                        .map { classEntity -> ClassDto(classEntity = classEntity) }
        )

        // Notify adapter
        recycler.adapter?.notifyDataSetChanged()
        // Select first
        selectClassAtIndex(0)
    }


    init {
        layoutInflater = LayoutInflater.from(context)
        baseView = layoutInflater.inflate(R.layout.class_selector, parent, false)
        classes = ClassManager.getAllClasses()
        selectableClassObjects = mutableListOf()
        selectedClasses = mutableListOf()
        recycler = baseView.findViewById(R.id.recyclerView)
        selectableClassObjects.addAll(ClassManager
                .getClasses(arrayOf())
                .map { classEntity -> ClassDto(classEntity = classEntity) }
        )
        val adapter = ClassSelectorAdapter(context, selectableClassObjects, selectedClasses)
        recycler.adapter = adapter
        recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter.callback = this
    }
}
