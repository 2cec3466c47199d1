/*
 * Shows text on a white circle whose thin border takes the current text color. The border is set
 * once in init and rebuilt whenever setTextColor is called with an Int color.
 */
package com.zenvatra.dcteachers.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.zenvatra.dcteachers.R

class DCRoundedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AppCompatTextView(context, attrs, defStyle) {

    private val circleShape = GradientDrawable()

    init {
        circleShape.shape = GradientDrawable.OVAL
        circleShape.setColor(ContextCompat.getColor(context, android.R.color.white))
        setBorderColor()
        background = circleShape
    }

    private fun setBorderColor() {
        circleShape.setStroke(context.resources.getDimensionPixelSize(R.dimen.border_thin), currentTextColor)
    }

    /**
     * Super runs first so currentTextColor already holds the new color when the stroke is rebuilt.
     */
    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        setBorderColor()
    }
}
