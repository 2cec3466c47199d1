/*
 * Records a media item kept on the device, tying a remote link and a local file path to a parent
 * record through parentLocalKey. It implements LocalEntity rather than ServerEntity, so it has no
 * server id, and construction gives it a new local key and marks it synced.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.LocalEntity
import com.zenvatra.dcteachers.utils.CryptoUtils

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class LocalMediaEntity : RealmObject(), LocalEntity {
    @PrimaryKey
    var id: Int = 0
    var deleted: Boolean = false
    var isSynced: Boolean = false
    var parentLocalKey: String? = null
    var localKey: String? = null
    var link: String? = null
    var localPath: String? = null
    open override fun getPrimaryKey(): Int { return id }
    open override fun setPrimaryKey(primaryKey: Int) { id = primaryKey }
    open override fun isSafeToRemove(): Boolean { return deleted }

    // Initial data loading
    init {
        localKey = CryptoUtils.createId()
        isSynced = true
    }

}
