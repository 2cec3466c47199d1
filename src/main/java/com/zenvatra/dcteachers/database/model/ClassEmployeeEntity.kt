/*
 * Links one employee to one class for a period that runs from startDate to an optional endDate,
 * and is kept in Realm as a ServerEntity whose server id is classEmployeeId. startDate defaults to
 * construction time. New rows get a fresh localKey and start marked synced. assignForeignEntities
 * then fills both object links from the stored server ids.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.CryptoUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class ClassEmployeeEntity() : RealmObject(), ServerEntity {

    var classEmployeeId = 0

    var classEntity: ClassEntity? = null

    var classId: Int = 0

    var deleted = false

    var employeeEntity: EmployeeEntity? = null

    var employeeId: Int = 0

    var endDate: Date? = null

    @PrimaryKey
    var id: Int = 0

    var isSynced = false

    var localKey: String? = null

    var startDate: Date

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun assignForeignEntities() {
        // Both lookups go by server id, so classId and employeeId must hold the server's values
        // rather than local primary keys.
        classEntity = RealmHelper.findByServerId(ClassEntity::class.java, classId)
        employeeEntity = RealmHelper.findByServerId(EmployeeEntity::class.java, employeeId)
    }

    init {
        localKey = CryptoUtils.createId()
        startDate = Date()
        isSynced = true
    }


    override fun getPrimaryKey() = id

    override fun setPrimaryKey(id: Int) {
        this.id = id
    }

    override fun getServerId() = classEmployeeId

    override fun setServerId(serverId: Int) {
        classEmployeeId = serverId
        isSynced = true
    }

    override fun getServerIdName() = "classEmployeeId"

    override fun refreshLocalKey() {
        localKey = CryptoUtils.createId()
    }

    override fun entitySynced() = isSynced

    override fun isSafeToRemove() = deleted
}
