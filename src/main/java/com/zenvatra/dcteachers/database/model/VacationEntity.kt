/*
 * Keeps a vacation day in Realm, keyed locally by id and linked to the server through vacationId;
 * setServerId stores that id and sets isSynced to true.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.utils.CryptoUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class VacationEntity : RealmObject(), ServerEntity {
    override fun getServerIdName(): String = VacationEntity::vacationId.name
    @PrimaryKey
    var id: Int = 0
    override fun getPrimaryKey(): Int = id
    override fun setPrimaryKey(value: Int) {
        id = value
    }

    var vacationId: Int = 0
    override fun getServerId(): Int = vacationId
    override fun setServerId(value: Int) {
        vacationId = value
        isSynced = true
    }

    /**
     * Null until a date is assigned.
     */
    var vacationDate: Date? = null
    var reason: String? = null
    /**
     * Each new object starts with a fresh key from CryptoUtils.createId, and refreshLocalKey
     * replaces it.
     */
    var localKey: String? = CryptoUtils.createId()
    var isSynced: Boolean = true
    var deleted: Boolean = false

    override fun entitySynced() = isSynced
    override fun isSafeToRemove() = deleted

    override fun refreshLocalKey() {
        localKey = CryptoUtils.createId()
    }

    override fun assignForeignEntities() {
    }
}
