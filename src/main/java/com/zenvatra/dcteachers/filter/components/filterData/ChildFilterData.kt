/*
 * Keeps the selected class ids and child ids for a filter and moves them through a `Parcel`.
 * `writeToParcel` writes id, title, class ids, child ids, then `isFiltering` as text, and the
 * `Parcel` constructor reads them back in exactly that order.
 */
package com.zenvatra.dcteachers.filter.components.filterData

import android.os.Parcel
import android.os.Parcelable

class ChildFilterData(id: Int, title: String, selectedClassesIds: List<Int>, selectedChildrenIds: List<Int>) : FilterData(id, title) {

    var classesIds = selectedClassesIds.toMutableList() // Selected classes for current filters
    var childrenIds = selectedChildrenIds.toMutableList() // Selected children for current filters

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        mutableListOf<Int>(),
        mutableListOf<Int>()
    ) {
        // The lists are replaced with fresh empty ones before `readList` appends the parcelled ids
        // into them.
        classesIds = mutableListOf<Int>()
        childrenIds = mutableListOf<Int>()

        // The cast lets `readList` accept the `Int` list. The two reads must stay in the order
        // that `writeToParcel` wrote them.
        parcel.readList(classesIds as MutableList<Any?>, null)
        parcel.readList(childrenIds as MutableList<Any?>, null)
        // The flag travels as text, and `toBoolean` gives true only for "true", ignoring case.
        isFiltering = parcel.readString()!!.toBoolean()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        // `toList` writes a snapshot of the current selection.
        parcel.writeList(classesIds.toList())
        parcel.writeList(childrenIds.toList())
        parcel.writeString(isFiltering.toString())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChildFilterData> {
        override fun createFromParcel(parcel: Parcel): ChildFilterData {
            return ChildFilterData(parcel)
        }

        override fun newArray(size: Int): Array<ChildFilterData?> {
            return arrayOfNulls(size)
        }
    }
}
