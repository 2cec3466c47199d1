/*
 * Builds a horizontal list of check-out times from children's subscriptions and tracks which times
 * are selected. The constructor builds the choices from all children, while setSubscriptions
 * rebuilds them for the given child ids and selects the first one. Row clicks from
 * SubscriptionSelectorAdapter come back through itemClickedAtPosition into subscriptionSelected.
 * That method toggles a time, refreshes the list and reports the result to callback. The choice
 * list and the selected list are shared with the adapter by reference, so they are only ever
 * changed in place.
 */
package com.zenvatra.dcteachers.selectors.TimeSelector

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.database.model.ChildSubscriptionEntity
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.selectors.RecyclerGridAdapter

class SubscriptionSelector(
    context: Context,
    childrenList: List<ChildDto>,
    parent: ViewGroup
) : RecyclerGridAdapter.onClick {

    interface Callbacks {
        /**
         * Receives the selector's own mutable list, not a copy, so its contents change with later
         * selections.
         */
        fun onSelectionChanged(selectedTimes: List<Long>)
    }

    var callback: Callbacks? = null

    private val layoutInflater = LayoutInflater.from(context)
    private val baseView = layoutInflater.inflate(R.layout.subscription_selector, parent, false)
    private val recycler: RecyclerView = baseView.findViewById(R.id.recyclerView)

    /**
     * Handed to the adapter in init, so it is cleared and refilled but never reassigned.
     */
    private var selectableSubscriptionObjects = mutableListOf<ChildSubscriptionEntity>()
    /**
     * Holds check-out times, not positions; the adapter highlights a row when its time is in this
     * list.
     */
    private val selectedSubscriptions = mutableListOf<Long>()

    private var singleSelection = false
    private var atLeastOneSelection = false

    private val children = childrenList

    private fun subscriptionSelected(position: Int) {
        if (selectableSubscriptionObjects.isEmpty())
            return

        // An index past the end throws here and is caught, leaving the selection unchanged.
        try {
            val selected = selectableSubscriptionObjects[position]
            if (selectedSubscriptions.contains(selected.checkOutTime)) {
                // With atLeastOneSelection set, the last remaining time cannot be unselected;
                // otherwise clicking a selected time removes it.
                if (!atLeastOneSelection || selectedSubscriptions.size != 1)
                    selectedSubscriptions.remove(selected.checkOutTime)

            } else {
                if (singleSelection)
                    // In single mode a new pick replaces the old one, so the list holds at most
                    // one time.
                    selectedSubscriptions.clear()
                selectedSubscriptions.add(selected.checkOutTime)
            }

            recycler.adapter?.notifyDataSetChanged()
            callback?.onSelectionChanged(selectedSubscriptions)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Takes effect only on later clicks; times already selected are kept.
     */
    fun forceAtLeastOneSelection() {
        atLeastOneSelection = true
    }

    fun forceSingleSelection() {
        singleSelection = true
    }

    val view: View
        get() {
            return baseView
        }

    override fun itemClickedAtPosition(position: Int) {
        subscriptionSelected(position)
    }

    fun selectSubscriptionAtIndex(index: Int) {
        subscriptionSelected(index)
    }


    fun setSubscriptions(
        childIds: List<Int>
    ) {

        // PICK OUT THE FIRST SUBSCRIPTION OF EVERY CHILD
        val firstsseubscriptions = children.filter {
            // Only children whose id is in childIds count, and each contributes its first
            // subscription.
            it.subscriptions.isNotEmpty() &&
                    childIds.contains(it.childEntity.childId)
        }.mapNotNull { it.subscriptions.first() }

        // ONE ENTRY PER CHECK-OUT TIME, LATEST START DATE FIRST
        val unique = firstsseubscriptions
            .distinctBy {
                // distinctBy keeps the first entry per time in children order: if children A and B
                // both have time T, with start dates 5 and 9, A's entry (5) stays and B's is
                // dropped before sorting.
                it.checkOutTime
            }.sortedByDescending {
                it.startDate
            }

        selectedSubscriptions.clear()

        // USE THIS ONE AS FILTER FOR THE TIMES
        selectableSubscriptionObjects.clear()
        // Refilled in place so the adapter, which holds this same list, sees the new entries.
        selectableSubscriptionObjects.addAll(unique)

        // A placeholder entry, shown last as not available, is added when any chosen child has no
        // subscriptions.
        if (children.any {
                it.subscriptions.isEmpty() &&
                        childIds.contains(it.childEntity.childId)
            }) {
            // ADD NOT AVAILABLE ENTRY IF ANY SELECTED CHILD HAS NO SUBSCRIPTION OBJECT
            selectableSubscriptionObjects.add(ChildSubscriptionEntity())
        }

        recycler.adapter?.notifyDataSetChanged()

        // Index 0 is the entry with the latest start date, or the placeholder if no chosen child
        // has a subscription; the selection was just cleared, so this always selects it.
        selectSubscriptionAtIndex(0)
    }

    /**
     * Builds the same choices as setSubscriptions, but from every child and without an initial
     * selection.
     */
    init {


        // CREATE DATA FEED FILTER

        // PICK OUT THE FIRST SUBSCRIPTION OF EVERY CHILD
        val firstsseubscriptions = children.filter {
            it.subscriptions.isNotEmpty()
        }.mapNotNull { it.subscriptions.first() }

        // ONE ENTRY PER CHECK-OUT TIME, LATEST START DATE FIRST
        val unique = firstsseubscriptions
            .distinctBy {
                it.checkOutTime
            }.sortedByDescending {
                it.startDate
            }

        // USE THIS ONE AS FILTER FOR THE TIMES

        selectableSubscriptionObjects.addAll(unique)

        if (children.any { it.subscriptions.isEmpty() }) {
            // ADD NOT AVAILABLE ENTRY IF ANY CHILD HAS NO SUBSCRIPTION OBJECT
            selectableSubscriptionObjects.add(ChildSubscriptionEntity())
        }

        // CREATE  ADAPTER
        val adapter =
            SubscriptionSelectorAdapter(context, selectableSubscriptionObjects, selectedSubscriptions)

        recycler.adapter = adapter
        recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Routes row clicks back to itemClickedAtPosition.
        adapter.callback = this
    }
}
