/*
 * Realm-stored record of one evaluation result for a child, tying together a child, an evaluation
 * criterion and a chosen option, plus optional comments, location, date and links. It implements
 * ServerEntity like the comment entity: id is the local primary key and childEvaluationCriteriaId
 * is the server id. Each linked object is kept with a matching integer id field, and
 * assignForeignEntities rebuilds the three links from those ids.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.CryptoUtils
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class ChildEvaluationCriteriaEntity: RealmObject(), ServerEntity {

    @PrimaryKey
    var id: Int = 0
    var localKey: String? = CryptoUtils.createId()
    var isSynced: Boolean = true
    var deleted: Boolean = false

    /**
     * Server id, distinct from the local primary key id; it changes only through setServerId,
     * which also sets isSynced to true.
     */
    var childEvaluationCriteriaId: Int = 0

    var evaluationCriteriaEntity: EvaluationCriteriaEntity? = null
    var evaluationCriteriaId: Int = 0

    var evaluationCriteriaOptionEntity: EvaluationCriteriaOptionEntity? = null
    var evaluationCriteriaOptionId: Int = 0

    var childEntity: ChildEntity? = null
    var childId: Int = 0

    var comments: String? = null
    var evaluationLocation: String? = null
    var evaluationDate: Date? = null
    var link: String? = null
    var localLink: String? = null

    /**
     * Gson reads and writes this field under the JSON key "guid" rather than its Kotlin name.
     */
    @SerializedName("guid")
    var groupIdentifier: String? = null


    override fun getPrimaryKey(): Int {
        return id
    }

    override fun setPrimaryKey(id: Int) {
        this.id = id
    }

    override fun getServerId(): Int {
        return childEvaluationCriteriaId
    }

    override fun getServerIdName(): String {
        // Must match the field name read by getServerId.
        return "childEvaluationCriteriaId"
    }

    override fun setServerId(serverId: Int) {
        childEvaluationCriteriaId = serverId
        isSynced = true
    }

    override fun isSafeToRemove(): Boolean {
        // The deleted flag alone decides whether removal is allowed.
        return deleted
    }

    override fun entitySynced(): Boolean {
        return isSynced
    }

    override fun refreshLocalKey() {
        localKey = CryptoUtils.createId()
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun assignForeignEntities() {
        // Each link is replaced by the lookup result for its id, so evaluationCriteriaId,
        // evaluationCriteriaOptionId and childId must be set before this call.
        evaluationCriteriaEntity = RealmHelper.findByServerId(EvaluationCriteriaEntity::class.java, evaluationCriteriaId)
        evaluationCriteriaOptionEntity = RealmHelper.findByServerId(EvaluationCriteriaOptionEntity::class.java, evaluationCriteriaOptionId)
        childEntity = RealmHelper.findByServerId(ChildEntity::class.java, childId)
    }

    override fun toString(): String {
        // Prints the linked entities through their own toString, so the output grows with those
        // objects.
        return "ChildEvaluationCriteriaEntity(id=$id, localKey=$localKey, childEvaluationCriteriaId=$childEvaluationCriteriaId, evaluationCriteriaEntity=$evaluationCriteriaEntity, evaluationCriteriaId=$evaluationCriteriaId, evaluationCriteriaOptionEntity=$evaluationCriteriaOptionEntity, evaluationCriteriaOptionId=$evaluationCriteriaOptionId, childEntity=$childEntity, childId=$childId, comments=$comments, evaluationLocation=$evaluationLocation, evaluationDate=$evaluationDate, link=$link, localLink=$localLink, groupIdentifier=$groupIdentifier, isSynced=$isSynced, deleted=$deleted)"
    }


}
