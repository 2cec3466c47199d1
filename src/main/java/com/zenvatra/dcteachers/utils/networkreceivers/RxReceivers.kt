package com.zenvatra.dcteachers.utils.networkreceivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import io.reactivex.Observable

object RxReceivers {

    /**
     * Whether the device has a connected network: the current value on subscribe, then every change
     * of connectivity. The receiver is unregistered on dispose.
     */
    @Suppress("DEPRECATION")
    fun reachability(context: Context): Observable<Boolean> = Observable.create<Boolean> { emitter ->
        val appContext = context.applicationContext
        val connectivity = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        fun isConnected() = connectivity.activeNetworkInfo?.isConnected == true
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) = emitter.onNext(isConnected())
        }
        emitter.onNext(isConnected())
        appContext.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        emitter.setCancellable { appContext.unregisterReceiver(receiver) }
    }.distinctUntilChanged()
}
