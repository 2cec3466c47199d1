/*
 * Stores a sickness record in Realm under a local integer primary key, kept apart from the
 * server-assigned sicknessId. Setting the server id also marks the record synced, and the deleted
 * flag is what isSafeToRemove reports.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.utils.CryptoUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SicknessEntity : RealmObject(), ServerEntity {
    /**
     * Yields the text "sicknessId", taken from the property reference so that renaming the
     * property keeps it matching.
     */
    override fun getServerIdName(): String = SicknessEntity::sicknessId.name

    @PrimaryKey
    var id: Int = 0
    override fun getPrimaryKey(): Int = id
    override fun setPrimaryKey(value: Int) {
        id = value
    }

    var sicknessId: Int = 0
    override fun getServerId(): Int = sicknessId
    override fun setServerId(value: Int) {
        sicknessId = value
        isSynced = true
    }

    var sicknessName: String? = null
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
