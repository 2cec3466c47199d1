/*
 * Base for one filter section shown as a card: getView inflates the dc_filter layout, shows the
 * title, sends title clicks to sectionTextViewClicked and adds the subclass's getSectionView
 * content to contentView. setElevated then switches the card between a raised, padded look and a
 * flat one, and reports the change to callback. getView must run before setElevated, because
 * filterView and cardView are only assigned there.
 */
package com.zenvatra.dcteachers.filter.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.filter.components.filterData.FilterData

abstract class DCFilter(var filterData: FilterData) {
    lateinit var filterView: View
    var enabled = true
    private lateinit var cardView: CardView
    var filterCustomView: View? = null

    interface Callback {
        fun filterSelected(filter: DCFilter)
        fun filterDeselected(filter: DCFilter)
    }

    /**
     * Setting this before getView also delivers the filterDeselected call that getView makes while
     * building the card.
     */
    var callback: Callback? = null

    // Captured once from the initial filter data.
    val id: Int = filterData.id
    val title: String = filterData.title

    abstract fun refreshFilterState()
    abstract fun viewWillAppear(context: Context, viewReadyCallback: () -> Unit)

    fun getView(context: Context, parentView: ViewGroup): View {
        // Inflated without attaching, so the caller must add the returned view to parentView.
        filterView = LayoutInflater.from(context).inflate(R.layout.dc_filter, parentView, false)
        cardView = filterView.findViewById(R.id.cardView)
        setElevated(elevated = false, context = context)

        val sectionTitle = cardView.findViewById<AppCompatTextView>(R.id.sectionTitle)
        sectionTitle.text = title
        sectionTitle.setOnClickListener {
            sectionTextViewClicked(context)
        }

        val contentLayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT)
        // getSectionView is called without a root; the result is kept in filterCustomView and
        // added full width with wrapped height.
        filterCustomView = getSectionView(context)

        val contentView = cardView.findViewById<LinearLayout>(R.id.contentView)
        contentView.addView(filterCustomView, contentLayoutParams)
        return filterView
    }

    abstract fun sectionTextViewClicked(context: Context)
    abstract fun resetFilter(context: Context)
    abstract fun getSectionView(context: Context, root: ViewGroup? = null): View

    fun setElevated(elevated: Boolean, context: Context) {
        // A GONE card keeps its look and fires no callback.
        if (filterView.visibility == View.GONE) return

        val spacingX = context.resources.getDimensionPixelSize(R.dimen.spacing_normal)
        val spacingY = context.resources.getDimensionPixelSize(R.dimen.spacing_tiny)

        // Raised uses dc_filter_card_elevation with spacing_normal on the left, top and right;
        // flat uses zero elevation with spacing_tiny only at the top and bottom.
        if (elevated) {
            callback?.filterSelected(this)
            cardView.cardElevation = context.resources.getDimensionPixelSize(R.dimen.dc_filter_card_elevation).toFloat()
            cardView.setContentPadding(spacingX, spacingX, spacingX, spacingY)
        } else {
            callback?.filterDeselected(this)
            cardView.cardElevation = 0f
            cardView.setContentPadding(0, spacingY, 0, spacingY)
        }
    }
}
