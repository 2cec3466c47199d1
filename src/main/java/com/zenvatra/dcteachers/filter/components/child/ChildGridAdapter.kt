/*
 * Adapts each ChildDto in the filter grid to the image link, full name, alias, row id and
 * selection state that the shared grid adapter asks for, matching selection by the child entity's
 * id.
 */
package com.zenvatra.dcteachers.filter.components.child

import android.content.Context
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.filter.components.DCFilterGridAdapter

class ChildGridAdapter(context: Context, list: List<ChildDto>, selectedIds: List<Int>) : DCFilterGridAdapter(context, list, selectedIds) {

    override fun getItem(position: Int): ChildDto {
        // Assumes every element of the base list is a ChildDto; any other element throws
        // ClassCastException.
        return list[position] as ChildDto
    }

    override fun getItemId(position: Int): Long {
        // The child entity id becomes the row id; ChildSelector's click handler turns it back into
        // an Int to toggle the selection.
        return getItem(position).childEntity.id.toLong()
    }

    override fun getImageAtPosition(position: Int): String? {
        return getItem(position).contact?.link
    }

    override fun getTitleAtPosition(position: Int): String? {
        return getItem(position).contact?.fullName
    }

    override fun getInitialsAtPosition(position: Int): String {
        return getItem(position).alias
    }

    override fun isSelectedAtPosition(position: Int): Boolean {
        val item = getItem(position)
        // Selection is checked by child id rather than by position, so it still holds after the
        // list is rebuilt or reordered.
        return selectedIds.contains(item.childEntity.id)
    }
}
