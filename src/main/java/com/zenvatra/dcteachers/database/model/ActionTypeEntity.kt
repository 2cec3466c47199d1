/*
 * Realm record of an action type that implements ServerEntity, with local key aId and server id
 * id. Assigning the server id sets isSynced, and isSafeToRemove stays false even when deleted is
 * set.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ActionTypeEntity : RealmObject(), ServerEntity {

    @PrimaryKey
    var aId: Int = 0
    var id: Int = 0
    var description: String? = ""
    var deleted: Boolean = false
    var isSynced: Boolean = true

    override fun refreshLocalKey() { }

    override fun entitySynced(): Boolean {
        return isSynced
    }

    override fun isSafeToRemove(): Boolean = false

    override fun getPrimaryKey(): Int = aId
    override fun setPrimaryKey(value: Int) {
        aId = value
    }

    override fun getServerId(): Int = id
    override fun setServerId(value: Int) {
        id = value
        isSynced = true
    }

    override fun getServerIdName(): String = "id"

    override fun assignForeignEntities() {
    }

    /**
     * Leaves aId, deleted and isSynced out of the text.
     */
    override fun toString(): String {
        return "ActionTypeEntity(id=$id, description=$description)"
    }

}
