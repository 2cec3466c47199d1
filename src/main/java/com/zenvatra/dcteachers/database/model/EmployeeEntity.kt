/*
 * Realm-stored employee record with a role, linked to a contact and exposed through ServerEntity
 * for syncing. Sync code sets contactId, and assignForeignEntities then resolves contactEntity
 * from it, while employeeId serves as the server id.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.CryptoUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EmployeeEntity : RealmObject(), ServerEntity {
    @PrimaryKey
    var id = 0
    var localKey: String? = null
    var isSynced: Boolean = false
    var employeeId = 0
    var contactEntity: ContactEntity? = null
    var contactId = 0
    var role: String? = null
    var deleted: Boolean = false

    /**
     * Each new instance gets its own localKey and starts marked as synced. refreshLocalKey draws a
     * replacement later.
     */
    init {
        localKey = CryptoUtils.createId()
        isSynced = true
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun assignForeignEntities() {
        contactEntity = RealmHelper.findByServerId(
            ContactEntity::class.java, contactId
        )
    }

    override fun getPrimaryKey(): Int = id

    override fun setPrimaryKey(id: Int) {
        this.id = id
    }

    override fun getServerId(): Int = employeeId
    /**
     * Receiving a server id marks the record as synced again.
     */
    override fun setServerId(id: Int) {
        employeeId = id
        isSynced = true
    }

    /**
     * This string must match the property behind getServerId, so rename both together.
     */
    override fun getServerIdName(): String = "employeeId"

    override fun isSafeToRemove(): Boolean = deleted

    override fun entitySynced(): Boolean = isSynced

    override fun refreshLocalKey() {
        localKey = CryptoUtils.createId()
    }

}
