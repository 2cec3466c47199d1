/*
 * A `Parcelable` base that holds an id, a title and whether the filter is active.
 */
package com.zenvatra.dcteachers.filter.components.filterData

import android.os.Parcelable

abstract class FilterData(id: Int, title: String) : Parcelable {

    var id = id
    var title = title
    var isFiltering: Boolean = false
}
