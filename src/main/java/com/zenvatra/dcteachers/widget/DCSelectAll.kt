/*
 * Inflates a select-all button layout into itself and styles its text view as on or off. Setting
 * isChecked restyles it at once; it starts unchecked.
 */
package com.zenvatra.dcteachers.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenvatra.dcteachers.R

class DCSelectAll @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    var isChecked: Boolean = false
        set(value) {
            field = value
            // Text color and background are swapped on every assignment, even when the value is
            // unchanged.
            loadView()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.select_all_button, this, true)
        loadView()
    }

    /**
     * Both branches look up selectAllTextView in the inflated layout, so that id must exist there.
     */
    private fun loadView() {
        if (isChecked) {
            findViewById<TextView>(R.id.selectAllTextView).setTextColor(ContextCompat.getColor(context, R.color.selectAllTextColorOn))
            findViewById<TextView>(R.id.selectAllTextView).background = ContextCompat.getDrawable(context, R.drawable.select_all_on)
        } else {
            findViewById<TextView>(R.id.selectAllTextView).setTextColor(ContextCompat.getColor(context, R.color.selectAllTextColorOff))
            findViewById<TextView>(R.id.selectAllTextView).background = ContextCompat.getDrawable(context, R.drawable.select_all_off)
        }
    }
}
