/*
 * Describes one criterion with its category path and age group ids, and writes only its four
 * constructor fields to a Parcel. The parcel constructor reads them back in the same order, so
 * both lists start empty after unparceling.
 */
package com.zenvatra.dcteachers.assessment.model

import android.os.Parcel
import android.os.Parcelable

data class EvaluationCriteriaObject(
        val id: Int = -1,
        val name: String? = "",
        val orderOfAppearance: Int = 0,
        val guidelines: String? = ""
) : Parcelable {
    val parentCategories: MutableList<EvaluationCategoryObject> = arrayListOf()
    /**
     * The first entry is the root and the last is the subcategory. With one entry both return it,
     * and on an empty list both throw.
     */
    val rootCategory: EvaluationCategoryObject get() = parentCategories.first()
    val subCategory: EvaluationCategoryObject get() = parentCategories.last()
    val ageGroupIds:MutableList<Int> = arrayListOf()

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(orderOfAppearance)
        parcel.writeString(guidelines)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EvaluationCriteriaObject> {
        override fun createFromParcel(parcel: Parcel): EvaluationCriteriaObject {
            return EvaluationCriteriaObject(parcel)
        }

        override fun newArray(size: Int): Array<EvaluationCriteriaObject?> {
            return arrayOfNulls(size)
        }
    }
}
