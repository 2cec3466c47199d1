/*
 * Builds a horizontal row in code: a previous arrow, a label that fills the remaining width, and a
 * next arrow. Clicks on the three children go to abstract hooks. A subclass keeps its own current
 * value, shows it through labelText or setLabelText, and enables or dims each arrow as its range
 * allows.
 */
package com.zenvatra.dcteachers.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvatra.dcteachers.R

/**
 * A label between a previous and a next button, built in code. Subclasses step through their values
 * on the button clicks and show the current one as the label.
 */
abstract class DCSelector(context: Context, attrs: AttributeSet?, defStyle: Int) : LinearLayout(context, attrs, defStyle) {

    private val previousButton = ImageButton(context)
    private val nextButton = ImageButton(context)
    private val label = TextView(context)

    var labelText: CharSequence
        get() = label.text
        @JvmName("assignLabelText") set(value) {
            label.text = value
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        for (button in listOf(previousButton, nextButton)) {
            // Both buttons use the same right-pointing arrow; the previous button is turned 180
            // degrees below so it points left.
            button.setImageResource(R.drawable.ic_keyboard_arrow_right_black_24dp)
            button.setBackgroundColor(Color.TRANSPARENT)
        }
        previousButton.rotation = 180f
        label.gravity = Gravity.CENTER
        label.setTextColor(ContextCompat.getColor(context, R.color.textColorDarker))
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        addView(previousButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Zero width with weight 1 gives the label all the space that the two wrap-content buttons
        // leave.
        addView(label, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(nextButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        previousButton.setOnClickListener { onPreviousButtonClick() }
        nextButton.setOnClickListener { onNextButtonClick() }
        label.setOnClickListener { onLabelClick() }
    }

    abstract fun onLabelClick()

    abstract fun onNextButtonClick()

    abstract fun onPreviousButtonClick()

    fun setLabelText(text: CharSequence) {
        labelText = text
    }

    fun modifyPreviousButtonState(enabled: Boolean) = setButtonState(previousButton, enabled)

    fun modifyNextButtonState(enabled: Boolean) = setButtonState(nextButton, enabled)

    private fun setButtonState(button: ImageButton, enabled: Boolean) {
        button.isEnabled = enabled
        // A disabled button stays in the layout, drawn at 30% opacity. Enabling it again restores
        // full opacity.
        button.alpha = if (enabled) 1f else 0.3f
    }
}
