/*
 * Holds one evaluation as a Realm record, with its schedule expression, active flag and
 * age-handling switches next to the shared id and sync fields. Construction assigns a new local
 * key and sets isSynced to true, overriding the false default declared above the init block, and
 * writing a server id sets it true again.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.utils.CryptoUtils

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EvaluationEntity : RealmObject(), ServerEntity {
    @PrimaryKey
    var id: Int = 0
    var localKey: String? = null
    var evaluationId: Int = 0
    var deleted: Boolean = false
    var name: String? = null
    var description: String? = null
    var scheduleCronExpression: String? = null
    var isActive: Boolean = false
    var useActualChildAge: Boolean = false
    var useEvaluationAgeGroups: Boolean = false
    var link: String? = null
    open override fun getPrimaryKey(): Int { return id }
    open override fun setPrimaryKey(primaryKey: Int) { id = primaryKey }
    open override fun getServerId(): Int { return evaluationId }
    /**
     * This value is what EvaluationPeriodEntity passes as its evaluationId when it looks up its
     * evaluation.
     */
    open override fun setServerId(serverId: Int) {
        evaluationId = serverId
        isSynced = true
    }
    open override fun getServerIdName(): String { return "evaluationId" }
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
    override fun assignForeignEntities() { }
}
