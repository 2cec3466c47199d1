// Stand-in for QREader (github.nisrulz.qreader.QREader), the camera QR scanner. There is no camera
// here: the "camera" reads the QR image file named by the system property qreader.image (or the
// environment variable QREADER_IMAGE), decodes it with ZXing and hands the text to the listener on
// the main thread, as a scan result would arrive.
package github.nisrulz.qreader

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.SurfaceView
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.io.File

class QREader private constructor(private val listener: (String) -> Unit) {

    private val handler = Handler(Looper.getMainLooper())
    private val scan = Runnable { scan() }

    var isCameraRunning = false
        private set

    fun initAndStart(surfaceView: SurfaceView) = start()

    fun start() {
        if (isCameraRunning) return
        isCameraRunning = true
        handler.post(scan)
    }

    fun releaseAndCleanup() {
        isCameraRunning = false
        handler.removeCallbacks(scan)
    }

    private fun scan() {
        if (!isCameraRunning) return
        val path = System.getProperty(IMAGE_PROPERTY) ?: System.getenv(IMAGE_ENV)
        val text = try {
            path?.let { decode(it) }
        } catch (e: Exception) {
            Log.w(TAG, "No QR code read from $path", e)
            null
        }
        if (text == null) Log.w(TAG, "Nothing scanned: set $IMAGE_PROPERTY to a QR image file") else listener(text)
    }

    private fun decode(path: String): String? {
        val bytes = File(path).readBytes()
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        return QRCodeReader().decode(image, mapOf(DecodeHintType.TRY_HARDER to true)).text
    }

    /** Camera settings are accepted for the callers' sake; the image file needs none of them. */
    class Builder(context: Context, surfaceView: SurfaceView, private val listener: (String) -> Unit) {
        fun facing(facing: Int) = this
        fun enableAutofocus(autofocus: Boolean) = this
        fun height(height: Int) = this
        fun width(width: Int) = this
        fun build() = QREader(listener)
    }

    companion object {
        const val BACK_CAM = 0
        const val IMAGE_PROPERTY = "qreader.image"
        const val IMAGE_ENV = "QREADER_IMAGE"
        private const val TAG = "QREader"
    }
}
