/*
 * Stores one evaluation criterion as a Realm row that is exchanged with a server through the
 * ServerEntity contract. Each row has two identities: the local primary key in id and the server's
 * key in evaluationCriteriaId. It also carries a random localKey from CryptoUtils. Links to its
 * category and options list are held twice, as raw server ids and as objects, and
 * assignForeignEntities resolves the first into the second. The isSynced and deleted flags answer
 * entitySynced and isSafeToRemove.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.CryptoUtils

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Declared open because Realm model classes are subclassed by generated proxies.
 */
open class EvaluationCriteriaEntity : RealmObject(), ServerEntity {

    @PrimaryKey @JvmField var id: Int = 0
    private var localKey: String?
    @JvmField var evaluationCriteriaId: Int = 0
    @JvmField var evaluationCategoryEntity: EvaluationCategoryEntity? = null
    /**
     * assignForeignEntities reads this id. Changing it later leaves evaluationCategoryEntity
     * pointing at the old row until that method runs again.
     */
    @JvmField var evaluationCategoryId: Int = 0
    @JvmField var evaluationCriteriaOptionsListEntity: EvaluationCriteriaOptionsListEntity? = null
    private var evaluationCriteriaOptionsListId: Int = 0
    @JvmField var orderOfAppearance: Int = 0
    @JvmField var name: String? = null
    @JvmField var guidelines: String? = null
    private var isSynced: Boolean = false
    private var deleted : Boolean = false

    /**
     * Runs on every construction, so each new instance gets a fresh localKey and counts as synced
     * until setSynced(false) is called.
     */
    init {
        localKey = CryptoUtils.createId()
        isSynced = true
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun assignForeignEntities() {
        // Both lookups go by server id, not by primary key, so the two id fields must be filled
        // before this is called.
        evaluationCategoryEntity = RealmHelper.findByServerId(EvaluationCategoryEntity::class.java, evaluationCategoryId)
        evaluationCriteriaOptionsListEntity = RealmHelper.findByServerId(EvaluationCriteriaOptionsListEntity::class.java, evaluationCriteriaOptionsListId)
    }

    /**
     * Must equal the name of the field that getServerId reads, so renaming evaluationCriteriaId
     * means changing this string too.
     */
    override fun getServerIdName(): String {
        return "evaluationCriteriaId"
    }

    override fun setPrimaryKey(id: Int) {
        this.id = id
    }

    override fun getPrimaryKey(): Int {
        return id
    }

    /**
     * Receiving a server id also marks the row synced: after setSynced(false) and then
     * setServerId(42), getServerId() returns 42 and entitySynced() returns true.
     */
    override fun setServerId(serverId: Int) {
        evaluationCriteriaId = serverId
        isSynced = true
    }

    override fun getServerId(): Int {
        return evaluationCriteriaId
    }

    override fun entitySynced(): Boolean {
        return isSynced
    }

    override fun refreshLocalKey() {
        localKey = CryptoUtils.createId()
    }

    /**
     * A row reports itself removable only after setDeleted(true).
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

    fun getEvaluationCriteriaId(): Int {
        return evaluationCriteriaId
    }

    fun getEvaluationCategoryEntity(): EvaluationCategoryEntity? {
        return evaluationCategoryEntity
    }

    fun getEvaluationCategoryId(): Int {
        return evaluationCategoryId
    }

    fun getEvaluationCriteriaOptionsListEntity(): EvaluationCriteriaOptionsListEntity? {
        return evaluationCriteriaOptionsListEntity
    }

    fun getEvaluationCriteriaOptionsListId(): Int {
        return evaluationCriteriaOptionsListId
    }

    fun getOrderOfAppearance(): Int {
        return orderOfAppearance
    }

    fun getName(): String? {
        return name
    }

    fun getGuidelines(): String? {
        return guidelines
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

    fun setEvaluationCriteriaId(evaluationCriteriaId: Int) {
        this.evaluationCriteriaId = evaluationCriteriaId
    }

    fun setEvaluationCategoryEntity(evaluationCategoryEntity: EvaluationCategoryEntity?) {
        this.evaluationCategoryEntity = evaluationCategoryEntity
    }

    fun setEvaluationCategoryId(evaluationCategoryId: Int) {
        this.evaluationCategoryId = evaluationCategoryId
    }

    fun setEvaluationCriteriaOptionsListEntity(evaluationCriteriaOptionsListEntity: EvaluationCriteriaOptionsListEntity?) {
        this.evaluationCriteriaOptionsListEntity = evaluationCriteriaOptionsListEntity
    }

    fun setEvaluationCriteriaOptionsListId(evaluationCriteriaOptionsListId: Int) {
        this.evaluationCriteriaOptionsListId = evaluationCriteriaOptionsListId
    }

    fun setOrderOfAppearance(orderOfAppearance: Int) {
        this.orderOfAppearance = orderOfAppearance
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun setGuidelines(guidelines: String?) {
        this.guidelines = guidelines
    }

    fun setSynced(synced: Boolean) {
        isSynced = synced
    }

    fun setDeleted(deleted: Boolean) {
        this.deleted = deleted
    }
}
