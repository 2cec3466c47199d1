/*
 * Default handling of the observer list: each observer is added once, and all of them are notified
 * in list order with the selected ids.
 */
package com.zenvatra.dcteachers.filter.components.relatedSelectable

interface RelatedSelectableObservable {

    var observers: MutableList<RelatedSelectableObserver>

    fun addObserver(observer: RelatedSelectableObserver) {
        // Membership uses equals, so adding an equal observer twice keeps only one entry.
        if (!observers.contains(observer)) {
            observers.add(observer)
        }
    }

    fun addObservers(observers: List<RelatedSelectableObserver>) {
        observers.forEach {
            addObserver(it)
        }
    }

    fun removeObserver(observer: RelatedSelectableObserver) {
        observers.remove(observer)
    }

    /**
     * The operation defaults to Changed, its only value.
     */
    fun selectionChanged(
        selectedIds: List<Int>,
        operation: RelatedSelectableObserver.Operation = RelatedSelectableObserver.Operation.Changed
    ) {
        observers.forEach {
            it.selectionChanged(selectedIds, operation)
        }
    }
}
