/*
 * Gates app startup by checking permissions, then taking the device through PIN registration,
 * activation, authentication, storage setup and a first data sync before opening MainActivity.
 * launchMainActivityOrRegister is the hub: each branch does one asynchronous step and then calls
 * it again, so the checks re-run against stored state until the device has access or is wiped back
 * to registration. Results from PinCodeActivity and MainActivity come back in through
 * onActivityResult, and SyncServiceWatcher reports sync stops to syncStopped. launchedOnce stops
 * repeated permission grants from starting a second loop, and presentedOnce makes sync stops
 * ignored once MainActivity is scheduled.
 */
package com.zenvatra.dcteachers.main

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.api.ApiUtils
import com.zenvatra.dcteachers.api.models.AccessToken
import com.zenvatra.dcteachers.extensions.executeAsync
import com.zenvatra.dcteachers.registration.PinCodeActivity
import com.zenvatra.dcteachers.service.SyncService.SyncServiceInvoker
import com.zenvatra.dcteachers.service.SyncService.SyncServiceWatcher
import com.zenvatra.dcteachers.utils.AccessTokenUtilities
import com.zenvatra.dcteachers.utils.ActivationUtilities
import com.zenvatra.dcteachers.utils.DialogUtilities
import com.zenvatra.dcteachers.utils.fastLog
import com.zenvatra.dcteachers.utils.PreferenceHelper
import com.zenvatra.dcteachers.utils.StorageUtilities
import com.zenvatra.dcteachers.utils.TimberUtils
import kotlinx.android.synthetic.main.sync_activity.*
import retrofit2.Call
import retrofit2.Callback
import java.util.Locale

class LaunchActivity : BaseActivity(), SyncServiceWatcher.Callback {

    /**
     * Set before the first pass, whether from permissionsGranted or a forced reset, so later grant
     * callbacks after onResume start nothing.
     */
    private var launchedOnce = false
    /**
     * True from the moment MainActivity is scheduled, and syncStopped does nothing while it is
     * set; a forced reset and a logout clear it.
     */
    private var presentedOnce = false

    /**
     * Assigned in onCreate, so startSyncing and syncStopped depend on onCreate having run.
     */
    private lateinit var syncServiceWatcher: SyncServiceWatcher

    /**
     * Grows by 1000 for each sync stop that finds no sync date, and nothing in this class resets
     * it.
     */
    var syncRetryDelay = 0L

    /**
     * Requests a GUID, stores it and marks it active before reporting true. A body without a GUID
     * or a failed call wipes the device and reports false, so the caller's next pass lands on the
     * requiresGUID branch.
     */
    private fun activateDeviceGuid(callback: (Boolean) -> Unit) {
        val activationService = ApiUtils().activationService
        activationService.activateDevice().executeAsync(
                {
                    val guid = it.body()?.guid
                    if (guid != null) {
                        with(ActivationUtilities) {
                            updateDeviceGUID(DaycareApplication.context, guid)
                            activateGUID(DaycareApplication.context)
                        }

                        callback.invoke(true)
                    } else {
                        resetDevice()
                        callback.invoke(false)
                    }
                },
                {
                    TimberUtils.info("Failed to activate $it  ${it.message}")
                    fastLog(this@LaunchActivity, "Failed to activate $it  ${it.message}")
                    Log.wtf("Failed", "to activate")
                    Toast.makeText(applicationContext, getString(R.string.cannot_activate), Toast.LENGTH_LONG).show()
                    TimberUtils.info("activateDeviceGuid Fail")
                    // The wipe happens before the callback, so the re-run that follows sees no
                    // GUID.
                    resetDevice()
                    callback.invoke(false)
                }
        )
    }

    /**
     * Trades the fixed client values, together with the stored tenant ID and device GUID, for an
     * access token. Any failure or empty body reports false.
     */
    private fun authenticate(callback: (Boolean) -> Unit) {
        ApiUtils().oAuthService.accessToken("EZ25FKTivJ4z9/LybL4WkE3onv9b0rqmyjnOUkS+iGW=",
                "43Ao6rVbvo/8YnpuTc/3TH/EWj6q/RNdv06TU8hsM3I/UDMgG4HFZkhfnElLhnmrauzLXua0OspfJa9S2bd3Cw==",
                ActivationUtilities.getTenantId(this),
                ActivationUtilities.getDeviceGUID(this)
        ).enqueue(object : Callback<AccessToken> {
            override fun onFailure(call: Call<AccessToken>?, t: Throwable?) {
                callback.invoke(false)
            }

            override fun onResponse(call: Call<AccessToken>?, response: retrofit2.Response<AccessToken>?) {
                response?.let {
                    val token = it.body()
                    if (token == null) {
                        callback.invoke(false)
                    } else {
                        // The token is saved before the callback, so the next pass of
                        // launchMainActivityOrRegister sees the device as authenticated.
                        AccessTokenUtilities.setAccessToken(this@LaunchActivity, token)
                        callback.invoke(true)
                    }
                }
            }
        })
    }

    /**
     * Does nothing for a null intent. launchedOnce is set first so that a later permission grant
     * does not start a parallel pass, and activation runs before the relaunch so the state checks
     * see the new data.
     */
    private fun forceResettingDevice(data: Intent?) {
        data?.let {
            launchedOnce = true
            // A missing extra becomes an empty string, and a failure inside activateWithData then
            // shows the QR dialog.
            val extraData = data.getStringExtra("EXTRA_DATA") ?: ""
            tryToActivateWithQrData(extraData)
            launchMainActivityOrRegister()
            presentedOnce = false
        }
    }

    /**
     * Any failure yields the empty list. For example, requestedPermissions is null when the
     * package declares none, addAll then throws, and the exception is swallowed.
     */
    private fun getAllPermissions(): MutableList<String> {
        val permissions = mutableListOf<String>()
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
            val info = packageInfo.requestedPermissions
            permissions.addAll(info)
        } catch (ex: Exception) {
        }
        return permissions
    }

    /**
     * The checks form a decision table. For example, GUID present, not activated and not
     * authenticated gives activation; GUID present, activated and not authenticated gives
     * authentication; all three true gives access. GUID present, not activated but authenticated
     * matches none of these and ends in the final wipe-and-retry branch.
     */
    private fun launchMainActivityOrRegister() {
        progress_bar.visibility = View.VISIBLE

        val hasGUID = ActivationUtilities.hasGUID(this)
        val authenticated = AccessTokenUtilities.isAuthenticated(this)
        val deviceActivated = ActivationUtilities.isDeviceActivated(this)
        val requiresGUID = !hasGUID
        val requiresActivation = !requiresGUID && !authenticated && !deviceActivated
        val requiresAuthentication = !requiresGUID && deviceActivated && !authenticated
        val hasAccess = hasGUID && deviceActivated && authenticated

        Log.wtf("********* requiresGUID","is $requiresGUID")
        Log.wtf("********* requiresActivation","is $requiresActivation")
        Log.wtf("********* requiresAuthentication","is $requiresAuthentication")

        if (requiresGUID) {
            TimberUtils.info("requiresGUID")
            processingTextView.text = ""
            resetDevice()
            // The PIN screen's result returns through onActivityResult under
            // REQUEST_CODE_REGISTRATION.
            startActivityForResult(PinCodeActivity.getIntent(this), PinCodeActivity.REQUEST_CODE_REGISTRATION)
        } else if (requiresActivation) {
            TimberUtils.info("requiresActivation")
            Log.wtf("********* REQUIRES", "ACTIVATION")
            processingTextView.text = getString(R.string.startup_activating)
            // The gate re-runs whether activation succeeds or fails. On failure the device was
            // already wiped, so the next pass asks for a PIN.
            activateDeviceGuid {
                if (!it) {
                    Toast.makeText(applicationContext, getString(R.string.wrong_device_qr), Toast.LENGTH_LONG).show()
                }
                launchMainActivityOrRegister()
            }
        } else if (requiresAuthentication) {
            TimberUtils.info("requiresAuthentication")
            Log.wtf("********* REQUIRES", "Authentication")
            processingTextView.text = getString(R.string.startup_authenticating)
            authenticate {
                if (it) {
                    // The image loader is hooked only after a token has been stored.
                    DaycareApplication.hookPicassoToInterceptor()
                    launchMainActivityOrRegister()
                } else {
                    Toast.makeText(applicationContext, getString(R.string.cannot_activate), Toast.LENGTH_LONG).show()
                    // The wipe removes the GUID, so the re-run sends the user back to
                    // registration.
                    resetDevice()
                    launchMainActivityOrRegister()
                }
            }
        } else if (hasAccess) {
            Log.wtf("********* REQUIRES", "Storage")
            // Failing to set up storage wipes all activation state rather than continuing without
            // storage.
            if (!StorageUtilities.setupDataStorage()) {
                Toast.makeText(applicationContext, "Storage inaccessible or memory full", Toast.LENGTH_LONG).show()
                resetDevice()
                launchMainActivityOrRegister()
                return
            }

            // A null last-sync date means no sync has ever finished, so the first full sync must
            // run before MainActivity opens.
            val syncdate = PreferenceHelper.defaultPrefs(DaycareApplication.context).getString("com.zenvatra.dcteachers.lastsync.syncdate", null)
            when {
                syncdate == null -> {
                    processingTextView.text = getString(R.string.startup_syncing)
                    startSyncing()
                }
                else -> {
                    // Set before the one-second delay so that any sync stop arriving during the
                    // wait is ignored.
                    presentedOnce = true
                    progress_bar.visibility = View.GONE
                    processingTextView.text = ""
                    Handler(Looper.getMainLooper()).postDelayed({
                        finish()
                        startActivityForResult(Intent(this, MainActivity::class.java), 1005)
                    }, 1000)
                }
            }
        } else {
            // Reached only for combinations the branches above do not cover. It wipes the device
            // and re-runs the gate, which then lands on requiresGUID.
            resetDevice()
            launchMainActivityOrRegister()
        }
    }

    internal fun resetDevice() {
        DaycareApplication.wipeDataImmediately(DaycareApplication.context)
    }

    /**
     * Watching starts before the sync is requested, so the stop of this sync can reach
     * syncStopped.
     */
    private fun startSyncing() {
        syncServiceWatcher.startWatching()
        SyncServiceInvoker(DaycareApplication.context).syncNow()
    }

    override fun syncStarted() {

    }

    /**
     * Does nothing once MainActivity is scheduled or while the device is being reassigned, and in
     * that case the watcher keeps watching. With no sync date it retries with a growing delay.
     * With a date it stops watching, starts periodic sync and re-runs the gate, which then takes
     * the path that opens MainActivity.
     */
    override fun syncStopped() {

        val isReAssigning = ActivationUtilities.isReAssigning(DaycareApplication.context)

        if (!presentedOnce) {
            if (!isReAssigning) {
                val syncdate = PreferenceHelper.defaultPrefs(DaycareApplication.context).getString("com.zenvatra.dcteachers.lastsync.syncdate", null)
                when {
                    syncdate == null -> {
                        // Each stop with no sync date adds a second to the delay, retrying after
                        // 1, 2 and 3 seconds. Once the delay reaches 3000, later stops relaunch at
                        // once.
                        if (syncRetryDelay == 3000L) {
                            syncServiceWatcher.stopWatching()
                            launchMainActivityOrRegister()
                        } else {
                            syncRetryDelay += 1000
                            Handler().postDelayed({
                                syncServiceWatcher.stopWatching()
                                launchMainActivityOrRegister()
                            }, syncRetryDelay)
                        }
                    }
                    else -> {
                        syncServiceWatcher.stopWatching()
                        DaycareApplication.context.startPeriodicSyncIfPossible()
                        launchMainActivityOrRegister()
                    }
                }
            }

        }

    }

    override fun setFragmentName(name: String) {
    }

    override fun setFragmentTitle(title: String) {
    }

    /**
     * Any exception from activateWithData shows a dialog whose dismissal re-runs the gate. Callers
     * also re-run it straight after this call, so two passes can happen.
     */
    private fun tryToActivateWithQrData(data: String) {
        try {
            Log.wtf("tryToActivateWithQrData", data)
            ActivationUtilities.activateWithData(data, DaycareApplication.context)
        } catch (e: Exception) {
            DialogUtilities.showNormalDialogue(this,
                    String.format(Locale.getDefault(), DaycareApplication.context.getString(R.string.qrcode_dialogue_title)),
                    String.format(Locale.getDefault(), DaycareApplication.context.getString(R.string.qrcode_dialogue_message)),
                    "Dismiss",
                    {
                        launchMainActivityOrRegister()
                    }
            )
        }

    }

    /**
     * Result codes are checked before request codes. Reactivate and logout come from MainActivity,
     * and RESULT_OK with data is acted on only for the registration request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            resultCode == MainActivity.REACTIVATE_CODE -> forceResettingDevice(data)
            resultCode == MainActivity.LOGOUT_CODE -> {
                Handler().postDelayed({
                    // Cleared just before the relaunch, so a sync stop during the one-second delay
                    // is still ignored.
                    presentedOnce = false
                    launchMainActivityOrRegister()
                }, 1000)
            }
            resultCode == Activity.RESULT_OK && data != null -> {
                if (requestCode == PinCodeActivity.REQUEST_CODE_REGISTRATION) {
                    tryToActivateWithQrData(data.getStringExtra(PinCodeActivity.EXTRA_REGISTRATION_DATA) ?: "")
                    launchMainActivityOrRegister()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sync_activity)
        syncServiceWatcher = SyncServiceWatcher(DaycareApplication.context)
        syncServiceWatcher.callback = this
        when {
            // A launch carrying QR data goes straight through the forced-reset path, before any
            // permission callback.
            intent.hasExtra("EXTRA_DATA") -> {
                forceResettingDevice(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, but launchedOnce limits the start of the gate to one time.
        requestPermissions(getAllPermissions())
    }

    /**
     * Any denial closes the activity, so the gate never runs without permissions.
     */
    override fun permissionsDenied() {
        Toast.makeText(applicationContext, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun permissionsGranted() {
        if (!launchedOnce) {
            launchedOnce = true
            launchMainActivityOrRegister()
        }
    }
}
