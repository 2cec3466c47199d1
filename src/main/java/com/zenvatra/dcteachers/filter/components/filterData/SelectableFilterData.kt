package com.zenvatra.dcteachers.filter.components.filterData

import android.os.Parcel
import android.os.Parcelable
import com.zenvatra.dcteachers.filter.components.selectable.SelectableItemOption

class SelectableFilterData(
    id: Int,
    title: String,
    options: MutableList<SelectableItemOption>,
    multipleSelections: Boolean = false,
    defaultSelected: IntArray = IntArray(0),
    forceAtLeastOneOptionSelected: Boolean = true
) :
    FilterData(id, title) {

    var options = options // Possible options from the multi selectable component
    var multipleSelections =
        multipleSelections // True if multiple options can be selected, or false if only one option can be selected
    var defaultSelected = defaultSelected // Array of integers that will be used to defaultSelect some options without having to change user interaction
    var forceAtLeastOneOptionSelected = forceAtLeastOneOptionSelected // If true, an option must be selected and no option selected can't work in multipleSelection mode

    /**
     * false, IntArray(0) and true are placeholders that the reads below overwrite. Read order must
     * mirror writeToParcel: options, multipleSelections, isFiltering, defaultSelected,
     * forceAtLeastOneOptionSelected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.createTypedArrayList(SelectableItemOption.CREATOR)!!,
        false,
        IntArray(0),
        true
    ) {
        // A null string keeps the placeholder value: false, false and true respectively.
        parcel.readString()?.let { multipleSelections = it.toBoolean() }
        parcel.readString()?.let { isFiltering = it.toBoolean() }
        // defaultSelected is a non-null IntArray when written, so a well-formed parcel always
        // holds an array here.
        defaultSelected = parcel.createIntArray()!!
        parcel.readString()?.let { forceAtLeastOneOptionSelected = it.toBoolean() }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeTypedList(options)
        parcel.writeString(multipleSelections.toString())
        parcel.writeString(isFiltering.toString())
        parcel.writeIntArray(defaultSelected)
        parcel.writeString(forceAtLeastOneOptionSelected.toString())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectableFilterData> {
        override fun createFromParcel(parcel: Parcel): SelectableFilterData {
            return SelectableFilterData(parcel)
        }

        override fun newArray(size: Int): Array<SelectableFilterData?> {
            return arrayOfNulls(size)
        }
    }
}
