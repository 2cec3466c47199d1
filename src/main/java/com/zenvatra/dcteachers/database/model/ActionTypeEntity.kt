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

    /**
     * Stays false even when deleted is set.
     */
    override val isSafeToRemove: Boolean
        get() = false

    /**
     * aId is the local Realm key; id holds the server's id.
     */
    override var primaryKey: Int
        get() = aId
        set(value) {
            aId = value
        }

    override var serverId: Int
        get() = id
        set(value) {
            id = value
            // Receiving a server id marks the record synced.
            isSynced = true
        }

    override val serverIdName: String
        get() = "id"

    override fun assignForeignEntities() {
    }

    override fun toString(): String {
        return "ActionTypeEntity(id=$id, description=$description)"
    }

}
