/*
 * Abstract filter base over SelectableFilterData that makes subclasses react whenever the set of
 * selected options changes.
 */
package com.zenvatra.dcteachers.filter.components.selectable

import com.zenvatra.dcteachers.filter.components.DCFilter
import com.zenvatra.dcteachers.filter.components.filterData.SelectableFilterData

abstract class BaseSelectableItemFilter(
    selectableFilterData: SelectableFilterData
) : DCFilter(selectableFilterData) {

    abstract fun optionsSelectionChanged()

}
