/*
 * Keeps the class ids that can be chosen and the ones currently selected, and moves both through a
 * `Parcel`. Options, selected ids, then `isFiltering` as text follow id and title, and must be
 * read in the same order they were written.
 */
package com.zenvatra.dcteachers.filter.components.filterData

import android.os.Parcel
import android.os.Parcelable

class ClassFilterData(id: Int, title: String, classes: List<Int>, selectedIds: List<Int>) : FilterData(id, title) {

    var classesOptions: List<Int> = classes // Possible classes options
    var classesIds = selectedIds.toMutableList() // Selected classes for current filters

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        mutableListOf<Int>(),
        mutableListOf<Int>()
    ) {
        // This is a fresh empty list, so `readList` fills only the parcelled options.
        classesOptions = mutableListOf()
        parcel.readList(classesOptions, null)
        parcel.readList(classesIds as MutableList<Any?>, null)
        // `toBoolean` gives true only for "true", ignoring case.
        isFiltering = parcel.readString()!!.toBoolean()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeList(classesOptions)
        parcel.writeList(classesIds.toList())
        parcel.writeString(isFiltering.toString())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClassFilterData> {
        override fun createFromParcel(parcel: Parcel): ClassFilterData {
            return ClassFilterData(parcel)
        }

        override fun newArray(size: Int): Array<ClassFilterData?> {
            return arrayOfNulls(size)
        }
    }
}
