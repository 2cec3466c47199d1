package com.zenvatra.dcteachers.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.zenvatra.dcteachers.R

/**
 * A three-state switch: R.attr.state_off (thumb left), R.attr.state_neutral (middle, the initial
 * state) and R.attr.state_on (right). A tap on the left half turns it off, on the right half on; a
 * click toggles between on and off. Every change of state, by the user or by setState, is reported
 * to onStateChangedListener. Both the property and the setter forms are offered.
 */
class DCSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {

    var state: Int = R.attr.state_neutral
        @JvmName("assignState") set(value) {
            if (field == value) return
            field = value
            invalidate()
            onStateChangedListener?.invoke(value)
        }

    var onStateChangedListener: ((Int) -> Unit)? = null
        @JvmName("assignOnStateChangedListener") set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val track = RectF()

    fun setState(state: Int) {
        this.state = state
    }

    fun setOnStateChangedListener(listener: ((Int) -> Unit)?) {
        onStateChangedListener = listener
    }

    /** Sets the state without reporting it; showDisabled also locks the switch and greys it out. */
    fun fixate(showDisabled: Boolean, stateOn: Int) {
        val listener = onStateChangedListener
        onStateChangedListener = null
        state = stateOn
        onStateChangedListener = listener
        isEnabled = !showDisabled
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        if (event.action == MotionEvent.ACTION_UP) state = if (event.x < width / 2f) R.attr.state_off else R.attr.state_on
        return true
    }

    override fun performClick(): Boolean {
        super.performClick()
        if (isEnabled) state = if (state == R.attr.state_on) R.attr.state_off else R.attr.state_on
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        setMeasuredDimension(resolveSize((52 * density).toInt(), widthMeasureSpec), resolveSize((28 * density).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val height = Math.min(this.height.toFloat(), width / 1.6f)
        val top = (this.height - height) / 2
        track.set(paddingLeft.toFloat(), top, (width - paddingRight).toFloat(), top + height)
        paint.color = when (state) {
            R.attr.state_on -> ContextCompat.getColor(context, R.color.colorPrimary)
            R.attr.state_off -> 0xFFBDBDBD.toInt()
            else -> 0xFFE0E0E0.toInt()
        }
        paint.alpha = if (isEnabled) 255 else 110
        canvas.drawRoundRect(track, height / 2, height / 2, paint)
        val radius = height / 2 - height / 10
        val x = when (state) {
            R.attr.state_on -> track.right - height / 2
            R.attr.state_off -> track.left + height / 2
            else -> track.centerX()
        }
        paint.color = 0xFFFFFFFF.toInt()
        paint.alpha = if (isEnabled) 255 else 180
        canvas.drawCircle(x, track.centerY(), radius, paint)
    }
}
