/*
 * A Realm-stored class schedule activity that implements ServerEntity, keeping the local primary
 * key id apart from the server id classScheduleActivityId. The ServerEntity methods expose both
 * keys, the synced flag, a localKey that can be regenerated, and the deleted flag, which
 * isSafeToRemove reports.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.utils.CryptoUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ClassScheduleActivityEntity() : RealmObject(), ServerEntity {
    @PrimaryKey
    var id: Int = 0
    var classScheduleActivityId: Int = 0
    var description: String? = null
    var isAutoComplete: Boolean = false
    var color: String? = null
    var localKey: String? = null
    var deleted: Boolean = false
    var isSynced: Boolean = false

    /**
     * Each newly built instance gets a fresh localKey and starts flagged as synced.
     */
    init {
        localKey = CryptoUtils.createId()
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

    override fun assignForeignEntities() {

    }

    override fun getServerId(): Int {
        return classScheduleActivityId
    }

    /**
     * Storing a server id also sets isSynced, so entitySynced returns true from then on.
     */
    override fun setServerId(id: Int) {
        classScheduleActivityId = id
        isSynced = true
    }

    /**
     * This string equals the name of the property that holds the server id, so renaming that field
     * means changing this literal too.
     */
    override fun getServerIdName(): String {
        return "classScheduleActivityId"
    }
}
