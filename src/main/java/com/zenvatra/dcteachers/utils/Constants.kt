package com.zenvatra.dcteachers.utils

import android.content.Context

/**
 * Values shared with the server. The status strings are those the sync GET sends in
 * childAbsences.attendanceStatus, childActivities.status and the relationship names in
 * childrenContacts.relationship.
 */
object Constants {

    /** UNKNOWN (null) clears the day's attendance. */
    enum class ChildAbsenceStatus(val value: String?) {
        UNKNOWN(null),
        PRESENT("Present"),
        ABSENT("Absent"),
        CHECKED_OUT("CheckedOut"),
        OFF_SCHEDULE("OffSchedule"),
        NOT_COMING("NotComing")
    }

    enum class ChildEventAttendanceStatus(val value: String) {
        UNKNOWN("Unknown"),
        ATTENDING("Attending"),
        NOT_ATTENDING("NotAttending")
    }

    enum class ChildEventPaymentStatus(val value: Boolean) {
        PAID(true),
        NOT_PAID(false)
    }

    /** UNKNOWN (null) removes the day's tracking while it is not yet on the server. */
    enum class ChildTrackingStatus(val value: String?) {
        UNKNOWN(null),
        CHECK_IN("CheckIn"),
        CHECK_OUT("CheckOut")
    }

    enum class ChildContactRelationshipEnum(val value: String, private val label: String) {
        SELF("Self", "Child"),
        FATHER("Father", "Father"),
        MOTHER("Mother", "Mother"),
        PEDIATRIC("Pediatric", "Pediatrician"),
        AUTHORIZED("Authorized", "Authorized person"),
        URGENCY("Urgency", "Emergency contact"),
        UNKNOWN("", "Contact");

        fun getRelationship(context: Context?): String = label

        companion object {
            fun get(value: String?): ChildContactRelationshipEnum = values().firstOrNull { it.value == value } ?: UNKNOWN
        }
    }

    /** Folder names: BASE_PATH under the app's external files folder, the others under each tenant's folder. */
    object FileConstants {
        const val BASE_PATH = "DCTeachers"
        const val TEMP_FOLDER_SUBDIRECTORY = "Temp"
        const val VIDEOS_FOLDER_SUBDIRECTORY = "Videos"
        const val IMAGES_FOLDER_SUBDIRECTORY = "Images"
        const val DATABASE_FOLDER_SUBDIRECTORY = "Database"
        const val REALM_DATABASE_RESTORE_SUBDIRECTORY = "DatabaseRestore"
        const val LOG_FOLDER_SUBDIRECTORY = "Logs"
        const val SYNC_FOLDER_SUBDIRECTORY = "Sync"

        val ALL_DIRECTORIES = listOf(
            TEMP_FOLDER_SUBDIRECTORY, VIDEOS_FOLDER_SUBDIRECTORY, IMAGES_FOLDER_SUBDIRECTORY,
            DATABASE_FOLDER_SUBDIRECTORY, REALM_DATABASE_RESTORE_SUBDIRECTORY, LOG_FOLDER_SUBDIRECTORY,
            SYNC_FOLDER_SUBDIRECTORY
        )
    }
}
