/*
 * Shows the app's settings screen as a preference fragment placed in the activity's content area.
 * On each resume, the fragment counts unsynced records and fills in the version, device name,
 * last-sync time and sync state. It also wires click handlers for the store page, the system
 * device-info screen, the tour, device reset and the diagnostics upload. Reset and diagnostics
 * open a DCAlertDialog whose button callbacks return to the fragment with the dialog type's
 * ordinal, and the fragment keeps that dialog in a field so the callbacks can drive it. An
 * optional bubble walkthrough is started from onCreate and finishes the activity when it is
 * closed.
 */
package com.zenvatra.dcteachers.settings

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.database.realm.RealmManager
import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.service.SyncService.SyncJobStatus
import com.zenvatra.dcteachers.service.SyncService.SyncServiceInvoker
import com.zenvatra.dcteachers.utils.CommonUtilities
import com.zenvatra.dcteachers.utils.PreferenceHelper
import com.zenvatra.dcteachers.utils.DiagnosticDataUtilities
import com.zenvatra.dcteachers.utils.DialogUtilities
import com.zenvatra.dcteachers.utils.getColor
import com.zenvatra.dcteachers.utils.WizardUtilities
import com.zenvatra.dcteachers.widget.DCAlertDialog
import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener

import java.util.Locale

import unnamed.formatToDefaultReadableDate

class SettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the fragment only when none is attached; after a configuration change the fragment
        // manager restores the existing one, and adding again would stack a second copy.
        if (supportFragmentManager.findFragmentById(android.R.id.content)==null){
            val settingsFragment = SettingsFragment()
            supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, settingsFragment)
                    .commit()
        }
    }

    class SettingsFragment : PreferenceFragmentCompat(), DCAlertDialog.Listener {

        /**
         * Holds the last dialog opened by the reset or diagnostics preference; the button
         * callbacks act on it, so opening another dialog replaces the one they control.
         */
        var dialog: DCAlertDialog? = null
        /**
         * Refreshed in onResume before updateSyncButtonInfo reads it, and that method uses it to
         * decide whether the sync preference is usable.
         */
        private var dataToSync: Int = 0

        /**
         * Left empty because the preference hierarchy is loaded in onCreate instead.
         */
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            addPreferencesFromResource(R.xml.preferences)
            // The walkthrough appears only when showWizardsDialog returns exactly 1 and the
            // settings step is still pending; since this is onCreate, it runs once per fragment
            // creation, not on every resume.
            if (WizardUtilities.showWizardsDialog() == 1 && WizardUtilities.showSettingsPageWizard()) loadWizard()
        }

        override fun onResume() {
            super.onResume()

            // Recounted on each resume, so coming back from another screen shows a fresh total.
            dataToSync = RealmManager.countAllUnsyncedEntities()

            //Set Version number
            val appVersionPref = findPreference<Preference>("appVersion")
            appVersionPref?.summary = CommonUtilities.getVersion()
            appVersionPref?.isSelectable = false

            // Take the tour.
            findPreference<Preference>("takeTour")?.setOnPreferenceClickListener {
                WizardUtilities.takeTour()
                // The settings screen closes once the tour is started.
                activity?.finish()
                true
            }

            // Opens the app's store page to look for updates.
            findPreference<Preference>("checkForUpdates")?.apply {
                onPreferenceClickListener = Preference.OnPreferenceClickListener {
                    CommonUtilities.browseAppInStore(requireContext())
                    true
                }
            }

            //Number of records to sync
            val toSyncPref = findPreference<Preference>("toSync")
            toSyncPref?.isSelectable = false

            // A count of 0 selects the no-data text; a count such as 3 is formatted into
            // unsynced_data as 3.
            if (dataToSync == 0) {
                toSyncPref?.summary = String.format(Locale.getDefault(), getString(R.string.no_unsynced_data))
            } else {
                toSyncPref?.summary = String.format(Locale.getDefault(), getString(R.string.unsynced_data), dataToSync)
            }

            //Sync and Last Synced date
            updateSyncButtonInfo()

            //Device name
            findPreference<Preference>("deviceName")?.apply {
                title = CommonUtilities.getLastDeviceNameSaved()

               // Opens the system device-info screen rather than an in-app editor.
               onPreferenceClickListener = Preference.OnPreferenceClickListener {
                    startActivity(Intent(Settings.ACTION_DEVICE_INFO_SETTINGS))
                    true
                }
            }

            // Device reset.
            findPreference<Preference>("resetDevice")?.apply {
                onPreferenceClickListener = Preference.OnPreferenceClickListener {
                    // The returned dialog is stored so onPositiveButtonClicked and
                    // onNegativeButtonClicked can dismiss or animate it; the dialog type comes
                    // back to those callbacks as its ordinal.
                    dialog = DialogUtilities.showAlertDialog(this@SettingsFragment, DialogUtilities.AlertDialogType.ResetDevice)
                    true
                }
            }

            // Send Report
            findPreference<Preference>("sendReport")?.apply {
                onPreferenceClickListener = Preference.OnPreferenceClickListener {
                    dialog = DialogUtilities.showAlertDialog(this@SettingsFragment, DialogUtilities.AlertDialogType.SupplyDiagnosticsReport)
                    true
                }
            }

            // Auto check-in toggle
            val autoCheckInPref = findPreference<Preference>("auto_check_in")
            autoCheckInPref?.apply {
                // Seeds the toggle's default from the stored auto check-in setting.
                setDefaultValue(CommonUtilities.isAutoCheckinEnabled(requireActivity()))
            }
            // Writes the new value through CommonUtilities; returning true lets the preference
            // accept and show the change.
            autoCheckInPref?.onPreferenceChangeListener =
                    Preference.OnPreferenceChangeListener { preference, newValue ->
                        CommonUtilities.setAutoCheckInModeOn(requireActivity(), newValue.toString().toBoolean())
                true
            }
        }

        override fun onOptionsItemSelected(item: MenuItem): Boolean {
            item.title
            return super.onOptionsItemSelected(item)
        }

        /**
         * The neutral button triggers no action for either dialog type.
         */
        override fun onNeutralButtonClicked(dialogType: Int) {

        }

        override fun onPositiveButtonClicked(dialogType: Int) {
            // The callback receives an Int, so the branch compares it with each enum entry's
            // ordinal.
            if (dialogType == DialogUtilities.AlertDialogType.ResetDevice.ordinal) {
                //Perform device reset
                dialog?.dismiss()
                // The dialog is dismissed and the settings activity finished before the app-wide
                // exit is requested with the main activity.
                activity?.finish()
                DaycareApplication.forceAppExit(requireActivity(), DaycareApplication.mainActivity, true)
            } else if (dialogType == DialogUtilities.AlertDialogType.SupplyDiagnosticsReport.ordinal) {
                //Send diagnostic data
                dialog?.startAnimating(requireActivity())
                dialog?.setText(requireActivity(), String.format(Locale.getDefault(), getString(R.string.settings_preparing_diagnostics_data)))
                // The dialog keeps animating with the preparing text until this callback reports
                // whether the diagnostics file was sent.
                DiagnosticDataUtilities.sendDiagnosticsDataFile(requireActivity()) {success ->
                    if (success) {
                        // The success flag passed to stopAnimating matches the branch, then a
                        // message is shown and the dialog dismisses itself.
                        dialog?.stopAnimating(requireActivity(), true)
                        dialog?.showSuccessThenDismiss(requireActivity(), String.format(Locale.getDefault(), getString(R.string.settings_diagnostics_data_sent)))
                    } else {
                        dialog?.stopAnimating(requireActivity(), false)
                        dialog?.showErrorThenDismiss(requireActivity(), String.format(Locale.getDefault(), getString(R.string.settings_diagnostics_data_failed)))
                    }
                }
            }
        }

        /**
         * The negative button only closes the dialog, whatever its type.
         */
        override fun onNegativeButtonClicked(dialogType: Int) {
            dialog?.dismiss()
        }

        private fun updateSyncButtonInfo() {
            val syncPref = findPreference<Preference>("syncNow")
            val isSyncRunning = SyncJobStatus.isJobRunning()
            // The stored value is treated as seconds and multiplied by 1000 for Date's
            // milliseconds, so 90 becomes 90,000 ms; the default 0, or any non-positive value,
            // gives null.
            val lastSyncedDate = PreferenceHelper.defaultPrefs(requireActivity()).getLong("com.zenvatra.dcteachers.lastsync.synctimestamp", 0).takeIf { it > 0 }?.let { java.util.Date(it * 1000) }
            if(null == lastSyncedDate) {
                // The fixed English word Never is inserted into the localized last_synced text.
                syncPref?.summary = String.format(Locale.getDefault(), getString(R.string.last_synced), "Never")
            } else {
                syncPref?.summary = String.format(Locale.getDefault(), getString(R.string.last_synced),
                        lastSyncedDate.formatToDefaultReadableDate(requireActivity()))
            }

            // With nothing to sync, the preference is disabled whatever the job status is.
            if(0 == dataToSync) {
                syncPref?.isSelectable = false
                syncPref?.isSelectable = false
                syncPref?.isEnabled = false
            } else {
                // While a job runs, the title and summary are replaced, which overrides the
                // last-synced summary set above, and the preference is disabled.
                if(isSyncRunning) {
                    syncPref?.title = String.format(Locale.getDefault(), getString(R.string.sync_in_progress))
                    syncPref?.summary = String.format(Locale.getDefault(), getString(R.string.was_syncing_text))
                    syncPref?.isSelectable = false
                    syncPref?.isEnabled = false
                } else {
                    //Sync
                    syncPref?.apply {
                        // This listener is registered only when data is pending and no job is
                        // running at the time of the call.
                        onPreferenceClickListener = Preference.OnPreferenceClickListener {
                            val appContext = DaycareApplication.context
                            Toast.makeText(appContext, "Sync Started !", Toast.LENGTH_LONG).show()
                            SyncServiceInvoker(requireActivity()).syncNow()
                            // Re-running the method after starting the sync reads the job status
                            // again, so a job that is now reported running disables the
                            // preference; the next line then overwrites the summary with the
                            // syncing text.
                            updateSyncButtonInfo()
                            syncPref?.summary = String.format(Locale.getDefault(), getString(R.string.syncing_text))
                            true
                        }
                    }
                }
            }
        }

        /**
         * Shows a bubble walkthrough over the activity, and every listener path dismisses the
         * bubble and finishes the activity. Tapping the close icon stops the whole tour, while a
         * tap on the target, the bubble or the dimmed background marks only the settings step as
         * shown.
         */
        private fun loadWizard() {
            val wizard = BubbleShowCaseBuilder(requireActivity())
                    .title(getString(R.string.wizard_settings_title))
                    .description(getString(R.string.wizard_settings_page_description))
                    .backgroundColor(getColor(R.color.colorPrimary))
                    .textColor(getColor(R.color.white))
                    .listener(object : BubbleShowCaseListener {
                        override fun onTargetClick(view: BubbleShowCase) {
                            WizardUtilities.settingsPageWizardShown()
                            view.dismiss()
                            activity?.finish()
                        }

                        override fun onCloseActionImageClick(view: BubbleShowCase) {
                            WizardUtilities.stopTour()
                            view.dismiss()
                            activity?.finish()
                        }

                        override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.settingsPageWizardShown()
                            bubbleShowCase.dismiss()
                            activity?.finish()
                        }

                        override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                            WizardUtilities.settingsPageWizardShown()
                            bubbleShowCase.dismiss()
                            activity?.finish()
                        }

                    })
            wizard.show()
        }
    }
}
