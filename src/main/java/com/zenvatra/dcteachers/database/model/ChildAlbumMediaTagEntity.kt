/*
 * Ties a child to an album media item as a Realm object that implements ServerEntity. A new
 * instance gets a localKey from CryptoUtils.createId and starts synced. setServerId stores the
 * server id in childAlbumMediaTagId and marks the record synced. childId and albumMediaId are
 * plain numbers that assignForeignEntities turns into childEntity and albumMediaEntity, and the
 * deleted flag alone decides isSafeToRemove.
 */
package com.zenvatra.dcteachers.database.model

import com.zenvatra.dcteachers.database.base.ServerEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.CryptoUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ChildAlbumMediaTagEntity : RealmObject(), ServerEntity {
	@PrimaryKey
	@JvmField var id = 0

	private var isSynced = false
	@JvmField var localKey: String? = null
	@JvmField var deleted = false

	private var childId = 0
	@JvmField var albumMediaId = 0

	@JvmField var childEntity: ChildEntity? = null
	@JvmField var albumMediaEntity: AlbumMediaEntity? = null

	@JvmField var albumMediaLocalLink : String? = null

	private var childAlbumMediaTagId = 0

	init {
		localKey = CryptoUtils.createId()
		// In this class only setSynced(false) clears this flag, and setServerId sets it back to
		// true.
		isSynced = true
	}


	override fun getPrimaryKey() = id

	override fun setPrimaryKey(id: Int) {
		this.id = id
	}

	override fun setServerId(serverId: Int) {
		this.childAlbumMediaTagId = serverId
		this.isSynced = true
	}

	override fun getServerId() = childAlbumMediaTagId

	fun getLocalKey() = localKey

	/**
	 * Returns the name of the field that getServerId reads.
	 */
	override fun getServerIdName(): String = "childAlbumMediaTagId"

	override fun refreshLocalKey() {localKey = CryptoUtils.createId()}

	override fun isSafeToRemove(): Boolean = deleted

	override fun entitySynced() = isSynced

	@Throws(IllegalAccessException::class, InstantiationException::class)
	override fun assignForeignEntities() {
		childEntity = RealmHelper.findByServerId(ChildEntity::class.java, childId)
		albumMediaEntity = RealmHelper.findByServerId(AlbumMediaEntity::class.java, albumMediaId)
	}

	// ---------- Getter and Setter ---------- //
	fun getId() = id

	fun setId(id: Int) {
		this.id = id
	}

	fun isSynced() = isSynced

	fun setSynced(synced: Boolean) {
		isSynced = synced
	}

	fun setLocalKey(localKey: String?) {
		this.localKey = localKey
	}

	fun getDeleted() = deleted

	fun setDeleted(deleted: Boolean) {
		this.deleted = deleted
	}

	fun getChildId() = childId

	fun setChildId(childId: Int) {
		this.childId = childId
	}

	fun getAlbumMediaId() = albumMediaId

	fun setAlbumMediaId(albumMediaId: Int) {
		this.albumMediaId = albumMediaId
	}

	fun getChildEntity() = childEntity

	fun setChildEntity(childEntity: ChildEntity?) {
		this.childEntity = childEntity
	}

	fun getAlbumMediaEntity() = albumMediaEntity

	fun setAlbumMediaEntity(albumMediaEntity: AlbumMediaEntity?) {
		this.albumMediaEntity = albumMediaEntity
	}

	fun getAlbumMediaLocalLink() = albumMediaLocalLink

	fun setAlbumMediaLocalLink(albumMediaLocalLink: String?) {
		this.albumMediaLocalLink = albumMediaLocalLink
	}

	fun getChildAlbumMediaTagId() = childAlbumMediaTagId

	fun setChildAlbumMediaTagId(childAlbumMediaTagId: Int) {
		this.childAlbumMediaTagId = childAlbumMediaTagId
	}
}
