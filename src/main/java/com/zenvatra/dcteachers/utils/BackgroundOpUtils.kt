/*
 * Runs target on a new thread, waits for it to finish, then calls finished.
 */
package com.zenvatra.dcteachers.utils

typealias FinishedCallback = () -> Unit

object BackgroundOpUtils {

    @Throws(InterruptedException::class)
    fun doInBackground(target: Runnable, finished: FinishedCallback) {
        Thread(target).apply { start(); join() }
        finished()
    }
}
