package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.utils.CryptoUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class VacationEntity : RealmObject(), ServerEntity {
    override val serverIdName: String
        get() = VacationEntity::vacationId.name
    @PrimaryKey
    var id: Int = 0
    override var primaryKey: Int
        get() = id
        set(value) {
            id = value
        }

    var vacationId: Int = 0
    override var serverId: Int
        get() = vacationId
        set(value) {
            vacationId = value
            // Giving it a server id marks the vacation as synced as a side effect.
            isSynced = true
        }

    var vacationDate: Date? = null
    var reason: String? = null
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
