/*
 * Builds and shows the app's dialogs for a Fragment. Each public method turns an enum value into
 * resource colors, drawables and localized strings, builds the matching DC dialog through its
 * newInstance factory, shows it on the fragment's fragmentManager under a tag made from the type,
 * and returns it. The enum ordinal is the integer type passed to each dialog, so the number a
 * dialog receives depends on where its constant sits in the enum. The DC-dialog methods need the
 * fragment attached: they throw RuntimeException when activity or context is null, and the !! on
 * fragmentManager throws when it is null. showNormalDialogue stands apart and uses the platform
 * AlertDialog with a plain Context.
 */
package com.zenvatra.dcteachers.utils

import android.app.AlertDialog
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.widget.DCActionsDialog
import com.zenvatra.dcteachers.widget.DCAlertDialog
import com.zenvatra.dcteachers.widget.DCEditTextDialog
import java.util.Locale

/**
 * Stateless singleton, so its methods can be called from any fragment in any order; nothing is
 * kept between calls apart from the returned dialog instances.
 */
object DialogUtilities {

    /**
     * Entries offered in the actions popup. The ordinal becomes the cell id (Delete is 0,
     * ViewProfile 1, up to Rename 5), so inserting or reordering constants changes the ids that
     * existing cells get.
     */
    enum class DialogAction {
        Delete,
        ViewProfile,
        EditPhoto,
        EditCaption,
        MoveToAlbum,
        Rename
    }

    /**
     * One constant per DCAlertDialog variant. showAlertDialog passes the ordinal as the dialog's
     * type (Wizard 0, RequestComplete 1, RateApplication 23), and its when must cover every
     * constant, so a new constant won't compile until it has a branch there.
     */
    enum class AlertDialogType{
        Wizard,
        RequestComplete,
        RequestDelete,
        RequestRemind,
        RequestReminderEarly,
        RequestAddSomeExisting,
        RequestAddAllExisting,
        SicknessDelete,
        PhotoDelete,
        AlbumDelete,
        DeleteNonEmptyAlbum,
        DeleteDefaultAlbum,
        RenameDefaultAlbum,
        AssessmentBirthDateKidsMissing,
        AssessmentBirthDateKidMissing,
        AssessmentCommentsMissing,
        AssessmentGradeMissing,
        AssessmentSomeLowerGrade,
        AssessmentAllLowerGrade,
        AssessmentDelete,
        AssessmentEditGroup,
        ResetDevice,
        SupplyDiagnosticsReport,
        RateApplication
    }

    /**
     * Shows a platform AlertDialog with a title, a message and a single neutral button, and
     * returns the dialog that is already showing. dismissCallback runs only when that button is
     * pressed, not on other ways of closing, such as back. The default label "Close" is a literal,
     * not a string resource, so it is not localized unless the caller passes its own.
     */
    fun showNormalDialogue(
        context: Context,
        title: String,
        message: String,
        dismiss: String = "Close",
        dismissCallback: () -> Unit
    ): AlertDialog {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setTitle(title)
        alertDialog.setMessage(message)
        // Both listener arguments (the DialogInterface and the button index) are ignored; the
        // callback takes no parameters.
        alertDialog.setNeutralButton(dismiss) { _, _ -> dismissCallback() }
        // create() then show() on the built dialog, rather than Builder.show(), so the method can
        // hand the same instance back to the caller.
        val dialog = alertDialog.create()
        dialog.show()
        return dialog
    }

    /**
     * The ordinal (AddAlbum 0, RenameAlbum 1) is the type value that DCEditTextDialog receives.
     */
    enum class EditTextDialogType {
        AddAlbum,
        RenameAlbum
    }

    /**
     * Shared builder for the error-styled notices: error color for the positive button, the
     * dialog_error drawable, and only an "ok" label, unlike the yes/no cases, which pass two
     * labels. It creates the dialog but does not show it; showAlertDialog does that after its
     * when.
     */
    private fun getAlertDialog(callingFragment: Fragment, text: String, type: Int): DCAlertDialog {
        // The activity supplies colors and strings; a fragment not attached to an activity makes
        // this throw before any dialog is built.
        val activity = callingFragment.activity ?: throw RuntimeException("callingFragment is null or has no context")
        val positiveButtonTextColor = ContextCompat.getColor(activity, R.color.errorAlertDialogColor)
        val resId = R.drawable.dialog_error
        return DCAlertDialog.newInstance(
                callingFragment,
                positiveButtonTextColor,
                resId,
                text,
                type,
                activity.getString(R.string.ok)
        )
    }

    /**
     * Chooses the color, icon, message and button labels for alertDialogType, builds a
     * DCAlertDialog, shows it and returns it. The branches fall into two groups: confirmations
     * that call newInstance directly with two or three labels, and one-button notices that go
     * through getAlertDialog. Destructive confirmations (deletes, reset) use
     * errorAlertDialogColor.
     */
    fun showAlertDialog(callingFragment: Fragment, alertDialogType: AlertDialogType): DCAlertDialog {
        // Declared without a value; each branch of the exhaustive when assigns it exactly once,
        // which the compiler checks before the show call below.
        val dialog: DCAlertDialog
        val activity = callingFragment.activity ?: throw RuntimeException("callingFragment is null or has no context")
        when (alertDialogType) {

            AlertDialogType.Wizard ->{
                val positiveButtonTextColor = ContextCompat.getColor(activity, R.color.requestCompleteAlertDialogColor)
                val resId = R.drawable.dialog_rate
                val text = activity.getString(R.string.wizard_app_description)
                // The label arguments here call getString without the activity qualifier, unlike
                // every other branch.
                dialog = DCAlertDialog.newInstance(
                        callingFragment,
                        positiveButtonTextColor,
                        resId,
                        text,
                        alertDialogType.ordinal,
                        getString(R.string.ok),
                        getString(R.string.no)
                )
            }

            AlertDialogType.RequestComplete -> {
                val positiveButtonTextColor = ContextCompat.getColor(activity, R.color.requestCompleteAlertDialogColor)
                val resId = R.drawable.request_dialog_complete
                val text = activity.getString(R.string.request_dialog_complete_message)
                dialog = DCAlertDialog.newInstance(
                        callingFragment,
                        positiveButtonTextColor,
                        resId,
                        text,
                        alertDialogType.ordinal,
                        activity.getString(R.string.yes),
                        activity.getString(R.string.no)
                )
            }

            AlertDialogType.RequestDelete -> {
                val positiveButtonTextColor = ContextCompat.getColor(activity, R.color.errorAlertDialogColor)
                val resId =R.drawable.dialog_delete
                val text = activity.getString(R.string.request_dialog_delete_message)
                dialog = DCAlertDialog.newInstance(
                        callingFragment,
                        positiveButtonTextColor,
                        resId,
                        text,
                        alertDialogType.ordinal,
                        activity.getString(R.string.yes),
                        activity.getString(R.string.no)
                )
            }

            AlertDialogType.RequestRemind -> {
                val positiveButtonTextColor = ContextCompat.getColor(activity, R.color.requestRemindAlertDialogColor)
                val resId = R.drawable.request_dialog_remind
                val text = activity.getString(R.string.request_dialog_remind_message)
                dialog = DCAlertDialog.newInstance(
                        callingFragment,
                        positiveButtonTextColor,
                        resId,
                        text,
                        alertDialogType.ordinal,
                        activity.getString(R.string.yes),
                        activity.getString(R.string.no)
                )
            }

            AlertDialogType.RequestReminderEarly -> {
                // The message resource is a format string. It is filled with the default locale
                // and the integer 12 as its single argument, so the resource must keep exactly one
                // placeholder that accepts an integer.
                val text = String.format(
                    Locale.getDefault(),
                    activity.getString(R.string.request_reminder_early_message),
                    12
                )
                dialog = getAlertDialog(callingFragment, text, alertDialogType.ordinal)
            }

            AlertDialogType.RequestAddSomeExisting -> {
                val text = activity.getString(R.string.some_requests_already_added)
                dialog = getAlertDialog(callingFragment, text, alertDialogType.ordinal)
            }

            AlertDialogType.RequestAddAllExisting -> {
                val text = activity.getString(R.string.all_requests_already_added)
                dialog = getAlertDialog(callingFragment, text, alertDialogType.ordinal)
            }

            AlertDialogType.SicknessDelete -> {
                val positiveButtonTextColor = ContextCompat.getColor(activity, R.color.errorAlertDialogColor)
                val resId = R.drawable.dialog_delete
                val text = activity.getString(R.string.sickness_dialog_delete_message)
                dialog = DCAlertDialog.newInstance(
                        callingFragment,
                        positiveButtonTextColor,
                        resId,
                        text,
                        alertDialogType.ordinal,
                        activity.getString(R.string.yes),
                        activity.getString(R.string.no)
                )
            }

            AlertDialogType.PhotoDelete -> {
                val positiveButtonTextColor = ContextCompat.getColor(activity, R.color.errorAlertDialogColor)
                val resId = R.drawable.dialog_delete
                val text = activity.getString(R.string.photo_dialog_delete_message)
                dialog = DCAlertDialog.newInstance(
                        callingFragment,
                        positiveButtonTextColor,
                        resId,
                        text,
                        alertDialogType.ordinal,
                        activity.getString(R.string.yes),
                        activity.getString(R.string.no)
                )

            }
            AlertDialogType.AlbumDelete ->{
                val positiveButtonTextColor = ContextCompat.getColor(activity, R.color.errorAlertDialogColor)
                val resId = R.drawable.dialog_delete
                val text = activity.getString(R.string.album_dialog_delete_message)
                dialog = DCAlertDialog.newInstance(
                        callingFragment,
                        positiveButtonTextColor,
                        resId,
                        text,
                        alertDialogType.ordinal,
                        activity.getString(R.string.yes),
                        activity.getString(R.string.no)
                )
            }

            AlertDialogType.DeleteNonEmptyAlbum -> {
                val text = activity.getString(R.string.delete_not_empty_album_message)
                dialog = getAlertDialog(callingFragment, text, alertDialogType.ordinal)
            }
            AlertDialogType.DeleteDefaultAlbum -> {
                val text = activity.getString(R.string.delete_default_album_message)
                dialog = getAlertDialog(callingFragment, text, alertDialogType.ordinal)
            }
            AlertDialogType.RenameDefaultAlbum -> {
                val text = activity.getString(R.string.rename_default_album_message)
                dialog = getAlertDialog(callingFragment, text, alertDialogType.ordinal)
            }
            AlertDialogType.AssessmentBirthDateKidsMissing -> {
                val text = activity.getString(R.string.kids_no_birth_date)
                dialog = getAlertDialog(callingFragment, text, alertDialogType.ordinal)
            }
            AlertDialogType.AssessmentBirthDateKidMissing -> {
                val text = activity.getString(R.string.kid_no_birth_date)
                dialog = getAlertDialog(callingFragment, text, alertDialogType.ordinal)
            }
            AlertDialogType.AssessmentCommentsMissing -> {
                val text = activity.getString(R.string.no_comments_for_evaluations)
                dialog = getAlertDialog(callingFragment, text, alertDialogType.ordinal)
            }
            AlertDialogType.AssessmentGradeMissing -> {
                val text = activity.getString(R.string.no_grades_for_evaluations)
                dialog = getAlertDialog(callingFragment, text, alertDialogType.ordinal)
            }
            // Despite the name, this case is a one-button notice through getAlertDialog, whereas
            // AssessmentSomeLowerGrade below asks a yes/no question.
            AlertDialogType.AssessmentAllLowerGrade ->{
                val text = activity.getString(R.string.all_lower_grades_for_evaluations)
                dialog = getAlertDialog(
                        callingFragment,
                        text,
                        alertDialogType.ordinal
                )
            }
            AlertDialogType.AssessmentSomeLowerGrade -> {
                val positiveButtonTextColor = ContextCompat.getColor(activity, R.color.errorAlertDialogColor)
                val resId = R.drawable.dialog_error
                val text = activity.getString(R.string.some_lower_grades_for_evaluations)
                dialog = DCAlertDialog.newInstance(
                        callingFragment,
                        positiveButtonTextColor,
                        resId,
                        text,
                        alertDialogType.ordinal,
                        activity.getString(R.string.yes),
                        activity.getString(R.string.no)
                )
            }
            AlertDialogType.AssessmentDelete -> {
                val positiveButtonTextColor = ContextCompat.getColor(activity, R.color.errorAlertDialogColor)
                val resId = R.drawable.dialog_delete
                val text = activity.getString(R.string.assessment_dialog_delete_message)
                dialog = DCAlertDialog.newInstance(
                        callingFragment,
                        positiveButtonTextColor,
                        resId,
                        text,
                        alertDialogType.ordinal,
                        activity.getString(R.string.yes),
                        activity.getString(R.string.no)
                )

            }
            AlertDialogType.AssessmentEditGroup -> {
                val positiveButtonTextColor = ContextCompat.getColor(activity, R.color.errorAlertDialogColor)
                val resId = R.drawable.dialog_error
                val text = activity.getString(R.string.edit_assessment_message)
                // The two labels are edit_all and edit_specific instead of yes/no, so the positive
                // and negative answers here mean "all" and "specific" rather than confirm and
                // cancel.
                dialog = DCAlertDialog.newInstance(
                        callingFragment,
                        positiveButtonTextColor,
                        resId,
                        text,
                        alertDialogType.ordinal,
                        activity.getString(R.string.edit_all),
                        activity.getString(R.string.edit_specific)
                )
            }
            AlertDialogType.ResetDevice -> {
                val positiveButtonTextColor = ContextCompat.getColor(activity, R.color.errorAlertDialogColor)
                val resId = R.drawable.dialog_error
                val text = activity.getString(R.string.reset_dialog_message)
                dialog = DCAlertDialog.newInstance(
                        callingFragment,
                        positiveButtonTextColor,
                        resId,
                        text,
                        alertDialogType.ordinal,
                        activity.getString(R.string.yes),
                        activity.getString(R.string.no)
                )
            }
            AlertDialogType.SupplyDiagnosticsReport ->{
                // Reuses albumEditTextDialogColor, the color of the album edit-text header, as its
                // positive button color.
                val positiveButtonTextColor = ContextCompat.getColor(activity, R.color.albumEditTextDialogColor)
                val resId = R.drawable.dialog_support
                val text = activity.getString(R.string.diagnostics_report)
                dialog = DCAlertDialog.newInstance(
                        callingFragment,
                        positiveButtonTextColor,
                        resId,
                        text,
                        alertDialogType.ordinal,
                        activity.getString(R.string.yes),
                        activity.getString(R.string.no)
                )

            }
            AlertDialogType.RateApplication ->{
                val positiveButtonTextColor = ContextCompat.getColor(
                        activity,
                        R.color.requestCompleteAlertDialogColor
                )
                val resId = R.drawable.dialog_rate
                val text = activity.getString(R.string.rate_app_rating_text)
                // The only call with three labels (yes, maybe, no). The third string is an extra
                // argument to newInstance.
                dialog = DCAlertDialog.newInstance(
                        callingFragment,
                        positiveButtonTextColor,
                        resId,
                        text,
                        alertDialogType.ordinal,
                        activity.getString(R.string.rate_app_yes),
                        activity.getString(R.string.rate_app_maybe),
                        activity.getString(R.string.rate_app_no))

            }
        }
        // The tag is "DCAlertDialog-" plus the constant name, for example
        // "DCAlertDialog-PhotoDelete". A given type always gets the same tag, so
        // fragmentManager.findFragmentByTag can look it up later. A detached fragment with a null
        // fragmentManager makes the !! throw here, after the dialog has already been built.
        dialog.show(callingFragment.fragmentManager!!, "DCAlertDialog-" + alertDialogType.toString())
        return dialog
    }

    /**
     * Shows a DCEditTextDialog for adding or renaming an album and returns it. initialText
     * defaults to null and is passed through unchanged as the field's starting text.
     */
    fun showEditTextDialog(
            callingFragment: Fragment,
            editTextDialogType: EditTextDialogType,
            initialText: String? = null
    ): DCEditTextDialog {

        val dialog: DCEditTextDialog
        val activity = callingFragment.activity ?: throw RuntimeException("callingFragment is null or has no context")
        when (editTextDialogType) {
            EditTextDialogType.AddAlbum -> {
                val headerBackgroundColor = ContextCompat.getColor(activity, R.color.albumEditTextDialogColor)
                // This is an R.color resource id passed as is, not a resolved color. The header
                // color above goes through ContextCompat.getColor, but this value is handed to the
                // dialog as a raw id.
                val positiveButtonImageId = R.color.button_edit_text_positive_button_media_color
                val title = activity.getString(R.string.create_album)
                val positiveButtonTitle = activity.getString(R.string.create)
                val negativeButtonTitle = activity.getString(R.string.cancel)
                // disableIfEmpty is set, and the remaining optional parameters of newInstance keep
                // their defaults.
                dialog = DCEditTextDialog.newInstance(
                        callingFragment,
                        headerBackgroundColor,
                        positiveButtonImageId,
                        title,
                        editTextDialogType.ordinal,
                        positiveButtonTitle,
                        negativeButtonTitle,
                        initialText,
                       disableIfEmpty = true)
            }
            EditTextDialogType.RenameAlbum -> {
                val headerBackgroundColor = ContextCompat.getColor(activity, R.color.albumEditTextDialogColor)
                val positiveButtonImageId = R.color.button_edit_text_positive_button_media_color
                val title = activity.getString(R.string.rename_album)
                val positiveButtonTitle = activity.getString(R.string.rename)
                val negativeButtonTitle = activity.getString(R.string.cancel)
                // Same as AddAlbum but also sets disableIfUnchanged. Rename is the only case that
                // compares against initialText, so callers should pass the album's current name
                // here.
                dialog = DCEditTextDialog.newInstance(
                        callingFragment,
                        headerBackgroundColor,
                        positiveButtonImageId,
                        title,
                        editTextDialogType.ordinal,
                        positiveButtonTitle,
                        negativeButtonTitle,
                        initialText,
                        disableIfEmpty =  true,
                       disableIfUnchanged =  true)
            }
        }

        // The tag is the constant name with a prefix, for example "DCEditTextDialog-RenameAlbum".
        // The !! has the same attachment precondition as in showAlertDialog.
        dialog.show(callingFragment.fragmentManager!!, "DCEditTextDialog-" + editTextDialogType.toString())
        return dialog
    }

    /**
     * Shows a DCActionsDialog anchored to view, with one cell per entry of actions, and returns
     * it. The cells keep the order of the list. Duplicates are not removed, so [Rename, Rename]
     * gives two cells that both have id 5.
     */
    fun showActionsDialog(callingFragment: Fragment,
                          view: View,
                          actions: List<DialogAction>): DCActionsDialog {
        // Rejected before any work, so no empty popup is ever built or shown.
        if (actions.isEmpty()) {
            throw RuntimeException("actions cannot be empty")
        }

        // getLocationOnScreen fills this two-element array: index 0 is the x and index 1 is the y
        // of the view's top-left corner in screen pixels. Together with view.width and
        // view.height, it gives the rectangle the popup is placed against.
        val location = intArrayOf(0, 0)

        // A view that has not been laid out yet reports a width and height of 0, so the anchor
        // would collapse to a point.
        view.getLocationOnScreen(location)

        val cells: MutableList<DCActionsDialog.DialogActionCell> = ArrayList()
        // This method uses fragment.context for strings, while the other show methods use
        // activity; a detached fragment throws here either way.
        val context = callingFragment.context  ?: throw RuntimeException("callingFragment is null or has no context")
        for (action in actions) {

            // Each branch builds a cell from the ordinal as its id, an icon and a localized label.
            // For example, [Rename, Delete] gives cells (5, icon_edit_colored_1, rename) and (0,
            // icon_delete, delete). Rename and EditPhoto share the same icon and differ only in
            // their label and id.
            val dialogActionCell = when(action) {
                DialogAction.Delete -> DCActionsDialog.DialogActionCell(action.ordinal, R.drawable.icon_delete, context.getString(R.string.delete))
                DialogAction.ViewProfile -> DCActionsDialog.DialogActionCell(action.ordinal, R.drawable.icon_view_profile, context.getString(R.string.view_profile))
                DialogAction.EditPhoto -> DCActionsDialog.DialogActionCell(action.ordinal, R.drawable.icon_edit_colored_1, context.getString(R.string.edit_photo))
                DialogAction.EditCaption -> DCActionsDialog.DialogActionCell(action.ordinal, R.drawable.icon_edit_colored_2, context.getString(R.string.edit_caption))
                DialogAction.MoveToAlbum -> DCActionsDialog.DialogActionCell(action.ordinal, R.drawable.icon_move, context.getString(R.string.move_to_album))
                DialogAction.Rename -> DCActionsDialog.DialogActionCell(action.ordinal, R.drawable.icon_edit_colored_1, context.getString(R.string.rename))
            }
            cells.add(dialogActionCell)
        }
        // Position and size are passed as separate integers in the order x, y, width, height,
        // taken from the location array and the view.
        val dialog = DCActionsDialog.newInstance(
                callingFragment,
                location[0], location[1], view.width,
                view.height,
                cells)
        // The tag is built from the calling fragment's class name, not from the actions, so every
        // actions popup from the same fragment class gets the same tag, "DCActionsDialog-" plus
        // that simple name.
        dialog.show(callingFragment.fragmentManager!!, "DCActionsDialog-${callingFragment::class.simpleName}")

        return dialog
    }

}
