/*
 * Realm row for one media item in an album. It holds a remote link, an optional local link and a
 * reference to its AlbumEntity, which assignForeignEntities looks up from albumId. refreshLocalKey
 * makes a new localKey and copies it into the attached LocalMediaEntity's parentLocalKey, so the
 * two stay matched. Its tags are a backlink from ChildAlbumMediaTagEntity.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.CryptoUtils
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import java.util.Date

open class AlbumMediaEntity : RealmObject(), ServerEntity {

    @PrimaryKey
    var id: Int = 0
    var albumMediaId: Int = 0
    @LinkingObjects("albumMediaEntity")
    val tags: RealmResults<ChildAlbumMediaTagEntity>? = null
    var localMediaEntity: LocalMediaEntity? = null
    lateinit var mediaType: String
    lateinit var title: String
    lateinit var link: String
    var localLink: String? = null
    lateinit var mediaDate: Date
    var albumId: Int = 0
    var albumEntity: AlbumEntity? = null
    var deleted: Boolean = false
    var localKey: String? = null
    var isSynced: Boolean = false

    /**
     * Prefers the local copy: when localLink is set its value is returned, and when it is null the
     * remote link is returned.
     */
    val mediaLink: String?
        get() = localLink ?: link

    init {
        localKey = CryptoUtils.createId()
        mediaType = ""
        title = ""
        link = ""
        mediaDate = Date()
        isSynced = true
    }

    override fun refreshLocalKey() {
        localKey = CryptoUtils.createId()
        // The copy is written inside RealmHelper.update; when localMediaEntity is null, nothing is
        // written.
        RealmHelper.update {
            localMediaEntity?.parentLocalKey = localKey
        }
    }

    override fun assignForeignEntities() {
        albumEntity = RealmHelper.findByServerId(AlbumEntity::class.java, albumId)
    }

    override fun getServerIdName(): String = "albumMediaId"

    override fun setServerId(serverId: Int) {
        albumMediaId = serverId
        isSynced = true
    }

    override fun getServerId() = albumMediaId

    override fun getPrimaryKey() = id

    override fun setPrimaryKey(id: Int) {
        this.id = id
    }

    /**
     * Removal is allowed only after the row has been marked deleted.
     */
    override fun isSafeToRemove(): Boolean {
        return deleted
    }

    override fun entitySynced(): Boolean {
        return isSynced
    }
}
