/*
 * Stores in Realm a link between an evaluation criterion and an age group, under the ServerEntity
 * sync contract. setServerId records evaluationCriteriaAgeGroupId and marks the row synced.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.CryptoUtils

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EvaluationCriteriaAgeGroupEntity : RealmObject(), ServerEntity {
    @PrimaryKey
    var id: Int = 0
    var evaluationCriteriaAgeGroupId: Int = 0
    var evaluationCriteriaId: Int = 0
    var evaluationCriteriaEntity: EvaluationCriteriaEntity? = null
    /**
     * ageGroupId stays a bare integer, because assignForeignEntities resolves only
     * evaluationCriteriaId into an object.
     */
    var ageGroupId: Int = 0
    var deleted: Boolean = false

    var localKey: String? = CryptoUtils.createId()
    var isSynced: Boolean = true

    override fun setPrimaryKey(primaryKey: Int) {
        id = primaryKey
    }

    override fun getPrimaryKey(): Int = id

    override fun setServerId(serverEntityId: Int) {
        this.evaluationCriteriaAgeGroupId = serverEntityId

        this.isSynced = true
    }

    override fun getServerId(): Int = this.evaluationCriteriaAgeGroupId

    override fun getServerIdName(): String = "evaluationCriteriaAgeGroupId"

    /**
     * The row can be removed only after its deleted flag is set.
     */
    override fun isSafeToRemove(): Boolean = deleted

    override fun entitySynced(): Boolean = isSynced

    override fun refreshLocalKey() {
        this.localKey = CryptoUtils.createId()
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun assignForeignEntities() {
        // This overwrites any earlier link, so it should be called after evaluationCriteriaId is
        // final.
        evaluationCriteriaEntity =
            RealmHelper.findByServerId(
                EvaluationCriteriaEntity::class.java, evaluationCriteriaId
            )
    }
}
