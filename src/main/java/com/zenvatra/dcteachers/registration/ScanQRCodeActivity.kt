/*
 * Shows a camera preview that decodes QR codes and returns the first decoded text to its caller as
 * RESULT_OK under EXTRA_CODE_DATA. The camera and decoder are built in onResume and released in
 * onPause. Each return to the foreground therefore creates a fresh QREader over the same
 * SurfaceView, which is attached to the preview container on resume and removed on pause. The
 * toolbar's up arrow finishes with RESULT_CANCELED and the hardware back button is ignored. An
 * info button opens a single-button dialog that opens a sign-up page through an ACTION_VIEW
 * intent.
 */
package com.zenvatra.dcteachers.registration

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.SurfaceView
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.main.DaycareApplication

import github.nisrulz.qreader.QREader

import timber.log.Timber

class ScanQRCodeActivity : AppCompatActivity() {

    /**
     * Built once per activity from the application context and reused across resume cycles;
     * onPause detaches it so the next onResume can add it again, since addView rejects a view that
     * already has a parent.
     */
    private val surfaceView = SurfaceView(DaycareApplication.context)
    /**
     * Null until the first onResume, then replaced by a new instance on every resume.
     */
    private var qrEader: QREader? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_barcode)
        setSupportActionBar(findViewById(R.id.customToolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<ImageButton>(R.id.ibInfo).setOnClickListener { showRegisterDialog() }
    }

    private fun showRegisterDialog() {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        // Declared before the click listener so the listener can dismiss the dialog, which is only
        // created further down.
        var alertDialog: AlertDialog? = null

        val dialogView = inflater.inflate(R.layout.popup_alert_dialog, null)
        builder.setCancelable(true)
        builder.setView(dialogView)

        val topBorder: View = dialogView.findViewById(com.zenvatra.dckidling_teacher.R.id.alertDialogTopBorder)
        val circle: ImageView = dialogView.findViewById(R.id.ivCircle)
        val alertText: TextView = dialogView.findViewById(com.zenvatra.dckidling_teacher.R.id.alertDialogText)
        val negativeButton: Button = dialogView.findViewById(com.zenvatra.dckidling_teacher.R.id.alertDialogNegativeButton)
        val positiveButton: Button = dialogView.findViewById(com.zenvatra.dckidling_teacher.R.id.alertDialogPositiveButton)
        val neutralButton: Button = dialogView.findViewById(com.zenvatra.dckidling_teacher.R.id.alertDialogNeutralButton)

        circle.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.requestCompleteAlertDialogColor
            )
        )
        topBorder.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.requestCompleteAlertDialogColor
            )
        )
        // Only the positive button stays visible, so the dialog offers a single action besides
        // being cancelled.
        neutralButton.visibility = View.GONE
        negativeButton.visibility = View.GONE
        alertText.text = this.getString(R.string.text_sign_up)
        positiveButton.text = this.getString(R.string.button_sign_up)

        positiveButton.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.requestCompleteAlertDialogColor
            )
        )

        // Opens the page in whichever app handles ACTION_VIEW for the URI, then closes the dialog;
        // alertDialog is set by then, because the button can only be pressed after show.
        positiveButton.setOnClickListener {
            val uri = if ("kidling" == "kidling") {
                "https://www.demo-signup.example/demo/"
            } else {
                "https://www.request-signup.example/request-demo/"
            }
            val goSignUp = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            startActivity(goSignUp)
            alertDialog?.dismiss()
        }
        alertDialog = builder.create()
        alertDialog.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow is the only way out of this screen, because onBackPressed is empty, and it
        // reports a cancel.
        return if (item.itemId == android.R.id.home) {
            finishWithFailure()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Init camera preview and QREader
        findViewById<FrameLayout>(R.id.llCamera).addView(surfaceView)
        // Every decoded result goes straight to finishWithSuccess; its isFinishing guard means
        // only the first code becomes the result, even if more frames decode before the activity
        // closes.
        qrEader = QREader.Builder(this, surfaceView) { data -> finishWithSuccess(data) }
            .facing(QREader.BACK_CAM)
            .enableAutofocus(true)
            .height(surfaceView.height)
            .width(surfaceView.width)
            .build()
        qrEader?.initAndStart(surfaceView)

        // Starts the camera only if initAndStart left it stopped.
        if (qrEader != null && !qrEader!!.isCameraRunning) {
            qrEader!!.start()
        }
    }

    public override fun onPause() {
        super.onPause()
        // Cleanup in onPause()
        try {
            // Releases the camera before detaching the surface; any exception is logged and
            // swallowed, so onPause still completes.
            qrEader?.releaseAndCleanup()
            findViewById<FrameLayout>(R.id.llCamera).removeAllViews()
        } catch (e: Exception) {
            Timber.e("Error stopping camera", e)
        }
    }

    private fun finishWithSuccess(result: String) {
        // Guards against repeated decode callbacks once finish has been called.
        if (!this.isFinishing) {
            val int = Intent()
            int.putExtra(EXTRA_CODE_DATA, result)
            setResult(RESULT_OK, int)
            finish()
        }
    }

    private fun finishWithFailure() {
        if (!this.isFinishing) {
            // No data Intent is set, and PinCodeActivity treats this as a cancel.
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    /**
     * Empty, so back press neither closes the screen nor sets a result; leaving goes through the
     * up arrow.
     */
    override fun onBackPressed() {}

    companion object {
        const val REQUEST_CODE_SCAN_QR = 1001
        /**
         * Key that PinCodeActivity.onActivityResult reads to get the scanned text.
         */
        const val EXTRA_CODE_DATA: String = "EXTRA_CODE_DATA"

        fun getIntent(context: Context) =
            Intent(context, ScanQRCodeActivity::class.java)
    }
}
