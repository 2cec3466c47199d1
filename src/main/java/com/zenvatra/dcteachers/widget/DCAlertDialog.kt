/*
 * Shows a titleless alert whose colour, icon, message and up to three buttons come from the
 * argument Bundle built by newInstance. Button clicks go to the target fragment through Listener,
 * together with the type number passed at creation. onCreate resolves the target into listener,
 * and onViewCreated reads the arguments and wires the buttons. The other public methods change the
 * view that already exists, so they need onCreateView to have run first. startAnimating and
 * stopAnimating switch between a progress state, which cannot be cancelled and survives onPause,
 * and a result icon; dismissIn and the show…ThenDismiss methods close the dialog after a delay.
 */
package com.zenvatra.dcteachers.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.zenvatra.dcteachers.R

class DCAlertDialog : DialogFragment() {

    /**
     * Set only in onCreate; while it is null, button clicks call nothing.
     */
    private var listener: Listener? = null

    /**
     * Per dialog, so one dialog in progress does not affect whether another is dismissed.
     */
    private var isAnimating = false

    /**
     * Holds -1 until onViewCreated copies ARG_TYPE; each button callback passes this value back so
     * one host fragment can tell its dialogs apart.
     */
    private var dialogType: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (targetFragment != null && targetFragment is Listener) {
            listener = targetFragment as Listener
        }

        // Only a missing target throws; a target that does not implement Listener passes this
        // check and leaves listener null.
        if (targetFragment == null) {
            throw RuntimeException("$targetFragment must implement ${Listener::class.qualifiedName}")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        // requestFeature has to run before the dialog gets content, which happens later when the
        // view from onCreateView is attached.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.custom_alert_dialog, container, false)
    }

    /**
     * Dismiss if not animating.
     */
    override fun onPause() {
        super.onPause()
        // isAnimating belongs to this instance, so only this dialog's own progress keeps it from
        // being dismissed on pause.
        if (!isAnimating) {
            // isAnimating is set only by startAnimating and cleared by stopAnimating, so outside
            // that window any pause closes the dialog.
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments nothing is bound and no click listeners are set. An icon left out in
        // newInstance is absent from the Bundle, so getInt returns 0 here.
        arguments?.let { args ->
            val color = args.getInt(ARG_PRIMARY_COLOR)
            val icon = args.getInt(ARG_ICON)
            val message = args.getString(ARG_MESSAGE)
            val positiveText = args.getString(ARG_POSITIVE_TEXT)
            val negativeText = args.getString(ARG_NEGATIVE_TEXT)
            val neutralText = args.getString(ARG_NEUTRAL_TEXT)
            dialogType = args.getInt(ARG_TYPE)

            view.findViewById<View>(R.id.alertDialogTopBorder).setBackgroundColor(color)
            view.findViewById<ImageView>(R.id.alertDialogIcon).setImageResource(icon)
            view.findViewById<TextView>(R.id.alertDialogText).text = message
            view.findViewById<Button>(R.id.alertDialogPositiveButton).text = positiveText
            view.findViewById<Button>(R.id.alertDialogPositiveButton).background.setTint(color)
            view.findViewById<Button>(R.id.alertDialogNegativeButton).background.setTint(color)
            view.findViewById<Button>(R.id.alertDialogNeutralButton).background.setTint(color)
            // A null text hides the button; for example, newInstance given only positiveText shows
            // a single button.
            if (negativeText == null) view.findViewById<Button>(R.id.alertDialogNegativeButton).visibility = View.GONE
            else {
                view.findViewById<Button>(R.id.alertDialogNegativeButton).visibility = View.VISIBLE
            }
            view.findViewById<Button>(R.id.alertDialogNegativeButton).text = negativeText
            if (neutralText == null) view.findViewById<Button>(R.id.alertDialogNeutralButton).visibility = View.GONE
            else {
                view.findViewById<Button>(R.id.alertDialogNeutralButton).visibility = View.VISIBLE
            }
            view.findViewById<Button>(R.id.alertDialogNeutralButton).text = neutralText
            // Clicks only notify the listener; nothing in this class dismisses the dialog on a
            // click.
            view.findViewById<Button>(R.id.alertDialogPositiveButton).setOnClickListener {
                listener?.onPositiveButtonClicked(dialogType)
            }
            view.findViewById<Button>(R.id.alertDialogNegativeButton).setOnClickListener {
                listener?.onNegativeButtonClicked(dialogType)
            }
            view.findViewById<Button>(R.id.alertDialogNeutralButton).setOnClickListener {
                listener?.onNeutralButtonClicked(dialogType)
            }
        }
    }

    fun setErrorText(context: Context, text: String) {
        // view!! requires the dialog's view to exist, so these text setters work only between
        // onCreateView and the destruction of the view; the colour is resolved through the given
        // context.
        view!!.findViewById<TextView>(R.id.alertDialogText).text = text
        view!!.findViewById<TextView>(R.id.alertDialogText).setTextColor(ContextCompat.getColor(context, R.color.errorAlertDialogColor))
    }

    fun setSuccessText(context: Context, text: String) {
        view!!.findViewById<TextView>(R.id.alertDialogText).text = text
        view!!.findViewById<TextView>(R.id.alertDialogText).setTextColor(ContextCompat.getColor(context, R.color.colorAccentDarker))
    }

    fun setText(context: Context, text: String) {
        view!!.findViewById<TextView>(R.id.alertDialogText).text = text
        view!!.findViewById<TextView>(R.id.alertDialogText).setTextColor(ContextCompat.getColor(context, R.color.textColorDarker))
    }

    /**
     * Shows the error text and closes the dialog after 2300 ms, 300 ms longer than the success
     * variant.
     */
    fun showErrorThenDismiss(context: Context, text: String) {
        setErrorText(context, text)
        dismissIn(2300)
    }

    /**
     * Change the dialog's text to success.
     * @param context The context to reference.
     * @param text The success text to display.
     */
    fun showSuccessThenDismiss(context: Context, text: String) {
        setSuccessText(context, text)
        dismissIn(2000)
    }

    fun dismissIn(millis: Long) {
        // Handler() binds to the calling thread's Looper, so the call must come from a thread that
        // has one, normally the main thread; dismiss runs millis milliseconds later.
        Handler().postDelayed({
            dismiss()
        }, millis)
    }

    /**
     * Set dialog to animating. Will hide/ disable certain UI elements, while revealing progress.
     * @param context The context.
     */
    fun startAnimating(context: Context) {
        // Hides the button row and the neutral button so that no new click can arrive while the
        // progress indicator shows.
        view!!.findViewById<LinearLayout>(R.id.alertDialogBottomLayout).visibility = View.GONE
        view!!.findViewById<Button>(R.id.alertDialogNeutralButton).visibility = View.GONE
        view!!.findViewById<ProgressBar>(R.id.progressIndicator).visibility = View.VISIBLE

        // The two flags keep the dialog open together: isAnimating blocks the dismiss in onPause,
        // and isCancelable = false blocks back presses and outside taps.
        isAnimating = true
        isCancelable = false
    }

    /**
     * Set dialog to not animating, hiding the progress and showing a success or failure icon,
     * and make it cancelable again.
     * @param context The Context.
     * @param success Indicates whether the animation should end in success or failure.
     */
    fun stopAnimating(context: Context, success: Boolean) {
        // Exactly one result icon becomes visible and the button row stays hidden, so the dialog
        // closes only by cancelling or by a dismissIn call.
        view!!.findViewById<LinearLayout>(R.id.alertDialogBottomLayout).visibility = View.GONE
        view!!.findViewById<ProgressBar>(R.id.progressIndicator).visibility = View.GONE
        if (success) {
            view!!.findViewById<ImageView>(R.id.successIcon).visibility = View.VISIBLE
        } else view!!.findViewById<ImageView>(R.id.failedIcon).visibility = View.VISIBLE

        isAnimating = false
        isCancelable = true
    }

    /**
     * Implemented by the target fragment; each method receives the type value given to
     * newInstance.
     */
    interface Listener {
        fun onPositiveButtonClicked(dialogType: Int)
        fun onNegativeButtonClicked(dialogType: Int)
        fun onNeutralButtonClicked(dialogType: Int)
    }

    /**
     * Bundle keys written by newInstance and read in onViewCreated; arguments are restored when
     * the fragment is re-created, so the dialog can rebuild its content.
     */
    companion object {
        private const val ARG_PRIMARY_COLOR = "ARG_PRIMARY_COLOR"
        private const val ARG_ICON = "ARG_ICON"
        private const val ARG_MESSAGE = "ARG_MESSAGE"
        private const val ARG_POSITIVE_TEXT = "ARG_POSITIVE_TEXT"
        private const val ARG_NEGATIVE_TEXT = "ARG_NEGATIVE_TEXT"
        private const val ARG_NEUTRAL_TEXT = "ARG_NEUTRAL_TEXT"
        private const val ARG_TYPE = "ARG_TYPE"

        /**
         * Create a new instance.
         * @param callingFragment The fragment set as target, which receives the button callbacks.
         */
        fun newInstance(
                callingFragment: Fragment?,
                @ColorInt primaryColor: Int,
                @DrawableRes icon: Int?,
                message: String,
                type: Int,
                positiveText: String,
                negativeText: String? = null,
                neutralText: String? = null
        ) = DCAlertDialog().apply {
            arguments = Bundle().apply {
                putInt(ARG_PRIMARY_COLOR, primaryColor)
                icon?.let {
                    putInt(ARG_ICON, it)
                }
                putString(ARG_MESSAGE, message)
                putString(ARG_POSITIVE_TEXT, positiveText)
                putString(ARG_NEGATIVE_TEXT, negativeText)
                putString(ARG_NEUTRAL_TEXT, neutralText)
                putInt(ARG_TYPE, type)
            }

            // Without a callingFragment no target is set, and onCreate throws once the fragment is
            // created.
            callingFragment?.let {
                setTargetFragment(it, 0)
            }
        }
    }
}
