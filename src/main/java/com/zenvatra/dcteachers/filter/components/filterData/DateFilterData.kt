/*
 * Parcelable form of the date filter state. writeToParcel flattens it, and the parcel constructor
 * reads the values back in that same order. The CREATOR companion lets Android rebuild instances
 * and arrays.
 */
package com.zenvatra.dcteachers.filter.components.filterData

import android.os.Parcel
import android.os.Parcelable

/**
 * The date range chosen in the date filter; showPastDate and showFutureDate decide which ranges are
 * offered. Parcel order is id, title, date, showPastDate, showFutureDate, isFiltering.
 */
class DateFilterData(id: Int, title: String, var date: DateType, var showPastDate: Boolean, var showFutureDate: Boolean) :
    FilterData(id, title) {

    /** value is the spinner label. */
    enum class DateType(val value: String) {
        ALL("All"),
        TODAY("Today"),
        LAST_YEAR("Last year"),
        LAST_MONTH("Last month"),
        LAST_WEEK("Last week"),
        NEXT_WEEK("Next week"),
        NEXT_MONTH("Next month"),
        NEXT_YEAR("Next year")
    }

    /**
     * The range travels by its enum name. valueOf throws on a name that no DateType has, and the
     * !! throws on a missing string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        DateType.valueOf(parcel.readString()!!),
        parcel.readInt() == 1,
        parcel.readInt() == 1
    ) {
        // isFiltering is not a constructor parameter, so it is read after the primary constructor,
        // matching its last place in the parcel.
        isFiltering = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(date.name)
        parcel.writeInt(if (showPastDate) 1 else 0)
        parcel.writeInt(if (showFutureDate) 1 else 0)
        parcel.writeInt(if (isFiltering) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DateFilterData> {
        override fun createFromParcel(parcel: Parcel): DateFilterData = DateFilterData(parcel)

        override fun newArray(size: Int): Array<DateFilterData?> = arrayOfNulls(size)
    }
}
