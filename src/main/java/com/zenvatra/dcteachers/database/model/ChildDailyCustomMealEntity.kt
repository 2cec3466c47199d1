/*
 * Records a meal id and a mood id for a child on one date, as a Realm object implementing
 * ServerEntity. The local id is the primary key, while childDailyCustomMealId holds the server id.
 * assignForeignEntities resolves childId and mealId into linked ChildEntity and MealEntity objects
 * through RealmHelper.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.CryptoUtils
import com.zenvatra.dcteachers.utils.DateUtilities

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

open class ChildDailyCustomMealEntity: ServerEntity, RealmObject() {

    @PrimaryKey
    var id: Int = 0
    var childDailyCustomMealId: Int = 0
    var childId: Int = 0
    var mealId: Int = 0
    var date: Date = DateUtilities.today()
    var moodId: Int = 0
    var isSynced: Boolean = true
    var deleted: Boolean = false
    var localKey: String? = CryptoUtils.createId()

    var childEntity: ChildEntity? = null
    var mealEntity: MealEntity? = null

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun assignForeignEntities() {
        childEntity = RealmHelper.findByServerId(ChildEntity::class.java, childId)
        mealEntity = RealmHelper.findByServerId(MealEntity::class.java, mealId)
    }

    /**
     * Returns the name of the server-id property, so this text must stay equal to
     * childDailyCustomMealId.
     */
    override fun getServerIdName(): String = "childDailyCustomMealId"

    override fun getServerId(): Int = childDailyCustomMealId

    override fun setServerId(serverId: Int) {
        this.childDailyCustomMealId = serverId
        this.isSynced = true
    }

    override fun refreshLocalKey() {
        this.localKey = CryptoUtils.createId()
    }

    override fun getPrimaryKey(): Int = id

    override fun setPrimaryKey(id: Int) {
        this.id = id
    }

    override fun entitySynced(): Boolean = isSynced

    /**
     * Reports the deleted flag, so a record is removable only after it has been marked deleted.
     */
    override fun isSafeToRemove(): Boolean = deleted
}
