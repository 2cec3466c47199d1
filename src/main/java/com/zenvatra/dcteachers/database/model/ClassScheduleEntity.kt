/*
 * A Realm-stored class schedule entry that links to a ClassEntity and a
 * ClassScheduleActivityEntity through their server ids. Callers fill the integer ids classId and
 * classScheduleActivityId first. assignForeignEntities then resolves them through
 * RealmHelper.findByServerId into the object links classEntity and classScheduleActivityEntity, so
 * it must run after those ids are set. Like the other ServerEntity models, it keeps a local
 * primary key id separate from the server id classScheduleId.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.CryptoUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ClassScheduleEntity() : RealmObject(), ServerEntity {

    @PrimaryKey
    var id: Int = 0
    var classScheduleId: Int = 0
    var scheduleDate: String? = null
    var scheduleStartDate: String? = null
    var scheduleEndDate: String? = null
    var startTime: Long = 0
    var endTime: Long = 0
    var activityDetail: String? = null
    var classId: Int = 0
    var classEntity: ClassEntity? = null
    var classScheduleActivityId: Int = 0
    var classScheduleActivityEntity: ClassScheduleActivityEntity? = null
    var weekday: Int = 0
    var localKey: String? = null
    var deleted: Boolean = false
    var isSynced: Boolean = false

    init {
        localKey = CryptoUtils.createId()
        // activityDetail starts as an empty string rather than null.
        activityDetail = ""
        isSynced = true
    }

    override fun getPrimaryKey(): Int {
        return id
    }

    override fun setPrimaryKey(primaryKey: Int) {
        id = primaryKey
    }

    override fun entitySynced(): Boolean {
        return isSynced
    }

    override fun refreshLocalKey() {
        localKey = CryptoUtils.createId()
    }

    override fun isSafeToRemove(): Boolean {
        return deleted
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun assignForeignEntities() {
        // Each link is replaced with whatever findByServerId returns for the current id; for
        // example, classId 12 yields the ClassEntity whose server id is 12.
        classEntity = RealmHelper.findByServerId(ClassEntity::class.java, classId)
        classScheduleActivityEntity = RealmHelper.findByServerId(ClassScheduleActivityEntity::class.java, classScheduleActivityId)
    }

    /**
     * Storing the server id also marks the entry as synced.
     */
    override fun setServerId(id: Int) {
        classScheduleId = id
        isSynced = true
    }

    override fun getServerId(): Int {
        return classScheduleId
    }

    /**
     * This literal must match the property name classScheduleId.
     */
    override fun getServerIdName(): String {
        return "classScheduleId"
    }
}
