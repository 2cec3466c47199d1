/*
 * Stores one link between an evaluation criterion and an evaluation age group as a Realm row
 * synced through the ServerEntity contract. Its server key lives in
 * evaluationCriteriaEvaluationAgeGroupId, separate from the local primary key id. Both ends are
 * stored as server ids, and assignForeignEntities resolves them into objects. New instances get a
 * fresh localKey and start synced, while the deleted flag decides isSafeToRemove.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.CryptoUtils

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EvaluationCriteriaEvaluationAgeGroupEntity : RealmObject(), ServerEntity {

    @PrimaryKey private var id: Int = 0
    private var localKey: String?
    private var evaluationCriteriaEvaluationAgeGroupId: Int = 0
    @JvmField var evaluationCriteriaEntity: EvaluationCriteriaEntity? = null
    @JvmField var evaluationCriteriaId: Int = 0
    @JvmField var evaluationAgeGroupEntity: EvaluationAgeGroupEntity? = null
    @JvmField var evaluationAgeGroupId: Int = 0
    /**
     * This field is public, yet isSynced() and setSynced() only read and assign it, so direct
     * writes and accessor calls have the same effect.
     */
    @JvmField var isSynced: Boolean = false
    private var deleted : Boolean = false

    /**
     * Runs on every construction: each instance gets a new random localKey and starts marked
     * synced.
     */
    init {
        localKey = CryptoUtils.createId()
        isSynced = true
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun assignForeignEntities() {
        // The criterion is looked up by server id, and EvaluationCriteriaEntity names
        // evaluationCriteriaId as its server id. So evaluationCriteriaId here must hold that
        // value, not the criterion's local id, and it must be filled before this call.
        evaluationCriteriaEntity = RealmHelper.findByServerId(EvaluationCriteriaEntity::class.java, evaluationCriteriaId)
        evaluationAgeGroupEntity = RealmHelper.findByServerId(EvaluationAgeGroupEntity::class.java, evaluationAgeGroupId)
    }

    /**
     * Has to match the name of the field that getServerId returns, so rename both together.
     */
    override fun getServerIdName(): String {
        return "evaluationCriteriaEvaluationAgeGroupId"
    }

    override fun setPrimaryKey(id: Int) {
        this.id = id
    }

    override fun getPrimaryKey(): Int {
        return id
    }

    /**
     * Setting the server key re-marks the row synced: setSynced(false) followed by setServerId(7)
     * leaves getServerId() at 7 and entitySynced() true.
     */
    override fun setServerId(serverId: Int) {
        evaluationCriteriaEvaluationAgeGroupId = serverId
        isSynced = true
    }

    override fun getServerId(): Int {
        return evaluationCriteriaEvaluationAgeGroupId
    }

    override fun entitySynced(): Boolean {
        return isSynced
    }

    override fun refreshLocalKey() {
        localKey = CryptoUtils.createId()
    }

    /**
     * Removal is allowed only once setDeleted(true) has been called, whatever the sync state.
     */
    override fun isSafeToRemove(): Boolean {
        return deleted
    }

    fun getId(): Int {
        return id
    }

    fun getLocalKey(): String? {
        return localKey
    }

    fun getEvaluationCriteriaEvaluationAgeGroupId(): Int {
        return evaluationCriteriaEvaluationAgeGroupId
    }

    fun getEvaluationCriteriaEntity(): EvaluationCriteriaEntity? {
        return evaluationCriteriaEntity
    }

    fun getEvaluationCriteriaId(): Int {
        return evaluationCriteriaId
    }

    fun getEvaluationAgeGroupEntity():  EvaluationAgeGroupEntity? {
        return evaluationAgeGroupEntity
    }

    fun getEvaluationAgeGroupId(): Int {
        return evaluationAgeGroupId
    }

    fun isSynced(): Boolean {
        return isSynced
    }

    fun getDeleted(): Boolean {
        return deleted
    }

    fun setId(id: Int) {
        this.id = id
    }

    fun setLocalKey(localKey: String?) {
        this.localKey = localKey
    }

    fun setEvaluationCriteriaEvaluationAgeGroupId(evaluationCriteriaEvaluationAgeGroupId: Int) {
        this.evaluationCriteriaEvaluationAgeGroupId = evaluationCriteriaEvaluationAgeGroupId
    }

    fun setEvaluationCriteriaEntity(evaluationCriteriaEntity: EvaluationCriteriaEntity?) {
        this.evaluationCriteriaEntity = evaluationCriteriaEntity
    }

    fun setEvaluationCriteriaId(evaluationCriteriaId: Int) {
        this.evaluationCriteriaId = evaluationCriteriaId
    }

    fun setEvaluationAgeGroupEntity(evaluationAgeGroupEntity: EvaluationAgeGroupEntity?) {
        this.evaluationAgeGroupEntity = evaluationAgeGroupEntity
    }

    fun setEvaluationAgeGroupId(evaluationAgeGroupId: Int) {
        this.evaluationAgeGroupId = evaluationAgeGroupId
    }

    fun setSynced(synced: Boolean) {
        isSynced = synced
    }

    fun setDeleted(deleted: Boolean) {
        this.deleted = deleted
    }
}
