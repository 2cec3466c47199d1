/*
 * Realm-stored record that places one meal on a date in a display order, exposed through
 * ServerEntity so sync code can read and set its local and server ids. The meal link is kept
 * twice: as the numeric mealId and as mealEntity, which assignForeignEntities fills from mealId
 * once that id is set.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.manager.MealsManager
import com.zenvatra.dcteachers.utils.CryptoUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class DailyMealEntity : RealmObject(), ServerEntity {
    @PrimaryKey
    var id = 0
    var date: Date? = null
    var localKey: String? = null
    var isSynced: Boolean = false
    var dailyMealId = 0
    var mealId = 0
    var mealEntity: MealEntity? = null
    var orderOfAppearance = 0
    var deleted: Boolean = false
    var modifyDate: Date? = null

    /**
     * This runs at construction, while mealId still holds its default 0, so the meal lookup uses
     * 0. Each instance also gets a fresh localKey and starts marked as synced.
     */
    init {
        localKey = CryptoUtils.createId()
        isSynced = true

        mealEntity = MealsManager.getMealWithId(mealId)
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun assignForeignEntities() {
        mealEntity = RealmHelper.findByServerId(
            MealEntity::class.java, mealId
        )
    }

    override fun getPrimaryKey(): Int = id

    override fun setPrimaryKey(id: Int) {
        this.id = id
    }

    override fun getServerId(): Int = dailyMealId
    override fun setServerId(id: Int) {
        dailyMealId = id
        isSynced = true
    }

    override fun getServerIdName(): String = "dailyMealId"

    /**
     * The record counts as removable only after its deleted flag is set.
     */
    override fun isSafeToRemove(): Boolean = deleted

    override fun entitySynced(): Boolean = isSynced

    override fun refreshLocalKey() {
        localKey = CryptoUtils.createId()
    }


}
