/*
 * Reads and writes children's daily attendance records in Realm. Both day lookups match a
 * half-open window from midnight today to midnight tomorrow, built from
 * DateUtilities.todayNoHours, against either the check-in or the check-out time of one child.
 * addOrUpdateChildTracking uses the check-in lookup to find today's record, then deletes it,
 * creates it, or stamps a check-in or check-out time. Every write clears isSynced, so
 * getUnSyncedTrackings returns the changed record.
 */
package com.zenvatra.dcteachers.manager

import com.zenvatra.dcteachers.database.model.ActionTypeEntity
import com.zenvatra.dcteachers.database.model.ChildTrackingEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.Constants
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.fastLog

import io.realm.Realm

import java.util.Calendar
import java.util.Date

import timber.log.Timber

object TrackingsManager{

    /**
     * Keeps only action types that are synced and not deleted. addOrUpdateChildTracking searches
     * this list for the one described as "Attendance".
     */
    fun getActionTypes(): List<ActionTypeEntity>{
        return RealmHelper.getRealm()
            .where(ActionTypeEntity::class.java)
            .equalTo("isSynced", true)
            .equalTo("deleted", false)
            .findAll()
            .toList()
    }

    fun getChildTrackingCheckInByDay(childId: Int): ChildTrackingEntity? {
        val today = DateUtilities.todayNoHours()
        val calendar = Calendar.getInstance()
        calendar.time = today
        // Calendar.add rolls over month and year ends. For example, midnight on the 31st plus one
        // DATE gives midnight on the 1st of the next month.
        calendar.add(Calendar.DATE, 1)
        val todayPlusOneDay = calendar.time
        // If several records fall in the window, findFirst returns whichever Realm gives first. It
        // returns null when none match.
        return RealmHelper.getRealm()
            .where(ChildTrackingEntity::class.java)
            .lessThan("checkInDate", todayPlusOneDay)
            .greaterThanOrEqualTo("checkInDate", today)
            .equalTo("childEntity.childId", childId)
            .findFirst()
    }

    /**
     * Uses the same window as the check-in lookup, but on checkOutDate. A record whose check-in
     * was yesterday but whose check-out is today matches here.
     */
    fun getChildTrackingCheckOutByDay(childId: Int): ChildTrackingEntity? {
        val today = DateUtilities.todayNoHours()
        val calendar = Calendar.getInstance()
        calendar.time = today
        calendar.add(Calendar.DATE, 1)
        val todayPlusOneDay = calendar.time
        return RealmHelper.getRealm()
            .where(ChildTrackingEntity::class.java)
            .lessThan("checkOutDate", todayPlusOneDay)
            .greaterThanOrEqualTo("checkOutDate", today)
            .equalTo("childEntity.childId", childId)
            .findFirst()
    }

    /**
     * Queries the realm passed in rather than the shared one. The results belong to that realm and
     * are valid only while it is open.
     */
    fun getUnSyncedTrackings(realm: Realm): List<ChildTrackingEntity> {
        return realm.where(ChildTrackingEntity::class.java)
            .equalTo("isSynced", false)
            .findAll()
    }

    fun addOrUpdateChildTracking(
        childId: Int,
        status: Constants.ChildTrackingStatus
    ) {
        // Today's record is looked up by check-in date, so a check-out can only reach a record
        // that was checked in today.
        val entity = getChildTrackingCheckInByDay(childId)
        Timber.i("addOrUpdateChildTracking id= ${entity?.id} childId= $childId childTrackingStatus= ${status.value}")
        fastLog("addOrUpdateChildTracking id= ${entity?.id} childId= $childId childTrackingStatus= ${status.value}")
        // A null status removes today's record only while its childTrackingId is still 0, and
        // records nothing when there is none. Otherwise the method carries on with the update path.
        if(status.value == null){
            if (entity == null) return
            entity?.let {
                if(entity.childTrackingId == 0) {
                    RealmHelper.delete(entity)
                    Timber.i("updateChildTracking entity hard deleted")
                    fastLog("updateChildTracking entity hard deleted")
                    return
                }
            }
        }
        // Nothing is written unless the child has a class, the class has at least one employee,
        // and an "Attendance" action type exists. The contactId always comes from the first
        // employee listed.
        val classEntity= ClassManager.getClassForChildId(childId)
        classEntity?.let { classEntity ->
            val classEmployees = ClassManager.getClassEmployees(classEntity.classId)?.toList()
            val action = getActionTypes().firstOrNull { it.description == "Attendance" }
            val classEmployee = classEmployees?.firstOrNull()?.employeeEntity
            classEmployee?.let {classEmployee ->
                action?.let { action ->
                    if(entity == null){
                        // With no record for today, a check-out is dropped. Any other non-null
                        // status creates a new unsynced record checked in now.
                        if(status == Constants.ChildTrackingStatus.CHECK_OUT) return
                        val childTrackingEntity = ChildTrackingEntity().apply {
                            actionTypeId = action.serverId
                            this.childId = childId
                            isSynced = false
                            this.childEntity = ChildManager.getSingleChildById(childId)
                            // date holds midnight to mark the day, while checkInDate holds the
                            // exact current time.
                            date = DateUtilities.todayNoHours()
                            checkInDate = Date()
                            contactId = classEmployee.contactId
                        }
                        RealmHelper.createOrUpdateLocalEntity(childTrackingEntity)
                        Timber.i("updateChildAbsence new entity created")
                        fastLog("updateChildAbsence new entity created")
                        return
                    }
                    // Checking in again overwrites checkInDate with the current time. Any existing
                    // checkOutDate is left as it is.
                    if(status == Constants.ChildTrackingStatus.CHECK_IN){
                        RealmHelper.update {
                            entity.actionTypeId= action.serverId
                            entity.isSynced = false
                            entity.checkInDate = Date()
                            entity.contactId = classEmployee.contactId
                            Timber.i("updateChildTracking new entity updated id= ${entity.id}")
                            fastLog("updateChildTracking new entity updated id= ${entity.id}")
                            return@update
                        }
                        return
                    }
                    // Check-out is only stamped when a check-in time exists. Repeated check-outs
                    // each replace checkOutDate with the latest time.
                    if(status == Constants.ChildTrackingStatus.CHECK_OUT && entity.checkInDate!=null){
                        RealmHelper.update {
                            entity.actionTypeId= action.serverId
                            entity.isSynced = false
                            entity.checkOutDate = Date()
                            entity.contactId = classEmployee.contactId
                            Timber.i("updateChildTracking new entity updated id= ${entity.id}")
                            fastLog("updateChildTracking new entity updated id= ${entity.id}")
                            return@update
                        }
                        return
                    }
                }
            }
        }
    }
}
