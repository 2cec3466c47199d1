/*
 * Subcategory filter whose options are rebuilt from the category ids that an observed filter
 * sends. It lists the subcategories of the selected categories, preselects those under newly added
 * categories, and keeps earlier picks.
 */
package com.zenvatra.dcteachers.filter.components.relatedSelectable

import android.content.Context

import com.zenvatra.dcteachers.database.model.EvaluationCategoryEntity
import com.zenvatra.dcteachers.filter.components.filterData.SelectableFilterData
import com.zenvatra.dcteachers.filter.components.selectable.SelectableItemFilter
import com.zenvatra.dcteachers.filter.components.selectable.SelectableItemOption
import com.zenvatra.dcteachers.manager.AssessmentManager

class SubCategorySelectableFilter(selectableFilterData: SelectableFilterData) :
    SelectableItemFilter(selectableFilterData),
    RelatedSelectableObserver {

    /**
     * Category ids from the previous notification, used to tell which categories are new.
     */
    private var currentlySelectedCategories: List<Int> = listOf()

    override fun selectionChanged(selectedIds: List<Int>, operation: RelatedSelectableObserver.Operation) {
        super.selectionChanged(selectedIds, operation)

        // For example, if the previous ids were [1] and the new ones are [1, 2], only 2 is new.
        // Only subcategories of 2 are preselected, picks under 1 survive, and subcategories of
        // dropped categories disappear.
        val newlySelectedCategories = selectedIds.filter {
            !currentlySelectedCategories.contains(it)
        }

        currentlySelectedCategories = selectedIds

        val subCategories = AssessmentManager.getAllEvaluationSubCategories()
        val relatedSubCategories = subCategories.filter { s ->
            selectedIds.any { it == s.parentEvaluationCategoryId }
        }
        val preselectableSubCategories = relatedSubCategories.filter { s ->
            newlySelectedCategories.any { it == s.parentEvaluationCategoryId }
        }
        val preselectedIds = preselectableSubCategories.map { it.serverId }
        // Captured before the clear below, which would otherwise lose the current picks.
        val alreadySelectedIds = selectableData.options.filter { it.selected }.map { it.id }

        selectableData.options.clear()

        relatedSubCategories.forEach {
            // Null names become empty labels.
            val subCategoryName = it.name ?: ""
            val selected = preselectedIds.contains(it.serverId) || alreadySelectedIds.contains(it.serverId)
            val option = SelectableItemOption(it.serverId, subCategoryName, selected)
            selectableData.options.add(option)
        }

        rebuildGrid()
    }

    override fun optionsSelectionChanged() {
    }

    /**
     * Reset leaves the options untouched; they change only through selectionChanged.
     */
    override fun resetFilter(context: Context) {
    }
}
