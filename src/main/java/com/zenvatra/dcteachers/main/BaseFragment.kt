/*
 * Binds each page to its host Activity, which must implement Listener, and to a SyncServiceWatcher
 * whose events come back to the fragment. onAttach sets both lateinit fields, so onResume and
 * onPause rely on attach having run first. On resume the page asks the host to show sync
 * visibility and starts watching; on pause it hides the keyboard and stops watching. Activity
 * results are also forwarded to child fragments that are still live.
 */
package com.zenvatra.dcteachers.main

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import android.view.inputmethod.InputMethodManager
import com.zenvatra.dcteachers.service.SyncService.SyncServiceWatcher

/**
 * Base Fragment for all Fragments. It contains methods that must be called on all pages.
 */
abstract class BaseFragment : Fragment(), SyncServiceWatcher.Callback {
    interface Listener {
        fun setFragmentTitle(title: String)
        fun setFragmentName(name: String)
        /**
         * Default body is empty so hosts may ignore sync visibility.
         */
        fun updateSyncVisibility(show: Boolean) {}
    }

    lateinit var baseFragmentListener: Listener

    private fun hideKeyboard(ctx: Context?) {
        // ctx must be a non-null FragmentActivity; a null context makes this cast throw.
        val imm = ctx?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        val view = (ctx as FragmentActivity).currentFocus ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Manually pass the result to child fragments.
        val fragments = childFragmentManager.fragments
        if (fragments.size == 0) return

        // Detached or removing children are skipped, since they are leaving the screen.
        fragments.filter { !(it.isDetached || it.isRemoving) }.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) {
            baseFragmentListener = context
        } else {
            // Fails at attach time so a host without Listener is caught before onResume uses the
            // field.
            throw RuntimeException(context.toString() + " must implement " + Listener::class.qualifiedName)
        }
        syncWatcher = SyncServiceWatcher(context)
        // A new watcher is created on every attach; its callbacks reach the empty syncStarted and
        // syncStopped below unless a subclass overrides them.
        syncWatcher.callback = this
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard(context)
        syncWatcher.stopWatching()
    }

    override fun onResume() {
        super.onResume()
        baseFragmentListener.updateSyncVisibility(true)
        syncWatcher.startWatching()
    }

    lateinit var syncWatcher: SyncServiceWatcher
    override fun syncStarted() {}
    override fun syncStopped() {}
}
