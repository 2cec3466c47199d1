/*
 * Supplies the rows of the selector's horizontal list from the shared subscription list. Each row
 * is labelled with its check-out time and marked selected when that time is in the shared
 * selection.
 */
package com.zenvatra.dcteachers.selectors.TimeSelector

import android.content.Context

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.database.model.ChildSubscriptionEntity
import com.zenvatra.dcteachers.selectors.RecyclerGridAdapter
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.getString

class SubscriptionSelectorAdapter(
    context: Context,
    val list: List<ChildSubscriptionEntity>,
    val selectedTimes: List<Long>
) : RecyclerGridAdapter(context) {

    override fun getInitialsAtPosition(position: Int): String {
        val item = getItem(position)
        // Entries whose childSubscriptionId is 0 show the not-available text; others show the
        // check-out time formatted with the pattern "ha".
        return if (item.childSubscriptionId != 0) DateUtilities.getFormattedDateFromLong(item.checkOutTime, "ha") else getString(R.string.not_available)
    }

    override fun getImageAtPosition(position: Int): String? {
        return null
    }

    override fun getTitleAtPosition(position: Int): String? {
        return null
    }

    fun getItem(position: Int): ChildSubscriptionEntity {
        return list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        // Row ids are check-out times, so two rows with the same time share an id and are
        // highlighted together.
        return getItem(position).checkOutTime
    }

    override fun isSelectedAtPosition(position: Int): Boolean {
        val itemId = getItemId(position)
        return selectedTimes.contains(itemId)
    }

    override fun isFontSizeSet(): Boolean {
        return true
    }
}
