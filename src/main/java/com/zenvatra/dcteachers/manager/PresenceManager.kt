/*
 * Records daily attendance for children as ChildAbsenceEntity rows in Realm, one row per child per
 * day. Rows for a day are found with a half-open date window running from the given date to one
 * day later. updateChildAbsence is the single write path. It creates, updates, soft-deletes or
 * hard-deletes the row and marks it unsynced. runAutoPresence uses it to mark present every
 * expected child on a day that has no attendance yet. getAddedAbsences then returns the unsynced
 * rows.
 */
package com.zenvatra.dcteachers.manager

import android.content.Context

import com.zenvatra.dcteachers.database.model.AbsenceReasonEntity
import com.zenvatra.dcteachers.database.model.ChildAbsenceEntity
import com.zenvatra.dcteachers.database.model.ChildEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.CommonUtilities
import com.zenvatra.dcteachers.utils.Constants
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.fastLog

import io.realm.Realm

import java.util.Calendar
import java.util.Date

import timber.log.Timber

object PresenceManager {
    /**
     * The window is [date, date + 1 day). For a date at midnight it covers that calendar day, and
     * a time of day moves the window by the same amount. Deleted rows are not filtered out here,
     * so updateChildAbsence can reuse a soft-deleted row.
     */
    private fun getChildAbsenceByDay(childId: Int, date: Date): ChildAbsenceEntity? {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        val nextDate = calendar.time

        val realmResultAbsence = RealmHelper.getRealm().where(ChildAbsenceEntity::class.java)
            .lessThan(ChildAbsenceEntity::childAbsenceDate.name, nextDate)
            .greaterThanOrEqualTo(ChildAbsenceEntity::childAbsenceDate.name, date)
            .equalTo("${ChildAbsenceEntity::childEntity.name}.${ChildEntity::id.name}", childId)
            .findFirst()
        return realmResultAbsence
    }

    /**
     * The only condition is isSynced false, so soft-deleted rows are included as well.
     */
    fun getAddedAbsences(realm: Realm): List<ChildAbsenceEntity> {
        return realm.where(ChildAbsenceEntity::class.java)
            .equalTo(ChildAbsenceEntity::isSynced.name, false)
            .findAll()
    }

    fun getAllReasons(): List<AbsenceReasonEntity> {
        return RealmHelper.findAll(AbsenceReasonEntity::class.java).toList()
    }

    fun getChildAbsenceReasonForToday(childId: Int): ChildAbsenceEntity? {
        return getChildAbsenceByDay(childId, DateUtilities.today())
    }

    /**
     * Uses the same one-day window, but only rows that are not deleted are returned.
     */
    fun getChildAbsencesByDay(date: Date): List<ChildAbsenceEntity> {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        val nextDate = calendar.time

        val realmResultAbsence = RealmHelper.getRealm().where(ChildAbsenceEntity::class.java)
            .lessThan(ChildAbsenceEntity::childAbsenceDate.name, nextDate)
            .greaterThanOrEqualTo(ChildAbsenceEntity::childAbsenceDate.name, date)
            .equalTo(ChildAbsenceEntity::deleted.name, false)
            .findAll()
        return realmResultAbsence
    }

    fun runAutoPresence(context: Context) {
        if (!CommonUtilities.isAutoCheckinEnabled(context)) return

        val today = DateUtilities.today()
        val allPresences = getChildAbsencesByDay(today)
        // Any row already present for today, whatever its status, stops the automatic check-in for
        // every child.
        if (allPresences.size > 0) return

        val classIds = ClassManager.getAllClasses().map { it.id }.toTypedArray()
        val allChildren = ChildManager.getChildren(today, classIds)
        val presentIds =
            allChildren.filter { !it.notComing }.map {
                it.childEntity.id
            }

        presentIds.forEach {
            // -1 is passed as the reason, the same value updateChildAbsence uses when the reason
            // is null.
            updateChildAbsence(it, -1, Constants.ChildAbsenceStatus.PRESENT, today)
        }
    }

    fun updateChildAbsence(
        childId: Int,
        reasonValueId: Int?,
        status: Constants.ChildAbsenceStatus,
        childAbsenceDate: Date
    ) {
        var childAbsenceEntity =
            getChildAbsenceByDay(childId, childAbsenceDate)
        val reasonId = reasonValueId ?: -1
        Timber.i("updateChildAbsence id= ${childAbsenceEntity?.id} childId= $childId attendanceStatus= ${status.value} reasonId= $reasonId childAbsenceDate= $childAbsenceDate")
        fastLog(
            "updateChildAbsence id= ${childAbsenceEntity?.id} childId= $childId attendanceStatus= ${status.value} reasonId= $reasonId childAbsenceDate= $childAbsenceDate"
        )
        // A null status removes the row. A row whose childAbsenceId is still 0 is deleted from
        // Realm outright. Any other row is kept and marked deleted further down.
        if (status.value == null && childAbsenceEntity != null && childAbsenceEntity.childAbsenceId == 0) {
            RealmHelper.delete(childAbsenceEntity)
            Timber.i("updateChildAbsence entity hard deleted")
            fastLog("updateChildAbsence entity hard deleted")
            return
        }

        if (childAbsenceEntity == null) {
            childAbsenceEntity = ChildAbsenceEntity()
            childAbsenceEntity.childEntity = RealmHelper.findById(ChildEntity::class.java, childId)
            childAbsenceEntity.childAbsenceDate = childAbsenceDate
            RealmHelper.createOrUpdateLocalEntity(childAbsenceEntity)
            Timber.i("updateChildAbsence new entity created")
            fastLog("updateChildAbsence new entity created")
        }

        // The row is fetched again after it is created, so the update below works on the stored
        // object and not on the new local instance.
        childAbsenceEntity = getChildAbsenceByDay(childId, childAbsenceDate)

        childAbsenceEntity?.let {
            RealmHelper.update {
                // A null status soft-deletes the row, and any other status brings back a row that
                // was soft-deleted. Every change sets synced to false, so getAddedAbsences picks
                // it up.
                it.deleted = status.value == null
                it.attendanceStatus = status.value
                it.setUpdatedBy("InHouse")
                it.reasonId = reasonId
                it.setSynced(false)
                Timber.i("updateChildAbsence new entity updated id= ${it.id}")
                fastLog("updateChildAbsence new entity updated id= ${it.id}")
            }
        }
    }
}
