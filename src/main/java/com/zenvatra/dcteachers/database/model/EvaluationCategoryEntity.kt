/*
 * Stores an evaluation category in Realm and ties it to a server record through the ServerEntity
 * contract. The local primary key id is kept apart from the server id evaluationCategoryId, which
 * setServerId fills while marking the row synced. Foreign links arrive as plain integer ids, and
 * assignForeignEntities later turns them into linked objects, so it has to run after evaluationId
 * and parentEvaluationCategoryId hold their values.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.CryptoUtils

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EvaluationCategoryEntity : RealmObject(), ServerEntity {
    @PrimaryKey
    var id: Int = 0

    var evaluationCategoryId: Int = 0
    var evaluationId: Int = 0
    /**
     * Parent category link; it stays null for a top-level category, because assignForeignEntities
     * only looks it up when parentEvaluationCategoryId is non-null.
     */
    var evaluationCategoryEntity: EvaluationCategoryEntity? = null
    var parentEvaluationCategoryId: Int? = null
    var name: String? = null
    var description: String? = null
    var orderOfAppearance: Int = 0
    var color: String? = null
    var evaluationEntity: EvaluationEntity? = null
    var deleted: Boolean = false

    /**
     * Every new instance gets a fresh key from CryptoUtils.createId, and refreshLocalKey replaces
     * it on demand.
     */
    var localKey: String? = CryptoUtils.createId()
    var isSynced: Boolean = true

    override fun setPrimaryKey(primaryKey: Int) {
        id = primaryKey
    }

    override fun getPrimaryKey(): Int = id

    override fun setServerId(serverEntityId: Int) {
        this.evaluationCategoryId = serverEntityId

        this.isSynced = true
    }

    override fun getServerId(): Int = evaluationCategoryId

    override fun getServerIdName(): String = "evaluationCategoryId"

    /**
     * Removal is allowed only once the record carries the deleted flag.
     */
    override fun isSafeToRemove(): Boolean = deleted

    override fun entitySynced(): Boolean = isSynced

    override fun refreshLocalKey() {
        this.localKey = CryptoUtils.createId()
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun assignForeignEntities() {
        evaluationEntity =
            RealmHelper.findByServerId(
                EvaluationEntity::class.java, evaluationId
            )
        // A null parent id short-circuits the let, so no lookup runs and the link is cleared to
        // null.
        evaluationCategoryEntity =
            parentEvaluationCategoryId?.let {
                RealmHelper.findByServerId(
                    EvaluationCategoryEntity::class.java, it
                )
            }
    }
}
