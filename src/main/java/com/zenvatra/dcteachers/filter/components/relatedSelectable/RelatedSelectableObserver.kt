/*
 * Receiver of selected ids; the default body ignores them, so implementers override it.
 */
package com.zenvatra.dcteachers.filter.components.relatedSelectable

interface RelatedSelectableObserver {
    fun selectionChanged(
        selectedIds: List<Int>,
        operation: Operation
    ) { /* Default empty implementation */
    }

    enum class Operation {
        Changed
    }
}
