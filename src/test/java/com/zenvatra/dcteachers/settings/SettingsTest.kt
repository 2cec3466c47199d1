/*
 * Robolectric tests for the Settings screen: version and sync status, a manual sync, the store and
 * device-info intents, the device name in settings and request headers, the auto check-in switch,
 * and the guided tour. `open()` clicks the dashboard's settings button and builds a fresh
 * `SettingsActivity` from the recorded intent, so each call reads current state. `pref()` finds a
 * preference by key in the fragment at `android.R.id.content`. The tour tests answer the
 * dashboard's wizard dialog first, then look for the tour bubble by its text.
 */
package com.zenvatra.dcteachers.settings

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.zenvatra.dcteachers.AppHarness
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.dashboard.click
import com.zenvatra.dcteachers.dashboard.idle
import com.zenvatra.dcteachers.dashboard.textView
import com.zenvatra.dcteachers.database.model.RequestEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.database.realm.RealmManager
import com.zenvatra.dcteachers.extensions.addDefaultHeaders
import com.zenvatra.dcteachers.main.MainActivity
import com.zenvatra.dcteachers.manager.RequestManager
import com.zenvatra.dcteachers.utils.CommonUtilities
import com.zenvatra.dcteachers.widget.DCAlertDialog
import java.util.Date
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import unnamed.formatToDefaultReadableDate

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    lateinit var main: MainActivity

    @Before fun setUp() { main = AppHarness.start() }

    private fun open(): SettingsActivity {
        main.click(R.id.settingButton)
        return Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }
    private fun SettingsActivity.pref(key: String) =
        (supportFragmentManager.findFragmentById(android.R.id.content) as PreferenceFragmentCompat).findPreference<Preference>(key)!!
    /**
     * Reads intents started from the application context rather than from an activity.
     */
    private fun next(): Intent = shadowOf(AppHarness.app).nextStartedActivity

    @Test fun showsVersionLastSyncAndPendingRecordsAndSyncsThem() {
        var settings = open()
        assertEquals("1.0.1", settings.pref("appVersion").summary)
        assertFalse(settings.pref("appVersion").isSelectable)
        assertEquals(settings.getString(R.string.no_unsynced_data), settings.pref("toSync").summary)
        assertFalse(settings.pref("syncNow").isEnabled)
        // The timestamp is stored in seconds, so it is scaled to milliseconds for `Date`; if it is
        // missing, the default 0 gives the epoch.
        val lastSync = Date(AppHarness.prefs().getLong("com.zenvatra.dcteachers.lastsync.synctimestamp", 0) * 1000)
        assertEquals(settings.getString(R.string.last_synced, lastSync.formatToDefaultReadableDate(settings)), settings.pref("syncNow").summary)

        // the teacher marks a request as brought; a minute later Settings counts it and its sync sends it
        val request = RealmHelper.realm.where(RequestEntity::class.java).equalTo("deleted", false).findFirst()!!
        RequestManager.completeRequest(request)
        // Stores a last-sync time 60 seconds before now, in the same seconds unit read above.
        AppHarness.prefs().edit().putLong("com.zenvatra.dcteachers.lastsync.synctimestamp", System.currentTimeMillis() / 1000 - 60).commit()
        settings = open()
        // The summary counts the one unsynced record created by completing the request.
        assertEquals(settings.getString(R.string.unsynced_data, 1), settings.pref("toSync").summary)
        settings.pref("syncNow").performClick()
        // The summary switches to the syncing text right after the click, before the sync ends.
        assertEquals(settings.getString(R.string.syncing_text), settings.pref("syncNow").summary)
        // Waits up to a bound of 30 until no unsynced entity remains; the call returns whether
        // that state was reached.
        assertTrue(AppHarness.idleUntil(30) { RealmManager.countAllUnsyncedEntities() == 0 })
        assertTrue(AppHarness.server.rows("requests").map { it.asJsonObject }.first { it["requestId"].asInt == request.requestId }["isCompleted"].asBoolean)
    }

    @Test fun storePageAndDeviceInfoOpenFromSettings() {
        val settings = open()
        settings.pref("checkForUpdates").performClick()
        assertEquals("market://details?id=com.zenvatra.dckidling_teacher", next().dataString)
        settings.pref("deviceName").performClick()
        assertEquals(Settings.ACTION_DEVICE_INFO_SETTINGS, next().action)
    }

    @Test fun theDevicesNameInSettingsAndEveryRequest() {
        assertEquals("Ladybirds tablet", open().pref("deviceName").title)
        // Builds an OkHttp request to the fake server and checks the `DeviceName` header that
        // `addDefaultHeaders` adds.
        assertEquals("Ladybirds tablet", Request.Builder().url(AppHarness.server.url()).build().addDefaultHeaders().header("DeviceName"))
    }

    @Test fun autoCheckInSwitchStoresTheMode() {
        (open().pref("auto_check_in") as SwitchPreferenceCompat).performClick()
        assertTrue(CommonUtilities.isAutoCheckinEnabled(main))
        val again = open().pref("auto_check_in") as SwitchPreferenceCompat
        assertTrue(again.isChecked)
        again.performClick()
        assertFalse(CommonUtilities.isAutoCheckinEnabled(main))
    }

    /** Settings covered the dashboard and is closed again (the harness keeps no controller: the shadow's is used). */
    private fun MainActivity.pauseAndResume() {
        (ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }.get(shadowOf(this)) as ActivityController<*>).pause().resume(); idle()
    }

    @Test fun settingsPageTourShowsDuringATourUntilShownOrStopped() {
        // Returns the tour bubble on the settings page, found by its description text, or null
        // when it is absent.
        fun SettingsActivity.bubble() = textView(window.decorView, getString(R.string.wizard_settings_page_description))
        assertNull(open().bubble()) // no tour yet
        (main.supportFragmentManager.findFragmentByTag("DCAlertDialog-Wizard") as DCAlertDialog).requireView()
            .findViewById<View>(R.id.alertDialogPositiveButton).performClick(); idle()
        // Tapping the bubble's parent view closes the settings page.
        open().let { (it.bubble()!!.parent as View).performClick(); idle(); assertTrue(it.isFinishing) }
        assertNull(open().bubble()) // shown once
        // Taking the tour again brings the bubble back; tapping the "✕" view on the next open
        // stops the tour.
        open().pref("takeTour").performClick()
        open().let { textView(it.window.decorView, "\u2715")!!.performClick(); idle() } // stop tour
        assertNull(open().bubble())
    }

    @Test fun takingTheTourAgainShowsItOnTheDashboard() {
        val bubble = { textView(main.window.decorView, main.getString(R.string.wizard_bottomsheet_title)) }
        (main.supportFragmentManager.findFragmentByTag("DCAlertDialog-Wizard") as DCAlertDialog).requireView()
            .findViewById<View>(R.id.alertDialogNegativeButton).performClick(); idle()
        main.pauseAndResume()
        assertNull(bubble())
        val settings = open()
        settings.pref("takeTour").performClick()
        // Taking the tour closes Settings; resuming the dashboard then shows its tour bubble.
        assertTrue(settings.isFinishing)
        main.pauseAndResume()
        assertNotNull(bubble())
    }
}
