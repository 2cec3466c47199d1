/*
 * Realm-stored record linking a text comment and its date to a child and an evaluation comment,
 * implementing ServerEntity so sync code can read or set its server id, check sync state and
 * rebuild object links. The integer id fields are kept beside the linked objects, and
 * assignForeignEntities turns those ids back into objects.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.CryptoUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class ChildEvaluationCommentEntity: RealmObject(), ServerEntity {

    @PrimaryKey
    var id: Int = 0
    var localId: String = CryptoUtils.createId()
    var localKey: String? = CryptoUtils.createId()
    /**
     * Starts true, and setServerId sets it to true again, so entitySynced reports true unless
     * other code clears it.
     */
    var isSynced: Boolean = true
    var deleted: Boolean = false

    var childEvaluationCommentId: Int = 0
    var evaluationCommentEntity: EvaluationCommentEntity? = null
    var evaluationCommentId: Int = 0

    var childEntity: ChildEntity? = null
    var childId: Int = 0

    var text: String = ""
    var commentDate: Date = Date()

    override fun getPrimaryKey(): Int {
        return id
    }

    override fun setPrimaryKey(id: Int) {
        this.id = id
    }

    override fun getServerId(): Int {
        return childEvaluationCommentId
    }

    override fun getServerIdName(): String {
        // Names the property that getServerId reads, so it must stay equal to the
        // childEvaluationCommentId field name.
        return "childEvaluationCommentId"
    }

    override fun setServerId(serverId: Int) {
        // Setting a server id also marks the record synced.
        childEvaluationCommentId = serverId
        isSynced = true
    }

    override fun isSafeToRemove(): Boolean {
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
        // Both links are overwritten from evaluationCommentId and childId, so set those ids first.
        evaluationCommentEntity = RealmHelper.findByServerId(EvaluationCommentEntity::class.java, evaluationCommentId)
        childEntity = RealmHelper.findByServerId(ChildEntity::class.java, childId)
    }
}
