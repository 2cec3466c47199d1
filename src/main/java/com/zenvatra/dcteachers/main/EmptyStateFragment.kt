/*
 * Base fragment that shows or hides an EmptyState view depending on whether a list has items.
 * Subclasses create the state once through initializeEmptyState, then call
 * showEmptyStateIfNecessary whenever their data changes.
 */
package com.zenvatra.dcteachers.main

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.zenvatra.dcteachers.emptyState.EmptyState

abstract class EmptyStateFragment : BaseFragment() {
    private var emptyState: EmptyState? = null
    fun initializeEmptyState(type: EmptyState.Companion.StateType, context: Context, root: ViewGroup?) {
        emptyState = EmptyState(type, context, root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = context
    }

    /**
     * Until initializeEmptyState has run, both branches do nothing, so an early call has no
     * effect.
     */
    fun <T> showEmptyStateIfNecessary(arr: List<T>) {
        if (arr.isEmpty()) {
            if (emptyState != null) {
                emptyState!!.attach()
            }
        } else {
            if (emptyState != null) {
                emptyState!!.detach()
            }
        }
    }
}
