/*
 * Shows each SelectableFilterData option as a checkable cell in a two-column grid and keeps three
 * things in step: each option's selected flag, its view's checked state, and the filter's
 * isFiltering flag. getSectionView must run first, since it creates the grid and inflater that
 * rebuildGrid, uncheckAllOptions and resetFilter use. A click goes through optionClicked. It
 * applies the at-least-one and single-selection rules, flips the option and updates its cell. It
 * then recomputes isFiltering and calls the optionsSelectionChanged hook.
 */
package com.zenvatra.dcteachers.filter.components.selectable

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.GridLayout
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.filter.components.filterData.SelectableFilterData

open class SelectableItemFilter(
    selectableFilterData: SelectableFilterData
) : BaseSelectableItemFilter(selectableFilterData) {

    /**
     * Created in buildViewOnLoad, so reading it before getSectionView throws because it is
     * lateinit.
     */
    lateinit var grid: GridLayout

    var layoutInflater: LayoutInflater? = null

    val selectableData: SelectableFilterData
        get() = filterData as SelectableFilterData

    private fun buildViewOnLoad(context: Context) {
        grid = GridLayout(context)
        grid.columnCount = 2
        layoutInflater = LayoutInflater.from(context)
        rebuildGrid()
    }

    private fun uncheckAllOptions() {
        for (option in selectableData.options) {
            // Finds the cell through the option id that rebuildGrid stores as its tag.
            val optionLayout = grid.findViewWithTag<CheckedTextView>(option.id)
            option.selected = false
            refreshCheckStatus(optionLayout, option)
        }
        refreshState()
    }

    override fun sectionTextViewClicked(context: Context) {
    }

    override fun getSectionView(context: Context, root: ViewGroup?): View {
        buildViewOnLoad(context)
        refreshFilterState()
        return grid
    }

    fun optionClicked(option: SelectableItemOption, optionView: CheckedTextView) {
        // Blocks deselecting the last selected option: with A selected and B not, clicking A
        // returns before any change when forceAtLeastOneOptionSelected is set.
        if (option.selected && selectableData.forceAtLeastOneOptionSelected) {
            val selected = selectableData.options.filter { it.selected }
            if (selected.size == 1) {
                return
            }
        }
        // In single-selection mode, selecting a new option first clears all others, so only the
        // clicked one ends up selected.
        if (!option.selected && !selectableData.multipleSelections) {
            uncheckAllOptions()
        }
        option.selected = !option.selected
        refreshCheckStatus(optionView, option)
        refreshState()
        optionsSelectionChanged()
    }

    override fun optionsSelectionChanged() {

    }

    fun rebuildGrid() {
        grid.removeAllViews()

        for (option in selectableData.options) {
            val optionLayout = layoutInflater?.inflate(
                R.layout.selectable_text_view,
                grid,
                false
            ) as CheckedTextView
            optionLayout.setOnClickListener {
                optionClicked(option, optionLayout)
            }
            optionLayout.text = option.name
            optionLayout.tag = option.id
            val params = optionLayout.layoutParams as GridLayout.LayoutParams
            // Width 0 together with a FILL column spec of weight 1 makes both columns share the
            // row width equally.
            params.width = 0
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f)
            grid.addView(optionLayout, params)
            refreshCheckStatus(optionLayout, option)
        }
    }

    fun refreshCheckStatus(optionLayout: CheckedTextView, option: SelectableItemOption) {
        optionLayout.isChecked = option.selected
        refreshFilterState()
    }

    /**
     * isFiltering becomes true as soon as any option is unselected; with every option selected, or
     * with no options, it stays false.
     */
    override fun refreshFilterState() {
        filterData.isFiltering = false
        for (selectableItem in selectableData.options) {
            if (!selectableItem.selected) {
                filterData.isFiltering = true
            }
        }
    }

    /**
     * Same rule as refreshFilterState, applied through selectableData.
     */
    fun refreshState() {
        selectableData.isFiltering = false

        for (selectableItem in selectableData.options) {
            if (!selectableItem.selected) {
                selectableData.isFiltering = true
            }
        }
    }

    override fun resetFilter(context: Context) {
        // Options whose ids appear in defaultSelected become selected and all others are cleared.
        val selectedIds = selectableData.defaultSelected.toList()
        for (option in selectableData.options) {
            val optionLayout = grid.findViewWithTag<CheckedTextView>(option.id)
            option.selected = selectedIds.contains(option.id)
            refreshCheckStatus(optionLayout, option)
        }
        refreshState()
    }

    /**
     * Nothing needs loading, so the callback runs at once.
     */
    override fun viewWillAppear(context: Context, viewReadyCallback: () -> Unit) {
        viewReadyCallback.invoke()
    }

}
