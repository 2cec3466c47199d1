/*
 * Stores, in Realm, one value and date recorded for a child on a daily form, and exposes the id
 * and sync hooks of ServerEntity. The server id lives in dailyFormAttributeChildId, separate from
 * the local primary key id. assignForeignEntities turns childId and dailyFormId into the linked
 * entity references, so those two ids must be set before it is called.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.CryptoUtils

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

@Suppress("PropertyName")
open class DailyFormAttributeChildEntity : RealmObject(), ServerEntity {

    @PrimaryKey
    var id: Int = 0
    var childId: Int = 0
    var dailyFormId: Int = 0
    var value: String? = null
    var date: Date? = null
    var dailyFormAttributeChildId: Int = 0
    var childEntity: ChildEntity? = null
    var dailyFormEntity: DailyFormEntity? = null

    var deleted: Boolean = false
    var localKey: String? = null
    var isSynced: Boolean = false
    var modifyDate: Date? = null

    init {
        // Runs on every construction, so each instance starts with its own localKey and is marked
        // synced.
        localKey = CryptoUtils.createId()
        isSynced = true
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun assignForeignEntities() {
        childEntity = RealmHelper.findByServerId(ChildEntity::class.java, childId)
        dailyFormEntity = RealmHelper.findByServerId(DailyFormEntity::class.java, dailyFormId)
    }

    override fun entitySynced(): Boolean {
        return isSynced
    }

    override fun getPrimaryKey(): Int {
        return id
    }

    override fun getServerId(): Int {
        return dailyFormAttributeChildId
    }

    override fun getServerIdName(): String {
        // Must match the name of the dailyFormAttributeChildId property exactly.
        return "dailyFormAttributeChildId"
    }

    override fun isSafeToRemove(): Boolean {
        return deleted
    }

    override fun refreshLocalKey() {
        localKey = CryptoUtils.createId()
    }

    override fun setPrimaryKey(id: Int) {
        this.id = id
    }

    override fun setServerId(serverId: Int) {
        dailyFormAttributeChildId = serverId
        isSynced = true
    }


}
