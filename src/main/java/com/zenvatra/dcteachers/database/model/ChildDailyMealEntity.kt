/*
 * Realm model that links one child to one daily meal and records a mood id. It implements
 * ServerEntity so sync code can read and write the server id (childDailyMealId) separately from
 * the local primary key id. The integer foreign ids childId and dailyMealId are turned into object
 * links by assignForeignEntities.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.CryptoUtils

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ChildDailyMealEntity : RealmObject(), ServerEntity {

    var childEntity: ChildEntity? = null
    var dailyMealEntity: DailyMealEntity? = null
    var childId: Int = 0
    var dailyMealId: Int = 0
    var moodId: Int = 0
    var childDailyMealId: Int = 0
    @PrimaryKey
    var id: Int = 0
    var localKey: String? = null
    var isSynced: Boolean = false
    var deleted: Boolean = false

    /**
     * Names the property that getServerId and setServerId read and write.
     */
    override fun getServerIdName(): String = "childDailyMealId"
    override fun getPrimaryKey(): Int = id
    override fun setPrimaryKey(value: Int) {
        id = value
    }
    /**
     * Removal is allowed only after the deleted flag has been set.
     */
    override fun isSafeToRemove(): Boolean = deleted

    /**
     * Each new instance gets a new localKey from CryptoUtils.createId and starts out marked as
     * synced.
     */
    init {
        localKey = CryptoUtils.createId()
        isSynced = true
    }

    // Receiving a server id marks the entity as synced
    override fun getServerId(): Int = childDailyMealId
    override fun setServerId(serverId: Int) {
        childDailyMealId = serverId
        isSynced = true
    }

    override fun entitySynced() = isSynced

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun assignForeignEntities() {
        // childId and dailyMealId must already hold server ids, because each link is looked up by
        // server id. Both links are overwritten on every call.
        childEntity = RealmHelper.findByServerId(ChildEntity::class.java, childId)
        dailyMealEntity = RealmHelper.findByServerId(DailyMealEntity::class.java, dailyMealId)
    }

    override fun refreshLocalKey() {
        localKey = CryptoUtils.createId()
    }

}
