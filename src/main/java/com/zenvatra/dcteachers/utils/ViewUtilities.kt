/*
 * Stateless helpers for views. They render HTML strings, walk a view tree to set one font, dismiss
 * the soft keyboard, and style a TextView either from a text appearance style or from separate
 * size, colour and font resources.
 */
package com.zenvatra.dcteachers.utils

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat

object ViewUtilities {

    /**
     * Null text becomes an empty string, so the result is an empty Spanned. Legacy mode separates
     * block-level elements with blank lines.
     */
    fun loadHtmlText(text: String?): CharSequence = HtmlCompat.fromHtml(text ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** Sets the font on every text field inside the search view. */
    fun setSearchViewFont(context: Context, view: View, fontRes: Int) {
        // The typeface is loaded once and shared by every TextView that the recursion finds.
        val typeface = ResourcesCompat.getFont(context, fontRes)
        fun apply(v: View) {
            if (v is TextView) v.typeface = typeface
            // The walk is depth-first over all descendants, so text fields inside nested layouts
            // are reached too.
            if (v is ViewGroup) for (i in 0 until v.childCount) apply(v.getChildAt(i))
        }
        apply(view)
    }

    fun hideKeyboardFrom(activity: Activity) {
        // When nothing has focus, a new View is made so that hideKeyboard still gets a view, but
        // that view is attached to no window.
        val view = activity.currentFocus ?: View(activity)
        hideKeyboard(view)
    }

    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Applies the text appearance style when one is given (non-zero); otherwise the size, color and
     * font resources. Bold sets the bold style; a positive maxLines limits the lines.
     */
    fun setDCTextAppearance(context: Context, textView: TextView, appearance: Int, dimenRes: Int, colorRes: Int,
                            fontRes: Int, bold: Boolean, maxLines: Int) {
        if (appearance != 0) {
            TextViewCompat.setTextAppearance(textView, appearance)
        } else {
            // getDimension already returns pixels scaled for the display, so the size is set in PX
            // rather than SP.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(dimenRes))
            textView.setTextColor(ContextCompat.getColor(context, colorRes))
            textView.typeface = ResourcesCompat.getFont(context, fontRes)
        }
        // Bold is applied after either branch, on top of the typeface that branch left.
        if (bold) textView.setTypeface(textView.typeface, Typeface.BOLD)
        // Zero or a negative value leaves the current maxLines as it was.
        if (maxLines > 0) textView.maxLines = maxLines
    }
}
