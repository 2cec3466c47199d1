/*
 * A text-input dialog that is configured entirely through its arguments bundle and reports back to
 * the fragment that opened it. newInstance packs the colors, labels, type and enable flags and
 * sets the caller as target fragment. onCreate takes that target as the Listener, and
 * onViewCreated unpacks the bundle, styles the layout and wires both buttons. The done button's
 * enabled state is recomputed once at setup and again on every text change. dialogType is echoed
 * back in each callback, so one listener can tell several dialogs apart.
 */
package com.zenvatra.dcteachers.widget

import android.app.Dialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.zenvatra.dcteachers.R

/**
 * This class represents a custom text input dialog
 */
class DCEditTextDialog: DialogFragment() {

    /**
     * Implemented by the target fragment. The click handlers below do not dismiss the dialog, so
     * closing it is left to the implementer.
     */
    interface Listener {
        fun onDoneButtonClicked(dialogType: Int, text: String)

        fun onCancelButtonClicked(dialogType: Int)
    }

    /**
     * Set only in onCreate. While it is null, both buttons do nothing.
     */
    private var listener: Listener? = null
    private var initialText: String? = null
    /**
     * Stays -1 until onViewCreated reads ARG_TYPE.
     */
    private var dialogType: Int = -1

    companion object {
        /**
         * Keys into the arguments bundle. Keeping the settings there rather than in fields lets
         * them survive the fragment being re-created by the system.
         */
        private const val ARG_POSITIVE_COLOR_RESOURCE = "ARG_POSITIVE_COLOR_RESOURCE"
        private const val ARG_TEXT                    = "ARG_TEXT"
        private const val ARG_TITLE                   = "ARG_TITLE"
        private const val ARG_DONE_TEXT               = "ARG_DONE_TEXT"
        private const val ARG_CANCEL_TEXT             = "ARG_CANCEL_TEXT"
        private const val ARG_PRIMARY_COLOR           = "ARG_PRIMARY_COLOR"
        private const val ARG_TYPE                    = "ARG_TYPE"
        private const val ARG_DISABLE_IF_EMPTY        = "ARG_DISABLE_IF_EMPTY"
        private const val ARG_DISABLE_IF_UNCHANGED    = "ARG_DISABLE_IF_UNCHANGED"

        /**
         * Factory method for creating an instance of this dialog.
         */
        fun newInstance(
            callingFragment: Fragment,
            @ColorInt primaryColor: Int,
            @ColorRes positiveColorResource: Int,
            title: String,
            type: Int,
            doneText: String,
            cancelText: String,
            initialText: String? = null,
            disableIfEmpty: Boolean = false,
            disableIfUnchanged: Boolean = false
        ): DCEditTextDialog {
            // A null initialText is stored as null, and disableIfUnchanged then compares against
            // null.
            val args = Bundle()
            args.putInt(ARG_PRIMARY_COLOR, primaryColor)
            args.putInt(ARG_POSITIVE_COLOR_RESOURCE, positiveColorResource)
            args.putString(ARG_TITLE, title)
            args.putString(ARG_TEXT, initialText)
            args.putString(ARG_DONE_TEXT, doneText)
            args.putString(ARG_CANCEL_TEXT, cancelText)
            args.putInt(ARG_TYPE, type)
            args.putBoolean(ARG_DISABLE_IF_EMPTY, disableIfEmpty)
            args.putBoolean(ARG_DISABLE_IF_UNCHANGED, disableIfUnchanged)
            val fragment = DCEditTextDialog()
            fragment.arguments = args
            // Request code 0 is unused here. The link exists so that onCreate can find the
            // Listener.
            fragment.setTargetFragment(callingFragment, 0)
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a null target throws. A target that does not implement Listener leaves listener
        // null.
        targetFragment.let {
            if (it is Listener) {
                listener = it
            }
            if (targetFragment == null) {
                throw RuntimeException(targetFragment.toString() + " must implement " + Listener::class.qualifiedName)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!)
        // requestFeature must come before the dialog gets its content, which is why it is done
        // here rather than after inflation.
        dialog.window!!.requestFeature(STYLE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.custom_edittext_dialog, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Closing on pause means the dialog does not stay open once the host is paused, for
        // example when the app goes to the background.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // A missing int key reads as 0 and a missing boolean as false.
            val primaryColor = it.getInt(ARG_PRIMARY_COLOR)
            val positiveColorResourceID = it.getInt(ARG_POSITIVE_COLOR_RESOURCE)
            this.initialText = it.getString(ARG_TEXT)
            val title = it.getString(ARG_TITLE)
            val doneButtonText = it.getString(ARG_DONE_TEXT)
            val cancelButtonText = it.getString(ARG_CANCEL_TEXT)
            this.dialogType = it.getInt(ARG_TYPE)
            val disableIfTextEmpty = it.getBoolean(ARG_DISABLE_IF_EMPTY)
            val disableIfTextUnchanged = it.getBoolean(ARG_DISABLE_IF_UNCHANGED)

            view.findViewById<View>(R.id.editTextDialogTopBorder).setBackgroundColor(primaryColor)
            view.findViewById<TextView>(R.id.editTextDialogLabel).text = title
            view.findViewById<AppCompatEditText>(R.id.editTextDialogEditText).setText(initialText)
            // mutate() gives this EditText its own drawable state, so the tint does not leak into
            // other views sharing the same background.
            view.findViewById<AppCompatEditText>(R.id.editTextDialogEditText).background.mutate().setColorFilter(primaryColor, PorterDuff.Mode.SRC_ATOP)
            view.findViewById<AppCompatEditText>(R.id.editTextDialogEditText).highlightColor = primaryColor
            view.findViewById<TextView>(R.id.editTextDialogDoneButton).text = doneButtonText

            // With no activity, the done button keeps the text color set in the layout.
            activity?.let {
                view.findViewById<TextView>(R.id.editTextDialogDoneButton).setTextColor(ContextCompat.getColorStateList(it, positiveColorResourceID))
            }
            view.findViewById<TextView>(R.id.editTextDialogCancelButton).text = cancelButtonText
            val firstButton = view.findViewById<TextView>(R.id.editTextDialogDoneButton)
            val editText = view.findViewById<AppCompatEditText>(R.id.editTextDialogEditText)

            firstButton.setOnClickListener {
                this.listener?.let { safeListener ->
                    safeListener.onDoneButtonClicked(dialogType, editText.text.toString())
                }
            }
            view.findViewById<TextView>(R.id.editTextDialogCancelButton).setOnClickListener {
                this.listener?.let { safeListener ->
                    safeListener.onCancelButtonClicked(dialogType)
                }
            }
            // Sets the initial button state before any typing, so a prefilled text equal to
            // initialText starts disabled when disableIfUnchanged is set.
            this.enableDisableEditText(initialText, disableIfTextEmpty, disableIfTextUnchanged)
            editText.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Runs on every edit and passes the new full text.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    enableDisableEditText(s.toString(), disableIfTextEmpty, disableIfTextUnchanged)
                }
            })
        }
    }


    /**
     * The empty check comes first. Example with disableIfEmpty and disableIfUnchanged set and
     * initialText "Anna": "   " is blank and disabled, "Anna" is unchanged and disabled, "Ann" is
     * enabled. It requires the view to exist, which holds for both callers.
     */
    private fun enableDisableEditText(text: String?, disableIfEmpty: Boolean, disableIfUnchanged: Boolean) {
        if (disableIfEmpty && (text.isNullOrBlank())) {
            this.view!!.findViewById<TextView>(R.id.editTextDialogDoneButton).isEnabled = false
        } else if (disableIfUnchanged && (text == this.initialText)) {
            this.view!!.findViewById<TextView>(R.id.editTextDialogDoneButton).isEnabled = false
        } else {
            this.view!!.findViewById<TextView>(R.id.editTextDialogDoneButton).isEnabled = true
        }
    }
}
