package com.zenvatra.dcteachers

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Looper
import android.util.Log
import android.provider.Settings
import android.widget.ImageView
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.WorkManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.EncodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter
import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.main.LaunchActivity
import com.zenvatra.dcteachers.main.MainActivity
import com.zenvatra.dcteachers.service.SyncService.SyncServiceInvoker
import com.zenvatra.dcteachers.service.SyncService.SyncWorker
import com.zenvatra.dcteachers.utils.AccessTokenUtilities
import com.zenvatra.dcteachers.utils.ActivationUtilities
import com.zenvatra.dcteachers.utils.PreferenceHelper
import io.realm.Realm
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.DaycareServer
import timber.log.Timber
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor
import javax.imageio.ImageIO
import kotlin.math.abs

/**
 * Shared test set-up: the server stand-in in-process, a clean app per test, and the app started as a
 * user starts it (LaunchActivity -> PinCodeActivity -> ScanQRCodeActivity reading a QR image ->
 * activation -> token -> first sync -> MainActivity with the dashboard).
 * Use: `@Before fun setUp() { main = AppHarness.start() }`, then `AppHarness.sync()` after changes and
 * `AppHarness.server.rows("...")` to look at what reached the server.
 */
object AppHarness {
    private var running: DaycareServer? = null
    private val workers = Executors.newFixedThreadPool(4) as ThreadPoolExecutor

    /** One server per Robolectric sandbox: the app's Retrofit clients keep the first URL they read. */
    val server: DaycareServer get() = running ?: run {
        // On a device Retrofit hands callbacks to the main thread; it decides so from java.vm.name.
        val vm = System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform", true, AppHarness::class.java.classLoader)
        System.setProperty("java.vm.name", vm)
        DaycareServer.start(0).also { running = it }
    }
    /** Runs [block] with the server stopped (calls fail as with no network), then starts a new one on the same port. */
    fun withServerDown(block: () -> Unit) {
        val old = server; val port = old.port().also { old.stop() }
        try { block() } finally { running = DaycareServer.start(port, File(DaycareServer.DEFAULT_SEED), old.dataDir(), old.tenant()) }
    }
    val app get() = RuntimeEnvironment.getApplication()
    fun prefs() = PreferenceHelper.defaultPrefs(app)
    var guid = "" // the device GUID of the last prepare()

    /** A clean app: no data, no prefs, one log tree, server settings back to normal. */
    fun reset() {
        val tree = Timber.forest().lastOrNull().also { Timber.uprootAll() } // one FileLoggingTree, from this test's app
        tree?.let { Timber.plant(it) }
        // Online like a device on Wi-Fi (WorkManager's CONNECTED constraint wants a validated network).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // The last test's sync workers end first: they would write into this test's data and send it their broadcasts.
        runCatching { WorkManager.getInstance(app).cancelAllWork().result.get() }
        check(idleUntil(30) { workers.activeCount == 0 && workers.queue.isEmpty() }) { "the last test's sync did not end" }
        // What androidx.startup's provider does when the app starts on a device (Robolectric runs no providers).
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().setExecutor(workers).build())
        DaycareApplication.wipeDataImmediately(app)
        Realm.deleteRealm(Realm.getDefaultInstance().configuration)
        prefs().edit().clear().commit()
        DaycareApplication.mainActivity = null
        server.minAppVersion = "0"
        server.tokenLifetimeSeconds = 3600
    }

    /** Resets, grants the declared permissions and points the QR "camera" at a QR image of [qrText]. */
    fun prepare(qrText: String = server.qrJson(server.newDevice().also { guid = it })) {
        reset()
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        shadowOf(app).grantPermissions(*declared!!)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c0d2b7e4a61") // every device has one
        Settings.Secure.putString(app.contentResolver, "bluetooth_name", "Ladybirds tablet") // and a name
        System.setProperty("qreader.image", qrImage(qrText).path)
    }

    fun qrImage(text: String): File {
        // ZXing's detector misses about 1 code in 250 as drawn (a camera's next frame differs): such a one gets another mask pattern
        val pixels = (listOf(emptyMap<EncodeHintType, Any>()) + (0..7).map { mapOf(EncodeHintType.QR_MASK_PATTERN to it) }).asSequence().map { hints ->
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300, hints)
            IntArray(300 * 300) { if (matrix.get(it % 300, it / 300)) 0 else 0xFFFFFF }
        }.first { pixels ->
            runCatching { QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(300, 300, pixels))), mapOf(DecodeHintType.TRY_HARDER to true)) }.isSuccess
        }
        val image = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
        image.setRGB(0, 0, 300, 300, pixels, 0, 300)
        return File.createTempFile("qrcode", ".png").also { ImageIO.write(image, "png", it); it.deleteOnExit() }
    }

    /** Runs the main looper (and its clock) until [done] holds or [seconds] of real time pass. */
    fun idleUntil(seconds: Int = 20, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** [view] shows a photo (not a placeholder) of about the colour [rgb] (a JPEG's colours differ a little); needs NATIVE graphics. */
    fun assertDrawn(rgb: Int, view: ImageView) {
        check(idleUntil(10) { view.drawable is BitmapDrawable }) { "no photo shown: ${view.drawable}" }
        val drawn = (view.drawable as BitmapDrawable).bitmap.let { it.getPixel(it.width / 2, it.height / 2) }
        check(listOf(0, 8, 16).all { abs((rgb shr it and 255) - (drawn shr it and 255)) < 12 }) { "shown ${Integer.toHexString(drawn)}, not ${Integer.toHexString(rgb)}" }
    }

    /** Builds the activity [parent] started for a result, runs [act] on it, and hands its result back. */
    fun <T : Activity> child(parent: Activity, act: (T) -> Unit = {}): T {
        val started = shadowOf(parent).nextStartedActivityForResult
        @Suppress("UNCHECKED_CAST") val child = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<T>, started.intent).setup().get()
        act(child)
        check(idleUntil(20) { child.isFinishing }) {
            "${child.javaClass.simpleName} did not finish: " + ShadowLog.getLogs().filter { it.type >= Log.WARN }.takeLast(5).joinToString { "${it.tag} ${it.msg} ${it.throwable}" }
        }
        shadowOf(parent).receiveResult(started.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        return child
    }

    /** LaunchActivity from the launcher, through the QR scan (PinCodeActivity opens the scanner at once); [seen] gets each screen. */
    fun launch(seen: (Activity) -> Unit = {}): LaunchActivity {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get().also(seen)
        child<Activity>(launch) { pin -> seen(pin); child<Activity>(pin, seen) }
        while (shadowOf(app).nextStartedActivity != null) Unit // the started screens above, already run
        return launch
    }

    /** Waits for LaunchActivity to hand over to MainActivity, then starts it with its dashboard. */
    fun mainAfter(launch: LaunchActivity): MainActivity {
        var next: Intent? = null
        check(idleUntil(30) { shadowOf(launch).nextStartedActivity?.also { next = it } != null }) {
            "MainActivity was not started: GUID ${ActivationUtilities.hasGUID(app)}, activated ${ActivationUtilities.isDeviceActivated(app)}, " +
                "token ${AccessTokenUtilities.isAuthenticated(app)}, synced ${prefs().getString("com.zenvatra.dcteachers.lastsync.syncdate", null)}"
        }
        check(next!!.component!!.className == MainActivity::class.java.name) { "started $next" }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get().also { idleUntil(1) { false } }
    }

    /** The whole start as a user does it, on a server with only the seed data, ending on MainActivity with the dashboard and the tenant's data. */
    fun start(): MainActivity {
        withServerDown {} // each test starts on the seed data
        prepare()
        return mainAfter(launch())
    }

    /** Runs the app's sync as the sync button does (the GET runs only 10 s after the last one: that wait is skipped). */
    fun sync() {
        prefs().edit().putLong("com.zenvatra.dcteachers.lastsync.synctimestamp", 0).commit()
        val work = WorkManager.getInstance(app)
        val tag = SyncWorker::class.java.name
        val before = work.getWorkInfosByTag(tag).get().map { it.id } // earlier runs and the periodic sync
        SyncServiceInvoker(app).syncNow()
        check(idleUntil(60) { work.getWorkInfosByTag(tag).get().filter { it.id !in before }.let { it.isNotEmpty() && it.all { w -> w.state.isFinished } } }) { "sync did not end" }
        idleUntil(1) { false }
    }
}
