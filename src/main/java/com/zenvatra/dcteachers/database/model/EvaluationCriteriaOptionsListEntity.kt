/*
 * Stores an evaluation criteria options list as a Realm record with a local primary key, a server
 * id and a randomly created local key. The init block runs after the isSynced default of false, so
 * a new instance starts out synced, and setServerId marks it synced again. There are no references
 * to resolve, so assignForeignEntities does nothing.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.utils.CryptoUtils

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EvaluationCriteriaOptionsListEntity : RealmObject(), ServerEntity {
    @PrimaryKey
    var id: Int = 0
    var localKey: String? = null
    var evaluationCriteriaOptionsListId: Int = 0
    var deleted: Boolean = false
    var name: String? = null
    var description: String? = null
    open override fun getPrimaryKey(): Int { return id }
    open override fun setPrimaryKey(primaryKey: Int) { id = primaryKey }
    open override fun getServerId(): Int { return evaluationCriteriaOptionsListId }
    open override fun setServerId(serverId: Int) {
        evaluationCriteriaOptionsListId = serverId
        isSynced = true
    }
    /**
     * Returns the server id property's name as a string, so it must stay spelled exactly like
     * evaluationCriteriaOptionsListId.
     */
    open override fun getServerIdName(): String { return "evaluationCriteriaOptionsListId" }
    open override fun entitySynced(): Boolean { return isSynced }
    /**
     * A record counts as removable only once its deleted flag is set.
     */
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
    override fun assignForeignEntities() {
    }

    override fun toString(): String {
        return "EvaluationCriteriaOptionsListEntity(" +
                "id=$id, " +
                "localKey=$localKey, " +
                "evaluationCriteriaOptionsListId=$evaluationCriteriaOptionsListId, " +
                "name=$name, " +
                "description=$description, " +
                "isSynced=$isSynced, " +
                "deleted=$deleted" +
                ")"
    }


}
