/*
 * Collects a registration code for the caller, either from a QR scan or from a PIN typed on an
 * on-screen keypad, and returns it as a RESULT_OK extra under EXTRA_REGISTRATION_DATA. On creation
 * the screen launches the scanner at once. A non-empty scanned code finishes this screen straight
 * away, while a cancelled or empty scan leaves the user on the keypad. Digit presses append to
 * activationPin, the clear button removes the last digit, and each change redraws the display from
 * that list. The scan-area button relaunches the scanner, and the back button does nothing.
 */
package com.zenvatra.dcteachers.registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.main.BaseActivity

import timber.log.Timber

class PinCodeActivity : BaseActivity() {

    /**
     * Entered digits in press order; it holds at most five, because pinButtonClicked stops
     * appending once five are present.
     */
    private val activationPin = mutableListOf<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.enter_pin_activity)

        bindClickListeners()
        // The keypad is only seen after the scanner returns without a usable code.
        openScanBarCodeActivity()
    }

    private fun bindClickListeners() {
        findViewById<AppCompatButton>(R.id.btnDigit0).setOnClickListener { pinButtonClicked(it) }
        findViewById<AppCompatButton>(R.id.btnDigit1).setOnClickListener { pinButtonClicked(it) }
        findViewById<AppCompatButton>(R.id.btnDigit2).setOnClickListener { pinButtonClicked(it) }
        findViewById<AppCompatButton>(R.id.btnDigit3).setOnClickListener { pinButtonClicked(it) }
        findViewById<AppCompatButton>(R.id.btnDigit4).setOnClickListener { pinButtonClicked(it) }
        findViewById<AppCompatButton>(R.id.btnDigit5).setOnClickListener { pinButtonClicked(it) }
        findViewById<AppCompatButton>(R.id.btnDigit6).setOnClickListener { pinButtonClicked(it) }
        findViewById<AppCompatButton>(R.id.btnDigit7).setOnClickListener { pinButtonClicked(it) }
        findViewById<AppCompatButton>(R.id.btnDigit8).setOnClickListener { pinButtonClicked(it) }
        findViewById<AppCompatButton>(R.id.btnDigit9).setOnClickListener { pinButtonClicked(it) }
        findViewById<FrameLayout>(R.id.btnClear).setOnClickListener { eraseButtonClicked() }
        findViewById<LinearLayout>(R.id.scanBarCode).setOnClickListener { openScanBarCodeActivity() }
    }

    private fun pinButtonClicked(pinButton: View) {
        // Each digit button carries its digit as its view tag; a tag that is not an integer string
        // makes toInt throw.
        val digit = pinButton.tag.toString().toInt()
        // Once five digits are entered, the next press submits the PIN
        if (activationPin.size == 5) {
            // With 1,2,3,4,5 entered, a sixth press sends "12345"; the digit of that sixth press
            // is never added.
            finishWithPin(getCurrentPin())
        } else {
            activationPin.add(
                digit
            )
        }
        // This runs on both paths, so the display also updates on the submitting press, after
        // finish has been requested.
        refreshActivationPinVisibleText()
    }

    /**
     * Digits are joined with no separator, so [0,4,2] gives "042" and leading zeros are kept.
     */
    private fun getCurrentPin(): String = activationPin.joinToString("")

    private fun eraseButtonClicked() {
        // Pressing clear with nothing entered does nothing.
        if (activationPin.isEmpty()) return
        activationPin.removeAt(activationPin.size - 1)
        refreshActivationPinVisibleText()
    }

    private fun refreshActivationPinVisibleText() {
        val pin = getCurrentPin()
        // An empty PIN clears the label instead of showing the "PIN" heading on its own.
        if (pin.isEmpty()) {
            findViewById<TextView>(R.id.pinDisplayView).setText("")
        } else {
            findViewById<TextView>(R.id.pinDisplayView).text = "PIN\n${getCurrentPin()}"
        }
    }

    private fun openScanBarCodeActivity() {
        // Each call launches a new scanner; its answer arrives in onActivityResult tagged with
        // REQUEST_CODE_REGISTRATION.
        startActivityForResult(ScanQRCodeActivity.getIntent(this), REQUEST_CODE_REGISTRATION)
    }

    private fun finishWithPin(pin: String) {
        // Skips when already finishing, so only the first of several submissions sets the result.
        if (!this.isFinishing) {
            val int = Intent()
            int.putExtra(EXTRA_REGISTRATION_DATA, pin)
            setResult(RESULT_OK, int)
            Timber.i("[test DATA FROM QR received")
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled scan (RESULT_CANCELED from the scanner's up arrow) or missing data leaves
        // the keypad in place.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_REGISTRATION) {
                val code: String = data.extras?.getString(ScanQRCodeActivity.EXTRA_CODE_DATA) ?: ""
                Timber.i("[test GOT CODE received")
                // A missing extra becomes "" through the elvis fallback, and that case is ignored
                // like a cancel.
                if (code != "") {
                    finishWithPin(code)
                }
            }
        }
    }

    override fun permissionsGranted() {}

    override fun permissionsDenied() {}

    /**
     * Empty override: a back press neither closes this screen nor returns a result.
     */
    override fun onBackPressed() {}

    companion object {
        const val REQUEST_CODE_REGISTRATION = 1001
        /**
         * Key under which both the scanned code and the typed PIN are returned to the caller.
         */
        const val EXTRA_REGISTRATION_DATA: String = "ACTIVATION_DATA"

        fun getIntent(context: Context) =
            Intent(context, PinCodeActivity::class.java)
    }

    override fun setFragmentTitle(title: String) {}

    override fun setFragmentName(name: String) {}
}
