/*
 * Collects runtime permission requests for subclasses and turns the system's answer into a single
 * call to permissionsGranted or permissionsDenied. requestPermissions stores the full list, asks
 * the system only for entries not yet held, and calls permissionsGranted at once when nothing is
 * missing. onRequestPermissionsResult then merges the reported results with the current state of
 * that stored list. The stored list is the state the two methods share, so a second request made
 * before the first result arrives replaces the list that result is checked against.
 */
package com.zenvatra.dcteachers.main

import android.Manifest
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import timber.log.Timber

/**
 * Base Activity for all AppCompatActivities. It contains all shared methods like [requestPermissions]
 * for example.
 *
 */
abstract class BaseActivity : AppCompatActivity(), BaseFragment.Listener {

    companion object {
        /**
         * Ties the system callback to requestPermissions; results with any other code go to super
         * unchanged.
         */
        private const val REQUEST_CODE_PERMISSIONS = 1000
    }

    /**
     * Full list from the latest requestPermissions call, including entries that were already
     * granted; empty before the first call.
     */
    private var requestedPermissions:List<String> = listOf()

    abstract fun permissionsGranted()
    abstract fun permissionsDenied()

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode==REQUEST_CODE_PERMISSIONS) {
            // Permissions that were not part of the request were already granted
            val permMap = HashMap<String,Int>()
            // Anything already granted was left out of the request arrays, so every requested
            // permission starts from its current state and only the reported results can overwrite it.
            for (p in requestedPermissions) {
                permMap[p] = ContextCompat.checkSelfPermission(this, p)
            }
            for (index in permissions.indices) {
                // Results are parallel to the permissions array; an interrupted request reports
                // empty arrays, leaving every entry at its checkSelfPermission value.
                permMap[permissions[index]] = grantResults[index]
            }
            val stillDenied = requestedPermissions.filter{permMap[it]!= PackageManager.PERMISSION_GRANTED}
            // MANAGE_EXTERNAL_STORAGE alone never blocks success: if stillDenied is just that
            // permission, minus leaves nothing and permissionsGranted runs.
            if (stillDenied.minus(Manifest.permission.MANAGE_EXTERNAL_STORAGE).none()) {
                Timber.i("All permissions granted")
                permissionsGranted()
            } else {
                Timber.e("Some permissions are still denied: " + stillDenied)
                permissionsDenied()
            }
        }
        else {
            // The superclass method is deprecated, so the call is kept only for foreign request
            // codes.
            @Suppress("DEPRECATION")
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    fun requestPermissions(requestedPermissions:List<String>) {

        Timber.i("requested permissions: " + requestedPermissions)
        this.requestedPermissions = requestedPermissions

        val notGranted = requestedPermissions.filter{
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }
        if (notGranted.isNotEmpty()) {
            Timber.i("Some permissions are denied, requesting permissions: " + notGranted)
            ActivityCompat.requestPermissions(this,
                notGranted.toTypedArray(),
                REQUEST_CODE_PERMISSIONS)
        }
        else {
            Timber.i("All permissions granted")
            permissionsGranted()
        }
    }

    override fun updateSyncVisibility(show:Boolean) {
        // Falls back to the Listener default, which does nothing, unless a subclass overrides
        // this.
        super<BaseFragment.Listener>.updateSyncVisibility(show)
    }
}
