/*
 * Realm-stored age group of an evaluation, holding a name, a description and an age range from
 * fromAge to toAge. Like the other ServerEntity records, it stores evaluationId as the reference
 * and resolves it into evaluationEntity in assignForeignEntities. evaluationAgeGroupId serves as
 * its server id.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.CryptoUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EvaluationAgeGroupEntity : RealmObject(), ServerEntity {
    @PrimaryKey
    var id = 0
    var localKey: String? = null
    var isSynced: Boolean = false
    var evaluationAgeGroupId = 0
    var evaluationId = 0
    var evaluationEntity: EvaluationEntity? = null
    var name: String? = null
    var fromAge: Int = 0
    var toAge: Int = 0
    var description: String? = null

    /**
     * isSafeToRemove reports this flag, so the group becomes removable only after it is set.
     */
    var deleted = false

    init {
        localKey = CryptoUtils.createId()
        isSynced = true
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun assignForeignEntities() {

        evaluationEntity = RealmHelper.findByServerId(
            EvaluationEntity::class.java, evaluationId
        )
    }

    override fun getPrimaryKey(): Int = id

    override fun setPrimaryKey(id: Int) {
        this.id = id
    }

    /**
     * Both accessors use evaluationAgeGroupId, and getServerIdName returns that property's name as
     * a string, so the two must be renamed together.
     */
    override fun getServerId(): Int = evaluationAgeGroupId
    override fun setServerId(id: Int) {
        evaluationAgeGroupId = id
        isSynced = true
    }

    override fun getServerIdName(): String = "evaluationAgeGroupId"

    override fun isSafeToRemove(): Boolean = deleted

    override fun entitySynced(): Boolean = isSynced

    override fun refreshLocalKey() {
        localKey = CryptoUtils.createId()
    }

}
