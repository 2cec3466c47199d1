/*
 * Stores, in Realm, one attribute (name, display name, type) defined on a daily form, with the
 * same server-sync hooks as the other ServerEntity models. The server id is dailyFormAttributeId,
 * while id is the local primary key. setServerId writes the server id and flags the record as
 * synced. assignForeignEntities links the owning DailyFormEntity by dailyFormId, so that id must
 * be set first.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.CryptoUtils

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

@Suppress("PropertyName")
open class DailyFormAttributeEntity : RealmObject(), ServerEntity {

    @PrimaryKey
    var id: Int = 0
    var dailyFormAttributeId: Int = 0
    var attributeId: String? = null
    var name: String? = null
    var displayName: String? = null
    var type: String? = null
    var dailyFormId: Int = 0
    var dailyFormEntity: DailyFormEntity? = null

    var deleted: Boolean = false
    var localKey: String? = null
    var isSynced: Boolean = false

    init {
        localKey = CryptoUtils.createId()
        isSynced = true
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun assignForeignEntities() {
        // Looks up the form by its server id, not by the local primary key.
        dailyFormEntity = RealmHelper.findByServerId(DailyFormEntity::class.java, dailyFormId)
    }

    override fun entitySynced(): Boolean {
        return isSynced
    }

    override fun getPrimaryKey(): Int {
        return id
    }

    override fun getServerId(): Int {
        return dailyFormAttributeId
    }

    override fun getServerIdName(): String {
        return "dailyFormAttributeId"
    }

    override fun isSafeToRemove(): Boolean {
        // Whether the record can be removed depends only on the deleted flag.
        return deleted
    }

    override fun refreshLocalKey() {
        localKey = CryptoUtils.createId()
    }

    override fun setPrimaryKey(id: Int) {
        this.id = id
    }

    override fun setServerId(serverId: Int) {
        dailyFormAttributeId = serverId
        isSynced = true
    }


}
