/*
 * Feeds ClassDto items to DCFilterGridAdapter, reading the image link, alias and class name from
 * each item's ClassEntity.
 */
package com.zenvatra.dcteachers.filter.components.classes

import android.content.Context

import com.zenvatra.dcteachers.filter.components.DCFilterGridAdapter

class ClassGridAdapter(context: Context, list: MutableList<ClassDto>, selectedIds: List<Int>) :
    DCFilterGridAdapter(context, list, selectedIds) {
    override fun getImageAtPosition(position: Int): String? {
        return getItem(position).classEntity.link
    }

    override fun getInitialsAtPosition(position: Int): String {
        return getItem(position).classEntity.alias
    }

    override fun getTitleAtPosition(position: Int): String? {
        return getItem(position).classEntity.className
    }

    /**
     * A cell counts as selected when its class entity id is in selectedIds.
     */
    override fun isSelectedAtPosition(position: Int): Boolean {
        val id = getItemId(position)
        return selectedIds.contains(id.toInt())
    }

    /**
     * Casts list entries, so the list must hold only ClassDto objects.
     */
    override fun getItem(position: Int): ClassDto {
        return list[position] as ClassDto
    }

    /**
     * The entity id doubles as the row id, so grid clicks report the class id.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).classEntity.id.toLong()
    }
}
