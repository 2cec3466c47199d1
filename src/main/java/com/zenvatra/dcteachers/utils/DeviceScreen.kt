/*
 * Provides screen measurement helpers and a tilt-based orientation classifier. Pixel height and
 * diagonal size come from the given activity's default display metrics, while action bar height
 * and tablet detection read the application context. The classifier reads the shared orientation
 * field but never writes it, so callers must store each result back for its hysteresis to work.
 */
package com.zenvatra.dcteachers.utils

import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue

import com.zenvatra.dcteachers.main.DaycareApplication

object DeviceScreen {

    /**
     * Last known orientation, read by calculateOrientation to keep portrait sticky; nothing here
     * assigns it.
     */
    var orientation = 0

    fun getScreenHeight(activity: Activity): Int {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    fun getActionBarHeight(): Int {
        val tv = TypedValue()
        val context = DaycareApplication.context
        return if (context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            TypedValue.complexToDimensionPixelSize(tv.data, context.resources.displayMetrics)
        } else {
            // Falls back to 48dp when the theme has no actionBarSize, e.g. 144 px at density 3.
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, context.resources.displayMetrics).toInt()
        }
    }

    /**
     * Truncates toward zero: 300 px at density 2.75 gives 109.09, returned as 109.
     */
    fun Int.toDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()


    const val ORIENTATION_PORTRAIT = 0
    const val ORIENTATION_LANDSCAPE = 1

    fun calculateOrientation(roll: Double?, pitch: Double?): Int {
        if(roll == null || pitch == null) {
            return ORIENTATION_PORTRAIT
        }

        // While already portrait, a roll strictly between -30 and 30 keeps portrait; e.g. roll 20
        // with pitch 5 stays portrait, but the same readings yield landscape if orientation was
        // landscape.
        if(orientation == ORIENTATION_PORTRAIT && (roll > -30 && roll < 30)) {
            return ORIENTATION_PORTRAIT
        }
        if(Math.abs(pitch) >= 30) {
            return  ORIENTATION_PORTRAIT
        }
        return  ORIENTATION_LANDSCAPE
    }

    fun diagonalSize(activity: Activity): Double {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)

        // Pixels divided by dots per inch give inches, e.g. 1920 / 480 = 4.
        val heightDpi = displayMetrics.heightPixels / displayMetrics.ydpi
        val widthDpi = displayMetrics.widthPixels / displayMetrics.xdpi

        return Math.sqrt((heightDpi*heightDpi + widthDpi*widthDpi).toDouble())
    }

    // Large or bigger screen layouts count as tablets
    fun isTablet(): Boolean {
        val sl =
            DaycareApplication.context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return sl >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

}
