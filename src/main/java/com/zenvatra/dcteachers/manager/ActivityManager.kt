/*
 * Reads and writes Realm records for activities, their class links, and each child's attendance
 * and payment for an activity. The two setters change a managed ChildActivityEntity inside the
 * block given to RealmHelper.update, and they store the enum's value rather than the enum itself.
 * Most queries run on RealmHelper.realm, but getEditedUnsyncedChildrenStatuses uses a Realm passed
 * in by the caller. The calendar lookup takes two steps: non-deleted class links give activity
 * ids, and those ids then select the activities.
 */
package com.zenvatra.dcteachers.manager

import com.zenvatra.dcteachers.database.model.ActivityClassesEntity
import com.zenvatra.dcteachers.database.model.ActivityEntity
import com.zenvatra.dcteachers.database.model.ChildActivityEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.Constants
import com.zenvatra.dcteachers.utils.DateUtilities

import io.realm.Realm

import java.util.Calendar

object ActivityManager {

    fun setActivityPaymentStatus(
        childActivity: ChildActivityEntity,
        paymentStatus: Constants.ChildEventPaymentStatus
    ) {
        RealmHelper.update {
            // Stores the numeric value of paymentStatus, so code that reads the flag must compare
            // it with ChildEventPaymentStatus values.
            childActivity.setHasPaidFlag(paymentStatus.value)
        }
    }

    fun setActivityAttendanceStatus(
        childActivity: ChildActivityEntity,
        attendanceStatus: Constants.ChildEventAttendanceStatus
    ) {
        RealmHelper.update {
            childActivity.setStatusFlag(attendanceStatus.value)
        }
    }


    /**
     * Filters only on isSynced, so rows flagged deleted are returned too.
     */
    fun getUnsyncedEventChildren(): List<ChildActivityEntity> {
        return RealmHelper.realm.where(ChildActivityEntity::class.java)
            .equalTo("isSynced", false).findAll()
    }

    fun getActivity(id: Int): ActivityEntity? {
        return RealmHelper.realm.where(ActivityEntity::class.java)
            .equalTo("activityId", id).findFirst()
    }

    fun findActivitiesForCalendarDate(
        date: Calendar? = null,
        classIds: List<Int>? = null
    ): List<ActivityEntity> {
        val classActivityIds =
            RealmHelper.realm.where(ActivityClassesEntity::class.java).equalTo("deleted", false)
                .apply {
                    // A null or empty classIds adds no class filter, so the links of every class
                    // count.
                    classIds?.takeIf { it.isNotEmpty() }?.toTypedArray()?.let { safeClassIds ->
                        `in`("classId", safeClassIds)
                    }
                }.findAll().map { it.activityId }
        // With no matching links no activity can match, so the second query is skipped.
        if (classActivityIds.isEmpty())
            return emptyList()

        return RealmHelper.realm.where(ActivityEntity::class.java)
            .`in`("activityId", classActivityIds.toTypedArray())
            .equalTo("deleted", false)
            .apply {
                date?.let {
                    // Keep only activities lying entirely within the month of the given date
                    val startDate = DateUtilities.getCalendar(it.time)
                    val endDate = DateUtilities.getCalendar(it.time)
                    startDate.set(
                        Calendar.DAY_OF_MONTH,
                        startDate.getActualMinimum(Calendar.DAY_OF_MONTH)
                    )
                    startDate.time = DateUtilities.startOfDay(startDate.time)
                    endDate.set(
                        Calendar.DAY_OF_MONTH,
                        endDate.getActualMaximum(Calendar.DAY_OF_MONTH)
                    )
                    endDate.set(Calendar.HOUR_OF_DAY, 23)
                    endDate.set(Calendar.MINUTE, 59)
                    endDate.set(Calendar.SECOND, 59)
                    // With milliseconds set to 0, an endDate of 23:59:59.500 on the last day falls
                    // outside the range.
                    endDate.set(Calendar.MILLISECOND, 0)
                    lessThanOrEqualTo("endDate", endDate.time)
                        .greaterThanOrEqualTo("startDate", startDate.time)

                }

            }.findAll()
    }

    fun getChildrenStatus(
        activityEntity: ActivityEntity,
        status: Constants.ChildEventAttendanceStatus? = null
    ): List<ChildActivityEntity> {
        return RealmHelper.realm.where(ChildActivityEntity::class.java)
            .equalTo("activityId", activityEntity.activityId).equalTo("deleted", false).apply {
                // Without a status, every non-deleted child record of the activity is returned.
                status?.let { equalTo("status", it.value) }
            }.findAll()
    }

    fun getEditedUnsyncedChildrenStatuses(
        realm: Realm,
        activityId: Int
    ): List<ChildActivityEntity> {
        // Runs on the given Realm, so the results are tied to that instance and its thread.
        return realm.where(ChildActivityEntity::class.java).equalTo("activityId", activityId)
            .equalTo("isSynced", false).findAll()
    }

    fun findClassesIdsForActivityId(activityId: Int):List<Int>{
        // map copies the classId values into a plain list that does not change with later writes,
        // and links flagged deleted are included.
        return RealmHelper.realm.where(ActivityClassesEntity::class.java)
            .equalTo("activityId", activityId).findAll().map { it.classId }
    }
}
