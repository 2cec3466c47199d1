/*
 * Builds an AlertDialog from three strings that newInstance stores in the fragment's arguments, so
 * the strings are kept when the system re-creates the fragment.
 */
package com.zenvatra.dcteachers.widget

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** Shows a schedule entry: its activity as the title, then its time and details. */
class ScheduleDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This throws IllegalStateException if the fragment was made without arguments, that is,
        // not through newInstance.
        val args = requireArguments()
        val time = args.getString(ARG_TIME).orEmpty()
        // Missing values read as empty. With no details the message is just the time; otherwise it
        // is the time, a blank line, then the details.
        val details = args.getString(ARG_DETAILS).orEmpty()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setMessage(if (details.isEmpty()) time else "$time\n\n$details")
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        const val TAG = "ScheduleDialogFragment"
        private const val ARG_TITLE = "title"
        private const val ARG_DETAILS = "details"
        private const val ARG_TIME = "time"

        fun newInstance(title: String, details: String, time: String) = ScheduleDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_DETAILS, details)
                putString(ARG_TIME, time)
            }
        }
    }
}
