/*
 * Shows a spinner of date ranges, where the `showPastDate` and `showFutureDate` flags decide which
 * ranges are offered, and writes the chosen `DateType` back into the shared `DateFilterData`.
 * `getSectionView` must run before any other method that touches `dateTypes` or `spinner`, since
 * it fills both lateinit fields. Spinner positions map one to one onto `dateTypes`, because the
 * adapter's strings are built from that list in the same order.
 */
package com.zenvatra.dcteachers.filter.components.date

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.filter.components.DCFilter
import com.zenvatra.dcteachers.filter.components.filterData.DateFilterData

class DateFilter(dateFilterData: DateFilterData) : DCFilter(dateFilterData), AdapterView.OnItemSelectedListener {
    /**
     * The order of this list is the spinner's order, so adapter position n stands for
     * `dateTypes[n]`.
     */
    private lateinit var dateTypes: List<DateFilterData.DateType>
    private lateinit var spinner: AppCompatSpinner

    /**
     * This casts the base `filterData`, so every change made here lands in the same object that
     * the caller passed in.
     */
    val dateFilterData: DateFilterData get() = filterData as DateFilterData

    override fun getSectionView(context: Context, root: ViewGroup?): View {
        // This has to run first, because `currentOptions` and the `indexOf` below both read
        // `dateTypes`.
        initializeData()
        val view = LayoutInflater.from(context).inflate(R.layout.date_filter_spinner, root, false)

        spinner = view.findViewById(R.id.sicknessDetailsSicknessType)
        spinner.adapter = DateSpinnerAdapter(context, currentOptions())
        spinner.onItemSelectedListener = this
        // `initializeData` has already thrown if the current date is not in `dateTypes`, so this
        // index is never -1.
        spinner.setSelection(dateTypes.indexOf(dateFilterData.date))

        refreshFilterState()

        return view
    }

    override fun sectionTextViewClicked(context: Context) { }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // `position` indexes `dateTypes` directly, since the adapter was built from the same list
        // in the same order.
        dateFilterData.date = dateTypes[position]
        refreshFilterState()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        dateFilterData.date = DateFilterData.DateType.ALL
        refreshFilterState()
    }

    override fun viewWillAppear(context: Context, isReadyCallback: () -> Unit) { }

    override fun refreshFilterState() {
        // The filter counts as active for every choice except `ALL`, for example `TODAY` or
        // `LAST_WEEK`.
        filterData.isFiltering = dateFilterData.date != DateFilterData.DateType.ALL
    }

    override fun resetFilter(context: Context) {
        dateFilterData.date = DateFilterData.DateType.ALL
        // Position 0 is `ALL` in each of the three lists, so this matches the value set just
        // above. It needs `getSectionView` to have run first, or the lateinit `spinner` throws.
        spinner.setSelection(0)
        refreshFilterState()
    }

    private fun currentOptions(): List<String> {
        return mutableListOf<String>().apply {
            for (item in dateTypes) {
                add(item.value)
            }
        }
    }

    private fun initializeData() {
        // At least one direction must be enabled, or there would be no list to offer.
        if (!dateFilterData.showPastDate && !dateFilterData.showFutureDate) throw Exception("[DateFilter] You must either pick future dates or previous dates or both.")

        if (dateFilterData.showPastDate && dateFilterData.showFutureDate) {
            dateTypes = listOf(
                DateFilterData.DateType.ALL, DateFilterData.DateType.TODAY,
                DateFilterData.DateType.LAST_YEAR, DateFilterData.DateType.LAST_MONTH, DateFilterData.DateType.LAST_WEEK, // Past
                DateFilterData.DateType.NEXT_WEEK, DateFilterData.DateType.NEXT_MONTH, DateFilterData.DateType.NEXT_YEAR, // Future
            )
        } else if (dateFilterData.showPastDate) {
            dateTypes = listOf(
                DateFilterData.DateType.ALL, DateFilterData.DateType.TODAY,
                DateFilterData.DateType.LAST_YEAR, DateFilterData.DateType.LAST_MONTH, DateFilterData.DateType.LAST_WEEK, // Past
            )
        } else if (dateFilterData.showFutureDate) {
            dateTypes = listOf(
                DateFilterData.DateType.ALL, DateFilterData.DateType.TODAY,
                DateFilterData.DateType.NEXT_WEEK, DateFilterData.DateType.NEXT_MONTH, DateFilterData.DateType.NEXT_YEAR, // Future
            )
        }

        // For example, with only `showPastDate` set and `date` equal to `NEXT_WEEK`, the lookup
        // returns -1 and this throws.
        if (dateTypes.indexOf(dateFilterData.date) == -1) {
            throw Exception("[DateFilter] Selected date type must be in current option, make sure you have selected the appropriate flags")
        }
    }
}
