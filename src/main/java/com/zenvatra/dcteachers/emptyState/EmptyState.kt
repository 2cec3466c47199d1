/*
 * Builds a reusable empty-state placeholder: one inflated layout whose image and texts are filled
 * in for a chosen screen type, which the caller can add to or remove from a given parent. The
 * constructor inflates the view without attaching it and fills it once through setText, so nothing
 * appears until attach is called. attach and detach work on the same view and parent, and attach
 * detaches first so repeated calls add the view only once. Texts are read through the
 * application-wide context, not the context passed in.
 */
package com.zenvatra.dcteachers.emptyState

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.utils.show
import java.util.Locale

/**
 * root may be null; attach and detach then do nothing, since both act through root.
 */
class EmptyState(val type: StateType, context: Context, val root: ViewGroup?) {

    /**
     * Assigned once in init and reused by every attach and detach, so its image and texts persist
     * between them.
     */
    lateinit var view: View

    init {
        // Passing root with attachToRoot false lets the layout params be built against root
        // without adding the view yet; with a null root no params are built.
        view = LayoutInflater.from(context).inflate(R.layout.empty_state, root, false)
        setText()
    }

    fun attach() {
        // Removing first keeps a second attach call from adding a view that already has a parent,
        // which addView rejects.
        detach()
        root?.addView(view)
    }

    fun detach() {
        if (view.rootView != null) {
            root?.removeView(view)
        }
    }


    fun setText() {
        // Looked up once but used only by the Messages branch; UntaggedMedia, Birthdays and Events
        // look it up again, and the other types keep the image the layout defines.
        val imageView = view.findViewById<AppCompatImageView>(R.id.imageView)
        when (type) {
            StateType.Messages -> {
                imageView.setImageResource(R.drawable.empty_messages)
                imageView.show()
                // String.format with no arguments still parses the text as a format pattern, so a
                // lone percent sign in these strings would throw instead of showing.
                view.findViewById<AppCompatTextView>(R.id.title).text =
                    String.format(
                        Locale.getDefault(),
                        DaycareApplication.context.getString(R.string.empty_state_messages_title)
                    )
                view.findViewById<AppCompatTextView>(R.id.subtitle).text =
                    String.format(
                        Locale.getDefault(),
                        DaycareApplication.context.getString(R.string.empty_state_messages_subtitle)
                    )
            }
            // Medical, Requests, Assesment and Notes set only the texts and leave the image as the
            // layout defines it.
            StateType.Medical -> {
                view.findViewById<AppCompatTextView>(R.id.title).text =
                    String.format(
                        Locale.getDefault(),
                        DaycareApplication.context.getString(R.string.empty_state_medical_title)
                    )
                view.findViewById<AppCompatTextView>(R.id.subtitle).text =
                    String.format(
                        Locale.getDefault(),
                        DaycareApplication.context.getString(R.string.empty_state_medical_subtitle)
                    )
            }
            StateType.Requests -> {

                view.findViewById<AppCompatTextView>(R.id.title).text =
                    String.format(
                        Locale.getDefault(),
                        DaycareApplication.context.getString(R.string.empty_state_requests_title)
                    )
                view.findViewById<AppCompatTextView>(R.id.subtitle).text =
                    String.format(
                        Locale.getDefault(),
                        DaycareApplication.context.getString(R.string.empty_state_requests_subtitle)
                    )
            }

            StateType.Assesment -> {
                view.findViewById<AppCompatTextView>(R.id.title).text =
                    String.format(
                        Locale.getDefault(),
                        DaycareApplication.context.getString(R.string.empty_state_assesment_title)
                    )
                view.findViewById<AppCompatTextView>(R.id.subtitle).text =
                    String.format(
                        Locale.getDefault(),
                        DaycareApplication.context.getString(R.string.empty_state_assesment_subtitle)
                    )

            }
            StateType.UntaggedMedia -> {

                view.findViewById<AppCompatTextView>(R.id.title).text =
                    String.format(
                        Locale.getDefault(),
                        DaycareApplication.context.getString(R.string.empty_state_untagged_title)
                    )
                view.findViewById<AppCompatTextView>(R.id.subtitle).text =
                    String.format(
                        Locale.getDefault(),
                        DaycareApplication.context.getString(R.string.empty_state_untagged_subtitle)
                    )
                view.findViewById<AppCompatImageView>(R.id.imageView).setImageResource(R.drawable.untagged_empty_state)

            }
            StateType.Notes -> {

                view.findViewById<AppCompatTextView>(R.id.title).text =
                    String.format(
                        Locale.getDefault(),
                        DaycareApplication.context.getString(R.string.empty_state_notes_title)
                    )
                view.findViewById<AppCompatTextView>(R.id.subtitle).text =
                    String.format(
                        Locale.getDefault(),
                        DaycareApplication.context.getString(R.string.empty_state_notes_subtitle)
                    )

            }
            StateType.Birthdays -> {
                // Birthdays and Events assign the strings directly, without the format pass the
                // other types use.
                view.findViewById<AppCompatTextView>(R.id.title).text =
                        DaycareApplication.context.getString(R.string.empty_state_birthdays_title)
                view.findViewById<AppCompatTextView>(R.id.subtitle).text =
                        DaycareApplication.context.getString(R.string.empty_state_birthdays_subtitle)
                view.findViewById<AppCompatImageView>(R.id.imageView).setImageResource(R.drawable.empty_state_birthday)
            }
            StateType.Events -> {
                view.findViewById<AppCompatTextView>(R.id.title).text =
                        DaycareApplication.context.getString(R.string.empty_state_events_title)
                view.findViewById<AppCompatTextView>(R.id.subtitle).text =
                        DaycareApplication.context.getString(R.string.empty_state_events_subtitle)
                view.findViewById<AppCompatImageView>(R.id.imageView).setImageResource(R.drawable.empty_state_events)
            }
        }
    }

    companion object {
        /**
         * Each value gets its own branch in setText, which is where a new value's image and texts
         * have to be set.
         */
        enum class StateType {
            Messages, Medical, Requests, Assesment, UntaggedMedia, Notes, Birthdays, Events
        }
    }
}
