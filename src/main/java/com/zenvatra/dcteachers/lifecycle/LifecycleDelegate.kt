/*
 * Receives the app-wide started, resumed, paused and stopped events that AppLifecycleHandler
 * reports.
 */
package com.zenvatra.dcteachers.lifecycle

interface LifecycleDelegate {

    fun onApplicationResumed()

    fun onApplicationPaused()

    fun onApplicationStarted()

    fun onApplicationStopped()


}
