/*
 * Feeds ClassDto items into RecyclerGridAdapter, reading the title, image link and initials from
 * each classEntity.
 */
package com.zenvatra.dcteachers.selectors.ClassSelector

import android.content.Context
import com.zenvatra.dcteachers.filter.components.classes.ClassDto
import com.zenvatra.dcteachers.selectors.RecyclerGridAdapter

class ClassSelectorAdapter(context: Context,
                           val list: List<ClassDto>,
                           val selectedIds: List<Int>
                           ): RecyclerGridAdapter(context) {

    override fun getTitleAtPosition(position: Int) =
            getItem(position).classEntity.className

    override fun getImageAtPosition(position: Int) =
            getItem(position).classEntity.link

    override fun isFontSizeSet() = false

    override fun getInitialsAtPosition(position: Int) =
            getItem(position).classEntity.alias

    fun getItem(position: Int): ClassDto {
        return list[position]
    }

    /**
     * Selection is matched on serverId, taken from getItemId and narrowed back to Int, against the
     * selector's shared id list.
     */
    override fun isSelectedAtPosition(position: Int): Boolean {
        val id = getItemId(position).toInt()
        return selectedIds.contains(id)
    }

    /**
     * list is the selector's own mutable list, so the count follows its in-place changes.
     */
    override fun getItemCount() = list.size

    override fun getItemId(position: Int) = getItem(position).classEntity.serverId.toLong()


}
