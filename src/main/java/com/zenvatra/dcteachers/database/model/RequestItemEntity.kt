/*
 * Stores in Realm a kind of item that can be requested, with a display order, an optional link and
 * an allowMultiple flag. It syncs through ServerEntity using the local id and the server key
 * requestItemId. It holds no links to other records, so assignForeignEntities does nothing, while
 * RequestEntity resolves its own link to these records by requestItemId.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.utils.CryptoUtils

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RequestItemEntity : RealmObject(), ServerEntity {

    var allowMultiple: Boolean = false
    var deleted: Boolean = false
    @PrimaryKey
    var id: Int = 0
    var isSynced: Boolean = false
    var localKey: String? = null
    var link: String? = null
    var orderBy: Int = 0
    var requestItem: String? = null
    // This is how the server refers to id
    var requestItemId: Int = 0

    /**
     * Overrides the isSynced default of false, and gives every new item its own localKey.
     */
    init {
        this.localKey = CryptoUtils.createId()
        isSynced = true
    }

    override fun assignForeignEntities() {
        // not required
    }

    override fun entitySynced(): Boolean {
        return isSynced
    }

    override fun getPrimaryKey(): Int = id

    override fun getServerId(): Int {
        return requestItemId
    }

    override fun getServerIdName(): String {
        return "requestItemId"
    }

    /**
     * Only items whose deleted flag is set may be removed.
     */
    override fun isSafeToRemove(): Boolean {
        return deleted
    }

    override fun refreshLocalKey() {
        localKey = CryptoUtils.createId()
    }

    override fun setPrimaryKey(id: Int) {
        this.id = id
    }

    /**
     * Assigning the server id also marks the item as synced.
     */
    override fun setServerId(serverId: Int) {
        this.requestItemId = serverId
        this.isSynced = true
    }
}
