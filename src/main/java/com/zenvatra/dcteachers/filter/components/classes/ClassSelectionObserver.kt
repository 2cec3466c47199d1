/*
 * Receives class selection changes; the default body does nothing, so implementers override it
 * only when needed.
 */
package com.zenvatra.dcteachers.filter.components.classes

interface ClassSelectionObserver {
    enum class Operation {
        Added,
        Removed,
        Batch,
        Startup
    }

    fun classSelectionChanged(updatedSelectedClasses: List<Int>, classId: Int, operation: Operation) {}
}
