/*
 * Category filter that tells registered observers which option ids are selected whenever the
 * selection changes or is reset, so dependent filters can rebuild from it.
 */
package com.zenvatra.dcteachers.filter.components.relatedSelectable

import android.content.Context
import android.widget.CheckedTextView

import com.zenvatra.dcteachers.filter.components.filterData.SelectableFilterData
import com.zenvatra.dcteachers.filter.components.selectable.SelectableItemFilter
import com.zenvatra.dcteachers.filter.components.selectable.SelectableItemOption

class CategorySelectableFilter(
    selectableFilterData: SelectableFilterData,
    override var observers: MutableList<RelatedSelectableObserver> = mutableListOf()) :
    SelectableItemFilter(selectableFilterData), RelatedSelectableObservable {

    /**
     * Sending an empty list first makes observers drop their remembered state, so each selected
     * category counts as newly selected. For example, with categories 1 and 2 selected, all their
     * subcategories get preselected again.
     */
    private fun optionsSelectionForced() {
        val selectedIds = selectableData.options.filter { it.selected }.map { it.id }
        selectionChanged(listOf())
        selectionChanged(selectedIds)
    }

    override fun optionsSelectionChanged() {
        val selectedIds = selectableData.options.filter { it.selected }.map { it.id }
        selectionChanged(selectedIds)
    }

    override fun resetFilter(context: Context) {
        super.resetFilter(context)
        selectableData.options.forEach {
            val checkButton: CheckedTextView =
                grid.findViewWithTag<CheckedTextView>(it.id)
            // Resetting selects all options, not none.
            it.selected = true
            refreshCheckStatus(checkButton, it)
        }
        refreshState()
        optionsSelectionForced()
    }
}
