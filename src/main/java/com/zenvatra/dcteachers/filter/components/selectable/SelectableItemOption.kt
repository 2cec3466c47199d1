/*
 * Holds one selectable option and writes it to a Parcel as id, name and a selected byte of 1 or 0.
 * The Parcel constructor reads the fields back in that same order, so both sides must change
 * together.
 */
package com.zenvatra.dcteachers.filter.components.selectable

import android.os.Parcel
import android.os.Parcelable

class SelectableItemOption(
    val id: Int,
    val name: String,
    var selected: Boolean = false
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeByte(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectableItemOption> {
        override fun createFromParcel(parcel: Parcel): SelectableItemOption {
            return SelectableItemOption(parcel)
        }

        override fun newArray(size: Int): Array<SelectableItemOption?> {
            return arrayOfNulls(size)
        }
    }

}
