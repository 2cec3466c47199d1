/*
 * Persists show-once wizard flags and one wizard dialog integer in the app's default preferences,
 * so screens can ask whether to show a walkthrough and record that it was seen. Each walkthrough
 * has a paired getter and setter that share one key literal. The show functions read the flag with
 * a default of true, and the matching Shown functions write false. takeTour sets all twenty flags
 * back to true, and stopTour uses the Shown functions to set the same twenty to false. reset
 * zeroes the dialog integer before calling takeTour, and no state is held in the object itself.
 */
package com.zenvatra.dcteachers.utils

import com.zenvatra.dcteachers.main.DaycareApplication.Companion.context
import com.zenvatra.dcteachers.utils.PreferenceHelper.defaultPrefs

/**
 * The object has no fields. Every call gets the preferences again through defaultPrefs with the
 * application context, so all state lives under the preference keys and is shared with any other
 * code that reads them.
 */
object WizardUtilities {
    /**
     * Writes false rather than removing the key, because the matching getter defaults to true when
     * the key is absent, and removing it would make the wizard show again. Each Shown function
     * makes its own edit and calls apply, which returns without waiting for the disk write.
     */
    fun agendaWizardShown() {
        defaultPrefs(context).edit().putBoolean("display_wizard_dashboard_agenda", false).apply()
    }

    fun assessmentsPageWizardShown() {
        defaultPrefs(context).edit().putBoolean("display_wizard_assessments", false).apply()
    }

    fun assessmentsWizardShown() {
        defaultPrefs(context).edit().putBoolean("display_wizard_dashboard_assessments", false).apply()
    }

    fun birthdaysPageWizardShown() {
        defaultPrefs(context).edit().putBoolean("display_wizard_birthdays", false).apply()
    }

    fun birthdaysWizardShown() {
        defaultPrefs(context).edit().putBoolean("display_wizard_dashboard_birthday", false).apply()
    }

    fun bottomSheetWizardShown() {
        defaultPrefs(context).edit().putBoolean("display_wizard_dashboard_bottomsheet", false).apply()
    }

    fun dashboardWizardShown() {
        defaultPrefs(context).edit().putBoolean("display_wizard_dashboard", false).apply()
    }

    fun endWizardShown() {
        defaultPrefs(context).edit().putBoolean("display_wizard_dashboard_end", false).apply()
    }

    fun eventsPageWizardShown() {
        defaultPrefs(context).edit().putBoolean("display_wizard_events", false).apply()
    }

    fun eventsWizardShown() {
        defaultPrefs(context).edit().putBoolean("display_wizard_dashboard_events", false).apply()
    }

    fun mediaWizardShown() {
        defaultPrefs(context).edit().putBoolean("display_wizard_dashboard_media", false).apply()
    }

    fun requestsPageWizardShown() {
        defaultPrefs(context).edit().putBoolean("display_wizard_requests", false).apply()
    }

    fun requestsWizardShown() {
        defaultPrefs(context).edit().putBoolean("display_wizard_dashboard_requests", false).apply()
    }

    /**
     * Zeroing the dialog value first restores the same 0 that showWizardsDialog returns for a
     * missing key. After reset, the dialog state matches a fresh install, and all twenty wizard
     * flags are stored explicitly as true instead of being absent.
     */
    fun reset() {
        defaultPrefs(context).edit().putInt("display_wizard_dialog", 0).apply()

        takeTour()
    }

    fun schedulePageWizardShown() {
        defaultPrefs(context).edit().putBoolean("display_wizard_schedule", false).apply()
    }

    fun scheduleWizardShown() {
        defaultPrefs(context).edit().putBoolean("display_wizard_dashboard_schedule", false).apply()
    }

    fun settingsPageWizardShown() {
        defaultPrefs(context).edit().putBoolean("display_wizard_settings", false).apply()
    }

    fun settingsWizardShown() {
        defaultPrefs(context).edit().putBoolean("display_wizard_dashboard_settings", false).apply()
    }

    /**
     * The true default means a user with no stored flag sees the wizard. On a fresh install this
     * returns true; after agendaWizardShown it returns false; after takeTour it returns true
     * again.
     */
    fun showAgendaWizard(): Boolean {
        return defaultPrefs(context).getBoolean("display_wizard_dashboard_agenda", true)
    }

    fun showAssessmentsPageWizard(): Boolean {
        return defaultPrefs(context).getBoolean("display_wizard_assessments", true)
    }

    fun showAssessmentsWizard(): Boolean {
        return defaultPrefs(context).getBoolean("display_wizard_dashboard_assessments", true)
    }

    fun showBirthdaysPageWizard(): Boolean {
        return defaultPrefs(context).getBoolean("display_wizard_birthdays", true)
    }

    /**
     * The dashboard key uses the singular birthday while the page key uses birthdays. The setter
     * and takeTour use the same spellings, so any rename must change all three places together.
     */
    fun showBirthdaysWizard(): Boolean {
        return defaultPrefs(context).getBoolean("display_wizard_dashboard_birthday", true)
    }

    fun showBottomSheetWizard(): Boolean {
        return defaultPrefs(context).getBoolean("display_wizard_dashboard_bottomsheet", true)
    }

    fun showDashboardWizard(): Boolean {
        return defaultPrefs(context).getBoolean("display_wizard_dashboard", true)
    }

    fun showEndWizard(): Boolean {
        return defaultPrefs(context).getBoolean("display_wizard_dashboard_end", true)
    }

    fun showEventsPageWizard(): Boolean {
        return defaultPrefs(context).getBoolean("display_wizard_events", true)
    }

    fun showEventsWizard(): Boolean {
        return defaultPrefs(context).getBoolean("display_wizard_dashboard_events", true)
    }

    fun showMediaWizard(): Boolean {
        return defaultPrefs(context).getBoolean("display_wizard_dashboard_media", true)
    }

    fun showRequestsPageWizard(): Boolean {
        return defaultPrefs(context).getBoolean("display_wizard_requests", true)
    }

    fun showRequestsWizard(): Boolean {
        return defaultPrefs(context).getBoolean("display_wizard_dashboard_requests", true)
    }

    fun showSchedulePageWizard(): Boolean {
        return defaultPrefs(context).getBoolean("display_wizard_schedule", true)
    }

    fun showScheduleWizard(): Boolean {
        return defaultPrefs(context).getBoolean("display_wizard_dashboard_schedule", true)
    }

    fun showSettingsPageWizard(): Boolean {
        return defaultPrefs(context).getBoolean("display_wizard_settings", true)
    }

    fun showSettingsWizard(): Boolean {
        return defaultPrefs(context).getBoolean("display_wizard_dashboard_settings", true)
    }

    fun showSicknessesPageWizard(): Boolean {
        return defaultPrefs(context).getBoolean("display_wizard_sicknesses", true)
    }

    fun showSicknessesWizard(): Boolean {
        return defaultPrefs(context).getBoolean("display_wizard_dashboard_sicknesses", true)
    }

    /**
     * Sync has only this dashboard key and no page-level key. Its setter is syncWizardShown near
     * the end of the object, and the key is covered by both takeTour and stopTour.
     */
    fun showSyncWizard(): Boolean {
        return defaultPrefs(context).getBoolean("display_wizard_dashboard_sync", true)
    }

    /**
     * Returns the stored integer unchanged. It is 0 both for a missing key and after reset, and
     * any other value is whatever a caller last passed to wizardsDialogShown.
     */
    fun showWizardsDialog(): Int {
        return defaultPrefs(context).getInt("display_wizard_dialog", 0)
    }

    fun sicknessesPageWizardShown() {
        defaultPrefs(context).edit().putBoolean("display_wizard_sicknesses", false).apply()
    }

    fun sicknessesWizardShown() {
        defaultPrefs(context).edit().putBoolean("display_wizard_dashboard_sicknesses", false).apply()
    }

    /**
     * Covers exactly the twenty keys that takeTour sets to true, going through the individual
     * Shown functions. Adding a wizard therefore means adding it to both lists, or the two will
     * disagree. It leaves the dialog integer untouched. Each call makes a separate edit and apply
     * rather than one batched commit.
     */
    fun stopTour() {
        dashboardWizardShown()
        bottomSheetWizardShown()
        syncWizardShown()
        endWizardShown()

        settingsWizardShown()
        scheduleWizardShown()
        agendaWizardShown()
        requestsWizardShown()
        mediaWizardShown()

        birthdaysWizardShown()
        sicknessesWizardShown()
        eventsWizardShown()
        assessmentsWizardShown()

        settingsPageWizardShown()
        schedulePageWizardShown()
        requestsPageWizardShown()
        birthdaysPageWizardShown()

        sicknessesPageWizardShown()
        eventsPageWizardShown()
        assessmentsPageWizardShown()
    }

    fun syncWizardShown() {
        defaultPrefs(context).edit().putBoolean("display_wizard_dashboard_sync", false).apply()
    }

    /**
     * Writes the keys directly instead of through setters, with one edit per key. The grouping
     * mirrors stopTour line for line. Unlike reset, it does not touch the dialog integer.
     */
    fun takeTour() {
        defaultPrefs(context).edit().putBoolean("display_wizard_dashboard", true).apply()
        defaultPrefs(context).edit().putBoolean("display_wizard_dashboard_bottomsheet", true).apply()
        defaultPrefs(context).edit().putBoolean("display_wizard_dashboard_sync", true).apply()
        defaultPrefs(context).edit().putBoolean("display_wizard_dashboard_end", true).apply()

        defaultPrefs(context).edit().putBoolean("display_wizard_dashboard_settings", true).apply()
        defaultPrefs(context).edit().putBoolean("display_wizard_dashboard_schedule", true).apply()
        defaultPrefs(context).edit().putBoolean("display_wizard_dashboard_agenda", true).apply()
        defaultPrefs(context).edit().putBoolean("display_wizard_dashboard_requests", true).apply()
        defaultPrefs(context).edit().putBoolean("display_wizard_dashboard_media", true).apply()

        defaultPrefs(context).edit().putBoolean("display_wizard_dashboard_birthday", true).apply()
        defaultPrefs(context).edit().putBoolean("display_wizard_dashboard_sicknesses", true).apply()
        defaultPrefs(context).edit().putBoolean("display_wizard_dashboard_events", true).apply()
        defaultPrefs(context).edit().putBoolean("display_wizard_dashboard_assessments", true).apply()

        defaultPrefs(context).edit().putBoolean("display_wizard_settings", true).apply()
        defaultPrefs(context).edit().putBoolean("display_wizard_schedule", true).apply()
        defaultPrefs(context).edit().putBoolean("display_wizard_requests", true).apply()
        defaultPrefs(context).edit().putBoolean("display_wizard_birthdays", true).apply()

        defaultPrefs(context).edit().putBoolean("display_wizard_sicknesses", true).apply()
        defaultPrefs(context).edit().putBoolean("display_wizard_events", true).apply()
        defaultPrefs(context).edit().putBoolean("display_wizard_assessments", true).apply()
    }

    /**
     * Stores result without any range check, and showWizardsDialog hands the same value back.
     */
    fun wizardsDialogShown(result: Int) {
        defaultPrefs(context).edit().putInt("display_wizard_dialog", result).apply()
    }
}
