/*
 * Answers schedule questions for a class, or for a child's class, by querying ClassScheduleEntity
 * rows in Realm for today's weekday. The weekday comes from the device calendar and is mapped
 * through CommonUtilities.getServerDayIndex to match the stored weekday value. Times are compared
 * with DateUtilities.getTimeNowInMillis. The per-class queries leave out rows that are deleted or
 * whose activity is deleted. The child-based checks first resolve the child's class through
 * ClassManager and then reuse those class queries.
 */
package com.zenvatra.dcteachers.manager

import com.zenvatra.dcteachers.database.model.ClassScheduleEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.CommonUtilities
import com.zenvatra.dcteachers.utils.DateUtilities

import io.realm.RealmResults
import io.realm.Sort

import java.util.Calendar

/**
 * Schedule manager
 */

object ScheduleManager {

    /**
     * A null childId, or a child whose class is not found, is passed on as -1 instead of failing.
     * The result is true only when a matching row comes back.
     */
    fun hasScheduleNow(childId: Int?): Boolean {
        val classEntity = ClassManager.getClassForChild(childId ?: -1)
        val classSchedule = getCurrentClassSchedule(classEntity?.classId ?: -1)
        return classSchedule != null
    }

    fun hasScheduleToday(childId: Int?): Boolean {
        val classEntity = ClassManager.getClassForChild(childId ?: -1)
        val classSchedule = getTodayClassSchedule(classEntity?.classId ?: -1)
        return classSchedule != null
    }

    /**
     * Both bounds are inclusive, so a slot that starts or ends exactly now still counts. When
     * slots overlap, the one with the earliest start is returned.
     */
    fun getCurrentClassSchedule(classId: Int): ClassScheduleEntity? {
        val currentTime = DateUtilities.getTimeNowInMillis()
        val weekday = CommonUtilities.getServerDayIndex(Calendar.getInstance().get(Calendar.DAY_OF_WEEK))
        return RealmHelper.getRealm()
                .where(ClassScheduleEntity::class.java)
                .equalTo("deleted", false)
                .equalTo("classScheduleActivityEntity.deleted", false)
                .equalTo("classEntity.id", classId)
                .sort("startTime", Sort.ASCENDING)
                .lessThanOrEqualTo("startTime", currentTime)
                .greaterThanOrEqualTo("endTime", currentTime)
                .equalTo("weekday", weekday)
                .findFirst()
    }

    /**
     * Picks the earliest slot today that starts at or after now, so a slot already running is not
     * returned.
     */
    fun getNextClassSchedule(classId: Int): ClassScheduleEntity? {
        val currentTime = DateUtilities.getTimeNowInMillis()
        val weekday = CommonUtilities.getServerDayIndex(Calendar.getInstance().get(Calendar.DAY_OF_WEEK))
        return RealmHelper.getRealm()
                .where(ClassScheduleEntity::class.java)
                .equalTo("deleted", false)
                .equalTo("classScheduleActivityEntity.deleted", false)
                .equalTo("classEntity.id", classId)
                .sort("startTime", Sort.ASCENDING)
                .greaterThanOrEqualTo("startTime", currentTime)
                .equalTo("weekday", weekday)
                .findFirst()
    }

    /**
     * Returns every schedule row, including deleted ones and those of all classes, sorted by
     * ascending startTime.
     */
    fun getSchedules(): RealmResults<ClassScheduleEntity> {
        return RealmHelper.getRealm()
                .where(ClassScheduleEntity::class.java)
                .sort("startTime")
                .findAll()
    }

    /**
     * Matches any slot on today's weekday, with no time bounds. No sort is set, so this code does
     * not fix which row comes first.
     */
    fun getTodayClassSchedule(classId: Int): ClassScheduleEntity? {
        DateUtilities.getTimeNowInMillis()
        val weekday = CommonUtilities.getServerDayIndex(Calendar.getInstance().get(Calendar.DAY_OF_WEEK))
        return RealmHelper.getRealm()
                .where(ClassScheduleEntity::class.java)
                .equalTo("deleted", false)
                .equalTo("classScheduleActivityEntity.deleted", false)
                .equalTo("classEntity.id", classId)
                .equalTo("weekday", weekday)
                .findFirst()
    }
}
