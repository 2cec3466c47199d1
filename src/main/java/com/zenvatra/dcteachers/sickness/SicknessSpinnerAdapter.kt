/*
 * Feeds a spinner with a list of SicknessEntity, showing each entry's sicknessName. Both the
 * closed view and each dropdown row are inflated anew on every call, ignoring convertView. The
 * closed view uses the layout passed in as resource, and the dropdown uses R.layout.spinner_item.
 * Count and items come from the adapter's own reference to the list.
 */
package com.zenvatra.dcteachers.sickness

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.database.model.SicknessEntity

/**
 * A null context throws a NullPointerException here, before the adapter exists.
 */
class SicknessSpinnerAdapter(context: Context?, private val resource: Int, sicknesses: List<SicknessEntity>) : ArrayAdapter<SicknessEntity>(context!!, resource, sicknesses) {
    private val sicknesses: List<SicknessEntity> = sicknesses

    override fun getCount(): Int {
        return sicknesses.size
    }

    /**
     * With the list [Flu, Cold], position 1 inflates a spinner_item row reading Cold.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val sickness = getItem(position)

        @SuppressLint("InflateParams") val textView = View.inflate(context, R.layout.spinner_item, null) as TextView
        textView.text = sickness?.sicknessName
        return textView
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val sickness = getItem(position)

        @SuppressLint("InflateParams") val textView = View.inflate(context, resource, null) as TextView
        textView.text = sickness?.sicknessName
        return textView
    }

    override fun getItem(position: Int): SicknessEntity {
        return sicknesses[position]
    }
}
