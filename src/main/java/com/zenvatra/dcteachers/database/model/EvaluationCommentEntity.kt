/*
 * Stores an evaluation comment in Realm under the shared ServerEntity sync contract. The local id
 * and the server id evaluationCommentId are separate, and entitySynced reports the isSynced flag
 * that setServerId turns on. assignForeignEntities resolves evaluationPeriodId into the linked
 * period object.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.CryptoUtils

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EvaluationCommentEntity : RealmObject(), ServerEntity {
    @PrimaryKey
    var id: Int = 0
    var evaluationCommentId: Int = 0
    var evaluationPeriodEntity: EvaluationPeriodEntity? = null
    var evaluationPeriodId: Int = 0
    var name: String? = null
    var visibleToTeacher: Boolean = false
    var editableByTeacher: Boolean = false
    var deleted: Boolean = false

    var localKey: String? = CryptoUtils.createId()
    /**
     * localId is generated once at construction, beside localKey, but refreshLocalKey replaces
     * only localKey and never this value.
     */
    var localId: String = CryptoUtils.createId()
    var isSynced: Boolean = true

    override fun setPrimaryKey(primaryKey: Int) {
        this.id = primaryKey
    }

    override fun getPrimaryKey(): Int = id

    override fun setServerId(serverEntityId: Int) {
        this.evaluationCommentId = serverEntityId

        // Receiving a server id also marks the row synced, since it now matches a server record.
        this.isSynced = true
    }

    override fun getServerId(): Int = evaluationCommentId

    override fun getServerIdName(): String = "evaluationCommentId"

    override fun isSafeToRemove(): Boolean = deleted

    override fun entitySynced(): Boolean = isSynced

    override fun refreshLocalKey() {
        this.localKey = CryptoUtils.createId()
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun assignForeignEntities() {
        // The period id must already be set when this runs, because the lookup uses whatever value
        // evaluationPeriodId holds.
        evaluationPeriodEntity =
            RealmHelper.findByServerId(
                EvaluationPeriodEntity::class.java, evaluationPeriodId
            )
    }
}
