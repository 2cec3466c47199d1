/*
 * Stores one selectable option of an evaluation criteria options list (title, weight,
 * abbreviation, color) as a Realm row synced through the ServerEntity contract. It keeps the local
 * primary key id apart from the server key evaluationCriteriaOptionId. It holds its parent list
 * both as a server id and as an object that assignForeignEntities resolves. New instances get a
 * fresh localKey and start synced, setServerId marks them synced again, and the deleted flag
 * decides isSafeToRemove.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.CryptoUtils

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EvaluationCriteriaOptionEntity : RealmObject(), ServerEntity {

    @PrimaryKey @JvmField var id: Int = 0
    private var localKey: String? = null
    private var evaluationCriteriaOptionId: Int = 0
    /**
     * Private, so other classes reach the parent only through its getter and setter. Any value set
     * there is overwritten by the next assignForeignEntities call.
     */
    private var evaluationCriteriaOptionsListEntity: EvaluationCriteriaOptionsListEntity? = null
    private var evaluationCriteriaOptionsListId: Int = 0
    @JvmField var optionTitle: String? = null
    @JvmField var weight: Int = 0
    @JvmField var abbreviation: String? = null
    @JvmField var color: String? = null
    private var isSynced = false
    private var deleted: Boolean = false

    /**
     * Every construction draws a new localKey from CryptoUtils and starts the option as synced.
     */
    init {
        localKey = CryptoUtils.createId()
        isSynced = true
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun assignForeignEntities() {
        // Looks up the parent by the server id stored in evaluationCriteriaOptionsListId, so that
        // field must be set before this call.
        evaluationCriteriaOptionsListEntity = RealmHelper.findByServerId(EvaluationCriteriaOptionsListEntity::class.java, evaluationCriteriaOptionsListId)
    }

    /**
     * Must stay identical to the name of the field that getServerId returns.
     */
    override fun getServerIdName(): String {
        return "evaluationCriteriaOptionId"
    }

    override fun setPrimaryKey(id: Int) {
        this.id = id
    }

    override fun getPrimaryKey(): Int {
        return id
    }

    /**
     * Also sets the synced flag: calling setSynced(false) then setServerId(5) gives getServerId()
     * 5 and entitySynced() true.
     */
    override fun setServerId(serverId: Int) {
        evaluationCriteriaOptionId = serverId
        isSynced = true
    }

    override fun getServerId(): Int {
        return evaluationCriteriaOptionId
    }

    override fun entitySynced(): Boolean {
        return isSynced
    }

    override fun refreshLocalKey() {
        localKey = CryptoUtils.createId()
    }

    /**
     * True only after setDeleted(true). A synced but undeleted option is never reported removable.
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

    fun getEvaluationCriteriaOptionId(): Int {
        return evaluationCriteriaOptionId
    }

    fun getEvaluationCriteriaOptionsListEntity(): EvaluationCriteriaOptionsListEntity? {
        return evaluationCriteriaOptionsListEntity
    }

    fun getEvaluationCriteriaOptionsListId(): Int {
        return evaluationCriteriaOptionsListId
    }

    fun getOptionTitle(): String? {
        return optionTitle
    }

    fun getWeight(): Int {
        return weight
    }

    fun getAbbreviation(): String? {
        return abbreviation
    }

    fun getColor(): String? {
        return color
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

    fun setEvaluationCriteriaOptionId(evaluationCriteriaOptionId: Int) {
        this.evaluationCriteriaOptionId = evaluationCriteriaOptionId
    }

    fun setEvaluationCriteriaOptionsListEntity(evaluationCriteriaOptionsListEntity: EvaluationCriteriaOptionsListEntity?) {
        this.evaluationCriteriaOptionsListEntity = evaluationCriteriaOptionsListEntity
    }

    fun setEvaluationCriteriaOptionsListId(evaluationCriteriaOptionsListId: Int) {
        this.evaluationCriteriaOptionsListId = evaluationCriteriaOptionsListId
    }

    fun setOptionTitle(optionTitle: String?) {
        this.optionTitle = optionTitle
    }

    fun setWeight(weight: Int) {
        this.weight = weight
    }

    fun setAbbreviation(abbreviation: String?) {
        this.abbreviation = abbreviation
    }

    fun setColor(color: String?) {
        this.color = color
    }

    fun setSynced(synced: Boolean) {
        isSynced = synced
    }

    fun setDeleted(deleted: Boolean) {
        this.deleted = deleted
    }

    /**
     * Prints the parent list through that object's own toString, or as null when it is unresolved.
     * String fields appear unquoted, so a null title and the text "null" print the same.
     */
    override fun toString(): String {
        return "EvaluationCriteriaOptionEntity(id=$id, localKey=$localKey, evaluationCriteriaOptionId=$evaluationCriteriaOptionId, evaluationCriteriaOptionsListEntity=$evaluationCriteriaOptionsListEntity, evaluationCriteriaOptionsListId=$evaluationCriteriaOptionsListId, optionTitle=$optionTitle, weight=$weight, abbreviation=$abbreviation, color=$color, isSynced=$isSynced, deleted=$deleted)"
    }
}
