/*
 * Drives activation, sign-in and device-control paths under Robolectric against AppHarness's
 * in-process server. Each test starts from AppHarness.prepare or AppHarness.start, then reads the
 * outcome from shared preferences, the latest dialog or toast, and the next activity the
 * application was asked to start. Robolectric removes each started intent from its queue as
 * nextScreen reads it, so a second read sees only later starts. Several tests use this to prove a
 * screen opened exactly once.
 */
package com.zenvatra.dcteachers.main

import android.Manifest
import android.content.pm.PackageManager
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.zenvatra.dcteachers.AppHarness
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.database.model.ChildEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.manager.PresenceManager
import com.zenvatra.dcteachers.registration.PinCodeActivity
import com.zenvatra.dcteachers.registration.ScanQRCodeActivity
import com.zenvatra.dcteachers.settings.SettingsActivity
import com.zenvatra.dcteachers.utils.ActivationUtilities
import com.zenvatra.dcteachers.utils.Constants
import com.zenvatra.dcteachers.utils.DateUtilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/** Activation, sign-in and device control (jobs A1-A10, B1's error paths) against the server in-process. */
@RunWith(RobolectricTestRunner::class)
class ActivationTest {
    /**
     * Both are getters, so every use reads AppHarness again instead of keeping a value from an
     * earlier test.
     */
    private val app get() = AppHarness.app
    private val prefs get() = AppHarness.prefs()
    /**
     * Walks the view tree depth first and collects the text of each TextView leaf. Buttons are
     * TextViews, so their labels are included, which lets a dialog's button caption be found among
     * its texts.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())
    /**
     * Gives an empty list when no dialog was shown, so contains-checks fail as assertions rather
     * than throwing.
     */
    private fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView) } ?: emptyList()
    /**
     * Each call consumes one recorded start, so repeated calls walk the starts in order and give
     * null once none are left.
     */
    private fun nextScreen() = shadowOf(app).nextStartedActivity?.component?.className
    /**
     * Null when no token is stored, which is how a cleared token is detected.
     */
    private fun accessToken() = prefs.getString("com.zenvatra.dcteachers.accesstoken", null)
    /**
     * The 0 default for a missing key means a device that never synced reads as not synced.
     */
    private fun synced() = prefs.getLong("com.zenvatra.dcteachers.lastsync.synctimestamp", 0) > 0

    @Test
    fun qrWithoutActivationDataShowsTheQrDialog() {
        // The QR content is a plain URL instead of the JSON that qrJson builds, so there is no
        // activation data to use.
        AppHarness.prepare("https://www.example.org/menu")
        AppHarness.launch()
        // With a condition that never holds, idleUntil can only end at its limit; this just lets
        // pending work, such as showing the dialog, run.
        AppHarness.idleUntil(1) { false }
        assertTrue(dialogTexts().contains(app.getString(R.string.qrcode_dialogue_title)))
        assertFalse(ActivationUtilities.hasGUID(app))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        AppHarness.idleUntil(1) { false }
        assertEquals(PinCodeActivity::class.java.name, nextScreen()) // asks for a code again
    }

    @Test
    fun pinKeypadCollectsFiveDigitsAndSubmitsOnTheSixthPress() {
        AppHarness.prepare()
        System.clearProperty("qreader.image") // the camera sees no code
        // Built directly so that the PIN and scan screens it starts can be driven by hand through
        // AppHarness.child.
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // AppHarness.child passes the activity its parent started to the block and returns it,
        // which is why the PIN screen's result can be read afterwards.
        val pin = AppHarness.child<PinCodeActivity>(launch) { pin ->
            AppHarness.child<ScanQRCodeActivity>(pin) {
                assertTrue(it.findViewById<androidx.appcompat.widget.Toolbar>(R.id.customToolbar).navigationIcon != null) // Up shows
                it.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
            }
            // Five presses show 12345. Clear drops only the last digit, leaving 1234, so 9 makes
            // five digits again. The sixth press, 0, submits 12349 without adding itself.
            for (id in listOf(R.id.btnDigit1, R.id.btnDigit2, R.id.btnDigit3, R.id.btnDigit4, R.id.btnDigit5)) pin.findViewById<View>(id).performClick()
            pin.findViewById<View>(R.id.btnClear).performClick()
            assertEquals("PIN\n1234", pin.findViewById<TextView>(R.id.pinDisplayView).text.toString())
            pin.findViewById<View>(R.id.btnDigit9).performClick()
            pin.findViewById<View>(R.id.btnDigit0).performClick()
        }
        assertEquals("12349", shadowOf(pin).resultIntent.getStringExtra(PinCodeActivity.EXTRA_REGISTRATION_DATA))
        AppHarness.idleUntil(1) { false }
        // No code maps a PIN to activation data: it ends in the QR dialog.
        assertTrue(dialogTexts().contains(app.getString(R.string.qrcode_dialogue_title)))
    }

    @Test
    fun activationRefusedByTheServerWipesAndAsksForAnotherCode() {
        // A device id the server does not recognise, so the server refuses the activation.
        AppHarness.prepare(AppHarness.server.qrJson("not-a-device-of-this-daycare"))
        AppHarness.launch()
        // idleUntil returns whether its condition came true, so the test fails if the refusal
        // toast never appears.
        assertTrue(AppHarness.idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.wrong_device_qr) })
        assertFalse(ActivationUtilities.hasGUID(app))
        assertEquals(PinCodeActivity::class.java.name, nextScreen())
    }

    @Test
    fun activationCallFailingShowsCannotActivateAndWipes() {
        AppHarness.prepare()
        // The toast is awaited while the server is unreachable; its text is checked after the
        // block, once the server is back.
        AppHarness.withServerDown {
            AppHarness.launch()
            assertTrue(AppHarness.idleUntil { ShadowToast.shownToastCount() > 0 })
        }
        assertTrue(ShadowToast.showedToast(app.getString(R.string.cannot_activate)))
        assertFalse(ActivationUtilities.hasGUID(app))
    }

    @Test
    fun tokenRefusedShowsCannotActivateAndWipes() {
        AppHarness.prepare()
        // Activated on this device, but the server never activated the code: it refuses the token.
        ActivationUtilities.activateWithData(AppHarness.server.qrJson(AppHarness.server.newDevice()), app)
        ActivationUtilities.activateGUID(app)
        // The start runs from the locally stored GUID, so the server's refusal comes at the token
        // step rather than at activation.
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        assertTrue(AppHarness.idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.cannot_activate) })
        // The stored token and the GUID must both be gone, so the next start has nothing to reuse
        // and asks for a code.
        assertNull(accessToken())
        assertFalse(ActivationUtilities.hasGUID(app))
        assertEquals(PinCodeActivity::class.java.name, nextScreen())
    }

    @Test
    fun expiredTokenIsRefreshedBeforeTheCall() {
        AppHarness.prepare()
        // A one-second lifetime plus the 1100 ms sleep guarantees the token from launch has
        // expired before sync. A changed token therefore proves it was refreshed.
        AppHarness.server.tokenLifetimeSeconds = 1
        AppHarness.mainAfter(AppHarness.launch())
        val old = accessToken()
        Thread.sleep(1100)
        AppHarness.sync()
        assertNotEquals(old, accessToken())
        assertTrue(synced())
    }

    @Test
    fun tokenRejectedWith401IsRefreshedAndTheCallRetried() {
        AppHarness.start()
        // commit writes synchronously, so the sync below already sends the replaced value, which
        // the server rejects with 401.
        prefs.edit().putString("com.zenvatra.dcteachers.accesstoken", "revoked").commit()
        AppHarness.sync()
        assertNotEquals("revoked", accessToken())
        assertTrue(synced())
    }

    @Test
    fun answer426ShowsTheUpdateDialog() {
        AppHarness.start()
        // Raising the server's minimum app version above the app's is what makes the sync get the
        // 426 answer.
        AppHarness.server.minAppVersion = "99"
        AppHarness.sync()
        AppHarness.idleUntil(2) { false }
        val dialog = ShadowDialog.getLatestDialog()
        // Matched by substring because this message is not compared with a string resource. The
        // update button's label is found among the dialog texts because buttons are TextViews.
        assertTrue(dialogTexts().any { it.contains("no longer supported") })
        assertTrue(dialogTexts().contains(app.getString(R.string.update)))
        // A non-cancelable dialog cannot be dismissed with Back or an outside tap.
        assertFalse(shadowOf(dialog).isCancelable)
    }

    @Test
    fun answer498WipesAndExits() {
        val main = AppHarness.start()
        // With the device removed on the server, the next sync gets the 498 answer.
        AppHarness.server.removeDevice(AppHarness.guid)
        AppHarness.sync()
        assertFalse(ActivationUtilities.hasGUID(app))
        assertTrue(main.isFinishing)
    }

    @Test
    fun answer499ReactivatesOnceWithTheStoredQrData() {
        val main = AppHarness.start()
        // a change waiting: its upload gets a 499 as well as the GET
        PresenceManager.updateChildAbsence(RealmHelper.findByServerId(ChildEntity::class.java, 104)!!.id, null, Constants.ChildAbsenceStatus.PRESENT, DateUtilities.today())
        // Taken before the device is reassigned; it is the activation data the relaunch is
        // expected to carry in EXTRA_DATA.
        val qr = AppHarness.server.qrJson(AppHarness.guid)
        AppHarness.server.reassignDevice(AppHarness.guid)
        AppHarness.sync()
        // The first wait ends once MainActivity finishes. The second lets later work run, so a
        // second relaunch caused by the upload's 499 would be queued in time for the null check.
        AppHarness.idleUntil(3) { main.isFinishing }
        AppHarness.idleUntil(3) { false }
        val relaunch = shadowOf(app).nextStartedActivity
        assertEquals(qr, relaunch.getStringExtra(MainActivity.EXTRA_DATA))
        assertNull(nextScreen()) // once
        // The relaunch intent is given to a fresh LaunchActivity, which must activate again under
        // the same GUID.
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, relaunch).setup().get()
        AppHarness.mainAfter(launch)
        assertTrue(ActivationUtilities.isDeviceActivated(app))
        assertEquals(AppHarness.guid, ActivationUtilities.getDeviceGUID(app))
    }

    @Test
    fun aFailingFirstSyncRetriesWithOneWatcher() {
        AppHarness.prepare()
        AppHarness.server.minAppVersion = "99" // every GET fails
        val launch = AppHarness.launch()
        // Polls LaunchActivity's retry delay until it reaches 3000 ms, which can only happen after
        // earlier first-sync attempts have failed.
        assertTrue(AppHarness.idleUntil(30) { launch.syncRetryDelay == 3000L })
        AppHarness.idleUntil(2) { false } // past the 1, 2 and 3 s retries: each stop relaunches at once
        // each stop starts one sync, as the watcher hears each stop once
        assertEquals(1, shadowOf(app).registeredReceivers.count { it.intentFilter.hasAction("com.zenvatra.dcteachers.sync.ended") })
    }

    @Test
    fun resetDeviceFromSettingsWipesAndTheNextStartAsksForACode() {
        val main = AppHarness.start()
        main.findViewById<View>(R.id.settingButton).performClick()
        // Robolectric does not start activities on its own, so SettingsActivity is built from the
        // intent MainActivity sent.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The preference fragment is looked up in android.R.id.content so that the resetDevice
        // preference can be found by its key.
        val fragment = settings.supportFragmentManager.findFragmentById(android.R.id.content) as PreferenceFragmentCompat
        fragment.findPreference<Preference>("resetDevice")!!.performClick()
        AppHarness.idleUntil(1) { false }
        // The confirmation uses the app's own alert layout, so its positive button is found by
        // view id.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.alertDialogPositiveButton).performClick()
        AppHarness.idleUntil(3) { main.isFinishing }
        assertTrue(main.isFinishing && settings.isFinishing)
        // The reset must finish both the settings screen and MainActivity, the latter with
        // LOGOUT_CODE as its result.
        assertEquals(MainActivity.LOGOUT_CODE, shadowOf(main).resultCode)
        assertFalse(ActivationUtilities.hasGUID(app))
        // A fresh start without a GUID goes straight to code entry.
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        assertEquals(PinCodeActivity::class.java.name, nextScreen())
    }

    @Test
    fun storageFailureWipesAndAsksForACodeOnce() {
        AppHarness.prepare()
        // External storage is reported as removed before launch, so the app's storage step fails.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED)
        AppHarness.launch()
        // Compared with a literal, since this message is not taken from a resource.
        assertTrue(AppHarness.idleUntil { ShadowToast.getTextOfLatestToast() == "Storage inaccessible or memory full" })
        AppHarness.idleUntil(5) { false } // a sync started on the wiped device would ask again
        // The first read must be the code screen and the second nothing, which proves the code was
        // asked for only once.
        assertEquals(PinCodeActivity::class.java.name, nextScreen())
        assertNull(nextScreen())
        assertFalse(ActivationUtilities.hasGUID(app))
    }

    @Test
    fun deniedPermissionShowsToastAndCloses() {
        AppHarness.prepare()
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // Under Robolectric no system prompt is answered, so the callback is called directly with
        // request code 1000 and a denial.
        launch.onRequestPermissionsResult(1000, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(app.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast())
        assertTrue(launch.isFinishing)
    }
}
