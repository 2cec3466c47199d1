/*
 * Shows a horizontal row of small round child thumbnails, capped at a count read from the view's
 * styled attributes, 4 when unset. loadChildren inflates one icon per shown child, and when the
 * list is longer than the cap the last slot becomes a "+N" icon. clear resets the list and removes
 * every icon.
 */
package com.zenvatra.dcteachers.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.utils.ImageUtilities
import kotlin.math.min

class DCChildrenListPreview @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private lateinit var children: List<ChildDto>
    private val maxNumberOfItems: Int

    init {
        val attributes = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.DCChildrenListPreview,
                0, 0)
        try {
            // Reads index 0 of the DCChildrenListPreview styleable; recycle in finally releases
            // the TypedArray even if reading fails.
            maxNumberOfItems = attributes.getInt(0, 4)
        } finally {
            attributes.recycle()
        }
        orientation = HORIZONTAL
    }

    /**
     * Draws the overflow count as rounded text instead of a photo, in the same small icon layout
     * that addNewChild uses.
     */
    private fun addCounter(finalCounter: Int) {
        val childIcon: View = LayoutInflater.from(context).inflate(R.layout.child_icon_small_layout, this, false).apply {

            // Load
            this.findViewById<ImageView>(com.zenvatra.dckidling_teacher.R.id.childSmallImageView).let { imageView ->
                ImageUtilities.loadRoundedImageWithText(context, imageView, "+$finalCounter", ImageUtilities.ImageSize.THUMBNAIL)
            }
        }

        addView(childIcon)
    }

    private fun addNewChild(child: ChildDto) {
        val childIcon: View = LayoutInflater.from(context).inflate(R.layout.child_icon_small_layout, this, false).apply {

            // Load
            this.findViewById<ImageView>(com.zenvatra.dckidling_teacher.R.id.childSmallImageView).let { imageView ->
                ImageUtilities.loadChildImageOntoView(context, imageView, child, ImageUtilities.ImageSize.THUMBNAIL,
                        true)
            }
        }

        addView(childIcon)
    }

    /**
     * Clear the current list.
     */
    fun clear() {
        children = emptyList()
        removeAllViews()
    }

    /**
     * Load a list of [ChildDto] items onto the UI. If the number of imported children exceeds
     * [maxNumberOfItems], then the last item will be a "view more" item.
     * @param children The imported list of children to display.
     */
    fun loadChildren(children: List<ChildDto>) {
        // Icons are appended after any views already present; clear removes those first.
        this.children = children

        // The counter covers the hidden children plus the one whose slot it takes: with a cap of 4
        // and 6 children it is 6-4+1=3, so three children and a "+3" icon show; with 4 or fewer
        // children it is 0 and all of them appear.
        val counter = if (children.size > maxNumberOfItems) children.size - maxNumberOfItems + 1 else 0
        val numberOfViewedChildren = min(maxNumberOfItems, children.size)

        for(i in 0 until numberOfViewedChildren) {
            if (i >= maxNumberOfItems - 1 && counter != 0) addCounter(counter)
            else addNewChild(children[i])
        }
    }
}
