/*
 * Turns per-activity callbacks into app-wide events for a LifecycleDelegate by counting started
 * and resumed activities. Started fires when the first activity starts, and stopped fires when the
 * last one stops. Pause sets transitionPossible, and a later resume or stop clears it.
 */
package com.zenvatra.dcteachers.lifecycle

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle

class AppLifecycleHandler(private val lifecycleDelegate: LifecycleDelegate) :
    Application.ActivityLifecycleCallbacks,
    ComponentCallbacks2 {

    private var resumed = 0
    private var started = 0
    private var transitionPossible = false

    override fun onActivityPaused(activity: Activity) {
        transitionPossible = true
        resumed--

    }

    override fun onActivityResumed(activity: Activity) {

        // Reports resumed only when none is resumed and no pause is pending. A switch between
        // activities goes pause (resumed 1→0, flag set) then resume, so the resumed report is
        // skipped.
        if (resumed == 0) {
            if (!transitionPossible) {
                lifecycleDelegate.onApplicationResumed()
            }
        }

        transitionPossible = false
        ++resumed
    }

    override fun onActivityStarted(activity: Activity) {
        if (started == 0) {
            lifecycleDelegate.onApplicationStarted()
        }
        ++started
    }

    override fun onActivityStopped(activity: Activity) {
        if (started == 1) {
            // The last stop after a pause, with nothing resumed, reports paused before stopped.
            if (transitionPossible && resumed == 0) {
                lifecycleDelegate.onApplicationPaused()
            }
            lifecycleDelegate.onApplicationStopped()
        }
        transitionPossible = false
        started--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    override fun onLowMemory() {

    }

    override fun onTrimMemory(level: Int) {
    }

}
