/*
 * Screen that turns a list of filter data, passed in and returned through intent extras, into one
 * view per filter stacked in a layout. Each data item is mapped to a DCFilter component, the
 * components are added to the layout and wired as observers of each other, and the activity acts
 * as their callback. Selecting a component hides the others and enlarges it, and deselecting
 * restores the rest. Apply returns the same data list with RESULT_OK, and close returns
 * RESULT_CANCELED.
 */
package com.zenvatra.dcteachers.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.filter.components.DCFilter
import com.zenvatra.dcteachers.filter.components.FilterManager
import com.zenvatra.dcteachers.filter.components.child.ChildSelector
import com.zenvatra.dcteachers.filter.components.classes.ClassSelectionObservable
import com.zenvatra.dcteachers.filter.components.classes.ClassSelectionObserver
import com.zenvatra.dcteachers.filter.components.classes.ClassSelector
import com.zenvatra.dcteachers.filter.components.date.DateFilter
import com.zenvatra.dcteachers.filter.components.filterData.ChildFilterData
import com.zenvatra.dcteachers.filter.components.filterData.ClassFilterData
import com.zenvatra.dcteachers.filter.components.filterData.DateFilterData
import com.zenvatra.dcteachers.filter.components.filterData.FilterData
import com.zenvatra.dcteachers.filter.components.filterData.SelectableFilterData
import com.zenvatra.dcteachers.filter.components.relatedSelectable.CategorySelectableFilter
import com.zenvatra.dcteachers.filter.components.relatedSelectable.RelatedSelectableObservable
import com.zenvatra.dcteachers.filter.components.relatedSelectable.RelatedSelectableObserver
import com.zenvatra.dcteachers.filter.components.relatedSelectable.SubCategorySelectableFilter
import com.zenvatra.dcteachers.filter.components.selectable.SelectableItemFilter
import com.zenvatra.dcteachers.main.BaseActivity
import com.zenvatra.dcteachers.main.DaycareApplication
import kotlinx.android.synthetic.main.activity_filter.*

class FilterActivity : BaseActivity(), DCFilter.Callback {

    //region Properties
    private lateinit var filters: ArrayList<FilterData>
    // Components built from filters in the same order, which is also the order in which their
    // views are stacked.
    private val generatedFilters = mutableListOf<DCFilter>()
    //endregion

    //region LifeCycle Methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_filter)

        setSupportActionBar(customToolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.action_bar_close)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Requires the REQUEST_FILTER extra set by getIntent; without it, the non-null cast throws
        // here.
        filters = intent.getParcelableArrayListExtra<FilterData>(REQUEST_FILTER) as ArrayList<FilterData>

        buildFilter()

        resetFilterButton.setOnClickListener {
            resetFilters()
        }

        filterButton.setOnClickListener {
            applyFilter()
        }

        // Runs after buildFilter, which fills the component list this step lays out.
        loadFilterAndMatchObservers()
    }

    override fun onResume() {
        super.onResume()
        // Hides the progress bar that filterSelected shows while a section loads.
        setAnimating(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            closeFilter()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
    //endregion

    //region General Methods

    private fun buildFilter()
    {
        // Each type is tested separately, not as an else chain, so the concrete data class decides
        // which component is built.
        for (filter in filters) {
            if (filter is ChildFilterData) {
                generatedFilters.add(ChildSelector(filter))
            }
            if (filter is ClassFilterData) {
                generatedFilters.add(ClassSelector(filter, ArrayList()))
            }
            if(filter is DateFilterData)
            {
                generatedFilters.add(DateFilter(filter))
            }
            if (filter is SelectableFilterData) {
                // Selectable data is split by comparing its id with FilterId ordinals. For
                // example, an id equal to CategorySelectable.ordinal gets the category component,
                // and any unmatched id gets a plain item selector.
                if (filter.id == FilterManager.FilterId.CategorySelectable.ordinal) {
                    generatedFilters.add(CategorySelectableFilter(filter))
                } else if (filter.id == FilterManager.FilterId.SubCategorySelectable.ordinal) {
                    generatedFilters.add(SubCategorySelectableFilter(filter))
                } else {
                    generatedFilters.add(SelectableItemFilter(filter))
                }
            }
        }
    }
    // Two passes: the first adds views and collects observers, and the second hands the full
    // observer lists to each observable, so the wiring does not depend on the order of components.
    private fun loadFilterAndMatchObservers() {

        val classSelectorObservers = mutableListOf<ClassSelectionObserver>()
        val relatedSelectableObservers = mutableListOf<RelatedSelectableObserver>()

        val layoutParam = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        for (filter in generatedFilters) {
            val view = filter.getView(this, filterLinearLayoutView)
            filter.callback = this
            filterLinearLayoutView.addView(view, layoutParam)

            if (filter is ClassSelectionObserver) {
                classSelectorObservers.add(filter)
            }

            if (filter is RelatedSelectableObserver) {
                relatedSelectableObservers.add(filter)
            }
            // Each section starts at the default header height.
            sizeSectionView(filter, false)
        }

        for (filter in generatedFilters) {
            if (filter is ClassSelectionObservable) {
                filter.addObservers(classSelectorObservers)
            }

            if (filter is RelatedSelectableObservable) {
                filter.addObservers(relatedSelectableObservers)
            }
        }
    }
    /**
     * Helper method to reset filter
     */
    private fun resetFilters() {
        // Resetting is delegated to every component with this activity as context; nothing is
        // closed or returned.
        for (filter in generatedFilters) {
            filter.resetFilter(this)
        }
    }


    private fun applyFilter() {
        // The isFinishing check keeps a second tap from setting a result again on a closing
        // activity.
        if (!isFinishing) {
            val returnIntent = Intent()
            // Sends back the same list the components were built from, so the caller receives
            // whatever state they left on those objects.
            returnIntent.putExtra(REQUEST_FILTER, filters)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
    }

    private fun closeFilter() {
        if (!isFinishing) {
            // Leaves no data extra, so the caller sees only the cancellation.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }


    private fun setAnimating(isAnimating: Boolean) {
        if (isAnimating) {
            progressBar.visibility = View.VISIBLE
        } else {
            progressBar.visibility = View.GONE

        }
    }

    private fun sizeSectionView(filter: DCFilter, selected: Boolean) {
        val customView = filter.filterCustomView
        // Components with no custom view, and plain item selectors, keep their own size.
        if (customView == null || filter is SelectableItemFilter)
            return
        val height: Int
        val header_height = DaycareApplication.context.resources.getDimensionPixelSize(R.dimen.filter_section_height)
        // Selected sections take 55% of the device height, e.g. 2000 px gives 1100 px; otherwise
        // they take the header dimension.
        height = if (selected) {
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels // get device height
            // 55% of the screen for the section
            val usableScreenHeight = (screenHeight * 0.55).toInt()
            usableScreenHeight
        } else {
            header_height // make sure section is sized to default
        }
        val layoutParams = customView.layoutParams
        layoutParams.height = height
        customView.layoutParams = layoutParams

    }
    //endregion

    //region Interface Overrides

    override fun setFragmentName(name: String) {

    }

    override fun setFragmentTitle(title: String) {

    }

    override fun permissionsDenied() {

    }

    override fun permissionsGranted() {

    }


    // Components are matched by id. Every other view is hidden, and the matching one shows the
    // progress bar until its viewWillAppear callback clears it, then grows to the selected height.
    override fun filterSelected(filter: DCFilter) {
        for (item in generatedFilters) {
            if (item.id != filter.id) {
                item.filterView.visibility = View.GONE
            } else {
                setAnimating(true)
                item.viewWillAppear(this) {
                    setAnimating(false)
                }
                sizeSectionView(item, true)
            }
        }
    }

    // Reverses filterSelected: other views become visible again and the deselected one shrinks
    // back to header height.
    override fun filterDeselected(filter: DCFilter) {
        for (item in generatedFilters) {
            if (item.id != filter.id) {
                item.filterView.visibility = View.VISIBLE
            } else {
                sizeSectionView(item, false)
            }
        }
    }

    //endregion

    //region Factory Methods
    companion object {
        const val REQUEST_FILTER = "REQUEST_FILTER"

        const val REQUEST_CODE_FILTER = 1002

        /**
         * Builds the launch intent with the list under REQUEST_FILTER, which onCreate requires.
         */
        fun getIntent(context: Context, filters: ArrayList<FilterData>): Intent {
            val intent = Intent(context, FilterActivity::class.java)
            intent.putParcelableArrayListExtra(REQUEST_FILTER, filters)
            return intent
        }
    }
    //endregion

}
