/*
 * Relays the sync started and ended broadcasts from SyncJobStatus to a Callback. There is one
 * receiver per action, built once in init. startWatching registers both receivers on the given
 * context, and stopWatching unregisters both. A stopWatching call must therefore follow a matching
 * startWatching on the same instance.
 */
package com.zenvatra.dcteachers.service.SyncService

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class SyncServiceWatcher(val context: Context) {

    interface Callback {
        fun syncStarted()
        fun syncStopped()
    }

    /**
     * The receivers read this at delivery time, so it can be set or replaced after watching
     * starts, and broadcasts arriving while it is null are ignored.
     */
    var callback: Callback? = null

    var syncReceiverStart: BroadcastReceiver
    var syncReceiverStop: BroadcastReceiver

    init {
        syncReceiverStart = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                callback?.syncStarted()
            }
        }
        syncReceiverStop = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                callback?.syncStopped()
            }
        }
    }

    private fun watchEnd() {
        val filter = IntentFilter()
        filter.addAction("com.zenvatra.dcteachers.sync.ended")
        context.registerReceiver(syncReceiverStop, filter)
    }

    private fun watchStart() {
        val filter = IntentFilter()
        filter.addAction("com.zenvatra.dcteachers.sync.started")
        context.registerReceiver(syncReceiverStart, filter)
    }

    /**
     * Returns this so that construction, watching and callback setup can be chained.
     */
    fun startWatching(): SyncServiceWatcher {
        watchStart()
        watchEnd()
        return this
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, so this
     * must only be called after startWatching and only once per start.
     */
    fun stopWatching(): SyncServiceWatcher {
        context.unregisterReceiver(syncReceiverStart)
        context.unregisterReceiver(syncReceiverStop)
        return this
    }
}
