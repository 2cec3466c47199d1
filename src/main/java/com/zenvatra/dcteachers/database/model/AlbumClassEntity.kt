/*
 * Realm row linking one album to one class, holding both their server ids (albumId, classId) and
 * the resolved object links. assignForeignEntities turns those ids into ClassEntity and
 * AlbumEntity references through RealmHelper, then removes other rows sharing this localKey. The
 * local primary key id, the server id albumClassId and localKey are kept apart and are read and
 * set through the ServerEntity overrides.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.CryptoUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AlbumClassEntity : RealmObject(), ServerEntity {

    @PrimaryKey
    var id: Int = 0
    var albumClassId: Int = 0
    var albumId: Int = 0
    var classId: Int = 0
    var isDefaultAlbum: Boolean = false
    var albumEntity: AlbumEntity? = null
    var classEntity: ClassEntity? = null
    var deleted: Boolean = false
    var localKey: String? = null
    var isSynced: Boolean = false

    /**
     * A new instance gets a fresh localKey and starts with isSynced true.
     */
    init {
        localKey = CryptoUtils.createId()
        isSynced = true
    }

    override fun refreshLocalKey() {
        localKey = CryptoUtils.createId()
    }

    override fun assignForeignEntities() {
        RealmHelper.apply {
            classEntity = findByServerId(ClassEntity::class.java, classId)
            albumEntity = findByServerId(AlbumEntity::class.java, albumId)
        }

        // Delete all duplicates
        realm.where(AlbumClassEntity::class.java)
            .isNotNull("localKey").and()
            .equalTo("localKey", localKey)
            .notEqualTo("id", id)
            .findAll().deleteAllFromRealm()
    }

    /**
     * Returns the name of the albumClassId field, so it must be changed if that field is renamed.
     */
    override fun getServerIdName(): String = "albumClassId"

    override fun setServerId(serverId: Int) {
        albumClassId = serverId
        isSynced = true
    }

    override fun getServerId() = albumClassId

    override fun getPrimaryKey() = id

    override fun setPrimaryKey(id: Int) {
        this.id = id
    }

    override fun isSafeToRemove(): Boolean {
        return deleted
    }

    override fun entitySynced(): Boolean {
        return isSynced
    }
}
