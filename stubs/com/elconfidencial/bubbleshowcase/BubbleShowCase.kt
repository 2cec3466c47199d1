// Stand-in for BubbleShowCase (com.elconfidencial.bubbleshowcase), the guided tour's bubbles, which
// no registry serves. A bubble is an overlay on the activity's decor view: a dimmed background, the
// title and description in a coloured box placed next to the target view, and a close control. Taps
// go to the listener, which decides whether to dismiss; dismiss() moves a sequence to its next bubble.
package com.elconfidencial.bubbleshowcase

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

interface BubbleShowCaseListener {
    fun onTargetClick(bubbleShowCase: BubbleShowCase)
    fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase)
    fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase)
    fun onBubbleClick(bubbleShowCase: BubbleShowCase)
}

class BubbleShowCaseBuilder(internal val activity: Activity) {
    internal var title = ""
    internal var description = ""
    internal var arrowPosition: BubbleShowCase.ArrowPosition? = null
    internal var backgroundColor = Color.DKGRAY
    internal var textColor = Color.WHITE
    internal var targetView: View? = null
    internal var listener: BubbleShowCaseListener? = null

    fun title(title: String) = apply { this.title = title }
    fun description(description: String) = apply { this.description = description }
    fun arrowPosition(arrowPosition: BubbleShowCase.ArrowPosition) = apply { this.arrowPosition = arrowPosition }
    fun backgroundColor(color: Int) = apply { backgroundColor = color }
    fun textColor(color: Int) = apply { textColor = color }
    fun targetView(view: View) = apply { targetView = view }
    fun listener(listener: BubbleShowCaseListener) = apply { this.listener = listener }

    fun show() = BubbleShowCase(this, null).also { it.show() }
}

/** Shows its bubbles one at a time: the next one appears when the shown one is dismissed. */
class BubbleShowCaseSequence {
    private val pending = ArrayDeque<BubbleShowCaseBuilder>()

    fun addShowCase(builder: BubbleShowCaseBuilder) = apply { pending.addLast(builder) }

    fun show() {
        pending.removeFirstOrNull()?.let { BubbleShowCase(it, ::show).show() }
    }
}

class BubbleShowCase internal constructor(
    private val builder: BubbleShowCaseBuilder,
    private val onDismissed: (() -> Unit)?
) {
    enum class ArrowPosition { TOP, BOTTOM, LEFT, RIGHT }

    private var overlay: View? = null

    /** Removes this bubble; in a sequence the next bubble shows. */
    fun dismiss() {
        if (remove()) onDismissed?.invoke()
    }

    /** Removes this bubble and ends its sequence. */
    fun finishSequence() {
        remove()
    }

    private fun remove(): Boolean {
        val shown = overlay ?: return false
        (shown.parent as? ViewGroup)?.removeView(shown)
        overlay = null
        return true
    }

    internal fun show() {
        val activity = builder.activity
        val overlay = Overlay()
        (activity.window.decorView as ViewGroup).addView(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        this.overlay = overlay
    }

    private fun text(value: String, size: Float) = TextView(builder.activity).apply {
        text = value
        textSize = size
        setTextColor(builder.textColor)
    }

    private inner class Overlay : FrameLayout(builder.activity) {
        private val dp = resources.displayMetrics.density
        private val gap = (12 * dp).toInt()
        /**
         * The target is a plain transparent click area, so the real view stays under the dim; the
         * library instead highlights the target above the dimmed background.
         */
        private val target = View(context).apply { setOnClickListener { builder.listener?.onTargetClick(this@BubbleShowCase) } }
        private val bubble = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(gap, gap / 2, gap / 2, gap)
            background = GradientDrawable().apply { setColor(builder.backgroundColor); cornerRadius = 8 * dp }
            setOnClickListener { builder.listener?.onBubbleClick(this@BubbleShowCase) }
            val header = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
            header.addView(text(builder.title, 18f).apply { setTypeface(typeface, Typeface.BOLD) }, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            header.addView(text("\u2715", 18f).apply {
                setPadding(gap, gap / 2, gap / 2, gap / 2)
                setOnClickListener { builder.listener?.onCloseActionImageClick(this@BubbleShowCase) }
            })
            addView(header)
            if (builder.description.isNotEmpty()) addView(text(builder.description, 14f))
        }

        init {
            setBackgroundColor(0x99000000.toInt())
            setOnClickListener { builder.listener?.onBackgroundDimClick(this@BubbleShowCase) }
            addView(target, 0, 0)
            addView(bubble, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            bubble.layoutParams.width = minOf(MeasureSpec.getSize(widthMeasureSpec) - 2 * gap, (360 * dp).toInt())
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }

        /** Places the bubble beside the target as laid out now; with no laid-out target, in the middle. */
        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            val width = right - left
            val height = bottom - top
            val bubbleWidth = bubble.measuredWidth
            val bubbleHeight = bubble.measuredHeight
            val view = builder.targetView?.takeIf { it.isAttachedToWindow && it.width > 0 }
            if (view == null) {
                target.layout(0, 0, 0, 0)
                bubble.layout((width - bubbleWidth) / 2, (height - bubbleHeight) / 2, (width + bubbleWidth) / 2, (height + bubbleHeight) / 2)
                return
            }
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val own = IntArray(2).also { getLocationInWindow(it) }
            val l = at[0] - own[0]
            val t = at[1] - own[1]
            target.layout(l, t, l + view.width, t + view.height)
            val centered = l + view.width / 2 - bubbleWidth / 2
            // The arrow position only chooses which side of the target the bubble goes, and no
            // arrow is drawn, unlike the library, whose bubble has an arrow pointing at the
            // target.
            val position = builder.arrowPosition ?: if (t + view.height / 2 < height / 2) ArrowPosition.TOP else ArrowPosition.BOTTOM
            val (x, y) = when (position) {
                ArrowPosition.TOP -> centered to t + view.height + gap
                ArrowPosition.BOTTOM -> centered to t - gap - bubbleHeight
                ArrowPosition.LEFT -> l + view.width + gap to t
                ArrowPosition.RIGHT -> l - gap - bubbleWidth to t
            }
            val bx = x.coerceIn(gap, maxOf(gap, width - bubbleWidth - gap))
            val by = y.coerceIn(0, maxOf(0, height - bubbleHeight))
            bubble.layout(bx, by, bx + bubbleWidth, by + bubbleHeight)
        }
    }
}
