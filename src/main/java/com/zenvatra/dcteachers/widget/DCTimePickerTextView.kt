/*
 * A text view that shows a stored Date as a time and opens a time picker when clicked. Assigning
 * date reformats the text. Picking a time rewrites only the hour and minute of the current date,
 * or of the current moment if none is set. Any open dialog is dismissed when the view leaves the
 * window.
 */
package com.zenvatra.dcteachers.widget

import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.utils.DateUtilities

import java.util.Calendar
import java.util.Date

class DCTimePickerTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatTextView(context, attrs, defStyle), View.OnClickListener {

    private var timePickerDialog: TimePickerDialog? = null

    var date: Date? = null
        set(value) {
            field = value
            loadText()
        }

    init {
        setOnClickListener(this)
        loadText()
    }

    private fun loadText() {
        // A null date clears the text.
        text = if (this.date != null) DateUtilities.getFormattedTime(this.date!!) else null
    }

    override fun onClick(v: View?) {
        val calendar = Calendar.getInstance()
        calendar.time = date ?: Date()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        val listener: TimePickerDialog.OnTimeSetListener = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minuteOfHour ->
            if (view.isShown) {
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                calendar.set(Calendar.MINUTE, minuteOfHour)
                // Seconds and milliseconds are zeroed so the stored time holds whole minutes.
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)

                date = calendar.time
                loadText()
            }
        }
        // The final false makes the picker use a 12-hour clock.
        timePickerDialog = TimePickerDialog(context, R.style.DialogTheme, listener, hour, minute, false)
        timePickerDialog!!.show()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timePickerDialog?.dismiss()
        timePickerDialog = null
    }
}
