/*
 * Keeps the list of filter definitions. Each implement method builds one kind of FilterData,
 * appends it to filters and returns it. The typed getters find an entry by its FilterId ordinal
 * and cast it. Ids are compared as plain Ints, so the first entry with a matching id wins, and
 * later duplicates are never returned by lookup. syncChanges replaces the whole list.
 */
package com.zenvatra.dcteachers.filter.components

import android.content.Context
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.filter.components.filterData.ChildFilterData
import com.zenvatra.dcteachers.filter.components.filterData.ClassFilterData
import com.zenvatra.dcteachers.filter.components.filterData.DateFilterData
import com.zenvatra.dcteachers.filter.components.filterData.FilterData
import com.zenvatra.dcteachers.filter.components.filterData.SelectableFilterData
import com.zenvatra.dcteachers.filter.components.selectable.SelectableItemOption
import com.zenvatra.dcteachers.manager.AssessmentManager
import java.util.Locale

class FilterManager {
    /**
     * Entries keep insertion order, which decides what firstOrNull finds when ids repeat.
     */
    var filters: MutableList<FilterData> = mutableListOf()

    fun clear() = filters.clear()

    fun getFilter(id: Int) : FilterData? = filters.firstOrNull { it.id == id}
    /**
     * Each FilterId maps to its ordinal, for example Child 3, Classes 4, Date 5 and Selectable 6.
     */
    private fun getFilter(id: FilterId) : FilterData? = filters.firstOrNull { it.id == id.ordinal}

    /**
     * Each getter throws if no entry has the id or if the entry is of another type, because the
     * cast is to a non-null type.
     */
    val selectableFilterData: SelectableFilterData get() = getFilter(FilterId.Selectable) as SelectableFilterData
    val categorySelectableFilterData: SelectableFilterData get() = getFilter(FilterId.CategorySelectable) as SelectableFilterData
    val subCategorySelectableFilterData: SelectableFilterData get() = getFilter(FilterId.SubCategorySelectable) as SelectableFilterData
    val classFilterData: ClassFilterData get() = getFilter(FilterId.Classes) as ClassFilterData
    val dateFilterData: DateFilterData get() = getFilter(FilterId.Date) as DateFilterData
    val childFilterData: ChildFilterData get() = getFilter(FilterId.Child) as ChildFilterData

    /**
     * The ordinals serve as filter ids, so reordering or inserting constants changes the id each
     * filter is stored and looked up under.
     */
    enum class FilterId {
        Grade,
        Evidence,
        AgeGroup,
        Child, // Kids section
        Classes, // Classes section
        Date, // Date section
        Selectable,
        CategorySelectable,
        SubCategorySelectable
    }

    fun implementSelectableFilterData(context: Context, options: List<SelectableItemOption>,
                                      title: String, multiple: Boolean, default: List<Int>) : FilterData {

        // The caller's lists are copied into a mutable list and an IntArray.
        val selectableFilterData = SelectableFilterData(FilterId.Selectable.ordinal, title, options.toMutableList(), multiple, default.toIntArray())
        filters.add(selectableFilterData)
        return selectableFilterData
    }

    fun implementCategorySelectableFilterData(context: Context, title: String, multiple: Boolean): FilterData
    {
        // Every parent category becomes an option, and all of them start selected. A missing name
        // becomes an empty string.
        val options = AssessmentManager.getAllEvaluationParentCategories().map { SelectableItemOption(it.serverId, it.name ?: "", true) }
        val selectedIds = options.map { it.id }

        val selectableFilterData = SelectableFilterData(FilterId.CategorySelectable.ordinal, title, options.toMutableList(), multiple, selectedIds.toIntArray())
        filters.add(selectableFilterData)
        return selectableFilterData
    }

    fun implementSubCategorySelectableFilterData(context: Context, title: String, multiple: Boolean): FilterData
    {
        // Same as the category case, but over all subcategories and stored under
        // SubCategorySelectable.
        val options = AssessmentManager.getAllEvaluationSubCategories().map { SelectableItemOption(it.serverId, it.name ?: "", true) }
        val selectedIds = options.map { it.id }

        val selectableFilterData = SelectableFilterData(FilterId.SubCategorySelectable.ordinal, title, options.toMutableList(), multiple, selectedIds.toIntArray())
        filters.add(selectableFilterData)
        return selectableFilterData
    }

    fun implementSelectableFilterDataWithId(filterId: Int, context: Context, items: List<SelectableItemOption>, title: String, isMultiSelection: Boolean, selectedItemIds: List<Int>) : FilterData
    {
        // filterId is used as given. If it equals a FilterId ordinal, the typed getter for that id
        // may find this entry and cast it.
        val selectableFilterData = SelectableFilterData(filterId, title, items.toMutableList(), isMultiSelection, selectedItemIds.toIntArray())
        filters.add(selectableFilterData)
        return selectableFilterData
    }

    fun implementClassFilterData(context: Context, selectedClassesIds: List<Int>, fromClassesIds: List<Int>) : FilterData
    {
        val myClassesTitle = String.format(Locale.getDefault(), context.getString(R.string.classes_filter_section_title))
        val classesFilterData = ClassFilterData(FilterId.Classes.ordinal, myClassesTitle, selectedClassesIds, fromClassesIds)
        filters.add(classesFilterData)
        return classesFilterData
    }

    fun implementDateFilterData(context: Context, date: DateFilterData.DateType, showPastDate: Boolean, showFutureDates: Boolean): FilterData
    {
        val myDateTitle = String.format(Locale.getDefault(), context.getString(R.string.date_filter_section_title))
        val dateFilterData = DateFilterData(FilterId.Date.ordinal, myDateTitle, date, showPastDate, showFutureDates)
        filters.add(dateFilterData)
        return dateFilterData
    }

    fun implementChildFilterData(context: Context, selectedChildrenIds: List<Int>, fromClassesIds: List<Int>) : FilterData
    {
        val myChildrenTitle = String.format(Locale.getDefault(), context.getString(R.string.kids_filter_section_title))
        val childrenFilterData = ChildFilterData(FilterId.Child.ordinal, myChildrenTitle, selectedChildrenIds, fromClassesIds)
        filters.add(childrenFilterData)
        return childrenFilterData
    }

    fun syncChanges(updated: Any) {
        // The list is cleared first, and then each element of updated is cast, so updated must be
        // an ArrayList of FilterData. The map finishes before any add, so a bad element throws and
        // leaves filters empty. Passing filters itself also leaves it empty, because clear empties
        // the source too.
        clear()
        (updated as ArrayList<*>).map { it as FilterData }.forEach { filters.add(it) }
    }
}
