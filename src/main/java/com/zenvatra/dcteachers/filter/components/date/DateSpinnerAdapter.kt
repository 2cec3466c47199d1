/*
 * Adapts a list of plain strings to a spinner. The count comes from `options` and not from the
 * `ArrayAdapter`'s own storage. The closed view is inflated from `spinner_view` and the dropdown
 * rows from `spinner_item`, each a `TextView` showing the string at its position.
 */
package com.zenvatra.dcteachers.filter.components.date

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.zenvatra.dcteachers.R

class DateSpinnerAdapter(context: Context, options: List<String>) :
    ArrayAdapter<String>(context, R.layout.spinner_view) {
    var options: List<String> = options

    /**
     * This reports non-empty even when `options` has no entries.
     */
    override fun isEmpty(): Boolean = false
    override fun getCount(): Int {
        return options.size
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false) as TextView
        view.text = options[position]
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(R.layout.spinner_view, parent, false) as TextView
        view.text = options[position]
        return view
    }
}
