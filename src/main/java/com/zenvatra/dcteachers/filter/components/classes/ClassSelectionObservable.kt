/*
 * Keeps observers of class selection changes and forwards each change to all of them in list
 * order.
 */
package com.zenvatra.dcteachers.filter.components.classes

interface ClassSelectionObservable {
    var observers: MutableList<ClassSelectionObserver>

    /**
     * An observer already in the list is skipped, so it gets each event once.
     */
    fun addObserver(observer: ClassSelectionObserver) {
        if (!observers.contains(observer)) {
            observers.add(observer)
        }
    }

    fun removeObserver(observer: ClassSelectionObserver) {
        observers.remove(observer)
    }

    fun addObservers(observers: List<ClassSelectionObserver>) {
        // Here observers is the parameter, shadowing the property.
        observers.forEach { addObserver(it) }
    }

    fun classSelectionChanged(selectedClasses: List<Int>, classId: Int, operation: ClassSelectionObserver.Operation) {
        observers.forEach { it.classSelectionChanged(selectedClasses, classId, operation) }
    }
}
