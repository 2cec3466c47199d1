/*
 * Realm row for an album, identified locally by id and on the server by albumId. Its class links
 * and media are reached only through backlinks filled by Realm. The ServerEntity overrides expose
 * the ids, the deleted flag and the sync state.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.utils.CryptoUtils
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import java.util.Date

open class AlbumEntity : RealmObject(), ServerEntity {

    @PrimaryKey
    var id: Int = 0
    var albumId: Int = 0
    /**
     * Realm fills this with every AlbumClassEntity whose albumEntity points at this album; it is
     * never assigned here.
     */
    @LinkingObjects("albumEntity")
    val albumClasses: RealmResults<AlbumClassEntity>? = null
    /**
     * Realm fills this the same way, with every AlbumMediaEntity whose albumEntity is this album.
     */
    @LinkingObjects("albumEntity")
    val albumMedias: RealmResults<AlbumMediaEntity>? = null
    lateinit var title: String
    var link: String? = null
    lateinit var albumDate: Date
    lateinit var modifyDate: Date
    var isArchived: Boolean = false
    var deleted: Boolean = false
    var localKey: String? = null
    var isSynced: Boolean = false

    /**
     * The lateinit title and dates get values here, so a new album starts with an empty title,
     * both dates set to now, a fresh localKey and isSynced true.
     */
    init {
        localKey = CryptoUtils.createId()
        title = ""
        albumDate = Date()
        modifyDate = Date()
        isSynced = true
    }

    override fun assignForeignEntities() {

    }

    override fun getServerIdName(): String = "albumId"

    override fun setServerId(serverId: Int) {
        this.albumId = serverId
        isSynced = true
    }

    override fun getServerId() = albumId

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

    override fun refreshLocalKey() {
        localKey = CryptoUtils.createId()
    }
}
