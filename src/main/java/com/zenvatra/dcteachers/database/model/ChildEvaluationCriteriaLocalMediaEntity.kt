/*
 * Realm-stored join record pairing a local media entry with a child evaluation criteria record. It
 * implements LocalEntity, which exposes only a primary key and a removal check.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.LocalEntity
import com.zenvatra.dcteachers.utils.CryptoUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ChildEvaluationCriteriaLocalMediaEntity: RealmObject(), LocalEntity {

    @PrimaryKey
    var id: Int = 0
    var localKey: String? = CryptoUtils.createId()
    var isSynced: Boolean = true
    var deleted: Boolean = false

    var localMedia: LocalMediaEntity? = null
    var childEvaluationCriteria: ChildEvaluationCriteriaEntity? = null



    override fun getPrimaryKey(): Int {
        return id
    }

    override fun setPrimaryKey(id: Int) {
        this.id = id
    }

    /**
     * Removal depends only on the deleted flag.
     */
    override fun isSafeToRemove(): Boolean {
        return deleted
    }
}
