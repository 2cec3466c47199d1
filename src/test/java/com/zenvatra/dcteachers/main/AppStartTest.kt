/*
 * Runs the whole first start under Robolectric with native graphics on an 800x1280 dp screen.
 * AppHarness prepares the in-process server, launch drives LaunchActivity and passes screens to
 * snap through its callback, and mainAfter yields the MainActivity reached after the first sync.
 * snap renders a view into a bitmap and saves it as a numbered PNG; the shared counter keeps files
 * in the order the shots were taken. The test then checks activation, authentication, a recorded
 * last sync, the dashboard with its seeded texts, and a single enqueued sync work.
 */
package com.zenvatra.dcteachers.main

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.WorkManager
import com.zenvatra.dcteachers.AppHarness
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.utils.AccessTokenUtilities
import com.zenvatra.dcteachers.utils.ActivationUtilities
import dashboard.DashboardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README "Start"): the server in-process, then the app from LaunchActivity as a
 * user starts it, through the QR scan, activation, token and first sync to the dashboard; a PNG of
 * each screen goes to target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h1280dp")
class AppStartTest {
    /**
     * Incremented before each write, so the first file is numbered 1. JUnit makes a new instance
     * for each test, so the count restarts per test.
     */
    private var shots = 0

    private fun snap(activity: Activity, view: View = activity.window.decorView) {
        val metrics = activity.resources.displayMetrics
        // Measuring and laying out at exactly the display size before drawing makes the view fill
        // the bitmap, whatever layout state it had.
        view.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Named by shot number and activity class, for example 2-LaunchActivity.png for the second
        // shot, resolved against the working directory.
        val file = File("target/screens/${++shots}-${activity.javaClass.simpleName}.png").absoluteFile
        file.parentFile.mkdirs()
        // PNG is lossless, so the quality value 100 has no effect on the output.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved: $file")
    }

    /**
     * Collects TextView texts depth first, including button labels, so screen content can be
     * compared as plain strings.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    @Test
    fun startsFromTheLauncherThroughActivationAndFirstSyncToTheDashboard() {
        AppHarness.prepare()
        println("Server at ${AppHarness.server.url()}, QR data ${AppHarness.server.qrJson(AppHarness.guid)}")
        // The callback lets a screenshot be taken of each screen launch hands over while the start
        // is under way.
        val launch = AppHarness.launch { snap(it) }
        val syncing = launch.getString(R.string.startup_syncing)
        // By the time the syncing message shows, activation and the token must already be done,
        // which the checks below rely on.
        assertTrue(AppHarness.idleUntil { launch.findViewById<TextView>(R.id.processingTextView).text == syncing })
        snap(launch)
        val app = AppHarness.app
        assertTrue(ActivationUtilities.isDeviceActivated(app) && AccessTokenUtilities.isAuthenticated(app))
        assertEquals(AppHarness.guid, ActivationUtilities.getDeviceGUID(app))

        val main = AppHarness.mainAfter(launch)
        snap(main)
        assertTrue(ActivationUtilities.lastSyncedAt(app) != null)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.mainContainer) is DashboardFragment)
        assertTrue(texts(main.window.decorView).containsAll(listOf("Ladybirds", "Emma Fischer")))
        // Exactly one work entry under the unique name SYNC_JOB means the sync job was enqueued
        // once, not stacked.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("SYNC_JOB").get().size)
    }
}
