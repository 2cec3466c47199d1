/*
 * Realm link row between an activity and a class, with local key id and server id activityClassId.
 * A random localKey is created on construction and again by refreshLocalKey. setServerId marks the
 * row synced and clears localKey to an empty string.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.utils.CryptoUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ActivityClassesEntity: RealmObject(), ServerEntity {

    @PrimaryKey
    var id: Int = 0
    var activityClassId: Int = 0
    var activityId: Int = 0
    var classId: Int = 0
    var deleted: Boolean = false
    var localKey: String? = CryptoUtils.createId()
    var isSynced: Boolean = true

    override fun refreshLocalKey() {
        localKey = CryptoUtils.createId()
    }

    override fun entitySynced(): Boolean {
        return isSynced
    }

    /**
     * Removal is allowed only once the row has been flagged deleted.
     */
    override fun isSafeToRemove(): Boolean = deleted

    override fun getPrimaryKey(): Int = id
    override fun setPrimaryKey(value: Int) {
        id = value
    }

    override fun getServerId(): Int = activityClassId
    override fun setServerId(value: Int) {
        activityClassId = value
        isSynced = true
        localKey = ""
    }

    override fun getServerIdName(): String = "activityClassId"

    override fun assignForeignEntities() { }
}
