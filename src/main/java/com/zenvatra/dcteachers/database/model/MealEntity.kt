/*
 * Stores a meal as a Realm object implementing ServerEntity, with a local primary key id kept
 * separate from the server's mealId. setServerId stores the server id and also marks the record
 * synced, and isSafeToRemove reports only the deleted flag.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.utils.CryptoUtils
import com.zenvatra.dcteachers.utils.DateUtilities
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class MealEntity: RealmObject(), ServerEntity{

    override fun getServerIdName(): String = "mealId"
    override fun getPrimaryKey() = id
    override fun getServerId()= mealId
    override fun entitySynced() = isSynced
    override fun setPrimaryKey(id: Int) { this.id = id }
    override fun setServerId(serverId: Int) { this.mealId = serverId
        this.isSynced = true}
    override fun assignForeignEntities() {}
    override fun isSafeToRemove() = this.deleted
    override fun refreshLocalKey() { this.localKey = CryptoUtils.createId() }

    @PrimaryKey
    @Suppress("PropertyName")
    var id: Int = 0
    var mealId: Int = 0
    var mealName: String? = null
    var modifyDate: Date = DateUtilities.today()
    var localKey: String? = null
    var isSynced: Boolean = true
    var deleted: Boolean = false

    /**
     * Runs after the property initializers, so each new instance gets a fresh localKey from
     * CryptoUtils.createId() and starts with isSynced true, counting as synced until something
     * sets it false.
     */
    init {
        this.localKey = CryptoUtils.createId()
        this.modifyDate = DateUtilities.today()
        this.isSynced = true
    }

}
