/*
 * Stores one evaluation period as a Realm record with a name, start and end dates and its parent
 * evaluation. The parent is kept twice, as the plain evaluationId and as the evaluationEntity
 * reference. assignForeignEntities fills the reference from the id, so the id must be set before
 * that call.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.CryptoUtils

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

open class EvaluationPeriodEntity : RealmObject(), ServerEntity {
    @PrimaryKey
    var id: Int = 0
    var localKey: String? = null
    var evaluationPeriodId: Int = 0
    var deleted: Boolean = false
    var name: String = ""
    /**
     * Both dates default to the moment of construction, so an unset period starts and ends at the
     * same instant.
     */
    var startDate: Date = Date()
    var endDate: Date = Date()
    var evaluationEntity: EvaluationEntity? = null
    var evaluationId: Int = 0
    open override fun getPrimaryKey(): Int { return id }
    open override fun setPrimaryKey(primaryKey: Int) { id = primaryKey }
    open override fun getServerId(): Int { return evaluationPeriodId }
    open override fun setServerId(serverId: Int) {
        evaluationPeriodId = serverId
        isSynced = true
    }
    open override fun getServerIdName(): String { return "evaluationPeriodId" }
    open override fun entitySynced(): Boolean { return isSynced }
    open override fun isSafeToRemove(): Boolean { return deleted }
    var isSynced: Boolean = false

    // Initial data loading
    init {
        localKey = CryptoUtils.createId()
        isSynced = true
    }

    override fun refreshLocalKey() {
        localKey = CryptoUtils.createId()
    }

    // Assign fields of objects with foreign references
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun assignForeignEntities() {

        // With evaluationId 7, this looks up the EvaluationEntity whose server id, its
        // evaluationId, is 7. Changing evaluationId later leaves the reference stale until this
        // runs again.
        this.evaluationEntity = RealmHelper.findByServerId(EvaluationEntity::class.java, evaluationId)

    }

}
