/*
 * Builds a pill-shaped horizontal button from styled attributes: a colored oval on the left
 * holding an icon, followed by an optional text label. The constructor reads the attributes and
 * creates the child views once. onLayout then sizes the oval and rounds the background, since the
 * button's height is only known after layout. Callers can later recolor the oval, swap the icon or
 * animate it through the public methods.
 */
package com.zenvatra.dcteachers.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.utils.ViewUtilities

class DCRoundedButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    private val leftButton: FrameLayout
    private val leftButtonImage = ImageView(context)
    private val buttonBackgroundColor: Int
    private val circleColor: Int
    private val buttonTxt: String
    private val buttonShape: GradientDrawable
    private val buttonPadding: Int
    private val labelTextAppearance: Int
    private val buttonDrawable: Int
    /**
     * Holds a dimension resource id, not pixels; it is turned into a pixel size when the icon's
     * layout params are set.
     */
    @DimenRes private var iconSize = R.dimen.rounded_button_icon_width_height

    init {
        // Attributes are read by their index in R.styleable.DCRoundedButton
        val attrsArray = context.theme.obtainStyledAttributes(attrs, R.styleable.DCRoundedButton, 0, 0)
        // The try/finally recycles the TypedArray even if one of the reads throws.
        try {
            buttonDrawable = attrsArray.getResourceId(4, R.drawable.button_add)
            buttonBackgroundColor = attrsArray.getColor(0, ResourcesCompat.getColor(context.resources, R.color.roundedButtonAddBackground, null))
            circleColor = attrsArray.getColor(2, ResourcesCompat.getColor(context.resources, R.color.roundedButtonAddCircleBackground, null))
            // The label attribute must be present: getString returns null for an unset attribute
            // and the non-null assertion then throws, so an empty string is how to get an
            // icon-only button.
            buttonTxt = attrsArray.getString(1)!!
            labelTextAppearance = attrsArray.getResourceId(5, 0)
            iconSize = attrsArray.getResourceId(3, R.dimen.rounded_button_icon_width_height)
        } finally {
            attrsArray.recycle()
        }

        buttonPadding = context.resources.getDimensionPixelSize(R.dimen.rounded_button_padding)

        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        buttonShape = GradientDrawable()
        buttonShape.shape = GradientDrawable.RECTANGLE
        buttonShape.setColor(this.buttonBackgroundColor)
        // The corner radius stays zero here and is set in onLayout, once the height is known.
        background = buttonShape

        val circle = GradientDrawable()
        circle.shape = GradientDrawable.OVAL
        circle.setColor(this.circleColor)

        leftButton = FrameLayout(context)
        leftButton.background = circle
        addView(leftButton)
        leftButtonImage.setImageResource(buttonDrawable)
        leftButton.addView(leftButtonImage)
        // addView without params gave the image FrameLayout.LayoutParams, so this cast holds, and
        // changing them in place takes effect on the next layout pass.
        val buttonImageLayout = leftButtonImage.layoutParams as FrameLayout.LayoutParams
        buttonImageLayout.height = context.resources.getDimensionPixelSize(this.iconSize)
        buttonImageLayout.width = buttonImageLayout.height
        buttonImageLayout.gravity = Gravity.CENTER

        val headerTxtView = TextView(context)
        headerTxtView.text = buttonTxt
        headerTxtView.gravity = Gravity.CENTER
        // With an empty label no TextView is added, leaving only the circle inside the pill.
        if (buttonTxt.isNotEmpty()) {
            addView(headerTxtView)
            val layoutParam = headerTxtView.layoutParams as LinearLayout.LayoutParams
            layoutParam.height = ViewGroup.LayoutParams.WRAP_CONTENT
            ViewUtilities.setDCTextAppearance(context, headerTxtView, labelTextAppearance, R.dimen.font_small, R.color.roundedButtonTextColor, R.font.nunito, false, 0)
            headerTxtView.setPadding(context.resources.getDimensionPixelSize(R.dimen.spacing_tiny), 0, context.resources.getDimensionPixelSize(R.dimen.spacing_small), 0)
        }
    }

    fun animateUsingAnimation(animation: Animation) {
        // Only the icon animates; the circle and the pill background stay still.
        leftButtonImage.startAnimation(animation)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (changed) {
            // A radius of half the height makes both short ends semicircles, e.g. a 48px-tall
            // button gets a 24px radius.
            buttonShape.cornerRadius = (this.height / 2).toFloat()

            // Keep the circle square and inset by the padding on every side
            val circleLayout = leftButton.layoutParams as LinearLayout.LayoutParams
            // Example: a 48px height with 4px padding gives a 40x40 circle with 4px margins on
            // every side.
            circleLayout.height = this.height - (this.buttonPadding * 2)
            circleLayout.width = circleLayout.height
            circleLayout.setMargins(this.buttonPadding, this.buttonPadding, this.buttonPadding, this.buttonPadding)
            // Reassigning the params requests another layout so the circle takes its new size.
            leftButton.layoutParams = circleLayout
        }
    }

    fun setCircleColor(color: Int) {
        // A new oval replaces the background, while the circleColor field keeps the value read
        // from the attributes.
        val circle = GradientDrawable()
        circle.shape = GradientDrawable.OVAL
        circle.setColor(color)
        leftButton.background = circle
    }

    fun setLeftImageDrawable(@DrawableRes drawable: Int) {
        leftButtonImage.setImageDrawable(ContextCompat.getDrawable(context, drawable))
    }
}
