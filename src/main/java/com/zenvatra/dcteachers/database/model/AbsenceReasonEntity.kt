/*
 * Stores an absence reason as a Realm object and exposes it through ServerEntity, with the local
 * primary key in pId and the server id in id. Setting the server id marks the row synced, and the
 * row is never reported as safe to remove.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.dto.AbsenceReasonDto
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AbsenceReasonEntity: RealmObject(), ServerEntity {

    @PrimaryKey
    var pId: Int = 0
    var id: Int = 0
    var description: String? = ""
    var isSynced: Boolean = true

    override fun entitySynced(): Boolean {
        return isSynced
    }

    override fun getPrimaryKey(): Int = pId
    override fun setPrimaryKey(value: Int) {
        pId = value
    }

    override fun getServerId(): Int = id
    override fun setServerId(value: Int) {
        id = value
        isSynced = true
    }

    override fun isSafeToRemove(): Boolean = false

    override fun refreshLocalKey() { }

    fun toAbsenceReasonDto(): AbsenceReasonDto
    {
        return AbsenceReasonDto(this)
    }

    override fun getServerIdName(): String = "id"

    override fun assignForeignEntities() { }

}
