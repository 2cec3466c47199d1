/*
 * Holds one child-to-class link as a Realm object that also implements ServerEntity. It keeps a
 * local id, a server id in childClassId, date and withdrawal fields, and sync and delete flags.
 * Callers set childId and classId first, then assignForeignEntities resolves them through
 * RealmHelper into the linked ChildEntity and ClassEntity.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.CryptoUtils

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

open class ChildClassEntity: ServerEntity, RealmObject() {

    @PrimaryKey
    var id: Int = 0
    var childId: Int = 0
    var childClassId: Int = 0
    var classId: Int = 0
    /**
     * Defaults to true, so a new record counts as synced until some code clears it; entitySynced
     * returns this value.
     */
    var isSynced: Boolean = true
    var isNewRegistration: Boolean = false
    var startDate: Date = Date()
    var endDate: Date? = null
    var deleted: Boolean = false
    var isWithdraw: Boolean = false
    var withdrawReasonId: Int = 0
    var withdrawReasonComments: String? = null
    var localKey: String? = CryptoUtils.createId()

    var childEntity: ChildEntity? = null
    var classEntity: ClassEntity? = null

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun assignForeignEntities() {
        childEntity = RealmHelper.findByServerId(ChildEntity::class.java, childId)
        classEntity = RealmHelper.findByServerId(ClassEntity::class.java, classId)
    }

    /**
     * The returned string must match the property name childClassId exactly, so renaming that
     * field means changing this text too.
     */
    override fun getServerIdName(): String = "childClassId"

    override fun getServerId(): Int = childClassId

    override fun setServerId(serverId: Int) {
        this.childClassId = serverId
        this.isSynced = true
    }

    override fun refreshLocalKey() {
        this.localKey = CryptoUtils.createId()
    }

    override fun getPrimaryKey(): Int = id

    override fun setPrimaryKey(id: Int) {
        this.id = id
    }

    override fun entitySynced(): Boolean = isSynced

    /**
     * Removal is allowed only once deleted is true.
     */
    override fun isSafeToRemove(): Boolean = deleted

}
