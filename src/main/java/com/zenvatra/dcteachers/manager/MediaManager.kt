/*
 * MediaManager keeps the local Realm copy of class photo albums, their media items, album-to-class
 * links and child tags, and marks most changes unsynced so a sync step can collect them. Creation
 * runs through addAlbum and addAlbumMedia. Edits and soft deletes happen inside RealmHelper.update
 * blocks on managed objects. The getters that take a Realm split pending records into added,
 * renamed, edited and deleted sets. Media is joined to its on-device file through a shared
 * localKey, which getMediasByAlbum and updateTaggedMedia both rely on.
 */
package com.zenvatra.dcteachers.manager

import com.zenvatra.dcteachers.database.model.AlbumClassEntity
import com.zenvatra.dcteachers.database.model.AlbumEntity
import com.zenvatra.dcteachers.database.model.AlbumMediaEntity
import com.zenvatra.dcteachers.database.model.ChildAlbumMediaTagEntity
import com.zenvatra.dcteachers.database.model.ChildEntity
import com.zenvatra.dcteachers.database.model.ClassEntity
import com.zenvatra.dcteachers.database.model.LocalMediaEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.CryptoUtils
import com.zenvatra.dcteachers.utils.fastLog

import io.realm.Realm
import io.realm.Sort

import java.util.Calendar
import java.util.Date

import timber.log.Timber

object MediaManager {

    /**
     * Builds a new unsynced tag tying one media item to one child. The media localKey is copied
     * into albumMediaLocalLink so that updateTaggedMedia can find the media again by key later.
     */
    private fun addChildAlbumMediaTag(
        albumMediaEntity: AlbumMediaEntity,
        childId: Int,
    ) {
        Timber.i("addChildAlbumMediaTag: childId= $childId, albumEntityId= ${albumMediaEntity.id}")
        val childAlbumMediaTagEntity = ChildAlbumMediaTagEntity().apply {
            this.albumMediaEntity = albumMediaEntity
            this.albumMediaLocalLink = albumMediaEntity.localKey
            childEntity = RealmHelper.findById(ChildEntity::class.java, childId)
            setSynced(false)
        }

        RealmHelper.createOrUpdateLocalEntity(childAlbumMediaTagEntity)
        Timber.i("childAlbumMediaTag created: id= ${childAlbumMediaTagEntity.id}")
    }

    /**
     * Tags are never removed. Only the deleted flag flips, and the tag is marked unsynced so the
     * toggle is sent on the next sync.
     */
    private fun editChildAlbumMediaTag(
        childAlbumMediaTagEntity: ChildAlbumMediaTagEntity,
        deleted: Boolean,
    ) {
        Timber.i("editChildAlbumMediaTag: id= ${childAlbumMediaTagEntity.id}, deleted= $deleted")
        RealmHelper.update {
            childAlbumMediaTagEntity.deleted = deleted
            childAlbumMediaTagEntity.setSynced(false)
        }

        Timber.i("childAlbumMediaTag edited, id= ${childAlbumMediaTagEntity.id}")
    }

    /**
     * Saves the album before its class link, so the link points at a stored album. The returned
     * entity is the one passed to createOrUpdateLocalEntity.
     */
    fun addAlbum(
        title: String,
        albumDate: Date,
        selectedClassId: Int,
    ): AlbumEntity {
        Timber.i("addAlbum: title= $title, albumDate= $albumDate")
        val albumEntity = AlbumEntity().apply {
            this.title = title
            this.albumDate = albumDate
            isSynced = false
        }

        val albumClassEntity = AlbumClassEntity().apply {
            classEntity = RealmHelper.findById(ClassEntity::class.java, selectedClassId)
            this.albumEntity = albumEntity
            isSynced = false
        }

        RealmHelper.createOrUpdateLocalEntity(albumEntity)
        RealmHelper.createOrUpdateLocalEntity(albumClassEntity)
        Timber.i("new album created, id=${albumEntity.id}, albumClassId=${albumClassEntity.id}")
        return albumEntity
    }

    /**
     * One generated key serves as the media localKey and as both localKey and parentLocalKey of
     * the LocalMediaEntity. getMediasByAlbum later joins the two records on that key. The local
     * record is saved first so the media can reference it. The album's modifyDate is then bumped
     * so it sorts first in getAlbumsForClasses. The callback runs synchronously at the end.
     */
    fun addAlbumMedia(
        albumEntity: AlbumEntity,
        mediaType: String,
        title: String,
        localLink: String,
        mediaDate: Date,
        callback: (AlbumMediaEntity) -> Unit,
    ) {
        Timber.i("addAlbumMedia: title= $title, albumEntityId= ${albumEntity.id}, mediaType= $mediaType, mediaDate= $mediaDate, localLink= $localLink")
        val albumMediaEntity = AlbumMediaEntity().apply {
            this.title = title
            localKey = CryptoUtils.createId()
            this.albumEntity = albumEntity
            this.mediaType = mediaType
            this.localLink = localLink
            this.mediaDate = mediaDate
            isSynced = false
        }

        val localMediaEntity = LocalMediaEntity().apply {
            localKey = albumMediaEntity.localKey
            parentLocalKey = albumMediaEntity.localKey
            isSynced = false
            localPath = localLink
        }

        RealmHelper.createOrUpdateLocalEntity(localMediaEntity)
        albumMediaEntity.localMediaEntity = localMediaEntity
        RealmHelper.createOrUpdateLocalEntity(albumMediaEntity)
        Timber.i("new album media created, id= ${albumMediaEntity.id}")
        RealmHelper.update {
            albumEntity.modifyDate = Date()
        }

        callback.invoke(albumMediaEntity)
    }

    /**
     * This is a soft delete and only applies when the album has no live media and is not a default
     * album. In every other case the call does nothing, with no log and no error.
     */
    fun deleteAlbum(albumEntity: AlbumEntity) {
        if (isEmpty(albumEntity) && !isDefaultAlbum(albumEntity)) {
            Timber.i("deleteAlbum: albumEntityId= ${albumEntity.id}")
            RealmHelper.update {
                albumEntity.deleted = true
                albumEntity.isSynced = false
            }

            Timber.i("album deleted, id= ${albumEntity.id}")
        }
    }

    /**
     * Soft delete of the media item. It also bumps the parent album's modifyDate, which is skipped
     * when the media has no album.
     */
    fun deleteAlbumMedia(albumMediaEntity: AlbumMediaEntity) {
        Timber.i("deleteAlbumMedia: albumMediaEntity= ${albumMediaEntity.id}")
        RealmHelper.update {
            albumMediaEntity.deleted = true
            albumMediaEntity.isSynced = false
        }

        Timber.i("albumMedia deleted, id= ${albumMediaEntity.id}")
        RealmHelper.update {
            albumMediaEntity.albumEntity?.modifyDate = Date()
        }
    }

    fun editAlbumMediaLocalLink(albumMediaEntity: AlbumMediaEntity, localLink: String) {
        Timber.i("editAlbumMediaLocalLink: id= ${albumMediaEntity.id}, localLink= $localLink")
        RealmHelper.update {
            albumMediaEntity.localLink = localLink
            albumMediaEntity.isSynced = false
        }

        Timber.i("albumMedia edited, id= ${albumMediaEntity.id}")
    }

    fun editAlbumMediaTitle(albumMediaEntity: AlbumMediaEntity, title: String) {
        Timber.i("editAlbumMediaTitle: id= ${albumMediaEntity.id}, title= $title")
        RealmHelper.update {
            albumMediaEntity.title = title
            albumMediaEntity.isSynced = false
        }

        Timber.i("albumMedia edited, id= ${albumMediaEntity.id}")
    }

    /**
     * Pending new albums are the unsynced ones whose albumId is 0. getRenamedAlbums takes the
     * unsynced ones with a nonzero albumId.
     */
    fun getAddedAlbums(realm: Realm): List<AlbumEntity> =
        realm.where(AlbumEntity::class.java)
            .equalTo("isSynced", false)
            .equalTo("albumId", 0)
            .findAll()

    /**
     * No id filter is applied here, so both new and edited live media are returned together.
     */
    fun getAddedOrEditedMedia(realm: Realm): List<AlbumMediaEntity> =
        realm.where(AlbumMediaEntity::class.java)
            .equalTo("isSynced", false)
            .equalTo("deleted", false)
            .findAll()

    /**
     * All unsynced tags are returned, including ones whose deleted flag was just toggled.
     */
    fun getAddedOrEditedTags(realm: Realm): List<ChildAlbumMediaTagEntity> =
        realm.where(ChildAlbumMediaTagEntity::class.java)
            .equalTo("isSynced", false)
            .findAll()

    fun getAlbum(albumId: Int): AlbumEntity? =
        RealmHelper.findById(AlbumEntity::class.java, albumId)

    fun getAlbumMedia(albumMediaId: Int): AlbumMediaEntity? =
        RealmHelper.findById(AlbumMediaEntity::class.java, albumMediaId)

    /**
     * Starts from the album-class link rows and drops any row whose link, class or album is
     * deleted, or whose album is archived. An empty classIds array means no class filter is
     * applied. distinct is needed because an album linked to classes 1 and 2 yields two rows when
     * classIds is [1, 2]. The result is ordered by modifyDate, newest first.
     */
    fun getAlbumsForClasses(classIds: Array<Int>): List<AlbumEntity> {
        val realm = RealmHelper.getRealm()
        val query = realm.where(AlbumClassEntity::class.java)
            .equalTo("deleted", false)
            .equalTo("classEntity.deleted", false)
            .equalTo("albumEntity.deleted", false)
            .equalTo("albumEntity.isArchived", false)

        return if (classIds.isNotEmpty()) {
            query.`in`("classEntity.id", classIds)
        } else {
            query
        }.findAll()
            .mapNotNull { it.albumEntity }.distinct().sortedByDescending { it.modifyDate }
    }

    /**
     * toList copies the query results into a plain list, which getMediasByAlbum then searches.
     */
    fun getAllLocalMedia(): List<LocalMediaEntity> {
        val realm = RealmHelper.getRealm()
        return realm.where(LocalMediaEntity::class.java).findAll().toList()
    }

    /**
     * Unlike getAlbumsForClasses, this query does not filter out archived albums.
     */
    fun getClassIdsForAlbum(albumId: Int): Array<Int> {
        val realm = RealmHelper.getRealm()
        return realm.where(AlbumClassEntity::class.java)
            .equalTo("deleted", false)
            .equalTo("classEntity.deleted", false)
            .equalTo("albumEntity.deleted", false)
            .equalTo("albumEntity.id", albumId)
            .findAll()
            .mapNotNull { it.classEntity?.id }.toTypedArray()
    }

    fun getDeletedAlbumMedia(realm: Realm): List<AlbumMediaEntity> =
        realm.where(AlbumMediaEntity::class.java)
            .equalTo("isSynced", false)
            .equalTo("deleted", true)
            .findAll()

    fun getDeletedAlbums(realm: Realm): List<AlbumEntity> =
        realm.where(AlbumEntity::class.java)
            .equalTo("isSynced", false)
            .equalTo("deleted", true)
            .findAll()

    /**
     * Returns the first match, or null when no media has this key.
     */
    fun getMediaByLocalKey(localKey: String): AlbumMediaEntity? {
        val realm = RealmHelper.getRealm()
        return realm.where(AlbumMediaEntity::class.java)
            .equalTo("localKey", localKey)
            .findFirst()
    }

    /**
     * With the default forceIsSynced of true, only synced images are considered. Passing false
     * selects unsynced ones instead. The pick is the newest live image by mediaDate. The result is
     * null when albumMedias is null or nothing matches.
     */
    fun getMediaEntityForThumbnail(
        album: AlbumEntity,
        forceIsSynced: Boolean? = true,
    ): AlbumMediaEntity? =
        album.albumMedias?.let {
            it.where()
                .equalTo("deleted", false)
                .equalTo("mediaType", "Image")
                .equalTo("isSynced", forceIsSynced)
                .sort("mediaDate", Sort.DESCENDING)
                .findAll()
                .firstOrNull()
        }

    /**
     * For each media item, this method writes a fresh link to the local file record whose
     * parentLocalKey equals the item's localKey, or null if there is none. It fills localLink from
     * that record's path only when localLink is empty. Every item triggers a linear search over
     * all local media and its own write. None of these writes mark the item unsynced.
     */
    fun getMediasByAlbum(albumId: Int): List<AlbumMediaEntity> {
        val realm = RealmHelper.getRealm()

        val media =
            realm.where(AlbumMediaEntity::class.java)
                .equalTo("deleted", false)
                .equalTo("albumEntity.id", albumId)
                .sort("mediaDate", Sort.DESCENDING)
                .findAll()

        val localMedia = getAllLocalMedia()

        media.forEach {
            RealmHelper.update {
                it.localMediaEntity = localMedia.find { lm -> lm.parentLocalKey == it.localKey }
                if (it.localLink.isNullOrEmpty()) {
                    it.localLink = it.localMediaEntity?.localPath
                }
            }
        }

        return media
    }

    /**
     * Renamed albums are unsynced, have a nonzero albumId and are not deleted.
     */
    fun getRenamedAlbums(realm: Realm): List<AlbumEntity> =
        realm.where(AlbumEntity::class.java)
            .equalTo("isSynced", false)
            .notEqualTo("albumId", 0)
            .notEqualTo("deleted", true)
            .findAll()

    /**
     * The window runs from date up to, but not including, the same instant one day later. A date
     * at 00:00 covers that whole calendar day. A date at 09:30 covers 09:30 until 09:30 the next
     * day. Only live tags on live media count, and each child id is returned once.
     */
    fun getTaggedChildIds(date: Date): List<Int> {
        val calendar = Calendar.getInstance().apply { time = date }
        calendar.add(Calendar.DATE, 1)
        val dateTo = calendar.time

        val realm = RealmHelper.getRealm()
        val mediaForDate = realm.where(ChildAlbumMediaTagEntity::class.java)
            .equalTo("deleted", false)
            .equalTo("albumMediaEntity.deleted", false)
            .greaterThanOrEqualTo("albumMediaEntity.mediaDate", date)
            .lessThan("albumMediaEntity.mediaDate", dateTo)
            .findAll()

        return mediaForDate.mapNotNull { it.childEntity?.id }.distinct()
    }

    /**
     * Unlike getTaggedChildIds, this method does not call distinct, so a child with two live tags
     * on the same media appears twice.
     */
    fun getTaggedChildIdsForMedia(albumMediaId: Int): Array<Int> {
        val realm = RealmHelper.getRealm()
        return realm.where(ChildAlbumMediaTagEntity::class.java)
            .equalTo("deleted", false)
            .equalTo("albumMediaEntity.id", albumMediaId)
            .findAll()
            .toList()
            .mapNotNull { it.childEntity?.id }.toTypedArray()
    }

    /**
     * First collects the ids of albums visible for the classes, returning an empty list if there
     * are none. Next it gathers the ids of every media item that has a live tag, from any album.
     * It then returns the live media in those albums, excluding the tagged ids, newest first.
     */
    fun getUntaggedMedias(classIds: Array<Int>): List<AlbumMediaEntity> {
        val realm = RealmHelper.getRealm()
        return getAlbumsForClasses(classIds)
            .map { it.id }
            .toTypedArray()
            .let { albumIds ->
                if (albumIds.isEmpty()) {
                    emptyList()
                } else {
                    realm.where(ChildAlbumMediaTagEntity::class.java).equalTo("deleted", false)
                        .equalTo("albumMediaEntity.deleted", false)
                        .findAll().mapNotNull {
                            it.albumMediaEntity?.id
                        }.toTypedArray().let { taggedMediaIds ->
                            realm.where(AlbumMediaEntity::class.java).equalTo("deleted", false)
                                .sort("mediaDate", Sort.DESCENDING).let {
                                    if (albumIds.isNotEmpty()) {
                                        it.`in`("albumEntity.id", albumIds)
                                    } else {
                                        it
                                    }
                                }
                                .let {
                                    // The exclusion is only added when at least one media item is
                                    // tagged. Otherwise all media in the albums is returned.
                                    if (taggedMediaIds.isNotEmpty()) {
                                        it.not().`in`("id", taggedMediaIds)
                                    } else {
                                        it
                                    }
                                }
                                .findAll()
                        }
                }
            }
    }

    /**
     * An album counts as default when any of its live class links has isDefaultAlbum set. A null
     * albumClasses counts as zero links, which makes the result false.
     */
    fun isDefaultAlbum(album: AlbumEntity): Boolean =
        (album.albumClasses?.where()
            ?.equalTo("deleted", false)
            ?.equalTo("isDefaultAlbum", true)
            ?.count() ?: 0L) > 0

    /**
     * Only media that is not deleted is counted, and a null albumMedias list counts as empty.
     */
    fun isEmpty(album: AlbumEntity): Boolean =
        (album.albumMedias?.where()?.equalTo("deleted", false)?.count()?.toInt() ?: 0) == 0

    /**
     * Default albums keep their title, and the call is silently ignored for them.
     */
    fun renameAlbum(albumEntity: AlbumEntity, title: String) {
        if (!isDefaultAlbum(albumEntity)) {
            Timber.i("renameAlbum: albumEntityId= ${albumEntity.id}, title= $title")
            RealmHelper.update {
                albumEntity.title = title
                albumEntity.isSynced = false
            }

            Timber.i("album renamed, id= ${albumEntity.id}")
        }
    }

    /**
     * Reconciles the media's tags with childIds. Example: existing tags are A (deleted), B (live)
     * and C (live), and childIds is [A, B, D]. A is restored, B stays as it is, C is soft-deleted
     * and D is created. Tags with no child are skipped and are not recorded.
     */
    fun tagAlbumMedia(albumMediaEntity: AlbumMediaEntity, childIds: List<Int>) {
        Timber.i("tagAlbumMedia: childIds= $childIds")
        val availableChildMediaTagIds = mutableListOf<Int>()

        albumMediaEntity.tags?.forEach { childMediaTagEntity ->
            val childId = childMediaTagEntity.childEntity?.id ?: return@forEach
            if (childIds.contains(childId) && childMediaTagEntity.deleted) {
                editChildAlbumMediaTag(childMediaTagEntity, false)
            }
            if (!childIds.contains(childId) && !childMediaTagEntity.deleted) {
                editChildAlbumMediaTag(childMediaTagEntity, true)
            }

            availableChildMediaTagIds.add(childId)
        }

        // These are children that never had a tag on this media, live or deleted.
        childIds.filter { !availableChildMediaTagIds.contains(it) }.forEach { childId ->
            addChildAlbumMediaTag(
                albumMediaEntity,
                childId,
            )
        }

        Timber.i("albumMedia tagged, id= ${albumMediaEntity.id}")
    }

    /**
     * Resolves the tag's media through the localKey stored in albumMediaLocalLink and copies that
     * media's albumMediaId onto the tag. The value becomes 0 when no media is found or it has no
     * albumMediaId. The tag's synced state is not changed.
     */
    fun updateTaggedMedia(
        tag: ChildAlbumMediaTagEntity,
    ) {
        Timber.i("updating childMediaTag: id= ${tag.id}")
        fastLog("updating childMediaTag: id= ${tag.id}")

        val albumMediaEntity =
            getMediaByLocalKey(tag.albumMediaLocalLink ?: "")
        RealmHelper.update {
            fastLog("media id was ${tag.albumMediaId}   and will become:  ${albumMediaEntity?.albumMediaId}")
            tag.albumMediaId = albumMediaEntity?.albumMediaId ?: 0
        }

        Timber.i("childAlbumMediaTag edited, id= ${tag.id}")
        fastLog("childAlbumMediaTag edited, id= ${tag.id}")
    }
}
