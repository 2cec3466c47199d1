/*
 * Decides when to ask the user to rate the app, counting launches and keeping a start time in
 * shared preferences. registerAppLaunch runs once per launch and, once both the launch and day
 * thresholds pass, shows a rating dialog. The dialog is kept in the shared instance so the three
 * button handlers can dismiss it. rateApp opens the store listing, rateAppLater restarts both
 * counters, and noCheck stops all later prompts.
 */
package com.zenvatra.dcteachers.AppRater

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zenvatra.dcteachers.main.BaseFragment
import com.zenvatra.dcteachers.utils.DialogUtilities
import com.zenvatra.dcteachers.widget.DCAlertDialog

class AppRater {

    var dialog: DCAlertDialog? = null

    object SharedRater {
        private const val DAYS_UNTIL_PROMPT = 7
        private const val LAUNCHES_UNTIL_PROMPT = 14
        var instance = AppRater()

        fun registerAppLaunch(context: Context, fragment: BaseFragment) {
            val prefs = context.getSharedPreferences("com.zenvatra.dcteachers.AppRater", 0)

            // The opt-out flag set by noCheck ends the check before the count is touched.
            if (prefs.getBoolean("com.zenvatra.dcteachers.AppRater.DontShow", false)) {
                return
            }

            var launchCount = prefs.getInt("com.zenvatra.dcteachers.AppRater.launchCount", 0)
            launchCount++

            var firstLaunch = prefs.getLong("com.zenvatra.dcteachers.AppRater.lastLaunchDate", 0)

            val editor = prefs.edit()
            editor.putInt("com.zenvatra.dcteachers.AppRater.launchCount", launchCount)
            // The time is written only when absent, so it marks the first counted launch until
            // rateAppLater resets it to now.
            if (firstLaunch == 0L) {
                firstLaunch = System.currentTimeMillis()
                editor.putLong("com.zenvatra.dcteachers.AppRater.lastLaunchDate", firstLaunch)
            }
            editor.apply()


            if (launchCount >= LAUNCHES_UNTIL_PROMPT) {
                // Seven days is 604,800,000 ms, which fits in an Int. Example: a 14th launch six
                // days after the start shows nothing, but a 15th launch on day eight shows the
                // dialog.
                if (System.currentTimeMillis() >= firstLaunch + DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000) {
                    showRateDialog(fragment)
                }
            }
        }

        private fun showRateDialog(fragment: BaseFragment) {
            instance.dialog = DialogUtilities.showAlertDialog(fragment, DialogUtilities.AlertDialogType.RateApplication)
        }

        fun rateApp(context: Context) {
            instance.dialog?.dismiss()
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zenvatra.dckidling_teacher")))
            } catch (e: ActivityNotFoundException) {
                // Falls back to the web listing when no app handles the market scheme.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.zenvatra.dckidling_teacher")))
            }
        }

        fun rateAppLater(context: Context) {
            instance.dialog?.dismiss()

            val editor = context.getSharedPreferences("com.zenvatra.dcteachers.AppRater", 0).edit()
            editor.putLong("com.zenvatra.dcteachers.AppRater.lastLaunchDate", System.currentTimeMillis())
            editor.putInt("com.zenvatra.dcteachers.AppRater.launchCount", 0)
            editor.apply()
        }

        fun noCheck(context: Context) {

            instance.dialog?.dismiss()

            val editor = context.getSharedPreferences("com.zenvatra.dcteachers.AppRater", 0).edit()
            editor.putBoolean("com.zenvatra.dcteachers.AppRater.DontShow", true)
            editor.apply()
        }
    }
}
