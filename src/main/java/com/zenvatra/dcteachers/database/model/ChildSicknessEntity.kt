/*
 * Realm-stored record of a child's sickness that meets the ServerEntity contract. It keeps a local
 * primary key apart from the server-assigned childSicknessId, tracks synced and deleted flags, and
 * resolves its child and sickness links from their server ids through RealmHelper. The constructor
 * gives every new instance a fresh localKey, the current moment as sicknessDate, and marks it
 * synced.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.CryptoUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class ChildSicknessEntity: RealmObject(),
                                ServerEntity {
    @PrimaryKey var id: Int = 0
    var childId: Int = 0
    var sicknessId: Int = 0
    var checkupDate: Date? = null
    var medicament: String? = null
    var observations: String? = null
    var childEntity: ChildEntity? = null
    var sicknessEntity: SicknessEntity? = null
    var childSicknessId: Int = 0
    var deleted: Boolean = false
    var isSynced: Boolean = false
    var temperature: Double = 0.0
    var localKey: String? = null
    lateinit var sicknessDate: Date

    init {
        localKey = CryptoUtils.createId()
        sicknessDate = Date()
        // This overrides the false default, so a freshly built record reports synced through
        // entitySynced until code clears isSynced.
        isSynced = true
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun assignForeignEntities() {
        // childId and sicknessId are looked up as server ids, so they must be set before this runs
        // for the links to resolve.
        childEntity = RealmHelper.findByServerId(ChildEntity::class.java, childId)
        sicknessEntity = RealmHelper.findByServerId(SicknessEntity::class.java, sicknessId)
    }

    override fun entitySynced(): Boolean {
        return isSynced
    }

    override fun getServerIdName(): String {
        // Spells the name of the property that getServerId and setServerId read and write.
        return "childSicknessId"
    }

    override fun getPrimaryKey(): Int {
        return id
    }

    override fun getServerId(): Int {
        return childSicknessId
    }

    override fun setServerId(serverId: Int) {
        this.childSicknessId = serverId
        // Receiving a server id also marks the record synced.
        isSynced = true
    }

    override fun isSafeToRemove(): Boolean {
        return deleted
    }

    override fun refreshLocalKey() {
        localKey = CryptoUtils.createId()
    }

    override fun setPrimaryKey(primaryKey: Int) {
        this.id = primaryKey
    }
}
