package com.zenvatra.dcteachers.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the dialer prefilled with the number without placing a call; returns false if starting it
 * throws.
 */
fun dialPhoneNumber(context: Context, number: String): Boolean {
    try {
        context.startActivity(Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$number")
        })
        return true
    } catch (ex: Exception) {
        ex.printStackTrace()
        return false
    }
}
