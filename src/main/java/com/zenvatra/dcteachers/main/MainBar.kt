/*
 * Inflates the main bar layout into a given parent and wires its buttons: settings, connectivity
 * and messages clicks go to the Listener, and the sync button is wrapped in a SyncButton driven by
 * the forwarded onStart, onResume and onStop calls. fragmentChanged swaps between the home and
 * messages buttons.
 */
package com.zenvatra.dcteachers.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageButton

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.service.syncUi.SyncButton
import com.zenvatra.dcteachers.widget.DCRoundedButton

class MainBar(context: Context, root: ViewGroup, listener: Listener) {
    private val layoutInflater: LayoutInflater
    private val base: View
    private val syncButtonLayout: DCRoundedButton
    private val syncButton: SyncButton
    private val messagesButton: DCRoundedButton
    val homeButton: DCRoundedButton
    val connectivityButton: DCRoundedButton

    interface Listener {
        fun settingButtonPressed()
        fun messagesButtonPressed()
        fun connectivityButtonPressed()
    }

    /**
     * Leaves one of home and messages visible: messages on the home fragment, home everywhere
     * else; the sync view is refreshed on every call.
     */
    fun fragmentChanged(isHomeFragment: Boolean) {
        syncButton.setSyncView()
        if (isHomeFragment) {
            homeButton.visibility = View.GONE
            messagesButton.visibility = View.VISIBLE
        } else {
            homeButton.visibility = View.VISIBLE
            messagesButton.visibility = View.GONE
        }
    }

    /**
     * These lifecycle methods only forward to SyncButton, so the owner must call them from its own
     * matching callbacks.
     */
    fun onResume() {
        syncButton.onResume()
    }

    fun onStart() {
        syncButton.onStart()
    }

    fun onStop() {
        syncButton.onStop()
    }

    fun updateSyncVisibility(show: Boolean) {
        if (show) syncButton.show() else syncButton.hide()
    }

    init {
        layoutInflater = LayoutInflater.from(context)
        // With a non-null parent the layout is attached to root and root itself is returned, so
        // the lookups below search all of root.
        base = layoutInflater.inflate(R.layout.main_bar_view, root)
        syncButtonLayout = base.findViewById(R.id.syncButton)
        syncButton = SyncButton(DaycareApplication.context, syncButtonLayout)
        messagesButton = base.findViewById(R.id.messagesButton)
        homeButton = base.findViewById(R.id.homeButton)
        connectivityButton = base.findViewById(R.id.connectivityButton)
        base.findViewById<AppCompatImageButton>(R.id.settingButton).setOnClickListener { listener.settingButtonPressed() }
        connectivityButton.setOnClickListener { listener.connectivityButtonPressed() }
        messagesButton.setOnClickListener { listener.messagesButtonPressed() }
        messagesButton.setLeftImageDrawable(R.drawable.neutral_messages)
        homeButton.setLeftImageDrawable(R.drawable.home_button)
        homeButton.visibility = View.GONE
    }
}
