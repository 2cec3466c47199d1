/*
 * Models two assessment requests that share an optional image path and can be passed between
 * Android components in a Parcel. The add variant carries a list of child ids and the edit variant
 * a list of child evaluation criteria ids. Each writes the path first and then its list, and its
 * Parcel constructor reads them back in that same order, so the two must stay in step.
 */
package com.zenvatra.dcteachers.assessment.model

import android.os.Parcel
import android.os.Parcelable

sealed class AssessmentObject(var imagePath: String? = null): Parcelable {

    class AddAssessmentObject(imagePath: String? = null,
                             var childIds: List<Int> = listOf()): AssessmentObject(
        imagePath
    ) {
        /**
         * Reads the string before the list because writeToParcel writes them in that order;
         * reading them the other way round would misread the parcel.
         */
        constructor(parcel: Parcel) : this(parcel.readString()) {
            // Read into a mutable list; the default empty list cannot be added to
            childIds = ArrayList<Int>().also { parcel.readList(it as MutableList<Any?>, null) }
        }

        /**
         * The new object holds the same list reference as this one rather than a new list.
         */
        fun copy(): AddAssessmentObject {
            return AddAssessmentObject(this.imagePath, this.childIds)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(imagePath)
            // Boxed Int values are written with Parcel's own type tags, so readList can restore
            // them without a class loader.
            parcel.writeList(childIds)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up this CREATOR to rebuild the object or allocate arrays of it when
         * unparcelling.
         */
        companion object CREATOR : Parcelable.Creator<AddAssessmentObject> {
            override fun createFromParcel(parcel: Parcel): AddAssessmentObject {
                return AddAssessmentObject(parcel)
            }

            override fun newArray(size: Int): Array<AddAssessmentObject?> {
                return arrayOfNulls(size)
            }
        }
    }

    class EditAssessmentObject(imagePath: String? = null,
                             var childEvaluationCriteriaIds: List<Int> = listOf()): AssessmentObject(
        imagePath
    ) {
        constructor(parcel: Parcel) : this(parcel.readString()) {
            // Read into a mutable list; the default empty list cannot be added to
            childEvaluationCriteriaIds = ArrayList<Int>().also { parcel.readList(it as MutableList<Any?>, null) }
        }

        fun copy(): EditAssessmentObject {
            return EditAssessmentObject(this.imagePath, this.childEvaluationCriteriaIds)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(imagePath)
            parcel.writeList(childEvaluationCriteriaIds)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<EditAssessmentObject> {
            override fun createFromParcel(parcel: Parcel): EditAssessmentObject {
                return EditAssessmentObject(parcel)
            }

            override fun newArray(size: Int): Array<EditAssessmentObject?> {
                return arrayOfNulls(size)
            }
        }
    }
}
