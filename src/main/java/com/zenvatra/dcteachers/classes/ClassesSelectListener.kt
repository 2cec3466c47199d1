/*
 * Receives class selection changes as one nullable id or a list.
 */
package com.zenvatra.dcteachers.classes

interface ClassesSelectListener {
    fun onClassesSelectionChanged(classId: Int?)
    fun onClassesSelectionChanged(classIds: List<Int>)
}
