/*
 * Holds one child-to-contact link, with its relationship text, as a Realm object implementing
 * ServerEntity. It keeps a local id, a server id in childContactId, and sync and delete flags.
 * assignForeignEntities turns contactId and childId into linked ContactEntity and ChildEntity
 * objects through RealmHelper, so both ids must be set before it is called.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.CryptoUtils

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ChildContactEntity: ServerEntity, RealmObject() {

    @PrimaryKey
    var id: Int = 0
    var childContactId: Int = 0
    var contactId: Int = 0
    var childId: Int = 0
    var isSynced: Boolean = true
    var deleted: Boolean = false
    var relationship: String = ""
    /**
     * Each new instance takes a value from CryptoUtils.createId; refreshLocalKey replaces it with
     * another.
     */
    var localKey: String? = CryptoUtils.createId()

    var contactEntity: ContactEntity? = null
    var childEntity: ChildEntity? = null

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun assignForeignEntities() {
        contactEntity = RealmHelper.findByServerId(ContactEntity::class.java, contactId)
        childEntity = RealmHelper.findByServerId(ChildEntity::class.java, childId)
    }

    override fun getServerIdName(): String = "childContactId"

    override fun getServerId(): Int = childContactId

    override fun setServerId(serverId: Int) {
        // Storing the server id also marks the record as synced.
        this.childContactId = serverId
        this.isSynced = true
    }

    override fun refreshLocalKey() {
        this.localKey = CryptoUtils.createId()
    }

    override fun getPrimaryKey(): Int = id

    override fun setPrimaryKey(id: Int) {
        this.id = id
    }

    override fun entitySynced(): Boolean = isSynced

    override fun isSafeToRemove(): Boolean = deleted
}
